/*
 * Shows HomeEntity items as rows, each with label text and an image loaded from srcUrl with Glide.
 * Assigning entities replaces the list and rebinds every row.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemHomeNextLevelBinding
import com.valmero.seller.models.new_network.HomeEntity

class HomeNextLevelAdapter(
    val context: Context,
    val listener: HomePageListener
) :
    RecyclerView.Adapter<HomeNextLevelAdapter.ViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so each assignment redraws all rows with no diffing.
     */
    var entities: List<HomeEntity> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = entities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeNextLevelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(itemViewBinding: ItemHomeNextLevelBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val ivNextLevel: ImageView = itemViewBinding.ivNextLevel
        private val tvLabel: TextView = itemViewBinding.tvLabel
        /**
         * Both views are overwritten on every bind, so nothing from the previous entity carries
         * over to a recycled holder. A null label shows empty text.
         */
        fun bindTo(homeEntity: HomeEntity) {
            tvLabel.text = homeEntity.label
            Glide.with(context).load(homeEntity.srcUrl).into(ivNextLevel)
        }
    }

}
