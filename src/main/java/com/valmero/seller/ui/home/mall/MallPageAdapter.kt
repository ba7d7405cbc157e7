/*
 * Builds a mall page from a list of server widgets. Each widget is mapped to a view type code from
 * its type, layout and orientation strings, and each code has its own holder class and layout.
 * Most holders host a child RecyclerView and hand it the widget's entities, short id, title and
 * list position. The banner and standalone collection holders fill fixed views directly. Taps
 * leave through the listener interfaces passed to the constructor. The code is worked out again in
 * onBindViewHolder, so the entry at a position must not change without a notify call.
 */
package com.valmero.seller.ui.home.mall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.Widget
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV1Adapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV2Adapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupGridAdapter
import com.valmero.seller.ui.home.mall.child_adapters.VideoCaraouselAdapter
import com.valmero.seller.utils.AspectRatioImageView
import com.valmero.seller.utils.ItemOffsetDecoration
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

private const val COUPON_GROUP : String = "coupon_group\u00ac"

/**
 * Takes one listener for each kind of child list, plus the banner, cross-link and
 * single-collection listeners. The holders are inner classes so they can reach these listeners and
 * context directly.
 */
class MallPageAdapter(private val collectionCaraouselItemClickListener: CustomerProductGroupCaraouselAdapter.CollectionCaraouselItemClickListener,
                      private val collectionGridV1ItemClickListener: CustomerProductGroupGridV1Adapter.CollectionGridV1ItemClickListener,
                      private val collectionGridV2ItemClickListener: CustomerProductGroupGridV2Adapter.CollectionGridV2ItemClickListener,
                      private val productCaraouselItemClickListener: ProductGroupCaraouselAdapter.ProductCaraouselItemClickListener,
                      private val productGridItemClickListener: ProductGroupGridAdapter.ProductGridItemClickListener,
                      private val videoCaraouselItemClickListener: VideoCaraouselAdapter.VideoCaraouselItemClickListener,
                      val bannerClickListener: BannerClickListener,
                      val crossLinkClickListener: CrossLinkClickListener,
                      val singleCollectionListener: SingleCollectionListener,
                      private val context: Context,
                      private val prefs: ValmeRoSharedPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list for every position. This class only ever appends to it. It is
     * public, so a caller that edits it directly must also notify the adapter.
     */
    var widgets = ArrayList<Widget>()


    /**
     * The codes returned by getItemViewType. Code -1 gives the empty placeholder row. Each other
     * code picks exactly one holder class in onCreateViewHolder.
     */
    companion object {
        const val ITEM_VIEW_TYPE_EMPTY = -1
        const val ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP = 0
        const val ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V1 = 1
        const val ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V2 = 2
        const val ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V3 = 3
        const val ITEM_VIEW_TYPE_DEAL_GROUP = 4
        const val ITEM_VIEW_TYPE_DEAL_GROUP_1 = 5
        const val ITEM_VIEW_TYPE_PRODUCT_GROUP = 6
        const val ITEM_VIEW_TYPE_PRODUCT_GROUP_1 = 7
        const val ITEM_VIEW_TYPE_VIDEO_GROUP = 8
        const val ITEM_VIEW_TYPE_CROSS_GROUP = 9
        const val ITEM_VIEW_TYPE_COUPON_GROUP = 10
        const val ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_V = 11
        const val ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_H = 12
    }

    /**
     * Works in two steps. A widget whose entities are null or empty gets -1 before its type string
     * is read. Otherwise type and layout choose the code. For example, product_group with layout
     * grid gives 7, and with carousel or any other layout gives 6. deal_group with grid gives 4,
     * and otherwise 5. banner_cross_link gives 9, and video_group gives 8. Any type not listed
     * gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val current = widgets[position]
        // This early exit is why the banner and cross-link holders can read entities[0] without
        // checking the size first.
        if(current.entities == null || current.entities.isEmpty()){
            return -1
        }else if(widgets[position].entities.isNotEmpty()){
            return when(widgets[position].type){
                "product_group" -> {
                    return if(widgets[position].layout == "carousel"){
                        ITEM_VIEW_TYPE_PRODUCT_GROUP
                    }else if(widgets[position].layout == "grid"){
                        ITEM_VIEW_TYPE_PRODUCT_GROUP_1
                    }else{
                        ITEM_VIEW_TYPE_PRODUCT_GROUP
                    }
                }
                "deal_group" -> {
                    return if(widgets[position].layout == "grid"){
                        ITEM_VIEW_TYPE_DEAL_GROUP
                    }else{
                        ITEM_VIEW_TYPE_DEAL_GROUP_1
                    }
                }
                "video_group" -> {
                    return ITEM_VIEW_TYPE_VIDEO_GROUP
                }
                "banner_cross_link" -> {
                    return ITEM_VIEW_TYPE_CROSS_GROUP
                }
                "cust_prod_group" -> {
                    // Any layout other than banner, grid_v2 or grid_v1, including null, falls to
                    // the plain carousel code 0.
                    return when (widgets[position].layout) {
                        "banner" -> {
                            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V3
                        }
                        "grid_v2" -> {
                            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V2
                        }
                        "grid_v1" -> {
                            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V1
                        }
                        else -> {
                            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP
                        }
                    }
                }
                "coupon_group¬" ->{
                    return ITEM_VIEW_TYPE_COUPON_GROUP
                }
                "collection_standalone" ->{
                    // Only layout grid_1x3 with orientation vertical or horizontal gives a real
                    // row, code 11 or 12. Any other layout or orientation of a
                    // collection_standalone widget ends at -1 on the line after this if.
                    if(widgets[position].layout == "grid_1x3"){
                        return when (widgets[position].orientation) {
                            "vertical" -> {
                                ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_V
                            }
                            "horizontal" -> {
                                ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_H
                            }
                            else -> {
                                ITEM_VIEW_TYPE_EMPTY
                            }
                        }
                    }
                    ITEM_VIEW_TYPE_EMPTY
                }
                else -> {
                    return ITEM_VIEW_TYPE_EMPTY
                }
            }
        }else{
            return ITEM_VIEW_TYPE_EMPTY
        }
    }

    override fun getItemCount() = widgets.size

    /**
     * Appends rather than replaces, so pages loaded one after another stack up in order.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    fun addWidgetsList(list: List<Widget>) {
        widgets.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again from widgets[position], so the casts below hold only while
        // that entry still matches the one the holder was created for. Types with no branch here
        // are created but not bound.
        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP -> {
                (holder as CustomerProductGroupCaraouselViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V1 -> {
                (holder as CustomerProductGroupGridV1ViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V2 -> {
                (holder as CustomerProductGroupGridV2ViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V3 -> {
                (holder as CustomerProductGroupBannerViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_PRODUCT_GROUP -> {
                (holder as ProductGroupCaraouselViewHolder).bindTo(widgets[position],position)
            }
            ITEM_VIEW_TYPE_PRODUCT_GROUP_1 -> {
                (holder as ProductGroupGridViewHolder).bindTo(widgets[position],position)
            }
            // Deal and coupon rows are created as NonMatchingItem, which has nothing to bind, so
            // these branches are left empty.
            ITEM_VIEW_TYPE_DEAL_GROUP -> {

            }
            ITEM_VIEW_TYPE_DEAL_GROUP_1 -> {

            }
            ITEM_VIEW_TYPE_CROSS_GROUP -> {
                (holder as CrossViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_VIDEO_GROUP -> {
                (holder as VideoCaraouselViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_COUPON_GROUP -> {

            }
            ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_V -> {
                (holder as CollectionSingleVerticalViewHolder).bindTo(widgets[position], position)
            }
            ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_H -> {
                (holder as CollectionSingleHorizontalViewHolder).bindTo(widgets[position], position)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Each code inflates its own layout. The deal codes, the coupon code and every unknown code,
     * -1 included, share item_non_matching through NonMatchingItem. The holder class made here for
     * a code must match the cast that onBindViewHolder uses for that same code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP -> {
                CustomerProductGroupCaraouselViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_collection_caraousel, parent, false))
            }
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V1 -> {
                CustomerProductGroupGridV1ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_collection_gridv1, parent, false))
            }
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V2 -> {
                CustomerProductGroupGridV2ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_collection_gridv2, parent, false))
            }
            ITEM_VIEW_TYPE_CUSTOMER_PRODUCT_GROUP_V3 -> {
                CustomerProductGroupBannerViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_collection_banner, parent, false))
            }
            ITEM_VIEW_TYPE_PRODUCT_GROUP -> {
                ProductGroupCaraouselViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_product_caraousel, parent, false))
            }
            ITEM_VIEW_TYPE_PRODUCT_GROUP_1 -> {
                ProductGroupGridViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_product_grid, parent, false))
            }
            ITEM_VIEW_TYPE_DEAL_GROUP -> {
                NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))
            }
            ITEM_VIEW_TYPE_DEAL_GROUP_1 -> {
                NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))
            }
            ITEM_VIEW_TYPE_VIDEO_GROUP -> {
                VideoCaraouselViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_mall_video_caroausel, parent, false))
            }
            ITEM_VIEW_TYPE_CROSS_GROUP -> {
                CrossViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.item_mall_crosslink,
                    parent,
                    false
                ))
            }
            ITEM_VIEW_TYPE_COUPON_GROUP -> {
                NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))
            }
            ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_V -> {
                CollectionSingleVerticalViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.item_mall_collection_single_vertical,
                        parent,
                        false
                ))
            }
            ITEM_VIEW_TYPE_COLLECTION_STANDALONE_SINGLE_H-> {
                CollectionSingleHorizontalViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.item_mall_collection_single_horizontal,
                        parent,
                        false
                ))
            }
            else -> {
                NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))
            }
        }
    }

    /**
     * Created once for each recycled view. The child adapter and its horizontal
     * LinearLayoutManager are set up once. After that, bindTo only swaps the header and the child
     * adapter's position, id, name and entities.
     */
    inner class CustomerProductGroupCaraouselViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adapter = CustomerProductGroupCaraouselAdapter(
                collectionCaraouselItemClickListener
                ,context)
        private val rvCollectionCaraousel = itemView.findViewById<RecyclerView>(R.id.rvCollectionCaraousel)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        fun bindTo(widget: Widget, position : Int) {
            // Loading into the same ivIcon makes Glide replace the request left from the row this
            // view showed before it was recycled.
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            // This is the position at bind time. It goes stale if rows move without being bound
            // again.
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
        }

        /**
         * Kotlin runs property initializers and init blocks in the order they are written. This
         * block comes after the adapter and RecyclerView properties, so both are already set here.
         * Moving it above them would read them before they exist.
         */
        init {
            rvCollectionCaraousel.adapter = adapter
            rvCollectionCaraousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Same setup as the carousel holder, but the child list is a grid instead of a horizontal row.
     */
    inner class CustomerProductGroupGridV1ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adapter = CustomerProductGroupGridV1Adapter(
                collectionGridV1ItemClickListener
                ,context)
        private val rvCollectionGridV1 = itemView.findViewById<RecyclerView>(R.id.rvCollectionGridV1)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        fun bindTo(widget: Widget, position : Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
        }

        init {
            // Span count 2 places the entities in two columns. For example, 5 entities fill three
            // rows, and the last row has one cell.
            rvCollectionGridV1.layoutManager = GridLayoutManager(context, 2)
            rvCollectionGridV1.adapter = adapter
        }
    }

    /**
     * Has no header views. The widget shows only as the child grid: two columns, spaced by
     * ItemOffsetDecoration.
     */
    inner class CustomerProductGroupGridV2ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adapter = CustomerProductGroupGridV2Adapter(
                collectionGridV2ItemClickListener
                ,context)
        private val rvCollectionGridV2 = itemView.findViewById<RecyclerView>(R.id.rvCollectionGridV2)

        fun bindTo(widget: Widget, position: Int) {
            adapter.parentPosition = position
            adapter.entities = widget.entities
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
        }

        init {
            rvCollectionGridV2.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
            // Added once, in init. Adding it in bindTo would stack one more decoration on every
            // bind and widen the gaps each time.
            rvCollectionGridV2.addItemDecoration(ItemOffsetDecoration(context, R.dimen.item_offset))
            rvCollectionGridV2.adapter = adapter
        }
    }

    /**
     * Fills a banner from the first entity: six circle images, a count caption, and two click
     * targets that both open that entity.
     */
    inner class CustomerProductGroupBannerViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMallCollectionCount = itemView.findViewById<TextView>(R.id.tvMallCollectionCount)
        private val btnMallCollectionBanner = itemView.findViewById<MaterialButton>(R.id.btnMallCollectionBanner)

        private val ivProductImage1 = itemView.findViewById<CircleImageView>(R.id.ivBannerSub1)
        private val ivProductImage2 = itemView.findViewById<CircleImageView>(R.id.ivBannerSub2)
        private val ivProductImage3 = itemView.findViewById<CircleImageView>(R.id.ivBannerSub3)
        private val ivProductImage4 = itemView.findViewById<CircleImageView>(R.id.ivBannerSub4)
        private val ivProductImage5 = itemView.findViewById<CircleImageView>(R.id.ivBannerSub5)
        private val ivProductImage6 = itemView.findViewById<CircleImageView>(R.id.ivBannerSub6)

        fun bindTo(widget: Widget, position: Int) {
            // This is true for every row that reaches this holder, because empty widgets get code
            // -1. If it were false, only the click listeners would be set.
            if(widget.entities.isNotEmpty()){
                // The six circle images are loaded only when the first entity has at least six
                // product images. With fewer, all six views are cleared.
                if(widget.entities[0].product_images.size>=6){
                    Glide.with(context).load(widget.entities[0].product_images[0].src_url).into(ivProductImage1)
                    Glide.with(context).load(widget.entities[0].product_images[1].src_url).into(ivProductImage2)
                    Glide.with(context).load(widget.entities[0].product_images[2].src_url).into(ivProductImage3)
                    Glide.with(context).load(widget.entities[0].product_images[3].src_url).into(ivProductImage4)
                    Glide.with(context).load(widget.entities[0].product_images[4].src_url).into(ivProductImage5)
                    Glide.with(context).load(widget.entities[0].product_images[5].src_url).into(ivProductImage6)
                }else{
                    listOf(ivProductImage1, ivProductImage2, ivProductImage3, ivProductImage4, ivProductImage5, ivProductImage6)
                        .forEach { Glide.with(context).clear(it) }
                }
                // An empty caption shows the entity count followed by fixed text. Otherwise the
                // caption is used as a format string filled with the first entity's item_count as
                // an Int: a caption of "%d new" with item_count 12 shows "12 new". A null
                // item_count clears the text.
                if(widget.caption.isEmpty()){
                    tvMallCollectionCount.text = widget.entities.size.toString() +" \u0928\u090f \u092a\u094d\u0930\u094b\u0926\u094d\u0915\u094d\u0915\u091f\u094d\u0938 \u0906\u091c"
                }else{
                    tvMallCollectionCount.text = widget.entities[0].item_count?.let {
                        String.format(widget.caption, it.toInt())
                    } ?: ""
                }
            }
            // Both listeners are set again on every bind so they capture this widget. They report
            // the bind-time position, not adapterPosition. Reading entities[0] is safe here only
            // because empty widgets never get this view type.
            itemView.setSafeOnClickListener {
                if(adapterPosition != RecyclerView.NO_POSITION){
                    bannerClickListener.onViewTopProductsOnBannerItemClick(position, widget.entities[0].short_id)
                }
            }
            btnMallCollectionBanner.setSafeOnClickListener {
                if(adapterPosition != RecyclerView.NO_POSITION){
                    bannerClickListener.onViewTopProductsOnBannerItemClick(position, widget.entities[0].short_id)
                }
            }

        }
    }


    /**
     * Unlike the other holders, this one builds a new child adapter and layout manager on every
     * bind. ProductGroupCaraouselAdapter takes the widget's icon and title in its constructor, so
     * it cannot be reused for another widget.
     */
    inner class ProductGroupCaraouselViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private lateinit var adapter: ProductGroupCaraouselAdapter
        private val rvMallProductCaraousel = itemView.findViewById<RecyclerView>(R.id.rvMallProductCaraousel)

        fun bindTo(widget: Widget, position: Int) {
            adapter = ProductGroupCaraouselAdapter(widget.icon_url, widget.title, productCaraouselItemClickListener, context)
            rvMallProductCaraousel.run {
                // Inside run the receiver is the RecyclerView, and a bare context would resolve to
                // the RecyclerView's own context. Qualifying with this@MallPageAdapter picks the
                // adapter's context instead.
                layoutManager = LinearLayoutManager(this@MallPageAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                // A bare adapter here would name the RecyclerView's own adapter property, so the
                // holder's field is reached through this@ProductGroupCaraouselViewHolder.
                adapter = this@ProductGroupCaraouselViewHolder.adapter
            }
            // Inside this run, the names refer to the child adapter's properties, not to this
            // holder's.
            adapter.run {
                parentPosition = position
                widgetId = widget.short_id
                widgetName = widget.title
                entities = widget.entities
            }
            // The same fixed background colour is applied on every bind, whatever the widget's
            // styles say.
            rvMallProductCaraousel.setBackgroundColor(Color.parseColor("#e3f4fe"))
        }
    }

    /**
     * Shows the widget icon and title above a two-column child grid. This child adapter lasts as
     * long as the holder.
     */
    inner class ProductGroupGridViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val adapter = ProductGroupGridAdapter(productGridItemClickListener, context)
        private val rvMallProductGrid = itemView.findViewById<RecyclerView>(R.id.rvMallProductGrid)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        fun bindTo(widget: Widget, position: Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.run {
                parentPosition = position
                widgetId = widget.short_id
                widgetName = widget.title
                entities = widget.entities
            }
        }

        init {
            rvMallProductGrid.run {
                // Qualified for the same reason as in the carousel holder: inside run, the
                // RecyclerView's own context would win.
                layoutManager = GridLayoutManager(this@MallPageAdapter.context, 2)
                adapter = this@ProductGroupGridViewHolder.adapter
            }
        }
    }

    /**
     * Shows a horizontal carousel of the widget's video entities, with the widget icon and title
     * above it.
     */
    inner class VideoCaraouselViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val adapter = VideoCaraouselAdapter(videoCaraouselItemClickListener, context)
        private val rvMallVideoCaraousel = itemView.findViewById<RecyclerView>(R.id.rvMallVideoCaraousel)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        fun bindTo(widget: Widget, position: Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.run {
                parentPosition = position
                widgetId = widget.short_id
                entities = widget.entities
                widgetName = widget.title
            }
        }

        init {
            rvMallVideoCaraousel.run {
                // Here the adapter is set before the layout manager. RecyclerView accepts either
                // order.
                adapter = this@VideoCaraouselViewHolder.adapter
                layoutManager = LinearLayoutManager(this@MallPageAdapter.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Placeholder holder for -1, the deal codes, the coupon code and every unknown code. It binds
     * nothing, so the row shows the static item_non_matching layout.
     */
    inner class NonMatchingItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Shows the first entity's image as a cross link and reports taps on it.
     */
    inner class CrossViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivCollection: ImageView = itemView.findViewById(R.id.ivCollection)


        fun bindTo(widget: Widget,position: Int) {
            // Both loads target ivCollection. Starting a new Glide request on a view replaces the
            // one already running there, so the src_url image is the one left showing.
            Glide.with(context).load(widget.entities[0].preview_url).into(ivCollection)
            Glide.with(context).load(widget.entities[0].src_url).into(ivCollection)

            // Reads adapterPosition at click time, unlike the banner holder. It sends the first
            // entity's link fields and the widget's short id, and passes an empty string as the
            // fourth argument.
            ivCollection.setSafeOnClickListener {
                if(adapterPosition != RecyclerView.NO_POSITION){
                    crossLinkClickListener.onCrossLinkItemClick(adapterPosition,
                        widget.entities[0].link,
                        widget.title,
                        "",
                        widget.entities[0].redirection_link_type,
                        widget.entities[0].redirection_link,
                        widget.short_id
                    )
                }
            }
        }
    }

    /**
     * Shows a standalone collection as three product cards plus a navigate card, styled from the
     * widget's colours and background image. Products 0 to 2 are indexed without checks, so
     * widget.entity.products must hold at least three items or bind throws.
     */
    inner class CollectionSingleHorizontalViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val cvImage1 = itemView.findViewById<CardView>(R.id.cvImage1)
        private val cvImage2 = itemView.findViewById<CardView>(R.id.cvImage2)
        private val cvImage3 = itemView.findViewById<CardView>(R.id.cvImage3)
        private val cvNavigateToDeals = itemView.findViewById<CardView>(R.id.cvNavigateToDeals)

        /**
         * Image slots for the three products. ivImage1 belongs to the large first card.
         */
        private val ivImage1 = itemView.findViewById<AspectRatioImageView>(R.id.ivThumbnail1)
        private val ivImage2 = itemView.findViewById<AspectRatioImageView>(R.id.ivThumbnail2)
        private val ivImage3 = itemView.findViewById<AspectRatioImageView>(R.id.ivThumbnail3)

        /**
         * Only the first product's title is shown. The other two cards show only a price.
         */
        private val tvTitle1 = itemView.findViewById<TextView>(R.id.tvTitle1)
        private val tvPrice1 = itemView.findViewById<TextView>(R.id.tvPrice1)
        private val tvPrice2 = itemView.findViewById<TextView>(R.id.tvPrice2)
        private val tvPrice3 = itemView.findViewById<TextView>(R.id.tvPrice3)
        private val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        private val tvWidgetSubLabel = itemView.findViewById<TextView>(R.id.tvWidgetSubText)
        private val tvWidgetLabel = itemView.findViewById<TextView>(R.id.tvWidgetText)
        private val llRootView = itemView.findViewById<LinearLayout>(R.id.llRootViewSingle)
        private val tvViewAllSale = itemView.findViewById<TextView>(R.id.tvViewAllSale)
        /**
         * Gets the background image from the custom Glide target in bindTo.
         */
        val llTitle = itemView.findViewById<LinearLayout>(R.id.llTitle)

        @SuppressLint("SetTextI18n")
        fun bindTo(widget: Widget, position: Int) {
            val products = widget.entity.products
            // A fixed English label, which is why SetTextI18n is suppressed on this method.
            tvViewAllSale.text = "View All"

            tvTitle1.text = products[0].title
            // Each product card sends its index (0, 1 or 2) and fires only when that product's
            // short_id is non-null. The short_id fills both collectionId and collectionShortId.
            // The widget title fills both linkText and linkType.
            cvImage1.setSafeOnClickListener {
                products[0].short_id?.let { it1 ->
                    singleCollectionListener.onCardClicked(0, position,
                        widget.orientation, it1,
                        widget.short_id,
                        products[0].title,
                        it1
                    ,products[0].sku_short_id,
                        widget.title,widget.title)

                }
            }
            cvImage2.setSafeOnClickListener {
                products[1].short_id?.let { it1 ->
                    singleCollectionListener.onCardClicked(1, position,
                        widget.orientation, it1,
                        widget.short_id,
                        products[1].title,
                        it1
                    ,products[1].sku_short_id,
                        widget.title,widget.title)

                }
            }
            cvImage3.setSafeOnClickListener {
                products[2].short_id?.let { it1 ->
                    singleCollectionListener.onCardClicked(2, position,
                        widget.orientation, it1,
                        widget.short_id,
                        products[2].title,
                        it1,
                        products[2].sku_short_id,
                        widget.title,widget.title)

                }
            }
            // The navigate card reports index 3, one past the product cards, and sends the
            // collection entity's short_id.
            cvNavigateToDeals.setSafeOnClickListener {
                singleCollectionListener.onNavigateClicked(3, position, widget.entity.short_id,widget.short_id,widget.title,widget.title)
            }

            // All styling sits in one try. If Color.parseColor rejects a colour string, the catch
            // skips the rest of the block. A bad text_color therefore also skips the text colours,
            // the outlined border and the background image, while the product images and texts
            // below still load.
            try {
                widget.styles?.let {
                    // A null background_color leaves the root's current background unchanged.
                    if(it.background_color != null){
                        val colorValue = Color.parseColor(it.background_color)
                        llRootView.setBackgroundColor(colorValue)
                    }
                }
                val colorValue = Color.parseColor(widget.styles?.text_color)

                tvWidgetLabel.setTextColor(colorValue)
                tvWidgetSubLabel.setTextColor(colorValue)
                tvCount.setTextColor(colorValue)
                tvViewAllSale.setTextColor(colorValue)

                // Gives the navigate card an outlined look: transparent fill, a 10px corner radius
                // and a 2px border in the text colour.
                val shape = GradientDrawable()
                shape.setColor(Color.TRANSPARENT)
                shape.cornerRadius = 10F
                shape.setStroke(2, colorValue)
                cvNavigateToDeals.setBackgroundDrawable(shape)

                // A CustomTarget lets the image become the title row's background instead of
                // filling an ImageView. DiskCacheStrategy.DATA caches the downloaded source data,
                // not the resized result.
                Glide.with(itemView.context)
                    .load(widget.background_image?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Drawable>(){
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            llTitle?.background = resource
                        }
                        // Nothing is undone when Glide clears this target, so the last drawable
                        // stays on as the background.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })

            } catch (e: Exception) {
            }
            // The large first card loads the w_480 image and the two smaller cards load w_240. A
            // missing image_map or size gives Glide a null model.
            Glide.with(itemView.context)
                    .load(products[0].image_map?.w_480?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivImage1)
            Glide.with(itemView.context)
                    .load(products[1].image_map?.w_240?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivImage2)
            Glide.with(itemView.context)
                    .load(products[2].image_map?.w_240?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivImage3)
            // The rs_price string is used as a format string and filled with the product's
            // selling_price.
            tvPrice1.text = String.format(context.getString(R.string.rs_price), products[0].selling_price)
            tvPrice2.text = String.format(context.getString(R.string.rs_price), products[1].selling_price)
            tvPrice3.text = String.format(context.getString(R.string.rs_price), products[2].selling_price)

            // For example, a remaining_product_count of 12 shows "+ 12".
            tvCount.text = "+ ${widget.entity.remaining_product_count}"
            tvWidgetLabel.text = widget.title
            tvWidgetSubLabel.text = widget.subtitle
        }
    }

    /**
     * Binds the same way as the horizontal holder, but uses a different layout and the root id
     * llRootView.
     */
    inner class CollectionSingleVerticalViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val cvImage1 = itemView.findViewById<CardView>(R.id.cvImage1)
        private val cvImage2 = itemView.findViewById<CardView>(R.id.cvImage2)
        private val cvImage3 = itemView.findViewById<CardView>(R.id.cvImage3)
        private val cvNavigateToDeals = itemView.findViewById<CardView>(R.id.cvNavigateToDeals)

        private val ivImage1 = itemView.findViewById<AspectRatioImageView>(R.id.ivThumbnail1)
        private val ivImage2 = itemView.findViewById<AspectRatioImageView>(R.id.ivThumbnail2)
        private val ivImage3 = itemView.findViewById<AspectRatioImageView>(R.id.ivThumbnail3)

        private val tvTitle1 = itemView.findViewById<TextView>(R.id.tvTitle1)
        private val tvPrice1 = itemView.findViewById<TextView>(R.id.tvPrice1)
        private val tvPrice2 = itemView.findViewById<TextView>(R.id.tvPrice2)
        private val tvPrice3 = itemView.findViewById<TextView>(R.id.tvPrice3)
        private val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        private val tvWidgetSubLabel = itemView.findViewById<TextView>(R.id.tvWidgetSubText)
        private val tvWidgetLabel = itemView.findViewById<TextView>(R.id.tvWidgetText)
        private val llRootView = itemView.findViewById<LinearLayout>(R.id.llRootView)
        private val tvViewAllSale = itemView.findViewById<TextView>(R.id.tvViewAllSale)
        val llTitle = itemView.findViewById<LinearLayout>(R.id.llTitle)

        @SuppressLint("SetTextI18n")
        fun bindTo(widget: Widget, position: Int) {
            tvViewAllSale.text = "View All"

            val products = widget.entity.products
            widget.let {
                // widget.let only groups the listener setup. The lambdas name widget directly, not
                // it.
                cvImage1.setSafeOnClickListener {
                    products[0].short_id?.let { it1 ->
                        singleCollectionListener.onCardClicked(0, position,
                            widget.orientation, it1,
                            widget.short_id,
                            products[0].title,
                            it1
                        ,products[0].sku_short_id,
                            widget.title,widget.title)

                    }
                }
                cvImage2.setSafeOnClickListener {
                    products[1].short_id?.let { it1 ->
                        singleCollectionListener.onCardClicked(1, position,
                            widget.orientation, it1,
                            widget.short_id,
                            products[1].title,
                            it1
                        ,products[1].sku_short_id,
                            widget.title,widget.title)

                    }
                }
                cvImage3.setSafeOnClickListener {
                    products[2].short_id?.let { it1 ->
                        singleCollectionListener.onCardClicked(2, position,
                            widget.orientation, it1,
                            widget.short_id,
                            products[2].title,
                            it1,
                            products[2].sku_short_id,
                            widget.title,widget.title)

                    }
                }
                cvNavigateToDeals.setSafeOnClickListener {
                    singleCollectionListener.onNavigateClicked(3, position, widget.entity.short_id,widget.short_id,widget.title,widget.title)
                }

            }
            // Same single try as in the horizontal holder. A colour parse failure skips the text
            // colours, the border and the background image.
            try {
                widget.styles?.let {
                    if(it.background_color != null){
                        val colorValue = Color.parseColor(it.background_color)
                        llRootView.setBackgroundColor(colorValue)
                    }
                }
                val colorValue = Color.parseColor(widget.styles?.text_color)
                tvWidgetLabel.setTextColor(colorValue)
                tvWidgetSubLabel.setTextColor(colorValue)
                tvCount.setTextColor(colorValue)
                tvViewAllSale.setTextColor(colorValue)

                val shape = GradientDrawable()
                shape.setColor(Color.TRANSPARENT)
                shape.cornerRadius = 10F
                shape.setStroke(2, colorValue)
                cvNavigateToDeals.setBackgroundDrawable(shape)

                Glide.with(itemView.context)
                    .load(widget.background_image?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Drawable>(){
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Here llTitle is used without ?., unlike in the horizontal holder.
                            llTitle.background = resource
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })

            } catch (e: Exception) {
            }

            Glide.with(itemView.context)
                    .load(products[0].image_map?.w_480?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivImage1)

            Glide.with(itemView.context)
                    .load(products[1].image_map?.w_240?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivImage2)

            Glide.with(itemView.context)
                    .load(products[2].image_map?.w_240?.src_url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(ivImage3)

            // The first title is set after the images here and before them in the horizontal
            // holder. The text ends up the same.
            tvTitle1.text = products[0].title
            tvPrice1.text = String.format(context.getString(R.string.rs_price), products[0].selling_price)
            tvPrice2.text = String.format(context.getString(R.string.rs_price), products[1].selling_price)
            tvPrice3.text = String.format(context.getString(R.string.rs_price), products[2].selling_price)

            tvCount.text = "+ ${widget.entity.remaining_product_count}"
            tvWidgetLabel.text = widget.title
            tvWidgetSubLabel.text = widget.subtitle
        }
    }

    /**
     * Called by CrossViewHolder with the tapped adapter position and fields of the widget's first
     * entity, in the order its parameters are declared.
     */
    interface CrossLinkClickListener {
        fun onCrossLinkItemClick(
                position: Int, link: String?, linkType: String?,
                type: String?, servingNumber: Int?, linkText: String?,
                widgetShortId: String?)


    }

    /**
     * Called by both click targets of the banner holder, with the bind-time position and the first
     * entity's short_id.
     */
    interface BannerClickListener {
        fun onViewTopProductsOnBannerItemClick(position: Int, entityId: String)
    }
    interface DealsClickListener {
        fun enableDeals()
    }

    /**
     * Called by both standalone collection holders. cardPosition is 0 to 2 for the product cards,
     * and widgetPosition is the row's bind-time position.
     */
    interface SingleCollectionListener {
        fun onCardClicked(
                cardPosition: Int,
                widgetPosition: Int,
                orientation: String,
                collectionId: String,
                widgetId: String,
                collectionName: String?,
                collectionShortId: String,
                shortId: String?,
                linkText: String?,
                linkType: String?,
        )

        /**
         * cardPosition is always 3 for the navigate card. entityId is the collection entity's
         * short_id.
         */
        fun onNavigateClicked(
                cardPosition: Int,
                widgetPosition: Int,
                entityId: String,
                widgetId: String,
                linkText: String?,
                linkType: String?,
        )
    }
}
