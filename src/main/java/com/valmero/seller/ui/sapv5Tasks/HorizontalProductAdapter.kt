/*
 * Shows a list of products as rows inflated from item_horizontal_detailed_product. Each row has a
 * title, a formatted selling price and a hero image or video preview loaded through Glide. Callers
 * append products with addProductList, and onBindViewHolder hands each element to the inner
 * holder's bindTo. bindTo shows the star, hides the share button and sets up a row click. That
 * click reaches the ClickListener given to the constructor only when the product has both a
 * short_id and a sku_data shortId.
 */
package com.valmero.seller.ui.sapv5Tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.DetailedProduct
import com.valmero.seller.utils.setSafeOnClickListener
import java.util.ArrayList

/**
 * The constructor context, not the parent's, is used both for the price string and for every Glide
 * request.
 */
class HorizontalProductAdapter(private val context: Context, val listener:ClickListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val productList = ArrayList<DetailedProduct>()

    /**
     * Appends rather than replaces, so passing the same list twice shows each product twice; an
     * empty list still triggers a full rebind through notifyDataSetChanged.
     */
    fun addProductList(list:List<DetailedProduct>){
        productList.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount() = productList.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever builds this holder
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Sapv5ChooseAndShareProductsViewHolder).bindTo(productList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Sapv5ChooseAndShareProductsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_horizontal_detailed_product,
                    parent, false
                )
        )
    }

    inner class Sapv5ChooseAndShareProductsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val clRootview = itemView.findViewById<ConstraintLayout>(R.id.clRootview)
        private val ivStar = itemView.findViewById<ImageView>(R.id.ivStar)
        private val ivThumbnail = itemView.findViewById<ImageView>(R.id.ivThumbnail)
        private val tvProductName = itemView.findViewById<TextView>(R.id.tvProductName)
        private val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        private val btnShare = itemView.findViewById<MaterialButton>(R.id.btnShare)

        fun bindTo(product: DetailedProduct?) {
            // Elements of productList are non-null, so this body runs for every row bound through
            // onBindViewHolder.
            product?.let {


                // Both visibilities are set on each bind; this adapter never shows the share
                // button.
                ivStar.visibility = View.VISIBLE
                btnShare.visibility = View.GONE

                // If short_id or sku_data.shortId is null the click does nothing; the sku_data
                // shortId goes in as the listener's second argument.
                clRootview.setSafeOnClickListener {
                    product.short_id?.let { shortId-> product.sku_data?.shortId?.let { skuShortId->listener.onProductClicked(shortId,skuShortId) } }
                }
                tvAmount.text =
                    String.format(context.getString(R.string.rs_price), product.sku_data?.sellingPrice)

                tvProductName.text = product.content?.title

                // For images, srcUrl loads with previewUrl as its thumbnail while waiting; videos
                // show only previewUrl. Any other or null type clears the previous thumbnail.
                when (product.hero_media?.type) {
                    "image" -> {
                        Glide.with(context)
                            .load(product.hero_media.srcUrl)
                            .thumbnail(Glide.with(context).load(product.hero_media.previewUrl))
                            .into(ivThumbnail)
                    }
                    "video" -> Glide.with(context).load(product.hero_media.previewUrl)
                        .into(ivThumbnail)
                    else -> Glide.with(context).clear(ivThumbnail)
                }



            }
        }
    }

    /**
     * Implemented by the adapter's owner and called only from the row click set in bindTo, with
     * the product's short_id and its sku_data shortId.
     */
    interface ClickListener {
        fun onProductClicked(shortId:String, barcode:String)
    }
}
