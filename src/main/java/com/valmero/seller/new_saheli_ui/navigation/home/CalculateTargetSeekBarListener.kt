/*
 * Keeps a calculate-target row's customer and earning texts in step with its seek bar, reading
 * both values from the adapter's current item.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.widget.SeekBar

class CalculateTargetSeekBarListener(
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.CalculateTargetViewHolder
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Any exception, such as a progress past either list's end or a holder position of -1, is
        // only printed. If the customer lookup fails, the earning text is not updated.
        try {
            // The seek bar position indexes both the customer and the earning value lists
            val customerList = adapter.currentList[holder.adapterPosition].data?.customerList
            val earningList = adapter.currentList[holder.adapterPosition].data?.earningValues
            // A null list sets the text to null, which clears it. For example, progress 3 shows
            // the fourth customer and fourth earning entries.
            holder.tvCustomer.text = customerList?.get(progress)
            holder.tvEarning.text = earningList?.get(progress)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Touch start and stop need no handling, because progress changes alone drive the texts.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
