/*
 * Shows store checkpoints in a RecyclerView, one ItemStoreMilestoneBinding row per checkpoint.
 * Callers append items through addCheckpointList, which redraws the whole list. onBindViewHolder
 * hands the checkpoint at that position to ViewHolder.bindTo. bindTo fills the coin count,
 * Glide-loaded icon, heading, sub heading and button text, and forwards button taps to the shared
 * ClickListener.
 */
package com.valmero.seller.new_saheli_ui.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.databinding.ItemStoreMilestoneBinding
import com.valmero.seller.models.new_network.Checkpoint
import com.valmero.seller.new_saheli_ui.store.ClickListener
import com.valmero.seller.utils.setSafeOnClickListener

class CheckpointAdapter(val context: Context, val listener: ClickListener) :
    RecyclerView.Adapter<CheckpointAdapter.ViewHolder>() {
    var checkpointList = ArrayList<Checkpoint>()

    /**
     * Appends rather than replaces, so passing the same list twice shows every checkpoint twice.
     * notifyDataSetChanged rebinds all rows because no changed range is reported.
     */
    fun addCheckpointList(list: List<Checkpoint>) {
        checkpointList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return checkpointList.size
    }

    override fun onBindViewHolder(holder: CheckpointAdapter.ViewHolder, position: Int) {
        holder.bindTo(checkpointList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckpointAdapter.ViewHolder {
        val binding =
            ItemStoreMilestoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Declared inner so bindTo can reach the adapter's context for Glide and its listener.
     */
    inner class ViewHolder(itemView: ItemStoreMilestoneBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvHeading: TextView = itemView.tvHeading
        private val tvSubHeading: TextView = itemView.tvSubHeading
        private val btnAction: TextView = itemView.btnAction
        private val ivCoinsHeader: ImageView = itemView.ivCoinsHeader
        private val tvCoinCount: TextView = itemView.tvCoinCount

        fun bindTo(checkpoint: Checkpoint) {
            tvCoinCount.text = checkpoint.coins_quantity
            Glide.with(context)
                .load(checkpoint.icon_url)
                .into(ivCoinsHeader)
            tvHeading.text = checkpoint.heading
            tvSubHeading.text = checkpoint.sub_heading
            btnAction.text = checkpoint.cta

            //Action
            btnAction.setSafeOnClickListener {
                // The lambda captures this row's checkpoint and is set again on every bind, so a
                // recycled row reports the item it currently shows.
                listener.onCheckpointClicked(checkpoint)
            }
        }
    }
}
