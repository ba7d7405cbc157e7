/*
 * Shows work-manager task sub-types as a list of selectable items and highlights exactly one
 * position. addSubTypeList and clearSubTypeList change the backing list and redraw everything.
 * selectedPosition is the state that binding and clicks share. A click stores the tapped row's
 * position, redraws all rows so only the matching one gets the selected background, white label
 * and selected icon, then reports the item to the listener. selectPosition moves the highlight
 * from outside without a click.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.work_manager.WorkManagerSubTypes
import com.valmero.seller.utils.setSafeOnClickListener

class TaskSubTypeAdapter(
    val listener: ClickListener,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var subTypeList: ArrayList<WorkManagerSubTypes> = ArrayList()
    /**
     * Starts at 0, so the first row is highlighted before any tap; clearing the list does not
     * reset it.
     */
    private var selectedPosition = 0

    /**
     * Appends rather than replaces, so callers must clear first or the same sub-types show twice.
     */
    fun addSubTypeList(subTypes: List<WorkManagerSubTypes>) {
        subTypeList.addAll(subTypes)
        notifyDataSetChanged()
    }

    fun clearSubTypeList() {
        subTypeList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subTypeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.bindTo(subTypeList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_task_sub_type, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val llTaskCategory: LinearLayout = itemView.findViewById(R.id.llTaskCategory)
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val tvTaskCount: TextView = itemView.findViewById(R.id.tvTaskCount)

        fun bindTo(workManagerSubTypes: WorkManagerSubTypes) {
            // A null or blank label hides the text view, so recycled rows don't keep an earlier
            // item's label.
            if (workManagerSubTypes.label.isNullOrBlank())
                tvLabel.visibility = View.GONE
            else {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = workManagerSubTypes.label
            }

            if (workManagerSubTypes.count.isNullOrBlank())
                tvTaskCount.visibility = View.GONE
            else {
                tvTaskCount.visibility = View.VISIBLE
                tvTaskCount.text = workManagerSubTypes.count
            }
            Glide.with(context).load(workManagerSubTypes.unselected_icon_url).into(ivIcon)

            itemView.setSafeOnClickListener {
                // adapterPosition is read when the tap happens, not captured at bind, so it
                // follows the row if items shift.
                selectedPosition = adapterPosition
                // A full redraw is needed so the previously highlighted row goes back to its
                // unselected look.
                notifyDataSetChanged()
                Glide.with(context).load(workManagerSubTypes.selected_icon_url).into(ivIcon)
                listener.onSubtypeClicked(workManagerSubTypes, layoutPosition)
            }
            // For example, with selectedPosition 2, only the row bound at position 2 takes
            // bg_subtype_selected; every other row is reset to the unselected style, which also
            // undoes recycled state.
            if (adapterPosition == selectedPosition) {
                llTaskCategory.setBackgroundResource(R.drawable.bg_subtype_selected)
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
                Glide.with(context).load(workManagerSubTypes.selected_icon_url).into(ivIcon)
            } else {
                llTaskCategory.setBackgroundResource(R.drawable.bg_subtype_unselected)
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.off_white))
                Glide.with(context).load(workManagerSubTypes.unselected_icon_url).into(ivIcon)
            }
        }
    }

    interface ClickListener {
        fun onSubtypeClicked(workManagerSubTypes: WorkManagerSubTypes, position: Int)
    }

    /**
     * No range check: a pos outside 0 until itemCount leaves no row highlighted.
     */
    fun selectPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

}
