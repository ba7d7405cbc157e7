/*
 * Lists prize titles, one text row each, with a spaced dash in front of each title. Assigning
 * prizeList replaces the contents and redraws all rows. The listener and context passed in are
 * stored but never read in this class.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R

class PrizeAdapter(private val listener: Saheliv3HomeClickListener, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until a list is assigned.
     */
    var prizeList: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return prizeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(
            prizeTitle = prizeList[position],
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_prize, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

        fun bindTo(prizeTitle: String) {
            // For a title "Gold coin" the row reads "  -  Gold coin", with two spaces on each side
            // of the dash.
            tvTitle.text = "  -  $prizeTitle"
        }
    }
}
