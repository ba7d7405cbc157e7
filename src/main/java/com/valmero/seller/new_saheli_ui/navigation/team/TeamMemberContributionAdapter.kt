/*
 * Lists team members with their contribution figures (customers invited, joined and earning),
 * together with avatar and badge images and a tier-coloured avatar outline. Assigning `entities`
 * replaces the list and redraws all rows. Tapping an avatar opens that member's profile through
 * `TeamListener`, tagged with the source `"member_contribution_section"`. The figures are shown
 * exactly as the strings arrive, with no formatting applied here.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemTeamMemberContributorsListBinding
import com.valmero.seller.models.new_network.EntitiesItem
import com.valmero.seller.utils.setSafeOnClickListener

class TeamMemberContributionAdapter (
    val context: Context, val listener: TeamListener
) : RecyclerView.Adapter<TeamMemberContributionAdapter.ViewHolder>() {

    /**
     * Any assignment replaces the list and redraws every row. The list starts empty, so nothing is
     * shown before the first assignment.
     */
    var entities: List<EntitiesItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = entities.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamMemberContributorsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemViewBinding: ItemTeamMemberContributorsListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val sivMember = itemViewBinding.sivMember
        private val tvMemberName = itemViewBinding.tvMemberName
        private val tvCustomersInvited = itemViewBinding.tvCustomersInvited
        private val tvJoined = itemViewBinding.tvJoined
        private val tvEarning = itemViewBinding.tvEarning
        private val ivBadge = itemViewBinding.ivBadge

        init {
            sivMember.setSafeOnClickListener {
                // `adapterPosition` is `NO_POSITION` (-1) while the row is being removed or before
                // it is laid out. Returning here keeps -1 from being used as a list index.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                // A member without a `userId` ignores the tap.
                entities[adapterPosition].userId?.let { it1 ->
                    listener.openProfile(
                        it1,
                    "member_contribution_section"
                    )
                }
            }
        }

        fun bindTo(entity: EntitiesItem) {
            Glide.with(context).load(entity.srcUrl).into(sivMember)
            // Unlike the avatar, the badge image is centre-cropped to fill its view.
            Glide.with(context).load(entity.badgeUrl).centerCrop().into(ivBadge)
            // The text is assigned without conversion, so a null value leaves the `TextView`
            // empty.
            tvCustomersInvited.text = entity.customersInvited
            tvJoined.text = entity.joined
            tvEarning.text = entity.earning
            tvMemberName.text = entity.name
            // A null or unmatched userType clears the stroke colour.
            when (entity.userType) {
                "silver" -> sivMember.setStrokeColorResource(R.color.silver_saheli)
                "gold" -> sivMember.setStrokeColorResource(R.color.gold_saheli)
                "platinum" -> sivMember.setStrokeColorResource(R.color.platinum_saheli)
                else -> sivMember.setStrokeColor(null)
            }
        }
    }

}
