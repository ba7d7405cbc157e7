/*
 * Binds a list of hall-of-fame entities into rows showing avatar, badge, name, label, customer and
 * earning values, with the avatar's stroke coloured by user type. Rows are diffed by shortId for
 * identity and by equality for content. A tap on the avatar reports the row's userId to the shared
 * HallOfFameListener.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemHallOfFameTopSaheliListBinding
import com.valmero.seller.models.new_network.HallOfFameEntity
import com.valmero.seller.utils.setSafeOnClickListener

class TopSaheliListAdapter(val context: Context, val listener: HallOfFameListener) :
    ListAdapter<HallOfFameEntity, TopSaheliListAdapter.ViewHolder>(TaskDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads currentList, the list ListAdapter last applied.
        holder.bindTo(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHallOfFameTopSaheliListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(itemViewBinding: ItemHallOfFameTopSaheliListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val sivMember = itemViewBinding.sivSaheli
        /**
         * Captured once per holder from the inflated layout, before any bind changes it, so that a
         * recycled row can be reset to it.
         */
        private val defaultStrokeColor = sivMember.strokeColor
        private val tvName = itemViewBinding.tvName
        private val tvLabel = itemViewBinding.tvLabel
        private val tvCustomersLabel = itemViewBinding.tvCustomersLabel
        private val tvCustomer = itemViewBinding.tvCustomer
        private val tvEarningsLabel = itemViewBinding.tvEarningsLabel
        private val tvEarning = itemViewBinding.tvEarning
        private val ivBadge = itemViewBinding.ivBadge

        init {
            sivMember.setSafeOnClickListener {
                // The position is resolved at click time. getOrNull returns null for NO_POSITION
                // (-1) or a stale index, and a null userId also does nothing, so in either case no
                // profile opens.
                currentList.getOrNull(adapterPosition)?.userId?.let { id ->
                    listener.openProfile(id)
                }
            }
        }

        fun bindTo(data: HallOfFameEntity) {
            // Glide loads both images asynchronously. A new load into the same view replaces that
            // view's earlier request, so a recycled row does not show the previous row's image.
            Glide.with(context).load(data.srcUrl).into(sivMember)
            Glide.with(context).load(data.badgeUrl).centerCrop().into(ivBadge)
            tvName.text = data.name
            tvLabel.text = data.label
            tvCustomersLabel.text = data.customersLabel
            tvCustomer.text = data.customers
            tvEarningsLabel.text = data.earningLabels
            tvEarning.text = data.earning
            // Only these three values set a stroke colour. Any other value, or a null userType,
            // keeps the view's initial stroke colour.
            sivMember.strokeColor = defaultStrokeColor
            data.userType?.let { type ->
                when (type) {
                    "platinum" -> {
                        sivMember.setStrokeColorResource(R.color.platinum_saheli)
                    }
                    "silver" -> {
                        sivMember.setStrokeColorResource(R.color.silver_saheli)
                    }
                    "gold" -> {
                        sivMember.setStrokeColorResource(R.color.gold_saheli)
                    }
                }
            }
        }

    }

    class TaskDiffCallback : DiffUtil.ItemCallback<HallOfFameEntity>() {
        override fun areContentsTheSame(
            oldItem: HallOfFameEntity,
            newItem: HallOfFameEntity
        ): Boolean {
            // Uses HallOfFameEntity's equals, so what counts as a content change depends on how
            // that type defines equality.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: HallOfFameEntity,
            newItem: HallOfFameEntity
        ): Boolean {
            // Two entities with the same shortId, including both null, are treated as the same
            // row, and then only their contents are compared.
            return oldItem.shortId == newItem.shortId
        }
    }
}
