/*
 * Holds Video rows in one section and builds a ProductVideoViewHolder for each. It copies
 * product-wide values (photos, link, id, name, hero media URL) from the adapter into every holder
 * it creates. Those values arrive through the set methods. All five must be set before the list
 * first creates holders, since viewHolder reads each lateinit field.
 */
package com.valmero.seller.ui.home.product

import android.view.View

import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.view_product.Media
import com.valmero.seller.models.network.response.view_product.Video

class ProductVideoAdapter(private val delegate: ProductVideoViewHolder.Delegate) : BaseAdapter() {

    private lateinit var productLink: String

    private lateinit var productId: String

    private lateinit var photosList: ArrayList<Media>

    private lateinit var productName: String

    private lateinit var heroMediaUrl: String

    init {
        addSection(ArrayList<String>())
    }

    fun addProductVideosList(resource: List<Video>) {
        // Appends to the rows already held; removeList clears them.
        sections()[0].addAll(resource)
        notifyDataSetChanged()
    }

    fun removeList() {
        sections()[0].clear()
    }

    fun setPhotosList(photosList: ArrayList<Media>) {
        this.photosList = photosList
    }

    fun setProductHeroMediaUrl(heroMediaUrl: String) {
        this.heroMediaUrl = heroMediaUrl
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setProductLink(productLink: String) {
        this.productLink = productLink
    }

    fun setProductName(productName: String) {
        this.productName = productName
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder {
        // Values are copied when the holder is created, so a holder keeps the ones set at that
        // moment. Later setter calls reach only holders made afterwards, even though rebinding
        // reuses older holders.
        val holder = ProductVideoViewHolder(view, delegate)
        holder.setPhotosList(photosList)
        holder.setProductLink(productLink)
        holder.setProductId(productId)
        holder.setProductName(productName)
        holder.setProductHeroMediaUrl(heroMediaUrl)
        return holder
    }

    override fun layout(sectionRow: SectionRow): Int {
        return R.layout.item_product_video
    }

}
