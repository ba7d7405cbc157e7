/*
 * Shows search results as a scrolling list of product rows, each with an image, a title and a
 * formatted selling price. Setting entities redraws every row. Each ViewHolder binds one item and
 * loads its image with Glide. Clicks are reported to SearchProductClickListener as the row's
 * adapter position, so the listener must map that position back to its own data.
 */
package com.valmero.seller.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.EntitiesItem
import com.valmero.seller.utils.setSafeOnClickListener

class SearchAdapter(private val context: Context,
                    private val searchProductClickListener: SearchProductClickListener
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Replacing the list redraws every row, since the rows are not diffed.
     */
    var entities: List<EntitiesItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = entities.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_product, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val tvProductPrice: TextView = itemView.findViewById(R.id.tvProductPrice)

        init {
            itemView.setSafeOnClickListener {
                // A row has no position while it is being removed or the data set is changing, so
                // clicks at that moment are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    searchProductClickListener.onClickSearchListener(adapterPosition)
                }
            }
        }

        fun bindTo(entitiesItem: EntitiesItem) {
            tvProductName.text = entitiesItem.title
            Glide.with(context)
                    .load(entitiesItem.srcUrl)
                    .into(ivProduct)
            // The rs_price string resource is the format pattern, and sellingPrice is its
            // argument.
            tvProductPrice.text = String.format(context.getString(R.string.rs_price), entitiesItem.sellingPrice)
        }
    }

    /**
     * The receiver gets only the position, so it looks up the item itself.
     */
    interface SearchProductClickListener {
        fun onClickSearchListener(position: Int)
    }
}
