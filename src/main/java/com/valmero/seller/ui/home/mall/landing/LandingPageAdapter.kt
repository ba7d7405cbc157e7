/*
 * Renders a vertical list of landing-page widgets. Each row either shows a banner or hosts its own
 * nested RecyclerView of entities. getItemViewType maps each Widget's type and layout strings to
 * an integer, onCreateViewHolder inflates the layout and holder paired with that integer, and
 * onBindViewHolder recomputes the same integer to cast the holder and bind the widget. Holders are
 * inner classes, so they share the adapter's context and click listeners and pass them to nested
 * child adapters together with the row position, the widget's short_id and its title. Data enters
 * through the widgets list, normally appended via addWidgetsList.
 */
package com.valmero.seller.ui.home.mall.landing

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.Widget
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV1Adapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV2Adapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupGridAdapter
import com.valmero.seller.ui.home.mall.child_adapters.VideoCaraouselAdapter
import com.valmero.seller.utils.ItemOffsetDecoration
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Takes one click listener per nested child adapter kind plus banner and cross-link listeners,
 * which holders read directly as inner classes. The constructor context, not parent.context, is
 * what every Glide load and nested layout manager in this adapter uses.
 */
class LandingPageAdapter(private val collectionCaraouselItemClickListener: CustomerProductGroupCaraouselAdapter.CollectionCaraouselItemClickListener,
                         private val collectionGridV1ItemClickListener: CustomerProductGroupGridV1Adapter.CollectionGridV1ItemClickListener,
                         private val collectionGridV2ItemClickListener: CustomerProductGroupGridV2Adapter.CollectionGridV2ItemClickListener,
                         private val productCaraouselItemClickListener: ProductGroupCaraouselAdapter.ProductCaraouselItemClickListener,
                         private val productGridItemClickListener: ProductGroupGridAdapter.ProductGridItemClickListener,
                         private val videoCaraouselItemClickListener: VideoCaraouselAdapter.VideoCaraouselItemClickListener,
                         private val bannerClickListener: BannerClickListener, private val crossLinkClickListener: CrossLinkClickListener,
                         private val context: Context, private val prefs: ValmeRoSharedPreferences)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind and view-type lookup reads widgets[position], so the list's order is the
     * on-screen order. Assigning or mutating it directly does not notify RecyclerView by itself,
     * unlike addWidgetsList.
     */
    var widgets: ArrayList<Widget> = arrayListOf()

    /**
     * Appends rather than replaces, so passing the same list twice shows each widget twice.
     * notifyDataSetChanged rebinds every visible row because no changed range is reported.
     */
    fun addWidgetsList(list: List<Widget>) {
        widgets.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Counts every widget, including those with no entities, which still take a row as the
     * placeholder layout.
     */
    override fun getItemCount(): Int = widgets.size

    // View types: 0 collection carousel, 1 collection grid v1, 2 collection grid v2, 3 collection banner,
    // 4 deal grid, 5 deal carousel, 6 product carousel, 7 product grid, 8 video carousel, 9 cross link, -1 no match
    override fun getItemViewType(position: Int): Int {
        // A widget with an empty entities list gets -1 whatever its type, so it is inflated as the
        // placeholder and never bound. Otherwise the layout strings are matched exactly: type
        // "product_group" with layout "carousel" gives 6, "cust_prod_group" with layout "list"
        // falls through to 0, and an unknown type gives -1.
        return if (widgets[position].entities.isEmpty()) -1
        else {
            if (widgets[position].entities.isEmpty()) -1
            else when (widgets[position].type) {
                "video_group" -> 8
                "banner_cross_link" -> 9
                "deal_group" ->
                    if (widgets[position].layout == "grid")
                        4
                    else
                        5
                "product_group" ->
                    if (widgets[position].layout == "grid")
                        7
                    else
                        6
                "cust_prod_group" -> when (widgets[position].layout) {
                    "banner" -> 3
                    "grid_v1" -> 1
                    "grid_v2" -> 2
                    else -> 0
                }
                else -> -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.apply {
            // Recomputes the view type to pick the cast. The cast holds only because
            // onCreateViewHolder built the holder class for that same integer, so a change to
            // either mapping must be mirrored in the other or the cast throws ClassCastException.
            // Integers without a branch here are left exactly as inflated.
            when (getItemViewType(position)) {
                -1 -> {
                }
                0 -> (this as CustomerProductGroupCaraouselViewHolder).bindTo(widgets[position], position)
                3 -> (this as CustomerProductGroupBannerViewHolder).bindTo(widgets[position], position)
                1 -> (this as CustomerProductGroupGridV1ViewHolder).bindTo(widgets[position], position)
                2 -> (this as CustomerProductGroupGridV2ViewHolder).bindTo(widgets[position], position)

                7 -> (this as ProductGroupGridViewHolder).bindTo(widgets[position], position)
                6 -> (this as ProductGroupCaraouselViewHolder).bindTo(widgets[position], position)
                8 -> (this as VideoCaraouselViewHolder).bindTo(widgets[position], position)
                9 -> (this as CrossViewHolder).bindTo(widgets[position])
            }
        }
    }

    /**
     * Pairs each view type with one layout. Inflating with attachToRoot false is required because
     * RecyclerView attaches the returned view itself. Any integer not listed falls to the
     * placeholder layout, as do 4 and 5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))

            0 -> CustomerProductGroupCaraouselViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_collection_caraousel, parent, false))

            3 -> CustomerProductGroupBannerViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_collection_banner, parent, false))

            1 -> CustomerProductGroupGridV1ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_collection_gridv1, parent, false))

            2 -> CustomerProductGroupGridV2ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_collection_gridv2, parent, false))

            7 -> ProductGroupGridViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_product_grid, parent, false))

            6 -> ProductGroupCaraouselViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_product_caraousel, parent, false))

            8 -> VideoCaraouselViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_video_caroausel, parent, false))

            4 -> NonMatchingItem(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_non_matching, parent, false))

            5 -> NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))

            9 -> CrossViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mall_crosslink, parent, false))
            else -> NonMatchingItem(LayoutInflater.from(parent.context).inflate(R.layout.item_non_matching, parent, false))
        }
    }

    /**
     * Shows only the first entity of a cross-link widget as a single image. Reading entities[0]
     * relies on getItemViewType, which never returns 9 for a widget with no entities.
     */
    inner class CrossViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCollection: ImageView = itemView.findViewById(R.id.ivCollection)

        /**
         * On tap, forwards the first entity's link and redirection fields together with the
         * widget's title and short_id to crossLinkClickListener.
         */
        fun bindTo(widget: Widget) {
            Glide.with(context).load(widget.entities[0].src_url).into(ivCollection)
            ivCollection.setSafeOnClickListener {
                // Drops taps from a holder that is no longer tied to an adapter position, as
                // happens while its row is being removed or the data set is being redrawn.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    crossLinkClickListener.onCrossLinkItemClick(position = position, link = widget.entities[0].link,
                            title = widget.title, sub_title = "", redirection_link_type = widget.entities[0].redirection_link_type,
                            redirection_link = widget.entities[0].redirection_link, short_id = widget.short_id)
                }
            }
        }
    }

    /**
     * Hosts a horizontally scrolling carousel of collection entities under the widget's icon and
     * title.
     */
    inner class CustomerProductGroupCaraouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var adapter: CustomerProductGroupCaraouselAdapter
        private val rvCollectionCaraousel: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvCollectionCaraousel)
        private val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel: TextView = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        /**
         * The nested adapter and horizontal layout manager are created once per holder. A recycled
         * holder then only has the adapter's fields and entities swapped on each bind, and the
         * nested list is not rebuilt.
         */
        init {
            adapter = CustomerProductGroupCaraouselAdapter(collectionCaraouselItemClickListener, context)
            rvCollectionCaraousel.adapter = adapter
            rvCollectionCaraousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        /**
         * parentPosition, widgetId and widgetName go to the child adapter so that a tap inside the
         * carousel can identify the outer row and widget along with the entity.
         */
        fun bindTo(widget: Widget, position: Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
        }
    }

    /**
     * Banner row with six circular thumbnails, a count caption and a button, all driven by the
     * first entity and the widget caption.
     */
    inner class CustomerProductGroupBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMallCollectionCount: TextView = itemView.findViewById(R.id.tvMallCollectionCount)
        private val btnMallCollectionBanner: MaterialButton = itemView.findViewById(R.id.btnMallCollectionBanner)

        private val ivProductImage1: CircleImageView = itemView.findViewById(R.id.ivBannerSub1)
        private val ivProductImage2: CircleImageView = itemView.findViewById(R.id.ivBannerSub2)
        private val ivProductImage3: CircleImageView = itemView.findViewById(R.id.ivBannerSub3)
        private val ivProductImage4: CircleImageView = itemView.findViewById(R.id.ivBannerSub4)
        private val ivProductImage5: CircleImageView = itemView.findViewById(R.id.ivBannerSub5)
        private val ivProductImage6: CircleImageView = itemView.findViewById(R.id.ivBannerSub6)

        fun bindTo(widget: Widget, position: Int) {
            // When reached through onBindViewHolder this is always true, since widgets with no
            // entities map to -1 and never become banner holders.
            if (widget.entities.isNotEmpty()) {
                // The six circles are loaded only when the first entity has at least six product
                // images. With fewer, all six are cleared on this bind.
                if (widget.entities[0].product_images.size >= 6) {
                    Glide.with(context).load(widget.entities[0].product_images[0].src_url).into(ivProductImage1)
                    Glide.with(context).load(widget.entities[0].product_images[1].src_url).into(ivProductImage2)
                    Glide.with(context).load(widget.entities[0].product_images[2].src_url).into(ivProductImage3)
                    Glide.with(context).load(widget.entities[0].product_images[3].src_url).into(ivProductImage4)
                    Glide.with(context).load(widget.entities[0].product_images[4].src_url).into(ivProductImage5)
                    Glide.with(context).load(widget.entities[0].product_images[5].src_url).into(ivProductImage6)
                } else {
                    Glide.with(context).clear(ivProductImage1)
                    Glide.with(context).clear(ivProductImage2)
                    Glide.with(context).clear(ivProductImage3)
                    Glide.with(context).clear(ivProductImage4)
                    Glide.with(context).clear(ivProductImage5)
                    Glide.with(context).clear(ivProductImage6)
                }
                // With no caption, the text is the entity count followed by a fixed suffix.
                // Otherwise caption is a format string fed the first entity's item_count as an
                // Int, e.g. "%d items" with 12 gives "12 items". A null item_count clears the
                // text.
                if (widget.caption.isNullOrEmpty()) {
                    tvMallCollectionCount.text = widget.entities.size.toString() + " \u0928\u090f \u092a\u094d\u0930\u094b\u0926\u094d\u0915\u094d\u0915\u091f\u094d\u0938 \u0906\u091c"
                } else {
                    tvMallCollectionCount.text = widget.entities[0].item_count?.let {
                        String.format(widget.caption, it.toInt())
                    } ?: ""
                }
            }
            // Listeners are reassigned on each bind, replacing those of whatever widget this
            // recycled holder showed before. Both pass the bind-time position and the first
            // entity's short_id, so tapping the button or anywhere else on the row triggers the
            // same callback.
            btnMallCollectionBanner.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    bannerClickListener.onViewTopProductsOnBannerItemClick(position, widget.entities[0].short_id)
                }
            }
            itemView.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    bannerClickListener.onViewTopProductsOnBannerItemClick(position, widget.entities[0].short_id)
                }
            }
        }
    }

    /**
     * Collection grid that differs from the carousel holder only in its two-column layout manager
     * and child adapter type.
     */
    inner class CustomerProductGroupGridV1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var adapter = CustomerProductGroupGridV1Adapter(collectionGridV1ItemClickListener, context)
        private val rvCollectionGridV1: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvCollectionGridV1)
        private val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel: TextView = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        init {
            // Two spans per row. With seven entities, for example, this gives four rows and a
            // single cell in the last one.
            rvCollectionGridV1.layoutManager = GridLayoutManager(context, 2)
            rvCollectionGridV1.adapter = adapter
        }

        fun bindTo(widget: Widget, position: Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
        }
    }

    /**
     * Unlike the other grid holders, this one shows no icon or title and spaces its cells with an
     * item offset decoration.
     */
    inner class CustomerProductGroupGridV2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var adapter = CustomerProductGroupGridV2Adapter(collectionGridV2ItemClickListener, context)
        private val rvCollectionGridV2: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvCollectionGridV2)

        init {
            rvCollectionGridV2.layoutManager = GridLayoutManager(context, 2)
            // The decoration is added in init, so it applies once per holder. Adding it in bindTo
            // would stack another offset on every rebind of a recycled holder.
            val itemOffset = ItemOffsetDecoration(context, R.dimen.item_offset)
            rvCollectionGridV2.addItemDecoration(itemOffset)
            rvCollectionGridV2.adapter = adapter
        }

        fun bindTo(widget: Widget, position: Int) {
            adapter.parentPosition = position
            adapter.entities = widget.entities
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
        }
    }

    /**
     * Product grid with the same two-column layout and bind sequence as the first collection grid,
     * but backed by the product child adapter and its listener.
     */
    inner class ProductGroupGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var adapter = ProductGroupGridAdapter(productGridItemClickListener, context)
        private val rvMallProductGrid: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvMallProductGrid)
        private val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel: TextView = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        init {
            rvMallProductGrid.layoutManager = GridLayoutManager(context, 2)
            rvMallProductGrid.adapter = adapter
        }

        fun bindTo(widget: Widget, position: Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
        }
    }

    /**
     * Horizontal product carousel whose nested adapter is rebuilt on every bind rather than once
     * in init.
     */
    inner class ProductGroupCaraouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var adapter: ProductGroupCaraouselAdapter
        private val rvMallProductCaraousel: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvMallProductCaraousel)

        fun bindTo(widget: Widget, position: Int) {
            // The widget's icon_url and title are constructor arguments of this child adapter, so
            // a fresh adapter and layout manager are created per bind. The lateinit field is
            // therefore always assigned here before anything reads it.
            adapter = ProductGroupCaraouselAdapter(widget.icon_url, widget.title, productCaraouselItemClickListener, context)
            rvMallProductCaraousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvMallProductCaraousel.adapter = adapter
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
            // Sets a fixed background color on the nested list, parsed from its hex string on
            // every bind.
            rvMallProductCaraousel.setBackgroundColor(Color.parseColor("#e3f4fe"))
        }
    }

    /**
     * Horizontal video carousel that follows the same once-in-init setup and bind sequence as the
     * collection carousel holder.
     */
    inner class VideoCaraouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var adapter = VideoCaraouselAdapter(videoCaraouselItemClickListener, context)
        private val rvMallVideoCaraousel: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvMallVideoCaraousel)
        private val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvWidgetLabel: TextView = itemView.findViewById<TextView>(R.id.tvWidgetLabel)

        init {
            rvMallVideoCaraousel.adapter = adapter
            rvMallVideoCaraousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        fun bindTo(widget: Widget, position: Int) {
            Glide.with(context).load(widget.icon_url).into(ivIcon)
            tvWidgetLabel.text = widget.title
            adapter.parentPosition = position
            adapter.widgetId = widget.short_id
            adapter.widgetName = widget.title
            adapter.entities = widget.entities
        }
    }

    /**
     * Holder for the placeholder layout. It has no bind logic, so placeholder rows show only what
     * the layout inflates.
     */
    inner class NonMatchingItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the host to react to a banner tap. shortId comes from the banner widget's
     * first entity, and position is the row index at bind time.
     */
    interface BannerClickListener {
        fun onViewTopProductsOnBannerItemClick(position: Int, shortId: String)
    }

    /**
     * Receives a cross-link tap. The link, title, redirection and id arguments are nullable
     * because they are passed through unchanged from the widget and its first entity.
     */
    interface CrossLinkClickListener {
        fun onCrossLinkItemClick(position: Int, link: String?, title: String?, sub_title: String, redirection_link_type: Int?,
                                 redirection_link: String?, short_id: String?)
    }

    interface DealsClickListener {
        fun enableDeals()
    }

}
