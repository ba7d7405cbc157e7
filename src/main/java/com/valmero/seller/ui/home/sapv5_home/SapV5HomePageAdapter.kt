/*
 * Renders a home screen as a vertical list of server-described widgets, each drawn by the view
 * holder picked from the widget's type string. Assigning the widgets property refreshes the whole
 * list. Each type string maps to an integer view type, that integer picks the layout to inflate,
 * and the same integer picks which holder cast and bind to run. Holders fill their views from the
 * widget's data object and pass taps to the SapV5ClickListener. Horizontal product rows are the
 * exception: their taps go to the HorizontalProductAdapter.ClickListener. The adapter also keeps
 * the last created watch-video holder so that pauseVideo and resumeVideo can reach it.
 */
package com.valmero.seller.ui.home.sapv5_home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.DetailedProduct
import com.valmero.seller.models.network.response.WidgetsItem
import com.valmero.seller.ui.sapv5Tasks.HorizontalProductAdapter
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File
import java.io.IOException

import kotlin.math.roundToInt
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

/**
 * The screenwidth and density values are used only by VideoViewHolder to size thumbnails. The
 * listener receives all widget-level taps, while clickListener is handed on to the nested product
 * adapters.
 */
class SapV5HomePageAdapter(
    val context: Context,
    val listener: SapV5ClickListener,
    val clickListener: HorizontalProductAdapter.ClickListener,
    val screenwidth: Int,
    val density: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment replaces the list and calls notifyDataSetChanged, so every visible row is
     * rebound; there is no item-level diffing.
     */
    var widgets = listOf<WidgetsItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return widgets.size
    }

    /**
     * The integers returned here are a contract shared with onCreateViewHolder and
     * onBindViewHolder. A code added or renumbered here must be matched in both places, or the
     * cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        // This guard returns -1 for an empty list instead of indexing into it.
        if (widgets.isEmpty())
            return -1

        // An unrecognised type gives -1. "no_items" gives 9, which onCreateViewHolder has no
        // branch for, so both end up as NonMatchingItem.
        return when (widgets[position].type) {
            "banner" -> 0

            "referrals_summary" -> 1

            "referral_list" -> 2

            "referral_joined_video_intro" -> 3

            "watch_video" -> 4

            "level_1_gift" -> 5

            "level_1_choose_share" -> 6

            "level_1_products" -> 7

            "contact_expert_saheli" -> 8

            "no_items" -> 9

            "header_widget" -> 10

            "share_product" -> 11

            else -> -1
        }
    }

    /**
     * The type is recomputed from the same position, so the cast always matches the holder that
     * onCreateViewHolder built for that code. Codes 9 and -1 have no branch, so those rows are
     * inflated but never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as BannerViewHolder).bindTo(widgets[position])
            1 -> (holder as BuyerViewHolder).bindTo(widgets[position])
            2 -> (holder as FriendsViewHolder).bindTo(widgets[position])
            3 -> (holder as VideoViewHolder).bindTo(widgets[position])
            4 -> (holder as WatchVideoViewHolder).bindTo(widgets[position])
            5 -> (holder as GiftViewHolder).bindTo(widgets[position])
            6 -> (holder as ChooseShareViewHolder).bindTo(widgets[position])
            7 -> (holder as ShareProductsViewHolder).bindTo(widgets[position])
            8 -> (holder as ContactSaheliExpertViewHolder).bindTo(widgets[position])
            10 -> (holder as HeaderWidgetViewHolder).bindTo(widgets[position])
            11 -> (holder as GetCustomerViewHolder).bindTo(widgets[position])
        }
    }

    /**
     * Every branch inflates with attachToRoot false, so the RecyclerView itself attaches the row.
     * The else branch covers 9, -1 and any other code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_banner, parent, false)
            )
            1 -> BuyerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_buyers, parent, false)
            )

            2 -> FriendsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_friends, parent, false)
            )

            3 -> VideoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_video, parent, false)
            )

            // Each time a watch-video row is created, the field is overwritten. If several such
            // holders exist, only the most recent is reachable through pauseVideo and resumeVideo.
            4 -> {
                watchVideoViewHolder = WatchVideoViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_sapv5_watch_video, parent, false)
                )
                watchVideoViewHolder!!
            }

            5 -> GiftViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_gift, parent, false)
            )

            6 -> ChooseShareViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_choose_share, parent, false)
            )

            7 -> ShareProductsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_share_product, parent, false)
            )

            8 -> ContactSaheliExpertViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_expert_saheli_contact, parent, false)
            )

            10 -> HeaderWidgetViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_header_widget, parent, false)
            )

            11 -> GetCustomerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sapv5_earning_tutorial, parent, false)
            )


            else -> NonMatchingItem(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_non_matching, parent, false)
            )
        }
    }

    /**
     * Loads the banner image URL into the single ImageView. If data is null, Glide receives a null
     * model.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivBanner = view.findViewById<ImageView>(R.id.ivBanner)

        fun bindTo(widgetsItem: WidgetsItem) {
            Glide.with(context).load(widgetsItem.data?.imageUrl).into(ivBanner)
        }

    }

    /**
     * Shows a title, a coloured subtitle, a nested buyer list and an optional button that asks the
     * listener for more buyers.
     */
    inner class BuyerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val adapter = Sapv5BuyerAdapter(context)
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val tvSubtitle = view.findViewById<TextView>(R.id.tvSubtitle)
        private val rvBuyers = view.findViewById<RecyclerView>(R.id.rvBuyers)
        private val btnGetBuyers = view.findViewById<MaterialButton>(R.id.btnGetBuyers)

        /**
         * The nested adapter is created and attached once per holder. Later binds only swap its
         * buyers list.
         */
        init {
            rvBuyers?.adapter = adapter
        }

        fun bindTo(widgetsItem: WidgetsItem) {

            // If data is null, the whole bind is skipped and the views keep whatever an earlier
            // bind put there.
            widgetsItem.data?.let { values ->
                tvTitle.text = values.label
                tvSubtitle.text = values.subLabel
                tvSubtitle.setTextColor(Color.parseColor(values.subLabelColor))

                // When buyersList is null, the nested adapter keeps the list it last held.
                values.buyersList?.let { list ->
                    adapter.buyers = list
                }
                // Only an explicit true shows the button; null and false both hide it. The click
                // handler is reassigned on every bind, so a recycled holder calls the listener for
                // the current widget.
                if (values.showGetBuyerButton == true) {
                    btnGetBuyers.visibility = View.VISIBLE
                    btnGetBuyers.text = values.buttonText
                    btnGetBuyers.setSafeOnClickListener {
                        listener.onClickGetBuyers()
                    }
                } else {
                    btnGetBuyers.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Header card with optional task title, optional clickable banner, logo, background image, an
     * optional buyers card and an optional button. Unlike BuyerViewHolder, its nested buyer
     * adapter also receives the listener.
     */
    inner class HeaderWidgetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val adapter = Sapv5BuyerAdapter(context, listener)
        private val ivLogo = view.findViewById<ImageView>(R.id.ivLogo)
        private val ivBackground = view.findViewById<ImageView>(R.id.ivBackground)
        private val tvTitleHeader = view.findViewById<TextView>(R.id.tvTitleHeader)
        private val tvHeaderLabel = view.findViewById<TextView>(R.id.tvHeaderLabel)
        private val tvHeaderSubLabel = view.findViewById<TextView>(R.id.tvHeaderSubLabel)
        private val clBuyers = view.findViewById<CardView>(R.id.clBuyers)
        private val rvBuyers = view.findViewById<RecyclerView>(R.id.rvBuyers)
        private val ivFbBanner = view.findViewById<ImageView>(R.id.ivFbBannerWidget)
        private val btnHeaderGetBuyers = view.findViewById<MaterialButton>(R.id.btnHeaderGetBuyers)

        init {
            rvBuyers?.adapter = adapter
        }

        fun bindTo(widgetsItem: WidgetsItem) {

            widgetsItem.data?.let { values ->
                if (!values.task_label.isNullOrEmpty()) {
                    tvTitleHeader.visibility = View.VISIBLE
                    tvTitleHeader.text = values.task_label
                } else {
                    tvTitleHeader.visibility = View.GONE
                }
                tvTitleHeader.text = values.task_label

                // The banner is shown whenever banner_image is non-null, even if it is empty.
                if (values.banner_image == null) {
                    ivFbBanner.visibility = View.GONE
                } else {
                    ivFbBanner.visibility = View.VISIBLE
                    Glide.with(context).load(values.banner_image).into(ivFbBanner)
                    // The redirection link is read from the data captured at bind time. A tap does
                    // nothing when that link is null.
                    ivFbBanner.setSafeOnClickListener {
                        values.redirection_link?.let { redirectionUrl ->
                            listener.onFbBannerClicked(redirectionUrl)
                        }
                    }
                }
                tvHeaderLabel.text = values.label
                tvHeaderSubLabel.text = values.subLabel
                Glide.with(context).load(values.icon_url).into(ivLogo)
                Glide.with(context).load(values.bg_url).into(ivBackground)

                // The buyers card is hidden for both null and empty lists. The adapter is only
                // updated when there is something to show.
                if (!values.buyersList.isNullOrEmpty()) {
                    clBuyers.visibility = View.VISIBLE
                    adapter.buyers = values.buyersList
                } else
                    clBuyers.visibility = View.GONE
                if (values.showGetBuyerButton == true) {
                    btnHeaderGetBuyers.visibility = View.VISIBLE
                    btnHeaderGetBuyers.text = values.buttonText
                    btnHeaderGetBuyers.setSafeOnClickListener {
                        listener.onClickGetBuyers()
                    }
                } else {
                    btnHeaderGetBuyers.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Tutorial card whose call-to-action text opens a video through the listener.
     */
    inner class GetCustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvHeading = view.findViewById<TextView>(R.id.tvHeading)
        private val tvSubHeading = view.findViewById<TextView>(R.id.tvSubHeading)
        private val tvCta = view.findViewById<TextView>(R.id.tvCta)
        private val ivTutorialIcon = view.findViewById<ImageView>(R.id.ivTutorialIcon)

        fun bindTo(widgetsItem: WidgetsItem) {

            widgetsItem.data?.let { values ->
                tvHeading.text = values.heading
                tvSubHeading.text = values.sub_heading
                tvCta.text = values.cta_label
                Glide.with(context).load(values.icon_url).into(ivTutorialIcon)
                // The tap fires only when videoSrcUrl is non-null. The tag "video1" is passed as
                // given, which separates this entry point from the "video2" tag used by
                // WatchVideoViewHolder.
                tvCta.setSafeOnClickListener {
                    values.videoSrcUrl?.let { url ->
                        listener.onWatchVideoClicked(url, "video1")
                    }
                }
            }
        }

    }

    /**
     * Hosts a nested referrals list. Its adapter is created and attached once in init.
     */
    inner class FriendsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val rvFriends = view.findViewById<RecyclerView>(R.id.rvFriends)
        private val adapter = SapV5FriendsAdapter(context, listener)

        init {
            rvFriends.adapter = adapter
        }

        /**
         * A null data or null referrals list leaves the nested adapter with its previous contents.
         */
        fun bindTo(widgetsItem: WidgetsItem) {
            widgetsItem.data?.let { values ->
                values.referrals?.let { list ->
                    adapter.referrals = list
                }

            }
        }

    }

    /**
     * Card showing a video thumbnail, heading and subheading; tapping the card asks the listener
     * to play the video.
     */
    inner class WatchVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val clWatchVideo = view.findViewById<ConstraintLayout>(R.id.clWatchVideo)
        private val ivThumbnailVideo = view.findViewById<ImageView>(R.id.ivThumbnailVideo)
        private val tvVideoTitle = view.findViewById<TextView>(R.id.tvWatchVideoTitle)
        private val tvVideoSubtitle = view.findViewById<TextView>(R.id.tvWatchVideoSubtitle)

        /**
         * The click handler is set once in init rather than in bindTo. For that reason it looks up
         * the widget by position when tapped, not by the item seen at bind time.
         */
        init {
            clWatchVideo.setSafeOnClickListener {
                // When the holder is detached or awaiting layout, adapterPosition is -1.
                // getOrNull(-1) returns null, so the tap is ignored instead of throwing.
                val currentWidget = widgets.getOrNull(adapterPosition)?.data
                currentWidget?.let { data ->
                    data.video?.let { videoData ->
                        videoData.srcUrl?.let { url ->
                            listener.onWatchVideoClicked(url, "video2")
                        }
                    }
                }
            }
        }

        private fun getDataSourceFactory(context: Context): ProgressiveMediaSource.Factory? {
            var factory: ProgressiveMediaSource.Factory? = null
            try {
                if (simpleCache == null) {
                    simpleCache = SimpleCache(File(context.applicationContext.cacheDir, "media1"), LeastRecentlyUsedCacheEvictor(5242880L))
                }
                factory = ProgressiveMediaSource.Factory(CacheDataSourceFactory(simpleCache!!, DefaultHttpDataSourceFactory("ExoplayerDemo")))
            } catch (e: Exception) {
                // release the cache when the factory could not be created
                simpleCache?.release()
            }
            return factory
        }

        /**
         * data.let runs even when data is null. In that case the title and subtitle become null
         * and Glide receives a null thumbnail model.
         */
        fun bindTo(widgetsItem: WidgetsItem) {
            widgetsItem.data.let { values ->
                tvVideoTitle.text = values?.heading
                tvVideoSubtitle.text = values?.sub_heading
                Glide.with(context).load(values?.video?.thumbnailUrl)
                    .into(ivThumbnailVideo)

            }
        }

        private fun playVideo(s: String) {

        }

        fun pauseVideo() {

        }

        fun resumeVideo() {

        }
    }

    /**
     * Gift task card. Its button sends the widget's voucher to the listener.
     */
    inner class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTaskLabel = view.findViewById<TextView>(R.id.tvTaskLabel)
        private val tvGiftHeader = view.findViewById<TextView>(R.id.tvGiftHeader)
        private val tvGiftSubHeader = view.findViewById<TextView>(R.id.tvGiftSubHeader)
        private val ivTask = view.findViewById<ImageView>(R.id.ivTask)
        private val tvGiftTaskLabel = view.findViewById<TextView>(R.id.tvGiftTaskLabel)
        private val btnTaskWhatsApp = view.findViewById<MaterialButton>(R.id.btnTaskWhatsApp)

        fun bindTo(widgetsItem: WidgetsItem) {
            // This uses let without a safe call, so a null data object still binds, setting every
            // text to null.
            widgetsItem.data.let { data ->
                tvTaskLabel.text = data?.label
                tvGiftHeader.text = data?.heading
                tvGiftSubHeader.text = data?.sub_heading
                tvGiftTaskLabel.text = data?.task_label
                Glide.with(context).load(data?.imageUrl).into(ivTask)
                btnTaskWhatsApp.text = data?.buttonText
                // The voucher is read from widgetsItem when tapped. Nothing happens if data or
                // voucher is null.
                btnTaskWhatsApp.setSafeOnClickListener {
                    widgetsItem.data?.voucher?.let { voucher ->
                        listener.onClickShareGift(voucher)
                    }
                }
            }

        }

    }

    /**
     * Choose-and-share task card whose button calls the listener without passing any data.
     */
    inner class ChooseShareViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvCnSHeader = view.findViewById<TextView>(R.id.tvCnSHeader)
        private val tvCnSSubHeader = view.findViewById<TextView>(R.id.tvCnSSubHeader)
        private val ivCnS = view.findViewById<ImageView>(R.id.ivCnS)
        private val tvCnSTaskLabel = view.findViewById<TextView>(R.id.tvCnSTaskLabel)
        private val btnCnSWhatsApp = view.findViewById<MaterialButton>(R.id.btnCnSWhatsApp)

        fun bindTo(widgetsItem: WidgetsItem) {

            widgetsItem.data.let { data ->
                tvCnSHeader.text = data?.heading
                tvCnSSubHeader.text = data?.sub_heading
                tvCnSTaskLabel.text = data?.task_label
                Glide.with(context).load(data?.imageUrl)
                    .into(ivCnS)
                btnCnSWhatsApp.text = data?.buttonText
                // The listener is re-set on every bind. Because it takes no arguments, every
                // holder of this type triggers the same action.
                btnCnSWhatsApp.setSafeOnClickListener {
                    listener.onClickChooseAndShare()
                }
            }
        }
    }

    /**
     * Task card with a horizontal product strip and a WhatsApp share button.
     */
    inner class ShareProductsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvProductHeader = view.findViewById<TextView>(R.id.tvProductHeader)
        private val rvLevel1Products = view.findViewById<RecyclerView>(R.id.rvLevel1Products)
        private val clLevelProduct = view.findViewById<ConstraintLayout>(R.id.clLevelProduct)
        private val tvProductTaskLabel = view.findViewById<TextView>(R.id.tvProductTaskLabel)
        private val btnProductWhatsApp = view.findViewById<MaterialButton>(R.id.btnProductWhatsApp)
        private var adapter = HorizontalProductAdapter(context, clickListener)
        /**
         * This holds the products from the latest bind. It is null when the widget carried no
         * product list.
         */
        var list: ArrayList<DetailedProduct>? = null


        init {
            // The horizontal layout manager is attached once per holder; bindTo replaces the
            // adapter on every bind.
            setProductRv()
        }

        private fun setProductRv() {
            rvLevel1Products.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvLevel1Products.adapter = adapter
        }

        /**
         * Besides the product strip, this binds the header, task label and button text. The button
         * is wired only when there are products to share.
         */
        fun bindTo(widgetsItem: WidgetsItem) {
            // The container is made visible on every bind, so a recycled holder always shows it.
            clLevelProduct.visibility = View.VISIBLE
            widgetsItem.data.let { data ->
                tvProductHeader.text = data?.heading
                tvProductTaskLabel.text = data?.task_label
                btnProductWhatsApp.text = data?.buttonText
                list = data?.displayProductList as ArrayList<DetailedProduct>?
                // addProductList only appends, so each bind starts a fresh adapter: a rebound or recycled
                // holder shows only this widget's products.
                adapter = HorizontalProductAdapter(context, clickListener)
                rvLevel1Products.adapter = adapter
                if (list != null && list!!.isNotEmpty()) {
                    list?.let {
                        adapter.addProductList(it)
                    }
                    // The files and link message are read from widgetsItem when tapped, and either
                    // may reach the listener as null.
                    btnProductWhatsApp.setSafeOnClickListener {
                        val files = widgetsItem.data?.whatsapp?.fileList
                        val linkMessage = widgetsItem.data?.linkShare?.message
                        listener.onClickShareTodayProduct(
                            files,
                            linkMessage
                        )
                    }
                } else {
                    // Clearing the handler stops a recycled holder from keeping an earlier
                    // widget's share action when this widget has no products.
                    btnProductWhatsApp.setOnClickListener(null)
                }
            }

        }

    }

    /**
     * Expert contact card with profile details, a WhatsApp button and a request-call button.
     */
    inner class ContactSaheliExpertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvExpertSaheliTitle = view.findViewById<TextView>(R.id.tvExpertSaheliTitle)
        private val ivProfile = view.findViewById<ImageView>(R.id.ivProfile)
        private val tvName = view.findViewById<TextView>(R.id.tvName)
        private val tvDesignation = view.findViewById<TextView>(R.id.tvDesignation)
        private val tvEarningLabel = view.findViewById<TextView>(R.id.tvEarningLabel)
        private val tvEarning = view.findViewById<TextView>(R.id.tvEarning)
        private val tvExperienceLabel = view.findViewById<TextView>(R.id.tvExperienceLabel)
        private val tvExperience = view.findViewById<TextView>(R.id.tvExperience)
        private val btnTalkOnWhatsapp = view.findViewById<MaterialButton>(R.id.btnTalkOnWhatsapp)
        private val btnRequestCall = view.findViewById<TextView>(R.id.btnRequestCall)

        fun bindTo(widgetsItem: WidgetsItem) {
            // If data or contactExpertSaheli is null, nothing is rebound, and a recycled holder
            // keeps the previous expert's details.
            widgetsItem.data?.let { values ->
                values.contactExpertSaheli?.let { expert ->
                    tvExpertSaheliTitle.text = expert.title
                    Glide.with(context).load(expert.profile_image_url).into(ivProfile)
                    tvName.text = expert.name
                    tvDesignation.text = expert.designation
                    tvEarningLabel.text = expert.earning_title
                    tvEarning.text = expert.earning
                    tvExperienceLabel.text = expert.experience_title
                    tvExperience.text = expert.experience
                    btnTalkOnWhatsapp.text = expert.talk_on_whatsapp_cta
                    btnRequestCall.text = expert.request_callback_cta
                    // A callback is requested only when phone_number is non-null.
                    btnRequestCall.setSafeOnClickListener {
                        expert.phone_number?.let { number ->
                            listener.onExpertSaheliRequestCall(number)
                        }
                    }
                    // Unlike the call button, this passes the WhatsApp URL, phone number and name
                    // to the listener even when any of them is null.
                    btnTalkOnWhatsapp.setSafeOnClickListener {
                        listener.onExpertSaheliWhatsapp(
                            expert.whatsapp_talk_url,
                            expert.phone_number,
                            expert.name
                        )
                    }
                }
            }
        }
    }

    /**
     * Referral intro card with an optional background colour, optional subtitle, optional styled
     * count, a screen-fitted thumbnail and a play button.
     */
    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val clVideo = view.findViewById<ConstraintLayout>(R.id.clVideo)
        private val tvVideoTitle = view.findViewById<TextView>(R.id.tvVideoTitle)
        private val tvVideoSubtitle = view.findViewById<TextView>(R.id.tvVideoSubtitle)
        private val tvFriendCount = view.findViewById<TextView>(R.id.tvFriendCount)
        private val ivVideo = view.findViewById<ImageView>(R.id.ivVideo)
        private val ivPlay = view.findViewById<ImageView>(R.id.ivPlay)
        /**
         * This holds the Glide target of the latest thumbnail request so the next bind can cancel
         * it.
         */
        private var thumbnailTarget: SimpleTarget<Bitmap>? = null

        /**
         * Loads the image as a Bitmap and sets the view's width and height from the bitmap's own
         * size, scaled so that it never exceeds screenwidth.
         */
        private fun setOriginalImageToImageView(url: String, view: ImageView) {
            var height: Int
            var width: Int
            val builder = Glide.with(context).asBitmap()
            // set the image url as the request's model
            builder.load(url)
            // into returns the anonymous target. It is stored here so that bindTo can clear it
            // later.
            thumbnailTarget = builder
                .error(R.color.light_yellow)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // ratio is how many density-scaled image widths fit in screenwidth. With
                        // screenwidth 1080 and density 3, a 300x200 image gives ratio = 1.2, so it
                        // becomes 900x600. A 500x250 image gives ratio = 0.72, so it becomes 1080 x
                        // (250*3*0.72) = 1080x540.
                        val ratio = screenwidth / (density * resource.width.toFloat())
                        if (ratio > 1) {
                            width = (resource.width * density).roundToInt()
                            height = (resource.height * density).roundToInt()
                        } else {
                            width = screenwidth
                            height = (((resource.height * density) * ratio)).roundToInt()
                        }

                        view.setImageBitmap(resource)
                        // The layout parameters are changed in place after the bitmap is set; the
                        // view's existing LayoutParams object is reused.
                        view.layoutParams.height = height
                        view.layoutParams.width = width
                    }

                })
        }

        /**
         * Binds label, subtitle, count, thumbnail and play action from data. If data is null,
         * nothing changes.
         */
        fun bindTo(widgetsItem: WidgetsItem) {
            // The background colour is applied only when backgroundColor is non-null. Otherwise
            // the container keeps its current background.
            widgetsItem.data?.let { values ->
                values.backgroundColor?.let { bgColor ->
                    clVideo.setBackgroundColor(Color.parseColor(bgColor))
                }
                tvVideoTitle.text = values.label

                // An empty subtitle hides the view. A whitespace-only subtitle such as "  " is
                // still shown, unlike the count below.
                if (values.subLabel.isNullOrEmpty()) {
                    tvVideoSubtitle.visibility = View.GONE
                } else {
                    tvVideoSubtitle.visibility = View.VISIBLE
                    tvVideoSubtitle.text = values.subLabel
                }

                // isNullOrBlank hides the count for null, empty or whitespace-only values, so "  "
                // hides it while "3" shows it.
                if (values.count.isNullOrBlank()) {
                    tvFriendCount.visibility = View.GONE
                } else {
                    tvFriendCount.visibility = View.VISIBLE
                    tvFriendCount.text = values.count

                    try {
                        values.countStyle?.textColor?.let { textColor ->
                            tvFriendCount.setTextColor(Color.parseColor(textColor))
                        }
                        values.countStyle?.backgroundColor?.let { bgColor ->
                            tvFriendCount.setBackgroundColor(Color.parseColor(bgColor))
                        }
                    } catch (e: Exception) {
                        // invalid color strings are ignored
                    }


                }

                // Cancelling the earlier request stops a thumbnail from a previous binding of this
                // recycled holder from arriving late and overwriting the new image or size.
                thumbnailTarget?.let { Glide.with(context).clear(it) }
                if (values.video?.thumbnailUrl.isNullOrEmpty())
                    ivVideo.visibility = View.GONE
                else {
                    ivVideo.visibility = View.VISIBLE
                    values.video?.thumbnailUrl?.let { thumbnailUrl ->
                        setOriginalImageToImageView(thumbnailUrl, ivVideo)
                    }
                }

                // The play tap passes srcUrl to onClickOnPlayVideo. It does nothing when the video
                // or its URL is null.
                ivPlay.setSafeOnClickListener {
                    values.video?.srcUrl?.let { link ->
                        listener.onClickOnPlayVideo(link)
                    }
                }

            }
        }
    }

    /**
     * Fallback holder for view types with no dedicated layout. It is never bound.
     */
    inner class NonMatchingItem(view: View) : RecyclerView.ViewHolder(view)

    /**
     * This is set only in onCreateViewHolder for type 4, and is null until such a row is created.
     */
    var watchVideoViewHolder: WatchVideoViewHolder? = null
    var simpleCache: SimpleCache? = null
    /**
     * The call is forwarded to the stored watch-video holder, and is skipped when none has been
     * created.
     */
    fun pauseVideo() {
        watchVideoViewHolder?.pauseVideo()
    }

    fun resumeVideo() {
        watchVideoViewHolder?.resumeVideo()
    }
}
