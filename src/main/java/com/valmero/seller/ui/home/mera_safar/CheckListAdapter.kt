/*
 * Shows a flat list of strings in a RecyclerView, one inflated checklist row per string, with a
 * single view type. Assigning infoCheckList replaces the whole list and notifies the RecyclerView,
 * which then asks getItemCount for the size and onBindViewHolder to put each string into its row's
 * text view.
 */
package com.valmero.seller.ui.home.mera_safar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R

class CheckListAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list triggers a full refresh of every row, and an empty list shows no rows at
     * all.
     */
    var infoCheckList: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class CheckListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        private val tvCheckText: TextView = itemView.findViewById(R.id.tvCheckText)

        fun bindTo(info:String)
        {
            tvCheckText.text = info
        }
    }

    override fun getItemCount(): Int {
        return infoCheckList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CheckListViewHolder).bindTo(infoCheckList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_level2_checklist, parent, false))
    }
}
