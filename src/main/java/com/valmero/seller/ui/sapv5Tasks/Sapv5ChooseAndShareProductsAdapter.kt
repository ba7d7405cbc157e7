/*
 * Lists products as rows inflated from item_detailed_product, each showing a title, a formatted
 * selling price and a Glide-loaded hero preview, with the star hidden. addProductList appends
 * data, and onBindViewHolder passes each product to the inner holder's bindTo. The share button
 * appears only for products with a share payload and reports that payload with the product's
 * short_id through onShareNowClicked. Tapping the row reports short_id and the sku_data shortId
 * through onProductClicked. Either callback is skipped when an id it needs is null.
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
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.utils.setSafeOnClickListener
import java.util.ArrayList

/**
 * Uses the constructor context for the price string and for all Glide requests.
 */
class Sapv5ChooseAndShareProductsAdapter(
    private val context: Context,
    val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val productList = ArrayList<DetailedProduct>()

    /**
     * Adds after the existing rows, so repeated calls grow the list, duplicates included, and
     * every call rebinds all rows via notifyDataSetChanged.
     */
    fun addProductList(list: List<DetailedProduct>) {
        productList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = productList.size

    /**
     * The cast is valid since onCreateViewHolder creates only this holder type, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Sapv5ChooseAndShareProductsViewHolder).bindTo(productList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Sapv5ChooseAndShareProductsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_detailed_product,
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


        fun bindTo(product: DetailedProduct) {

            ivStar.visibility = View.GONE
            // Reset to VISIBLE before the check, so a recycled holder that was hidden for a
            // product without share shows the button again for one that has it.
            btnShare.visibility = View.VISIBLE
            if(product.share != null){
                // A click with a null short_id is ignored; product.share is passed as already
                // checked non-null above.
                btnShare.setSafeOnClickListener {
                    product.short_id?.let {
                        listener.onShareNowClicked(product.share, it)
                    }
                }
            }else{
                btnShare.visibility = View.GONE
            }

            clRootview.setSafeOnClickListener {
                // Fires only when both short_id and sku_data.shortId are non-null; the latter goes
                // in the listener's barcode argument.
                product.short_id?.let {
                    product.sku_data?.shortId?.let { it1 -> listener.onProductClicked(it, it1) }
                }
            }

            tvAmount.text =
                String.format(context.getString(R.string.rs_price), product.sku_data?.sellingPrice)

            tvProductName.text = product.content?.title

            // Images load srcUrl with previewUrl as the interim thumbnail; videos show previewUrl
            // only. For other or null types, the recycled thumbnail is cleared.
            when (product.hero_media?.type) {
                "image" -> {
                    Glide.with(context).load(product.hero_media.srcUrl)
                        .thumbnail(Glide.with(context).load(product.hero_media.previewUrl))
                        .into(ivThumbnail)
                }
                "video" -> Glide.with(context).load(product.hero_media.previewUrl).into(ivThumbnail)
                else -> Glide.with(context).clear(ivThumbnail)
            }
        }
    }

    /**
     * Implemented by the screen that uses this adapter; both callbacks run only from the click
     * listeners set in bindTo.
     */
    interface ClickListener {
        fun onShareNowClicked(share: WhatsappShare, sid: String)
        fun onProductClicked(shortId: String, barcode: String)
    }
}
