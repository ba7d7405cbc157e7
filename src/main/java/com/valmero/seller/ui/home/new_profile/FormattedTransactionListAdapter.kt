/*
 * Renders a list of KeyValuePair entries in a RecyclerView where each list index gets its own item
 * slot, but only even slots draw a row. Each odd slot is collapsed, and its value shows in the
 * right-hand column of the slot before it. Callers append entries with addkeyValueList, which
 * redraws the whole list. bindTo ignores the pair it is passed and reads the adapter's list
 * directly by adapterPosition.
 */
package com.valmero.seller.ui.home.new_profile

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.new_profile.KeyValuePair

/**
 * Shows key/value pairs as HTML text, two entries per row.
 */
class FormattedTransactionListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are only ever appended, never cleared, so repeated calls to addkeyValueList add to
     * the same list.
     */
    var keyValueList: ArrayList<KeyValuePair> = ArrayList()

    /**
     * Five entries, for example, give five slots: rows at 0, 2 and 4, and row 4 has no right
     * column.
     */
    fun addkeyValueList(transList: List<KeyValuePair>){
        keyValueList.addAll(transList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return keyValueList.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates this inner ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ViewHolder).bindTo(keyValueList[position])


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_formatted_transaction, parent, false))
    }

         /**
          * Inner so it can read the adapter's keyValueList.
          */
         inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
             private val tvRight: TextView = itemView.findViewById(R.id.tvRight)
             private val tvLeft: TextView = itemView.findViewById(R.id.tvLeft)
             private val clRootview: ConstraintLayout = itemView.findViewById(R.id.clRootview)


        fun bindTo(keyValuePair: KeyValuePair){
            if(adapterPosition!=RecyclerView.NO_POSITION&&adapterPosition<=keyValueList.size) {
                // even positions fill the row: this entry on the left, the next one on the right
                if (adapterPosition % 2 == 0) {
                    // A recycled holder may have been collapsed as an odd slot, so visibility is
                    // restored on every even bind.
                    clRootview.visibility = View.VISIBLE
                    tvLeft.visibility = View.VISIBLE
                    // Null or blank values are not parsed; the view is cleared instead.
                    if (!keyValueList[adapterPosition].value.isNullOrBlank()) {
                        tvLeft.text = Html.fromHtml(keyValueList[adapterPosition].value)
                    } else {
                        tvLeft.text = ""
                    }
                    if ((adapterPosition + 1) < keyValueList.size) {
                        tvRight.visibility = View.VISIBLE
                        if (!keyValueList[adapterPosition + 1].value.isNullOrBlank()) {
                            tvRight.text = Html.fromHtml(keyValueList[adapterPosition + 1].value)
                        } else {
                            tvRight.text = ""
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the right column's layout space on a
                        // final row with only one entry.
                        tvRight.visibility = View.INVISIBLE
                        tvRight.text = ""
                    }
                } else {
                    // Collapses the odd slot, because its entry is already shown on the right of
                    // the previous row.
                    clRootview.visibility = View.GONE
                }
            }
        }
    }
}
