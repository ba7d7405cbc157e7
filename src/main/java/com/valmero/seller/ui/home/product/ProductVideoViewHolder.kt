/*
 * Draws one product video row and routes its three actions. bindData stores the Video, and
 * drawItem loads its preview image with Glide and then wires the share and download buttons. A tap
 * on the row goes to the delegate's onItemClick with the adapter position. The product id, name
 * and hero media URL come from the adapter's setters before binding, and the share and download
 * handlers read them when tapped.
 */
package com.valmero.seller.ui.home.product

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.view_product.Media
import com.valmero.seller.models.network.response.view_product.Video
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide as ImageLoader

class ProductVideoViewHolder(view: View, private val delegate: Delegate) :
    BaseViewHolder(view) {

    private lateinit var productVideo: Video

    private lateinit var productLink: String

    private lateinit var productId: String

    private lateinit var photosList: ArrayList<Media>

    private lateinit var productName: String

    private lateinit var heroMediaUrl: String

    override fun bindData(data: Any) {
        // Anything other than a Video leaves the row as it was.
        if (data is Video) {
            productVideo = data
            drawItem()
        }
    }

    private fun drawItem() {
        itemView.apply {
            ImageLoader.with(context).load(productVideo.preview_image_url)
                .into(findViewById<ImageView>(R.id.iv_thumbnail))

            findViewById<TextView>(R.id.tv_share_link).setSafeOnClickListener {
                // The context is cast to BaseActivity to reach its fragment manager, so the row
                // only works inside such an activity.
                val ft = (context as BaseActivity).supportFragmentManager.beginTransaction()
                // Drop a share dialog that is still showing before opening a new one
                val prev =
                    (context as BaseActivity).supportFragmentManager.findFragmentByTag("product_dialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                // Because the transaction is on the back stack, back navigation undoes the dialog
                // and the removal of the old one together.
                ft.addToBackStack(null)
                // The delegate gets the watermarked URL before the dialog opens, so it holds the
                // link the dialog offers.
                delegate.setDownloadLink(productVideo.watermark_src_url)
                ShareDialogForVideo.newInstance(
                    productVideo.watermark_src_url,
                    heroMediaUrl,
                    productId,
                    productName,
                    productVideo.referral_deeplink
                ).show(ft, "product_dialog")
            }

            findViewById<TextView>(R.id.tv_download_video).setSafeOnClickListener {
                // Downloads pass the watermarked source URL rather than the preview image.
                delegate.onDownloadVideoClicked(productVideo.watermark_src_url, productId, productName)
            }
        }
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(position, productVideo, productId, productName)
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

    interface Delegate {
        fun onItemClick(position: Int, video: Video, productId: String, productName: String,)
        fun setDownloadLink(link: String)
        fun onDownloadVideoClicked(videoUrl: String, productId: String, productName: String)
    }
}
