/*
 * Shows leaderboard entries as rows of rank, team name, customers and prize text. Assigning
 * entities replaces the whole list and redraws every row. Each holder caches its four text views
 * once, and bindTo copies one entry's fields into them.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.databinding.ItemTeamLeaderboardBinding
import com.valmero.seller.models.new_network.EntitiesItem

class TeamLeaderBoardAdapter(val context: Context) : RecyclerView.Adapter<TeamLeaderBoardAdapter.ViewHolder>() {

    /**
     * The setter does no diffing, so any assignment, even of an equal list, rebinds every visible
     * row.
     */
    var entities: List<EntitiesItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = entities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTeamLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Looking up the views once per holder keeps bindTo down to plain text assignments when rows
     * are recycled.
     */
    inner class ViewHolder(itemViewBinding: ItemTeamLeaderboardBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        private val tvRank = itemViewBinding.tvRank
        private val tvWinner = itemViewBinding.tvWinner
        private val tvCustomers = itemViewBinding.tvCustomers
        private val tvPrizeUnlocked = itemViewBinding.tvPrizeUnlocked
        fun bindTo(entity: EntitiesItem) {
            tvRank.text = entity.rank
            tvWinner.text = entity.teamName
            tvCustomers.text = entity.customers
            tvPrizeUnlocked.text = entity.prizeUnlocked
        }

    }
}
