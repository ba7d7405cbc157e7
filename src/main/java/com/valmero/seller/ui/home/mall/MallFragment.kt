/*
 * Shows the seller app's home mall screen: a paged list of server-defined widgets, a hand-built
 * grid of categories, and shortcut labels for factory offers and today's products. Requests go
 * through MallViewModel, and its view states come back through handleViewState, which updates the
 * views, the paging cursor and the adapters. Widget pages are fetched by cursor: each Content
 * state keeps the last widget's short id while more pages remain, and the scroll listener, retry
 * button and onResume send that id back. Item clicks from the adapters open product, collection,
 * landing, web or video screens and log CleverTap events through one helper. Order matters:
 * onAttach stores the context, and onCreate builds prefs, the view model and the subscription
 * before onViewCreated starts the first requests.
 */
package com.valmero.seller.ui.home.mall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.Category
import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV1Adapter
import com.valmero.seller.ui.home.mall.child_adapters.CustomerProductGroupGridV2Adapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupCaraouselAdapter
import com.valmero.seller.ui.home.mall.child_adapters.ProductGroupGridAdapter
import com.valmero.seller.ui.home.mall.child_adapters.VideoCaraouselAdapter
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.home.play_tv_feed.PlayTvFeedActivity
import com.valmero.seller.ui.offers.OffersTabFragment
import com.valmero.seller.ui.search.SearchActivity
import com.valmero.seller.ui.share_todays_products.TodayOffersTabFragment
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.Utils
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.px
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.fragment_mall.*
import kotlinx.android.synthetic.main.item_no_network.*

class MallFragment : BaseFragment(),
    CustomerProductGroupCaraouselAdapter.CollectionCaraouselItemClickListener,
    CustomerProductGroupGridV1Adapter.CollectionGridV1ItemClickListener,
    CustomerProductGroupGridV2Adapter.CollectionGridV2ItemClickListener,
    ProductGroupCaraouselAdapter.ProductCaraouselItemClickListener,
    ProductGroupGridAdapter.ProductGridItemClickListener,
    VideoCaraouselAdapter.VideoCaraouselItemClickListener,
    CategoryAdapter.CategoryClickListener,
    MallPageAdapter.BannerClickListener,
    MallPageAdapter.CrossLinkClickListener,
    MallPageAdapter.SingleCollectionListener {
    // Stays true until the first Content state arrives. While true, loading shows the full-screen
    // loader instead of the bottom bar, and retry restarts paging from the first page.
    private var firstTime: Boolean = true
    // Offset from the scroll view's child count; with 1 the scroll check measures the last child.
    private val gapItems = 1

    // Filled from prefs in onCreate.
    private var token = ""

    // Paging cursor. An empty value asks for the first page; otherwise it holds the short id of
    // the last widget received while the server reported more.
    private var lastWidgetId = ""

    private var firstVisit = true

    // Page id sent with every mall widget request.
    private var homePageId = "Wo1l5msI"

    // Read from prefs in onCreate, after saveVisitorId has made sure one exists.
    private var visitorId = ""

    // Set in onAttach, so it is ready before onCreate and onViewCreated use it for adapters and
    // intents.
    lateinit var contextInternal: Context

    // true while the server reports more widgets to load
    private var isLastPage = false

    // Set when a next-page request starts and cleared only when a Content state arrives, so the
    // scroll listener cannot stack several requests for the same page.
    private var mLoading = false

    // Assigned in onCreate before saveVisitorId and the visitor and token reads, all of which
    // depend on it.
    lateinit var prefs: ValmeRoSharedPreferences

    private var cleverTapApi: CleverTapAPI? = null

    private lateinit var adapter: MallPageAdapter

    private lateinit var adapterCategory: CategoryAdapter

    // Stays null until categories load. Search and landing screens only open once it is set.
    private var responseCategory: ResponseCategory? = null

    // running 1-based position used to break the category grid into rows
    private var count = 1

    private lateinit var viewModel: MallViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mall, container, false)
    }

    // Starts three requests: categories, today's products (argument 0) and the first or next mall
    // page. Their results come back as view states through the subscription made in onCreate.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists sit inside nsvMall, so nested scrolling is turned off and the outer scroll
        // view's listener drives paging.
        rvMall.isNestedScrollingEnabled = false
        rvCategory.isNestedScrollingEnabled = false
        setUpAdapter()
        // Retry repeats the category and mall requests but not the today's-products request.
        btnRetry.setSafeOnClickListener {
            disposable.add(viewModel.getCategories())
            // Before any page has loaded, clearing the cursor makes the retry request the first
            // page; otherwise it requests the page after the last one loaded.
            if (firstTime) lastWidgetId = ""
            disposable.add(viewModel.getMallResponse(homePageId, lastWidgetId))
        }
        disposable.add(viewModel.getCategories())
        disposable.add(viewModel.getTodaysProductsResponse(0))
        disposable.add(viewModel.getMallResponse(homePageId, lastWidgetId))

      // The search event is pushed on every tap, but the search screen opens only after categories
      // have loaded, because it is given responseCategory.
      tvSearch.setSafeOnClickListener {
          CleverTapUtils.pushEvent(cleverTapApi!!, "search_opened")
          responseCategory?.let {
              startActivity(SearchActivity.createIntent(activity as BaseActivity, responseCategory))
          }
      }

      // Adds the offers screen on tab 0 over R.id.container and puts it on the back stack, so Back
      // returns to this screen, which stays underneath.
      tvFactoryProduct.setSafeOnClickListener {
        val frag = OffersTabFragment.newInstance(0)
        activity?.let { ac->
            ac.supportFragmentManager?.beginTransaction()?.apply {
                add(R.id.container, frag, frag.javaClass.simpleName)
                addToBackStack(OffersTabFragment::class.java.simpleName)
                commit()
            }
        }
    }

    }

    // Sets up next-page loading on scroll and attaches the divider and the widget adapter to
    // rvMall.
    private fun setUpAdapter() {
        // request the next page once the user scrolls close to the bottom
        nsvMall.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v?.getChildAt(v.childCount - gapItems) != null) {
                // Loading starts about three viewport heights before the end, and only while
                // scrolling down. Example: child height 5000 and viewport 1000 give a threshold of
                // 5000 − 3000 = 2000, so scrollY 2000 or more triggers it.
                if (scrollY >= (v.getChildAt(v.childCount - gapItems).measuredHeight - v.measuredHeight * 3) &&
                    scrollY > oldScrollY) {
                    // isLastPage holds the server's has_more flag, so a fetch only happens while
                    // more widgets remain.
                    if (isLastPage) {
                        if (!mLoading) {
                            mLoading = true
                            onLastItemVisible()
                        }
                    }
                }
            }
        })

        // If the decoration cannot be built, the exception is swallowed and the list shows without
        // dividers.
        try {
            val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_mall_divider_image)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            rvMall.addItemDecoration(dividerItemDecoration)
        } catch (e: Exception) {
        }

        // The fragment is passed once for each listener role the adapter needs, together with the
        // context and prefs.
        adapter = MallPageAdapter(
            this, this,
            this, this, this,
            this, this, this, this, contextInternal, prefs
        )
        rvMall.adapter = adapter

    }

    // Runs after onAttach, so requireContext works here. prefs must be created before
    // saveVisitorId and the reads that follow.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstVisit = true
        cleverTapApi = getCleverTapInstance()!!
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        viewModel = MallViewModel()
        getCleverTapInstance()?.let { CleverTapUtils.pushEvent(it, "home_page_opened") }
        saveVisitorId()
        setLanguage()
        // The subscription is made before any view exists. In the shown code every request starts
        // from onViewCreated or later, so states arrive once the views are bound.
        disposable.add(
            viewModel.viewStateObservable.subscribe { viewState ->
                handleViewState(viewState)
            }
        )
        // Uses the saved language for CleverTap, or "en" when none is saved.
        prefs.selectedLanguage?.let {
            CleverTapUtils.setLanguage(it)
        } ?: CleverTapUtils.setLanguage("en")
        visitorId = prefs.visitorId
        token = prefs.accessToken

    }

    // Called from the scroll listener once mLoading has been set.
    private fun onLastItemVisible() {
        loadMore()
    }

    // Fetches the page that follows lastWidgetId.
    private fun loadMore() {
        disposable.add(viewModel.getMallResponse(homePageId, lastWidgetId))
    }

    // Opens the product page using only productId and skuId. The other card details are not used
    // and no analytics event is sent.
    override fun onCardClicked(
        cardPosition: Int,
        widgetPosition: Int,
        cardOrientation: String,
        shortId: String,
        widgetId: String,
        cardTitle: String?,
        productId: String,
        skuId: String?,
        cardType: String?,
        pageId: String?
    ) {
        startActivity(NewProductActivity.createIntent(requireContext(), productId, skuId, "", "", "search"))
    }

    // Handles each state type: loading indicators, appended widget pages, the category grid,
    // today's-products shortcuts and errors.
    private fun handleViewState(viewState: ViewState) {
        if (viewState is ViewState.Loading) {
            if (firstTime) {
                if (viewState.loading) {
                    showLoader(progressBar)
                    hideLowerAlignProgressBar()
                } else {
                    hideLoader(progressBar)
                    hideLowerAlignProgressBar()
                    layoutNoNetwork.visibility = View.GONE
                }
            } else {
                // After the first page, a load shows only the bottom progress bar so the loaded
                // widgets stay visible.
                if (viewState.loading) {
                    showLowerAlignProgressBar()
                } else {
                    hideLoader(progressBar)
                    hideLowerAlignProgressBar()
                    layoutNoNetwork.visibility = View.GONE
                }
            }
        } else if (viewState is ViewState.Content) {
            firstTime = false;
            val data = viewState.mallResponse.data
            mLoading = false
            // has_more is nullable here, so a missing value counts as no more pages.
            isLastPage = data.has_more == true
            val widgetList = data.widgets
            // The cursor moves only while more pages exist. On the final page lastWidgetId keeps
            // its old value.
            if (isLastPage) {
                lastWidgetId = widgetList.get(widgetList.lastIndex).short_id
            }
            // Pages are appended to the adapter rather than replacing earlier ones.
            adapter.addWidgetsList(widgetList)
        } else if (viewState is ViewState.ContentCategory) {
            // Stored for search, landing screens and category clicks.
            responseCategory = viewState.categoryResponse

            var listCategories = viewState.categoryResponse.data
            if (viewState.categoryResponse.data.isEmpty()) {
                llCategory.visibility = View.GONE
            } else {
                llCategory.visibility = View.VISIBLE

                var totalCount = viewState.categoryResponse.data.size
                // A new adapter and grid manager (4 columns, last row centred) are set on
                // rvCategory each time categories arrive. The visible grid itself is built by hand
                // in llCategoryGrid by makeGridLayout.
                adapterCategory= CategoryAdapter(this, contextInternal);
                val layoutManager= Utils.getGridManagerLastRowCenter(contextInternal,4,totalCount,1,false)
                rvCategory.layoutManager=layoutManager
                rvCategory.adapter=adapterCategory
                makeGridLayout(4,listCategories)

            }
        } else if (viewState is ViewState.ContentTodayProducts) {
            // The factory-offers label appears only when the server sends its text, and that text
            // becomes the label.
            if (viewState.todayProductResponse.data?.factory_offers_label != null) {
                tvFactoryProduct.text = viewState.todayProductResponse.data?.factory_offers_label
                tvFactoryProduct.visibility = View.VISIBLE
            } else {
                tvFactoryProduct.visibility = View.GONE
            }
            if (!viewState.todayProductResponse.data?.entities.isNullOrEmpty()) {
                tvTodayProduct.visibility = View.VISIBLE
                // The listener reads viewState from this state, so later clicks use the data that
                // was current when the listener was set.
                tvTodayProduct.setSafeOnClickListener {
                    if (viewState.todayProductResponse.data?.entities?.get(0)?.type == "data") {
                        // The server's type_id is 1-based and the tab index is 0-based; a missing
                        // type_id gives 1, so tab 0. Example: type_id 3 opens tab 2.
                        val frag =TodayOffersTabFragment.newInstance((viewState.todayProductResponse.data?.type_id ?: 1) - 1)
                        activity?.let { ac->
                            ac.supportFragmentManager?.beginTransaction()?.apply {
                                add(R.id.container,frag,frag.javaClass.simpleName)
                                addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                                commit()
                            }
                        }
                    } else {
                        // Opened when the first entity's type is anything other than "data".
                        val intent = Intent(contextInternal, TodayProductActivity::class.java)
                        startActivity(intent)
                    }
                }
            } else {
                tvTodayProduct.visibility = View.GONE
            }
        } else if (viewState is ViewState.Error) {
            // A network error swaps the category area for the no-network layout. Other errors only
            // show their message as a toast.
            if (viewState.networkError) {
                showNoNetwork()
            } else {
                showToast(viewState.msg)
            }
        } else if (viewState is ViewState.ErrorTodayProducts) {
            // A today's-products failure reacts only to network errors; other failures are silent.
            if (viewState.networkError) {
                showNoNetwork()
            }
        }
    }

   // Builds the category grid row by row into llCategoryGrid, with each category shown as an icon
   // over a one-line title. Example with 6 categories and 4 columns: count reaches 4 and the first
   // row is added, then count 6 equals the list size and a centred row of 2 is added.
   private fun  makeGridLayout(columnCount:Int, listCategories : List<Category>){
       // Clears earlier rows so a repeat category response does not duplicate the grid.
       llCategoryGrid.removeAllViewsInLayout()
       count = 1
       var row = LinearLayout(requireActivity())
       row.setOrientation(LinearLayout.HORIZONTAL);
       row.gravity = Gravity.CENTER_HORIZONTAL

       listCategories.forEachIndexed { index, category ->
           val categoryView = LinearLayout(requireActivity())
           categoryView.orientation = LinearLayout.VERTICAL

           val imageView = CircleImageView(requireActivity())
           categoryView.addView(imageView)

          val textView= TextView(requireActivity());

           textView.setWidth(34.px);
           textView.setGravity(Gravity.CENTER_HORIZONTAL);
           textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
           textView.setSingleLine(true);
           textView.setEllipsize(TextUtils.TruncateAt.END);
           categoryView.addView(textView);

          categoryView.setSafeOnClickListener {
              // A null webview_url becomes an empty string, which onCategoryClicked treats the
              // same as null and so opens the landing screen.
              if (category.webview_url == null) {
                  onCategoryClicked(
                      category.landing_page_id,
                      index,
                      category.title,
                      category.icon_url,
                      ""
                  )
              } else {
                  onCategoryClicked(
                      category.landing_page_id,
                      index,
                      category.title,
                      category.icon_url,
                      category.webview_url
                  );
              }
          };
           Glide.with(requireActivity()).load(category.icon_url).into(imageView);
           textView.setText(category.title);
           row.addView(categoryView);

           // When the list size is an exact multiple of columnCount, the last row is added by this
           // branch and the size check below is never needed.
           if (count % columnCount == 0) {
               llCategoryGrid.addView(row);
               row = LinearLayout(requireActivity());
               row.setOrientation(LinearLayout.HORIZONTAL);
               row.gravity = Gravity.CENTER_HORIZONTAL
           } else if (count == listCategories.size) {
               llCategoryGrid.addView(row);

           }
           count++;

           // categoryView only has LayoutParams after row.addView above has generated them, so this
           // block must stay after that call. Before it, the cast yields null.
           val categoryParams = categoryView.layoutParams as? LinearLayout.LayoutParams
           categoryParams?.width=65.px
           categoryParams?.height=85.px
           // These margins are 16 raw pixels, unlike the .px-converted sizes around them.
           categoryParams?.setMargins(16,16,16,16)
           categoryView.gravity=Gravity.CENTER_HORIZONTAL
           categoryView.layoutParams=categoryParams
           imageView.background = requireActivity().getDrawable(R.drawable.bg_circular_border_white_filled)
           imageView.setPadding(8.px,8.px,8.px,8.px)
           imageView.layoutParams.height=50.px
           imageView.layoutParams.width=50.px
           imageView.requestLayout() // reqested layout update for  height and width change

           val labelParams = LinearLayout.LayoutParams(  LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
           labelParams.setMargins(0,8.px,0,0);
           textView.layoutParams=labelParams
       }
   }

    // Hides the category area and shows the layout that holds the retry button.
    private fun showNoNetwork() {
        llCategory.visibility = View.GONE
        layoutNoNetwork.visibility = View.VISIBLE
    }

    // Opens the collection for shortId and logs a carousel collection click. In the event,
    // widgetId is sent as template_id and traceId as id.
    override fun onCollectionCaraouselItemClick(
        position: Int,
        parentPosition: Int,
        shortId: String,
        widgetId: String,
        traceId: String,
        skuId: String?,
        widgetName: String?
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                contextInternal,
                shortId, "", "home"
            )
        )
        pushHomeClickEventToClevertap(
            "collection_card_clicked",
            position,
            parentPosition,
            "carousel",
            widgetId, traceId, skuId, "", widgetName
        )
    }

    // Sends one CleverTap event with fixed "home" category and page fields. Nothing is sent while
    // cleverTapApi is null.
    private fun pushHomeClickEventToClevertap(
        eventName: String,
        childPosition: Int,
        parentPosition: Int,
        typeField: String,
        templateId: String?,
        id: String,
        skuId: String?,
        videoId: String,
        widgetName: String?
    ) {
        // combined_id joins the two ids with a slash: "p1" and "s2" give "p1/s2". A null
        // skuId appears as the text "null".
        val combinedId = "${id}/${skuId}"
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                eventName,
                mapOf(
                    "parent_position" to parentPosition,
                    "child_position" to childPosition,
                    "element_type" to typeField,
                    "template_id" to templateId,
                    "id" to id,
                    "combined_id" to combinedId,
                    "video_id" to videoId,
                    "category_id" to "home",
                    "category_name" to "home",
                    "page_type" to "home",
                    "name" to widgetName
                )
            )
        }
    }

    // Same as the carousel handler, but the event's element_type is "grid_v1".
    override fun onCollectionGridV1ItemClick(
        position: Int,
        parentPosition: Int,
        shortId: String,
        widgetId: String,
        traceId: String,
        skuId: String?,
        widgetName: String?
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                contextInternal,
                shortId, "", "home"
            )
        )

        pushHomeClickEventToClevertap(
            "collection_card_clicked",
            position,
            parentPosition,
            "grid_v1",
            widgetId, traceId, skuId, "", widgetName
        )
    }

    // Same as the carousel handler, but the event's element_type is "grid_v2".
    override fun onCollectionGridV2ItemClick(
        position: Int,
        parentPosition: Int,
        shortId: String,
        widgetId: String,
        traceId: String,
        skuId: String?,
        widgetName: String?
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                contextInternal,
                shortId, "", "home"
            )
        )
        pushHomeClickEventToClevertap(
            "collection_card_clicked",
            position,
            parentPosition,
            "grid_v2",
            widgetId, traceId, skuId, "", widgetName
        )
    }

    // Opens the product and logs a carousel product click, with productId sent as the event id and
    // no video id.
    override fun onProductCaraouselItemClick(
        position: Int,
        parentPosition: Int,
        widgetId: String,
        productId: String,
        skuId: String,
        widgetName: String?
    ) {
        startActivity(NewProductActivity.createIntent(requireContext(), productId, skuId, "", "", "search"))
        pushHomeClickEventToClevertap(
            "product_card_clicked",
            position,
            parentPosition,
            "carousel",
            widgetId,
            productId,
            skuId,
            "",
            widgetName
        )
    }

    // Same as the carousel product handler, but with element_type "grid".
    override fun onProductGridItemClick(
        position: Int,
        parentPosition: Int,
        widgetId: String,
        productId: String,
        skuId: String,
        widgetName: String?
    ) {
        startActivity(NewProductActivity.createIntent(requireContext(), productId, skuId, "", "", "search"))

        pushHomeClickEventToClevertap(
            "product_card_clicked",
            position,
            parentPosition,
            "grid",
            widgetId,
            productId,
            skuId,
            "",
            widgetName
        )
    }

    // Opens the video feed at mediaId. mediaId is also sent as the event's video_id.
    override fun onVideoCaraouselItemClick(
        position: Int,
        parentPosition: Int,
        mediaId: String,
        widgetId: String,
        productId: String,
        skuId: String?,
        widgetName: String?
    ) {
        startActivity(PlayTvFeedActivity.createIntent(contextInternal, mediaId))
        pushHomeClickEventToClevertap(
            "video_clicked",
            position,
            parentPosition,
            "carousel",
            widgetId,
            productId,
            skuId,
            mediaId,
            widgetName
        )
    }

    // With no web URL, opens the landing screen, but only once categories have loaded. With a URL,
    // opens it in the web view. With no URL and no categories, nothing opens, yet the click event
    // is still logged.
    override fun onCategoryClicked(landingId: String, position: Int, title: String, iconUrl: String, webviewUrl: String?) {

        if (webviewUrl.isNullOrEmpty() && responseCategory != null) {
            startActivity(
                LandingActivity.createIntent(
                    contextInternal, landingId = landingId, titlee = title, categoryIcon = iconUrl, category = responseCategory!!
                )
            )
        } else if (!webviewUrl.isNullOrEmpty()) {
                startActivity(WebViewActivity.createIntent(requireContext(), webviewUrl, false))

        }
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                "home_category_clicked",
                mapOf(
                    "page_id" to landingId,
                    "position" to position,
                    "category_name" to title
                )
            )
        }
    }

    // Opens the banner's collection and logs two events, banner_clicked and
    // collection_card_clicked, both with child position 1 and empty ids.
    override fun onViewTopProductsOnBannerItemClick(widgetPosition: Int, shortId: String) {
        startActivity(
            CollectionDetailActivity.createIntent(
                contextInternal,
               shortId, "", "home"
            )
        )
        pushHomeClickEventToClevertap(
            "banner_clicked",
            1,
            widgetPosition,
            "banner",
            "",
            "",
            "",
            "",
            ""
        )
        pushHomeClickEventToClevertap(
            "collection_card_clicked", 1,
            widgetPosition, "banner", "", "", "", "", ""
        )
    }

    // target picks the action: 0 opens markUp as a web page with a toolbar, 1 hands markUp to
    // openWhatsApp, and null opens a landing page when contentForOpen contains "featured". Any
    // other target only logs the final event.
    override fun onCrossLinkItemClick(
        widgetPosition: Int,
        contentForOpen: String?,
        title: String?,
        pageId: String?,
        target: Int?,
        markUp: String?,
        widgetShortId: String?
    ) {
        when (target) {
            0 -> {
                val intent = markUp?.let {
                    WebViewActivity.createIntent(ctx = requireContext(), webUrl = it, showToolbar = true)
                }
                startActivity(intent)
            }

            1 -> {
                openWhatsApp(markUp)
            }

            null -> {
                if (contentForOpen == null || !contentForOpen.contains("featured")) {
                } else {
                    if (responseCategory != null) {
                        startActivity(
                            LandingActivity.createIntent(
                                contextInternal,
                                landingId = contentForOpen.subSequence(10, contentForOpen.length).toString(),
                                titlee = title,
                                categoryIcon = "",
                                category = responseCategory!!
                            )
                        )
                    }
                    pushHomeClickEventToClevertap(
                        "collection_card_clicked",
                        1,
                        widgetPosition,
                        "banner_crosslink",
                        contentForOpen.subSequence(10, contentForOpen.length).toString(),
                        "",
                        "",
                        "",
                        ""
                    )
                }
            }
        }
        // This event is pushed for every target, so the "featured" path sends
        // collection_card_clicked twice. Content shorter than 10 characters is logged by the widget short id
        // instead.
        pushHomeClickEventToClevertap(
            "collection_card_clicked",
            1,
            widgetPosition,
            "banner_crosslink",
            if (contentForOpen != null && contentForOpen.length >= 10) contentForOpen.subSequence(10, contentForOpen.length).toString() else widgetShortId,
            "",
            "",
            "",
            title
        )
    }

    // Sends a VIEW intent limited to the package named in R.string.whatsapp_package, with
    // phoneNumber parsed as its data when present. If that package cannot handle the intent, a
    // toast is shown instead of a crash.
    private fun openWhatsApp(phoneNumber: String?) {
        val sendIntent = Intent("android.intent.action.VIEW")
        sendIntent.setPackage(getString(R.string.whatsapp_package))
        if (phoneNumber != null)
        sendIntent.data = Uri.parse(phoneNumber)

        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.whatsapp_error))
        }
    }

    // Asks for the page after lastWidgetId again, but only when firstVisit is false. onCreate sets
    // it to true, and the first page comes from onViewCreated.
    override fun onResume() {
        super.onResume()
        if (!firstVisit) {
            val single = viewModel.getMallResponse(homePageId, lastWidgetId)
            single?.let { disposable.add(it) }
            firstVisit = false
        }
    }

    // Opens the collection for shortId without logging an analytics event.
    override fun onNavigateClicked(
        cardPosition: Int,
        widgetPosition: Int,
        shortId: String,
        widgetId: String,
        type: String?,
        pageId: String?
    ) {
        startActivity(
            CollectionDetailActivity.createIntent(
                contextInternal,
                shortId, "", "home"
            )
        )
    }

    // The context is stored before super.onAttach, so it is set before any later lifecycle call
    // reads it.
    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    // Creates a visitor id only when none is saved, so the id stays the same across launches.
    private fun saveVisitorId() {
        if (prefs.visitorId.isEmpty()) {
            prefs.visitorId = Utils.generateUUId()
        }
    }

    // Starts a 200 ms fade-out, then sets the container and bar to GONE straight away.
    fun hideLowerAlignProgressBar() {
        hide(llProgressBottom, 200L)
        llProgressBottom.visibility = View.GONE
        progressBarBottom.visibility = View.GONE
    }

    // Makes the bottom bar visible first so the 400 ms fade-in can be seen.
    fun showLowerAlignProgressBar() {
        llProgressBottom.visibility = View.VISIBLE
        progressBarBottom.visibility = View.VISIBLE
        show(llProgressBottom, 400L)
    }

    // Animates alpha to fully opaque over the given duration without changing visibility.
    fun show(v: View, duration: Long) {
        v.animate().alpha(1.0f).setDuration(duration)
    }

    // Animates alpha to fully transparent over the given duration without changing visibility.
    fun hide(v: View, duration: Long) {
        v.animate().alpha(0.0f).setDuration(duration)
    }
}
