/*
 * Binds one search result row by showing its title and loading its image URL into the row with
 * Glide, and passes the bound Entity to the delegate when the row is clicked.
 */
package com.valmero.seller.ui.home.search

import android.view.View

import com.bumptech.glide.Glide
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.search.Entity

import kotlinx.android.synthetic.main.item_search_product.view.*

class SearchProductViewHolder(view: View, private val delegate: Delegate) :
    BaseViewHolder(view) {
    private lateinit var entity: Entity

    @Throws(Exception::class)
    override fun bindData(data: Any) {
        // Data of any other type is ignored and leaves the row unbound; onClick needs entity to
        // have been set here.
        if (data is Entity) {
            entity = data
            drawItem()
        }
    }

    private fun drawItem() {
        itemView.tvProductName.text = entity.title
        Glide.with(itemView.context)
            .load(entity.src_url)
            .into(itemView.ivProduct)

    }

    override fun onClick(v: View) {
        delegate.onItemClick(entity)
    }

    interface Delegate {
        fun onItemClick(entity: Entity)
    }
}
