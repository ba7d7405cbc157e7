/*
 * Draws a list of HomeEntity items as a progress track, with one row per item. Each row shows its
 * label, a progress icon, a dot and a connector, chosen from its own isSelected and the next
 * item's isSelected. Start and end caps depend on whether the row is first or last. Assigning a
 * new list to entities redraws every row.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemHomeCustomerProgressBinding
import com.valmero.seller.models.new_network.HomeEntity

import com.orhanobut.logger.Logger

class HomeCustomerAdapter(val context: Context) : RecyclerView.Adapter<HomeCustomerAdapter.ViewHolder?>() {

    /**
     * Each row's connector depends on the following item, so changing one item also changes the
     * row before it. The full notifyDataSetChanged in the setter keeps neighbours consistent. To
     * update, assign a new list rather than changing items in place, because only assignment runs
     * this setter.
     */
    var entities = listOf<HomeEntity>()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemCount() = entities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = ItemHomeCustomerProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed through because the caps and the connector depend on neighbours
        // in entities, not just on the bound item.
        holder.bindTo(entities[position], position)
    }

    /**
     * This class is inner so that bindTo can read the adapter's entities and context.
     */
    inner class ViewHolder(itemViewBinding: ItemHomeCustomerProgressBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val tvLabel: TextView = itemViewBinding.tvLabel
        val ivProgress: ImageView = itemViewBinding.ivProgress
        val selectedLine: ImageView = itemViewBinding.selectedLine
        private val unSelectedLine: ImageView = itemViewBinding.unSelectedLine
        private val clNextNotSelected: ConstraintLayout = itemViewBinding.clNextNotSelected
        val selectedDot: ImageView = itemViewBinding.selectedDot
        val unselectedDot: ImageView = itemViewBinding.unselectedDot
        private val ivStart: ImageView = itemViewBinding.ivStart
        private val ivEnd: ImageView = itemViewBinding.ivEnd
        private val ivEndUnSelectedLine: ImageView = itemViewBinding.ivEndUnSelectedLine

        fun bindTo(item: HomeEntity, position: Int) {
            tvLabel.text = item.label
            if (position == 0) {
                ivStart.visibility = View.VISIBLE
            } else {
                ivStart.visibility = View.GONE
            }
            // With a single item, position 0 is both first and last, so the start and end caps are
            // shown together.
            if (position == entities.size - 1) {
                ivEnd.visibility = View.VISIBLE
                ivEndUnSelectedLine.visibility = View.VISIBLE
            } else {
                ivEnd.visibility = View.GONE
                ivEndUnSelectedLine.visibility = View.GONE
            }

            // With 3 items, position 2 gives 3 > 3, which is false, so the last row treats its
            // next item as unselected. The value is nullable because isSelected can be null.
            val nextItemSelected: Boolean? = if (entities.size > (position + 1)) {
                entities[position + 1].isSelected
            } else {
                false
            }

            // Check if the current item is selected
            if (item.isSelected == true) {
                Logger.d("Inside if ${item.isSelected} && $nextItemSelected")
                clNextNotSelected.visibility = View.GONE

                selectedLine.visibility = View.VISIBLE
                unSelectedLine.visibility = View.GONE
                selectedDot.visibility = View.VISIBLE
                unselectedDot.visibility = View.GONE

                // Selected item logic
                Glide.with(context).load(R.drawable.ic__customer_progress_selected)
                    .into(ivProgress)

                // Check if the next item is also selected
                if (nextItemSelected == true) {
                    // When two selected items are adjacent, the selected line stays visible and
                    // links them.
                    clNextNotSelected.visibility = View.GONE
                } else {
                    // Next item is not selected, show the not-selected connector instead of the lines
                    clNextNotSelected.visibility = View.VISIBLE
                    // For the sequence selected, selected, unselected: row 0 shows selectedLine.
                    // Row 1 shows clNextNotSelected with both lines hidden. Row 2 shows
                    // unSelectedLine. A null isSelected on the next item also takes this branch.
                    selectedLine.visibility = View.GONE
                    unSelectedLine.visibility = View.GONE
                }
            } else {
                // This branch handles isSelected being false and also isSelected being null.
                Logger.d("Inside else ${item.isSelected} && $nextItemSelected")
                clNextNotSelected.visibility = View.GONE

                selectedLine.visibility = View.GONE
                unSelectedLine.visibility = View.VISIBLE
                selectedDot.visibility = View.GONE
                unselectedDot.visibility = View.VISIBLE
                // Unselected item logic
                Glide.with(context).load(R.drawable.ic_customer_progress_unselected)
                    .into(ivProgress)
            }
        }
    }
}
