/*
 * Shows team leaderboard rows through a ListAdapter, which compares each list given to submitList
 * against the previous one on a background thread using TaskDiffCallback. Each row shows the rank,
 * team name, customer count and unlocked prize. When an entry has a rankIconUrl, the icon loaded
 * by Glide is shown in place of the rank text.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemTeamLeaderboardBinding
import com.valmero.seller.models.new_network.LeaderboardEntity

class LeaderBoardTeamWinnersAdapter (val context: Context): ListAdapter<LeaderboardEntity, LeaderBoardTeamWinnersAdapter.ViewHolder>(TaskDiffCallback()){

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeamLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemViewBinding: ItemTeamLeaderboardBinding) : RecyclerView.ViewHolder(itemViewBinding.root){

        private val ivRank = itemViewBinding.ivRank
        private val tvRank = itemViewBinding.tvRank
        private val tvWinner = itemViewBinding.tvWinner
        private val tvCustomers = itemViewBinding.tvCustomers
        private val tvPrizeUnlocked = itemViewBinding.tvPrizeUnlocked

        fun bindTo(entity: LeaderboardEntity) {
            tvRank.text = entity.rank
            tvWinner.text = entity.teamName
            tvCustomers.text = entity.customers
            tvPrizeUnlocked.text = entity.prizeUnlocked
            // Both visibility flags are set in each branch because holders are recycled: a holder
            // that last showed an icon must switch back to the rank text for an entry without one.
            if(entity.rankIconUrl != null) {
                Glide.with(context).load(entity.rankIconUrl).into(ivRank)
                ivRank.isVisible = true
                tvRank.isVisible = false
            } else {
                ivRank.isVisible = false
                tvRank.isVisible = true
            }
        }

    }


    class TaskDiffCallback : DiffUtil.ItemCallback<LeaderboardEntity>() {

        /**
         * Called only after areItemsTheSame has matched two entries; it relies on
         * LeaderboardEntity's equals to decide whether the row must be rebound.
         */
        override fun areContentsTheSame(oldItem: LeaderboardEntity, newItem: LeaderboardEntity): Boolean {
            return oldItem == newItem
        }

        /**
         * shortId identifies the same team across lists, so DiffUtil can treat a rank change as a
         * move or an update rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: LeaderboardEntity, newItem: LeaderboardEntity): Boolean {
            return oldItem.shortId == newItem.shortId
        }

    }

}
