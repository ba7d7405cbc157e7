/*
 * Shows key and value text pairs in a RecyclerView, one row per pair, with the key on the left and
 * the value on the right. Callers push pairs in through addKeyValueList, which grows the list and
 * redraws all rows, and binding then reads that list by position.
 */
package com.valmero.seller.new_saheli_ui.earning.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.databinding.ItemSapv6BasicEarningBinding
import com.valmero.seller.models.network.response.new_profile.KeyValuePair

class BasicEarningAdapter(  val context: Context) :
    RecyclerView.Adapter<BasicEarningAdapter.ViewHolder>() {
    var keyValueList = ArrayList<KeyValuePair>()

    /**
     * Appends rather than replaces, so passing the same pairs twice shows them twice, and this
     * adapter has no method to empty the list.
     */
    fun addKeyValueList(list : List<KeyValuePair>){
        this.keyValueList.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return keyValueList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(keyValueList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSapv6BasicEarningBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemView: ItemSapv6BasicEarningBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvRight = itemView.tvRight
        private val tvLeft = itemView.tvLeft

        fun bindTo(keyValuePair: KeyValuePair) {
            tvLeft.text = keyValuePair.key
            tvRight.text = keyValuePair.value
        }

    }
}
