/*
 * Shows a category landing page: a header with icon and name taken from intent extras, a list of
 * widgets from one page-data request, then a two-column product grid that pages in more products.
 * onCreate subscribes to the view model's state stream, wires adapters and buttons, then requests
 * page data, and handleViewState routes each emitted state to the views. Product paging starts
 * either from the Load More button or from scrolling past half the content, and both paths call
 * loadMoreItems with the current product count as offset. Adapter click callbacks open product,
 * collection, video, web or WhatsApp screens and log an analytics event through
 * pushLandingClickEventToClevertap.
 */
package com.valmero.seller.ui.home.mall.landing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV1Adapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV2Adapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupGridAdapter
import com.valmero.seller.ui.home.mall.child_adapters.VideoCaraouselAdapter
import com.valmero.seller.ui.home.play_tv_feed.PlayTvFeedActivity
import com.valmero.seller.ui.search.SearchActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ItemOffsetDecoration
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.activity_landing.*
import kotlinx.android.synthetic.main.item_no_network.*

class LandingActivity : BaseActivity(),
    CustomerProductGroupCaraouselAdapter.CollectionCaraouselItemClickListener,
    CustomerProductGroupGridV1Adapter.CollectionGridV1ItemClickListener,
    CustomerProductGroupGridV2Adapter.CollectionGridV2ItemClickListener,
    ProductGroupCaraouselAdapter.ProductCaraouselItemClickListener,
    ProductGroupGridAdapter.ProductGridItemClickListener,
    VideoCaraouselAdapter.VideoCaraouselItemClickListener, LandingPageAdapter.BannerClickListener,
    LandingProductsAdapter.ProductClickListener,LandingPageAdapter.CrossLinkClickListener {

    // Filled from the intent extras in onCreate; a missing extra leaves null, and a null landingId
    // means no page data is ever requested.
    private var landingId: String? = ""
    private var categoryIcon: String? = ""
    private var categoryName: String? = ""
    lateinit var prefs: ValmeRoSharedPreferences
    private var token = ""
    private var visitorId = ""
    // Parcelable category from the intent, passed on unchanged to the search screen and to nested
    // landing pages opened from cross-links.
    private var responseCategory: ResponseCategory? = null

    private lateinit var viewModel: LandingViewModelNew
    private lateinit var adapter: LandingPageAdapter
    private lateinit var adapterProducts: LandingProductsAdapter
    private var mLoading = false
    // Set from the response's has_more flag; scroll-triggered product loading only runs while it is true.
    private var isLastPage =
        false
    private var isLoading =
        false
    private var infiniteProductsRemaninng = true
    private var cleverTapApi: CleverTapAPI? = null
    private var loadMoreClicked = false
    // onRestart reloads the page data once when this is true and clears it.
    private var enabledDealTrue = false

    companion object {
        private const val RESPONSE_CATEGORIES = "response_categories"

        /**
         * The literal keys here must match LANDING_ID, CATEGORY_NAME and CATEGORY_ICON, which
         * onCreate uses to read the values back; the category travels under RESPONSE_CATEGORIES.
         */
        fun createIntent(
            ctx: Context,
            landingId: String,
            titlee: String?,
            categoryIcon: String,
            category: ResponseCategory?,
        ): Intent {
            return Intent(ctx, LandingActivity::class.java).apply {
                putExtra("landing_id", landingId)
                putExtra("category_name", titlee)
                putExtra("category_icon", categoryIcon)
                putExtra(RESPONSE_CATEGORIES, category)
            }
        }

        const val LANDING_ID = "landing_id"
        const val CATEGORY_NAME = "category_name"
        const val CATEGORY_ICON = "category_icon"
    }

    // prefs is assigned before setUpAdapter because LandingPageAdapter receives it, and the view
    // state subscription is made before the first getLandingPageData call.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        cleverTapApi = getCleverTapInstance()
        viewModel = LandingViewModelNew()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Added to disposable.
        disposable.add(viewModel.getViewStateObservable().subscribe {
            handleViewState(it)
        })
        ibBack.setSafeOnClickListener {
            onBackPressed()
        }

        btnLoadMore.setSafeOnClickListener {
            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "category_show_more",
                    mapOf("page_id" to landingId)
                )
            }
            // The button hides itself once products arrive, so this path runs only for the first
            // product page; later pages come from the scroll listener.
            loadMoreClicked = true
            loadMoreItems()
        }
        setUpAdapter()
        landingId = intent.getStringExtra(LANDING_ID)
        categoryName = intent.getStringExtra(CATEGORY_NAME)
        categoryIcon = intent.getStringExtra(CATEGORY_ICON)
        responseCategory = intent.getParcelableExtra(RESPONSE_CATEGORIES)
        // The icon can be an empty string when this page was opened from a featured cross-link.
        Glide.with(this).load(categoryIcon).into(ivIcon)
        tvCategoryName.text = categoryName

        landingId?.let { viewModel.getLandingPageData(it) }
        visitorId = prefs.visitorId
        token = prefs.accessToken
        // A successful retry emits Loading(false), which also hides the no-network layout.
        btnRetry.setSafeOnClickListener {
            landingId?.let { viewModel.getLandingPageData(it) }
        }
        ibSearch.setSafeOnClickListener {
            getCleverTapInstance()?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "search_opened",
                    mapOf("page_type" to landingId)
                )
            }
            startActivity(SearchActivity.createIntent(this, responseCategory))
        }
    }

    // Each state type updates its own views; states other than the four handled here are ignored.
    private fun handleViewState(viewState: ViewStateNew) {
        when (viewState) {
            is ViewStateNew.Loading -> {
                if (viewState.loading) {
                    showLoader(progressBar)
                } else {
                    hideLoader(progressBar)
                    // The no-network layout is hidden here rather than on retry, so it stays
                    // visible until a request finishes loading.
                    layoutNoNetwork.visibility = View.GONE
                }
            }
            is ViewStateNew.Content -> {
                val data = viewState.mallResponse.data
                // The Load More button only appears after widgets have arrived, so products cannot
                // be requested before the page data.
                btnLoadMore.visibility = View.VISIBLE

                isLoading = false
                isLastPage = data.has_more
                // A response without widgets leaves the adapter's current list unchanged.
                if (data.widgets != null) {
                    adapter.addWidgetsList(data.widgets!!)
                }
            }
            is ViewStateNew.ContentProducts -> {
                // Clearing mLoading lets the scroll listener issue the next product request.
                mLoading = false
                // The response must carry data; the !! below throws otherwise.
                val data = viewState.responseLandingProduct.data
                // A response without more products stops scroll-triggered product loading.
                if (data!!.hasMore != true) {
                    isLastPage = false
                }
                infiniteProductsRemaninng = data.hasMore == true

                // Products are appended to the grid, never replaced, so offsets computed from the
                // grid size stay in step with the server list.
                btnLoadMore.visibility = View.GONE
                adapterProducts.addProductsList(data.entities)
            }
            is ViewStateNew.Error -> {
                // Reset on failure too, so a later scroll can try the request again.
                mLoading = false
                if (viewState.networkError) {
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    // The offset is the number of products already shown: with 20 in the grid the request passes
    // 20. Setting isLastPage to true here enables scroll-triggered loading from now on, even when
    // the widget response reported has_more false, until a product response without more products
    // clears it.
    private fun loadMoreItems() {
        isLastPage = true
        landingId?.let {
            viewModel.getLandingPageProducts(
                it, adapterProducts.products.size
            )
        }
    }

    // The intent is limited to the package named in the whatsapp_package resource; a null url
    // sends it without data, and when no matching app is installed a toast is shown instead.
    private fun openWhatsApp(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(getString(R.string.whatsapp_package))
        url?.let { intent.data = Uri.parse(url) }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.whatsapp_error))
        }
    }

    private fun pushLandingClickEventToClevertap(
        eventName: String,
        child_Position: Int,
        parent_Position: Int,
        elementType: String,
        templateId: String?,
        id: String?,
        skuId: String?,
        videoId: String?,
        name: String?
    ) {
        // String templates print null as "null": id "p1" with a null skuId gives "p1/null".
        val combinedId = "$id/$skuId"
        // Nothing is logged when no CleverTap instance was obtained in onCreate. Null values are
        // passed through in the map, and page_type is always "category".
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it, eventName, mapOf(
                    "parent_position" to (parent_Position),
                    "child_position" to (child_Position),
                    "element_type" to (elementType),
                    "template_id" to (templateId),
                    "id" to (id),
                    "combined_id" to (combinedId),
                    "video_id" to (videoId),
                    "page_id" to landingId,
                    "category_name" to categoryName,
                    "page_type" to "category",
                    "name" to name,
                )
            )
        }
    }

    private fun setUpAdapter() {
        // Loads more products once the user scrolls down past half of the content.
        nsvLanding.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v?.getChildAt(v.childCount - 1) != null) {
                // The last child of the scroll view is its content: with content measured at 4000
                // px, loading starts once scrollY reaches 2000 while scrolling down.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight / 2 &&
                    scrollY > oldScrollY &&
                    isLastPage
                ) {
                    // mLoading blocks duplicate requests while one is in flight and is reset when
                    // products arrive or a request fails.
                    if (!mLoading) {
                        mLoading = true
                        loadMoreItems()
                    }
                }
            }
        })
        // The activity fills each constructor argument before prefs, acting as the listener for
        // each click interface it implements.
        adapter = LandingPageAdapter(
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            prefs = prefs
        )
        // With nested scrolling off, the outer NestedScrollView moves the whole page, which is
        // what the load-more scroll listener watches.
        rvLanding.setNestedScrollingEnabled(false)
        rvLanding.adapter = adapter

        adapterProducts = LandingProductsAdapter(this, this)
        // Two-column product grid, spaced by item_offset through the decoration.
        rvLandingProducts.layoutManager = GridLayoutManager(this, 2)
        val itemDecoration = ItemOffsetDecoration(this, R.dimen.item_offset)
        rvLandingProducts.addItemDecoration(itemDecoration)
        rvLandingProducts.adapter = adapterProducts
    }

    private fun showNoNetwork() {
        layoutNoNetwork.visibility = View.VISIBLE
    }

    // Opens the product screen and logs product_card_clicked with element_type carousel and an
    // empty video id.
    override fun onProductCaraouselItemClick(
        child_position: Int,
        parent_position: Int,
        widgetId: String,
        productId: String,
        skuId: String,
        name: String?
    ) {
        startActivity(NewProductActivity.createIntent(this, productId, skuId, "", "", "search"))
        pushLandingClickEventToClevertap(
            "product_card_clicked", child_position,
            parent_position, "carousel", widgetId, productId, skuId, "", name
        )

    }

    // Same as the carousel handler except that element_type is grid.
    override fun onProductGridItemClick(
        child_position: Int,
        parent_position: Int,
        widgetId: String,
        productId: String,
        skuId: String,
        name: String?
    ) {
        startActivity(NewProductActivity.createIntent(this, productId, skuId, "", "", "search"))
        pushLandingClickEventToClevertap(
            "product_card_clicked", child_position,
            parent_position, "grid", widgetId, productId, skuId, "", name
        )

    }

    // Opens the collection and logs two events, banner_clicked and collection_card_clicked, both
    // with child position 1 and empty ids and name.
    override fun onViewTopProductsOnBannerItemClick(parent_position: Int, shortId: String) {
        startActivity(
            CollectionDetailActivity.createIntent(
                this, shortId, "", "home"
            )
        )
        pushLandingClickEventToClevertap(
            "banner_clicked", 1,
            parent_position, "banner", "", "", "", "", ""
        )
        pushLandingClickEventToClevertap(
            "collection_card_clicked", 1,
            parent_position, "banner", "", "", "", "", ""
        )

    }

    override fun onVideoCaraouselItemClick(
        child_position: Int,
        parent_position: Int,
        mediaId: String,
        widgetId: String,
        productId: String,
        skuId: String?,
        widgetName: String?
    ) {
        startActivity(PlayTvFeedActivity.createIntent(this, mediaId))
        // skuId fills the sku slot, so combined_id becomes "productId/skuId", and mediaId is
        // sent as video_id.
        pushLandingClickEventToClevertap(
            "video_clicked", child_position,
            parent_position, "carousel", widgetId, productId, skuId, mediaId, widgetName
        )
    }

    // Collection clicks from all three collection widget types open CollectionDetailActivity with
    // the short id and source "home"; they differ only in the element_type logged.
    override fun onCollectionGridV2ItemClick(
        child_position: Int,
        parent_position: Int,
        shortId: String,
        widgetId: String,
        productId: String,
        skuId: String?,
        name: String?,
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                this, shortId, "", "home"
            )
        )
        pushLandingClickEventToClevertap(
            "collection_card_clicked", child_position,
            parent_position, "grid_v2", widgetId, productId, skuId, "", name
        )

    }

    override fun onCollectionGridV1ItemClick(
        child_position: Int,
        parent_position: Int,
        shortId: String,
        widgetId: String,
        productId: String,
        skuId: String?,
        name: String?,
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                this, shortId, "", "home"
            )
        )
        pushLandingClickEventToClevertap(
            "collection_card_clicked", child_position,
            parent_position, "grid_v1", widgetId, productId, skuId, "", name
        )
    }

    override fun onCollectionCaraouselItemClick(
        child_position: Int,
        parent_position: Int,
        shortId: String,
        widgetId: String,
        productId: String,
        skuId: String?,
        name: String?,
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                this, shortId, "", "home"
            )
        )
        pushLandingClickEventToClevertap(
            "collection_card_clicked", child_position,
            parent_position, "carousel", widgetId, productId, skuId, "", name
        )
    }

    // Reloads page data only when enabledDealTrue is set; the widgets from the new response are
    // added to the adapter's list through addWidgetsList.
    override fun onRestart() {
        super.onRestart()
        if (enabledDealTrue){
            enabledDealTrue = false
            landingId?.let { viewModel.getLandingPageData(it) }
        }

    }

    // Suggested-product clicks are logged with parent_position -2, element_type suggested_products
    // and an empty template id.
    override fun onProductClicked(position: Int, productId: String, skuId: String?) {
        startActivity(NewProductActivity.createIntent(this, productId, skuId, "", "", "search"))
        pushLandingClickEventToClevertap("product_card_clicked", position,
            -2, "suggested_products", "", productId, skuId, "", "")
    }

    override fun onCrossLinkItemClick(
        parentPosition: Int,
        pageId: String?,
        title: String?,
        subTitle: String,
        crossLinkType: Int?,
        redirectionLink: String?,
        shortId: String?

    ) {
        // Types other than 0, 1 and null open nothing and only log the trailing event.
        when (crossLinkType) {
            // Type 0 opens redirectionLink in a web view, type 1 hands it to WhatsApp, and a null
            // type navigates to another landing page.
            0 -> {
                // A null redirectionLink builds no intent, so nothing opens.
                val myIntent =
                    redirectionLink?.let { WebViewActivity.createIntent(this, it,true) }
                myIntent?.let { startActivity(it) }
            }

            1 -> {
                openWhatsApp(redirectionLink)
            }

            null -> {
                // A page id starting with "featured" opens another landing page whose id is the
                // page id without its first ten characters. The widget title becomes the page title, and
                // the icon is empty.
                if (pageId?.startsWith("featured") == true) {
                    // For example, a page id "featured::shoes" opens landing id "shoes". A
                    // featured page id must be at least ten characters long, since subSequence
                    // throws otherwise.
                    startActivity(
                        createIntent(
                            this,
                            pageId.subSequence(10, pageId.length) as String,
                            title, "",
                            responseCategory
                        )
                    )
                    // The stripped page id is sent in the template_id slot, with child position 1
                    // and no name.
                    pushLandingClickEventToClevertap(
                        "collection_card_clicked", 1,
                        parentPosition, "banner_crosslink", pageId!!.subSequence(10, pageId!!.length) as String, "", "", "", ""
                    )
                }
            }
        }
        // This runs for every cross-link type. For a "featured" page id it follows the event
        // already pushed above. The id is the page id without its first ten characters, or the
        // widget short id when the page id is shorter than ten.
        pushLandingClickEventToClevertap(
            "collection_card_clicked", 1,
            parentPosition, "banner_crosslink", if (pageId != null && pageId.length >= 10) pageId.subSequence(10, pageId.length) as String else shortId, "", "", "", title
        )
    }
}
