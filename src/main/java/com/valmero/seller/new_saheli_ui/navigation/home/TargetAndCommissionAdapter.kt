/*
 * Draws a progress track of dots joined by lines, where each row is the segment between two
 * neighbouring steps, so totalSteps steps give totalSteps-1 rows. setTotalAndCompletedSteps stores
 * both counts and rebinds every row. Each ViewHolder then compares its position with
 * completedSteps to colour its line and dots pink-red or grey. Only the first row shows a start
 * dot, so each later segment reuses the previous row's end dot as its start.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemTargetCommisionBinding

class TargetAndCommissionAdapter(val context: Context): RecyclerView.Adapter<TargetAndCommissionAdapter.ViewHolder>(){

    var completedSteps = 0
    var totalSteps = 0

    override fun getItemCount(): Int {
        // One row per gap between steps: with totalSteps 5 the track has 4 segments.
        return totalSteps-1
    }

    /**
     * Both counts are set together because every row's colour depends on completedSteps;
     * notifyDataSetChanged rebinds all rows at once.
     */
    fun setTotalAndCompletedSteps(totalSteps: Int, completedSteps: Int) {
        this.totalSteps = totalSteps
        this.completedSteps = completedSteps
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTargetCommisionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemViewBinding: ItemTargetCommisionBinding) : RecyclerView.ViewHolder(itemViewBinding.root){
        private val dotStart: ImageView = itemViewBinding.dotStart
        private val line: View = itemViewBinding.line
        private val dotEnd: ImageView = itemViewBinding.dotEnd

        fun bindTo(position: Int) {

            if(position == 0) {
                // The start dot uses the same test as the segment, so it turns pink-red only when
                // completedSteps is at least 2.
                if(completedSteps-1 > position){
                    dotStart.setImageDrawable(context.getDrawable(R.drawable.ic_pink_red_dot))
                } else {
                    dotStart.setImageDrawable(context.getDrawable(R.drawable.ic_grey_dot))
                }
                dotStart.isVisible = true
            } else {
                dotStart.isVisible = false

            }
            // A segment is filled when completedSteps-1 > position: with completedSteps 3, rows 0
            // and 1 (steps 0 to 2) are pink-red and rows from 2 on are grey.
            if(completedSteps-1 > position) {
                dotEnd.setImageDrawable(context.getDrawable(R.drawable.ic_pink_red_dot))
                line.setBackgroundColor(ContextCompat.getColor(context,R.color.pinkish_red))
            } else {
                dotEnd.setImageDrawable(context.getDrawable(R.drawable.ic_grey_dot))
                line.setBackgroundColor(ContextCompat.getColor(context,R.color.black_2_4))
            }
        }
    }
}
