/*
 * Lists label and value pairs, one row per LabelValue. Callers append rows with addKeyValueList or
 * empty the list with removeKeyValueList, and each call redraws the whole list.
 */
package com.valmero.seller.ui.home.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.profile.LabelValue

class OldSaheliTransactionAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rows in display order; addKeyValueList appends, so replacing the contents needs
     * removeKeyValueList first.
     */
    private var keyValueList = ArrayList<LabelValue>()


    fun addKeyValueList(transList: MutableList<LabelValue>) {
        keyValueList.addAll(transList)
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return keyValueList.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(keyValueList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_key_value, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound to the ids in item_key_value: the label goes into tvContactName and the value into
         * tvAmount.
         */
        private val tvLabel: TextView = itemView.findViewById(R.id.tvContactName)
        private val tvValue: TextView = itemView.findViewById(R.id.tvAmount)


        fun bindTo(labelValue: LabelValue) {
            tvLabel.text = labelValue.label
            tvValue.text = labelValue.value
        }
    }

    fun removeKeyValueList() {
        keyValueList.clear()
        notifyDataSetChanged()
    }

}
