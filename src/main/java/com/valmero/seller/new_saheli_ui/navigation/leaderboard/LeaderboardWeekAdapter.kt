/*
 * Renders a list of leaderboard widgets in a RecyclerView, drawing each with one of four view
 * holders picked from the item's type string. getItemViewType turns the type into an int.
 * onCreateViewHolder inflates the matching layout for that int, and onBindViewHolder casts the
 * holder back and fills it from the item's data. Unknown types get an empty placeholder holder.
 * New lists are diffed through TaskDiffCallback, and two holders reach outward: one reports avatar
 * taps to the listener, the other feeds a nested adapter.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemLeaderboardAllTeamWinnersBinding
import com.valmero.seller.databinding.ItemLeaderboardStartBinding
import com.valmero.seller.databinding.ItemLeaderboardYesterdayTopSaheliBinding
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemWeekTeamLeaderboardBinding
import com.valmero.seller.models.new_network.Leaderboard
import com.valmero.seller.models.new_network.LeaderboardWidgetsItem
import com.valmero.seller.utils.setSafeOnClickListener

class LeaderboardWeekAdapter(val context: Context, val listener: LeaderboardListener) :
    ListAdapter<LeaderboardWidgetsItem, RecyclerView.ViewHolder>(TaskDiffCallback()) {

    /**
     * For example, "team_winners" yields 3. Any other value yields -1, which onCreateViewHolder
     * turns into NonMatchingItem and onBindViewHolder leaves without a branch.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).type) {
            "top_saheli" -> 0
            "leaderboard_result" -> 1
            "leaderboard_start" -> 2
            "team_winners" -> 3
            else -> -1
        }

    /**
     * The view type is recomputed with the same mapping, so each cast matches the holder built for
     * that type in onCreateViewHolder. When data is null the bind step is skipped and the views
     * keep whatever they showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> getItem(position).data?.let { item -> (holder as TopSaheliViewHolder).bindTo(item) }
            1 -> getItem(position).data?.let { item -> (holder as TeamLeaderBoardResultViewHolder).bindTo(item) }
            2 -> getItem(position).data?.let { item -> (holder as LeaderBoardStartViewHolder).bindTo(item) }
            3 -> getItem(position).data?.let { item -> (holder as TeamWinnersLeaderBoardViewHolder).bindTo(item) }
        }
    }

    /**
     * Each binding is inflated with the parent for layout params but with attachToRoot false,
     * because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> TopSaheliViewHolder(ItemLeaderboardYesterdayTopSaheliBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> TeamLeaderBoardResultViewHolder(ItemWeekTeamLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> LeaderBoardStartViewHolder(ItemLeaderboardStartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> TeamWinnersLeaderBoardViewHolder(ItemLeaderboardAllTeamWinnersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> NonMatchingItem(ItemNonMatchingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    inner class TopSaheliViewHolder(itemViewBinding: ItemLeaderboardYesterdayTopSaheliBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle = itemViewBinding.tvTitle
        private val sivManager = itemViewBinding.sivMember
        private val tvManagerName = itemViewBinding.tvManagerName
        private val tvManagerLabel = itemViewBinding.tvManagerLabel
        private val tvCustomerLabels = itemViewBinding.tvCustomerLabels
        private val tvCustomers = itemViewBinding.tvCustomers
        private val tvEarningLabels = itemViewBinding.tvEarningLabels
        private val tvEarning = itemViewBinding.tvEarning
        private val ivBadge = itemViewBinding.ivBadge

        init {
            // The item is looked up when the tap happens, not captured at bind time, so the click
            // follows the item if it moved. During removal adapterPosition is -1, so getOrNull
            // returns null and the tap does nothing.
            sivManager.setSafeOnClickListener {
                currentList.getOrNull(adapterPosition)?.data?.userId?.let { userId ->
                    listener.openProfilePage(userId)
                }
            }
        }

        /**
         * Every text field is overwritten on each bind, so a recycled holder shows none of the
         * previous item's values.
         */
        fun bindTo(leaderboard: Leaderboard) {
            tvTitle.text = leaderboard.title
            Glide.with(context).load(leaderboard.srcUrl).into(sivManager)
            Glide.with(context).load(leaderboard.badgeUrl).clone().into(ivBadge)
            tvManagerName.text = leaderboard.name
            tvManagerLabel.text = leaderboard.label
            tvCustomerLabels.text = leaderboard.customersLabel
            tvCustomers.text = leaderboard.customers
            tvEarningLabels.text = leaderboard.earningLabels
            tvEarning.text = leaderboard.earning

            // Only silver, gold and platinum set a stroke colour. Any other userType clears it.
            when (leaderboard.userType) {
                "silver" -> sivManager.setStrokeColorResource(R.color.silver_saheli)
                "gold" -> sivManager.setStrokeColorResource(R.color.gold_saheli)
                "platinum" -> sivManager.setStrokeColorResource(R.color.platinum_saheli)
                else -> sivManager.setStrokeColor(null)
            }
        }
    }

    inner class TeamLeaderBoardResultViewHolder(itemViewBinding: ItemWeekTeamLeaderboardBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle = itemViewBinding.tvTitle
        private val ivBackground = itemViewBinding.ivBackground
        private val tvResultLabel = itemViewBinding.tvResultLabel
        private val tvResultRange = itemViewBinding.tvResultRange
        private val tvNextDateLabel = itemViewBinding.tvNextDateLabel
        private val tvResultDate = itemViewBinding.tvResultDate

        fun bindTo(leaderboard: Leaderboard) {
            tvTitle.text = leaderboard.title
            tvResultLabel.text = leaderboard.resultLabel
            tvResultRange.text = leaderboard.resultRange
            tvNextDateLabel.text = leaderboard.nextLeaderboardLabel
            tvResultDate.text = leaderboard.nextLeaderboardDate
            // The background is a fixed drawable, but it is still loaded through Glide on every
            // bind.
            Glide.with(context).load(R.drawable.ic_leaderboard_result_bg).into(ivBackground)
        }
    }

    inner class LeaderBoardStartViewHolder(itemViewBinding: ItemLeaderboardStartBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle = itemViewBinding.tvTitle
        private val tvStartTitle = itemViewBinding.tvStartTitle
        private val tvStartLabel = itemViewBinding.tvStartLabel

        fun bindTo(leaderboard: Leaderboard) {
            tvTitle.text = leaderboard.title
            tvStartLabel.text = leaderboard.startLabel
            tvStartTitle.text = leaderboard.startTitle
        }
    }

    /**
     * Shows a header row, the viewer's own team rank, and a nested list of team ranks.
     */
    inner class TeamWinnersLeaderBoardViewHolder(itemViewBinding: ItemLeaderboardAllTeamWinnersBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTeamPosition = itemViewBinding.tvTeamPosition
        private val tvCustomers = itemViewBinding.tvCustomers
        private val tvPrizeUnlocked = itemViewBinding.tvPrizeUnlocked
        private val tvMyRank = itemViewBinding.itemTeamMyRank.tvMyRank
        private val tvMyGroupName = itemViewBinding.itemTeamMyRank.tvMyGroupName
        private val tvMyCustomers = itemViewBinding.itemTeamMyRank.tvMyCustomers
        private val tvMyPrizeUnlocked = itemViewBinding.itemTeamMyRank.tvMyPrizeUnlocked
        private val rvTeamRanks = itemViewBinding.rvTeamRanks

        /**
         * One nested adapter is created per holder and attached once in init, so a rebind only
         * submits a new list to it.
         */
        private val adapter = LeaderBoardTeamWinnersAdapter(context)

        init {
            rvTeamRanks.adapter = adapter
        }

        fun bindTo(leaderboard: Leaderboard) {
            tvTeamPosition.text = leaderboard.positionLabel
            tvCustomers.text = leaderboard.customersLabel
            tvPrizeUnlocked.text = leaderboard.prizeUnlockedLabel

            // If myRank is null, all four of the viewer's rank fields are set to null and show as
            // empty.
            tvMyRank.text = leaderboard.myRank?.rank
            tvMyCustomers.text = leaderboard.myRank?.customers
            tvMyGroupName.text = leaderboard.myRank?.teamName
            tvMyPrizeUnlocked.text = leaderboard.myRank?.prizeUnlocked
            // toList hands the nested ListAdapter a fresh list instance, because ListAdapter
            // ignores a resubmitted list that is the same instance. A null entities list clears
            // the nested list.
            adapter.submitList(leaderboard.entities?.toList())
        }
    }

    /**
     * Used for unrecognised types, binds nothing and shows only the inflated layout.
     */
    inner class NonMatchingItem(itemViewBinding: ItemNonMatchingBinding) : RecyclerView.ViewHolder(itemViewBinding.root)

    class TaskDiffCallback : DiffUtil.ItemCallback<LeaderboardWidgetsItem>() {
        override fun areItemsTheSame(oldItem: LeaderboardWidgetsItem, newItem: LeaderboardWidgetsItem): Boolean {
            // Identity rests on shortId alone, so two widgets with the same shortId are treated as
            // one item that moved or changed.
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(oldItem: LeaderboardWidgetsItem, newItem: LeaderboardWidgetsItem): Boolean {
            // Content comparison relies on the equals of LeaderboardWidgetsItem. A change anywhere
            // in the item rebinds its row, and a change in nested data reaches the nested adapter
            // only through that rebind.
            return oldItem == newItem
        }
    }
}
