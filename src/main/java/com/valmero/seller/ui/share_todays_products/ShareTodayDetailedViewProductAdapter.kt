/*
 * Shows detailed products as rows with a star marker, thumbnail, title and price, and reports row
 * taps to a ClickListener with the product's and SKU's short ids. addProductList appends to the
 * backing list and redraws every row. onCreateViewHolder inflates item_detailed_product for each
 * row, and onBindViewHolder hands the product at that position to the holder's bindTo. bindTo
 * chooses how to load the thumbnail from the hero media type.
 */
package com.valmero.seller.ui.share_todays_products

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.DetailedProduct
import com.valmero.seller.utils.setSafeOnClickListener

class ShareTodayDetailedViewProductAdapter
(private val context: Context,
 val listener: ClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Only grows. Nothing here removes or replaces items, so each call to addProductList adds to
    // what is already shown.
    private var productList = arrayListOf<DetailedProduct>()

    @SuppressLint("NotifyDataSetChanged")
    fun addProductList(list: List<DetailedProduct>) {
        // Appends rather than replaces, so passing the same list twice shows each product twice;
        // the whole list is then redrawn.
        productList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    // The cast cannot fail, because onCreateViewHolder returns only this holder type for every
    // view type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Sapv5ChooseAndShareProductsViewHolder).bindTo(productList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Sapv5ChooseAndShareProductsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_detailed_product, parent, false
            )
        )
    }


    // Called only when both ids are non-null; otherwise the tap is ignored.
    interface ClickListener {
       fun onProductClicked(productId: String, skuShortId: String)
    }

    inner class Sapv5ChooseAndShareProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val clRootview = itemView.findViewById<ConstraintLayout>(R.id.clRootview)
        private val ivBorderStar = itemView.findViewById<ImageView>(R.id.ivBorderStar)
        private val ivStar = itemView.findViewById<ImageView>(R.id.ivStar)
        private val ivThumbnail = itemView.findViewById<ImageView>(R.id.ivThumbnail)
        private val tvProductName = itemView.findViewById<TextView>(R.id.tvProductName)
        private val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        private val btnShare = itemView.findViewById<MaterialButton>(R.id.btnShare)

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bindTo(product: DetailedProduct?) {
            if (product != null) {

                // These visibilities are set on every bind, so a recycled row never keeps a star
                // or share state from an earlier product.
                ivBorderStar.visibility = View.VISIBLE
                ivStar.visibility = View.GONE
                btnShare.visibility = View.GONE

                // Only report the click when both the product and its SKU ids are present
                clRootview.setSafeOnClickListener {
                    product.short_id?.let { productId ->
                        product.sku_data?.shortId?.let { skuShortId ->
                            listener.onProductClicked(productId, skuShortId)
                        }
                    }
                }

                tvAmount.text = String.format(context.getString(R.string.rs_price), product.sku_data?.sellingPrice)
                tvProductName.text = product.content?.title

                // For images, srcUrl is the main request, and the previewUrl request is attached
                // as its Glide thumbnail, which shows until the full image arrives.
                if( product.hero_media?.type == "image"){

                    val thumbnailRequest: RequestBuilder<Drawable> = Glide.with(context).load(product.hero_media.srcUrl)
                    val request = Glide.with(context).load(product.hero_media.previewUrl)

                    thumbnailRequest.thumbnail(request).into(ivThumbnail)
                }else if(product.hero_media?.type == "video"){
                    // Videos show only their preview image.
                    Glide.with(context).load(product.hero_media.previewUrl).into(ivThumbnail)
                }else{
                    // Recycled holders may still show, or be loading, an earlier row's image, so
                    // the pending load is cancelled and the view emptied.
                    Glide.with(context).clear(ivThumbnail)
                    ivThumbnail.setImageDrawable(null)
                }
            }
        }
    }

}
