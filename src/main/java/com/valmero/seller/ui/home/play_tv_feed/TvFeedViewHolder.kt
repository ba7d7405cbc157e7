/*
 * Fills one feed row from a TvFeedResellerVideos entry: the cover image, product title and prices,
 * the reseller's name and avatar, and the product thumbnail. onBind runs on every bind and rebind,
 * so each time it rewires the card, buy and share taps to the adapter's listener and resets the
 * swipe-up hint. The holder also stores itself as the item view's tag, so code holding only the
 * view can reach its controls.
 */
package com.valmero.seller.ui.home.play_tv_feed

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import com.valmero.seller.R
import com.valmero.seller.models.network.response.TvFeedResellerVideos
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

class TvFeedViewHolder(private val parent: View) : RecyclerView.ViewHolder(parent) {

    /**
     * Set on each onBind call, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestManager: RequestManager
    val ivReverse:ImageView
    val ivPlay:ImageView
    val ivForward:ImageView
    val ivShare:ImageView
    val llControl:LinearLayout

    var mediaContainer: FrameLayout = itemView.findViewById(R.id.mediaContainer)
    var mediaCoverImage: ImageView = itemView.findViewById(R.id.ivMediaCoverImage)
    var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    var volumeControl: ImageView = itemView.findViewById(R.id.ivVolumeControl)
    private val tvProductName = itemView.findViewById<TextView>(R.id.tvTitle)
    private val tvOfferPrice = itemView.findViewById<TextView>(R.id.tvSellingPrice)
    private val tvPrice = itemView.findViewById<TextView>(R.id.tvMrp)
    private val btnBuyProduct = itemView.findViewById<Button>(R.id.btnBuyProduct)
    private val llProduct = itemView.findViewById<CardView>(R.id.ll_product_info)
    private val tvResellerName = itemView.findViewById<TextView>(R.id.tvResellerName)
    private var civProfilePic: CircleImageView = itemView.findViewById(R.id.civProfilePic)
    private var ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)

    private var ivSwipeUpGif : ImageView = itemView.findViewById(R.id.ivSwipeUpDetails)
    private var rlSwipeUp : RelativeLayout = itemView.findViewById(R.id.rlSwipeUp)

    init {
        ivReverse = itemView.findViewById(R.id.ivReverse)
        ivPlay = itemView.findViewById(R.id.ivPlay)
        ivForward = itemView.findViewById(R.id.ivForward)
        ivShare = itemView.findViewById(R.id.ivShare)
        llControl= itemView.findViewById(R.id.llControl)
    }

    internal fun onBind(tvFeedResellerVideos: TvFeedResellerVideos,
                        requestManager: RequestManager,
                        mListener: TvFeedMediaAdapter.PlayTvFeedListener,
                        prefs:ValmeRoSharedPreferences,context:Context
    ) {
        this.requestManager = requestManager
        parent.tag = this
        this.requestManager
            .load(tvFeedResellerVideos.reseller_media.preview_image_url)
            .into(mediaCoverImage)

        tvProductName.text = tvFeedResellerVideos.sku.title
        // Selling price and MRP go through the same rs_price format string.
        tvOfferPrice.text = String.format(context.getString(R.string.rs_price), tvFeedResellerVideos.sku.selling_price)
        tvPrice.text = String.format(context.getString(R.string.rs_price), tvFeedResellerVideos.sku.mrp)
        // Adds strike-through with a bitwise or, which keeps the view's other paint flags.
        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


        // Show each word of the reseller's name on its own line
        tvResellerName.text = ""
        // The text is cleared just above, so a recycled row shows nothing when displayName is
        // null. Example: " Red Shop " trims and splits into Red and Shop, builds "\nRed\nShop",
        // and the final trim drops the leading break. Two spaces in a row produce an empty word
        // and therefore a blank line.
        tvFeedResellerVideos.reseller_profile.displayName?.trim()?.split(" ")?.let {
            var name = ""
            for (i in it){
                name+="\n"+i
            }
            tvResellerName.text = name.trim()
        }

        // The card and the buy button make the same call with addToCart false. product_id and
        // sku_id are forced non-null only when tapped, so a null id throws at tap time rather than
        // at bind time.
        llProduct.setSafeOnClickListener {
            mListener.onBuyProductClicked(
                tvFeedResellerVideos.sku.product_id!!,
                tvFeedResellerVideos.sku.sku_id!!,
                false,
                tvFeedResellerVideos
            )
        }


        btnBuyProduct.setSafeOnClickListener{
            mListener.onBuyProductClicked(tvFeedResellerVideos.sku.product_id!!,
                tvFeedResellerVideos.sku.sku_id!!,
                false,
                tvFeedResellerVideos)
        }

        // Sharing happens only when both forwarding_url and forward_cta are present. The heading
        // is the URL, a space, then the call to action, and the title, source URL and ids are
        // forced non-null at tap time.
        ivShare.setSafeOnClickListener {
            if (tvFeedResellerVideos.forwarding_url != null && tvFeedResellerVideos.forward_cta != null)
                mListener.shareOnWhatsapp(tvFeedResellerVideos.forwarding_url + " " + tvFeedResellerVideos.forward_cta,
                    tvFeedResellerVideos.sku.title!!,
                    tvFeedResellerVideos.short_id,
                    tvFeedResellerVideos.reseller_media.src_url!!,
                    tvFeedResellerVideos.sku.sku_id!!,
                    tvFeedResellerVideos.sku.product_id!!)
        }

        prefs.getSharePrefs()
        val isTutorialSeen = prefs.isSwipeUpTutorialSeen()
        // The swipe-up hint is shown briefly on the first item until the tutorial has been seen
        if (!isTutorialSeen) {
            // position is the holder's inherited position property, not a parameter. Only the row
            // at 0 shows the hint, and a callback posted on the same view hides it 3700 ms later.
            if (position==0) {
                rlSwipeUp.visibility = View.VISIBLE
                rlSwipeUp.postDelayed(Runnable {
                    run {
                        rlSwipeUp.visibility = View.GONE
                    }
                }, 3700)
            }
            else {
                rlSwipeUp.visibility = View.GONE
            }
        }
        else {
            // Every branch sets visibility explicitly, so a recycled row never keeps a hint that
            // was shown for another item.
            rlSwipeUp.visibility = View.GONE
        }


        // These use Glide.with(context) rather than the adapter's requestManager, and the product
        // image URL is null whenever sku.image is null.
        Glide.with(context).load(tvFeedResellerVideos.reseller_profile.thumbnailUrl).into(civProfilePic)
        Glide.with(context).load(tvFeedResellerVideos.sku.image?.thumbnailUrl).into(ivProduct)
    }
}
