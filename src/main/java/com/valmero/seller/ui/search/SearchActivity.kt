/*
 * Runs a product search screen in which the debounced text of the search view becomes a paged
 * request through SearchViewModel. Results come back on a view-state stream that handleViewState
 * turns into visible lists, an empty-result WhatsApp prompt or error displays. The fields query,
 * pageNumber, isLoading and isLastPage are shared between the text subscriber, the state handler
 * and the scroll listener, which requests the next page near the bottom. Category chips built from
 * the launching intent open a landing screen or a web view, and most user actions also push a
 * CleverTap event when an instance is available.
 */
package com.valmero.seller.ui.search

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.ResponseCategory
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.share_on_chat.ShareOnChatActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_search.*
import kotlinx.android.synthetic.main.item_whatsapp_conscent.*
import java.util.concurrent.TimeUnit

/**
 * The activity is its own click listener for the adapter, so item taps arrive at
 * onClickSearchListener with the adapter position.
 */
class SearchActivity : BaseActivity(), SearchAdapter.SearchProductClickListener {

    companion object {
        private const val RESPONSE_CATEGORIES = "response_categories"

        /**
         * The category response may be null; it is read back in onCreate with getParcelableExtra,
         * and with null no chips are built.
         */
        fun createIntent(ctx: Context, response: ResponseCategory?): Intent {
            return Intent(ctx, SearchActivity::class.java).apply {
                putExtra(RESPONSE_CATEGORIES, response)
            }
        }
    }

    /**
     * The position indexes into the view model's current results. If getProduct or the launch
     * throws IllegalStateException, the tap is dropped with no event or navigation.
     */
    override fun onClickSearchListener(position: Int) {
        try {
            val product = viewModel.getProduct(position)
            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "search_result_clicked", mapOf(
                        "query" to query,
                        "position" to position,
                        "sku_id" to product.skuData?.shortId,
                        "product_id" to product.productShortId,
                        "title" to product.title
                    )
                )
            }
            startActivity(
                NewProductActivity.createIntent(
                    this,
                    product.productShortId,
                    product.skuData?.shortId,
                    "",
                    "",
                    "search"
                )
            )
        } catch (ignore: IllegalStateException) {
        }
    }

    /**
     * Empty until the first query of three or more characters, which is why the share button
     * checks isNotBlank before using it.
     */
    private var query = ""
    /**
     * Held as a string and parsed with toInt in search; the state handler sets it to the server's
     * page number plus one.
     */
    private var pageNumber = "0"
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: SearchAdapter
    /**
     * This and the next three lateinit fields are assigned only in a chip's click handler just
     * before openLandingPage, so calling openLandingPage earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var landingId: String
    lateinit var webviewUrl: String
    lateinit var iconUrl: String
    private val textViews = ArrayList<TextView>()
    private var responseCategory: ResponseCategory? = null
    private var isLoading = false
    private var isLastPage = false

    private var cleverTapApi: CleverTapAPI? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        cleverTapApi = getCleverTapInstance()

        viewModel = SearchViewModel()
        // The state subscription is made before any search can be issued, so the first Loading and
        // Content states reach handleViewState.
        disposable.add(viewModel.getViewStateObservable().subscribe(this::handleViewState))

        responseCategory = intent.getParcelableExtra(RESPONSE_CATEGORIES)

        // Search only once the typed query is longer than two characters.
        disposable.add(searchView.queryTextChanges()
            .debounce(400, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With "ab", the results, share button and consent prompt are hidden and the chips
                // come back. With "abc", paging restarts at "0" and page zero of the new query is
                // requested.
                if (it.length > 2) {
                    pageNumber = "0"
                    query = it
                    search(pageNumber)
                } else {
                    itemWhatsappConsent.visibility = View.GONE
                    btnShare.visibility = View.GONE
                    rvProducts.visibility = View.GONE
                    flow.visibility = View.VISIBLE
                }
            }
        )

        // The layoutManager property is declared near the end of the class but is set when the
        // activity is constructed, so it already exists here.
        rvProducts.layoutManager = layoutManager
        rvProducts.addOnScrollListener(recyclerViewOnScrollListener)
        adapter = SearchAdapter(this, this)
        rvProducts.adapter = adapter

        setData()
        fillAutoSpacingLayout()
        // The intent is pinned to the WhatsApp package so that only that app can handle it, and
        // the query is URL-encoded into the message text.
        btnWhatsApp.setSafeOnClickListener {
            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "search_whatsapp_crosslink_clicked", mapOf(
                        "query" to query
                    )
                )
            }
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.setPackage(getString(R.string.whatsapp_package))
            sendIntent.data =
                Uri.parse("https://wa.me/+910000000000/?text=@ExampleStore mujhe ${Uri.encode(query)} chahiye")
            try {
                startActivity(sendIntent)
            } catch (e: ActivityNotFoundException) {
                // Without the app installed, startActivity throws ActivityNotFoundException and a
                // toast is shown instead of a crash.
                showToast(getString(R.string.whatsapp_error))
            }
        }

        btnShare.setSafeOnClickListener {
            if (query.isNotBlank()) {
                startActivity(ShareOnChatActivity.createIntent(this, 2, "", "", "", "", query, false))
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // Only the end of loading hides the no-network layout, so an earlier network error
                // stays visible until the next request finishes.
                if (viewState.loading) {
                    showLoader(progressBar)
                } else {
                    hideLoader(progressBar)
                    layoutNoNetwork.visibility = View.GONE
                }
            }

            is ViewState.Content -> {
                isLoading = false;
                // A page reported without more pages sets isLastPage, which stops the scroll
                // listener from asking again.
                isLastPage = !viewState.responseSearch.meta?.hasMore!!
                // A response with page number 0 makes pageNumber "1", so the next bottom scroll
                // requests page 1.
                pageNumber = (viewState.responseSearch.meta.pgNo.toInt() + 1).toString()
                val data = viewState.responseSearch.data!!
                // An empty entity list hides the results and chips and shows the WhatsApp consent
                // prompt, which is the only path that reveals it.
                if (data.entities.isNotEmpty()) {
                    rvProducts.visibility = View.VISIBLE
                    flow.visibility = View.GONE
                    itemWhatsappConsent.visibility = View.GONE
                    btnShare.visibility = View.VISIBLE
                    // The adapter's list is set to this response's entities.
                    adapter.entities = data.entities
                    cleverTapApi?.let {
                        CleverTapUtils.pushEvent(
                            it,
                            "search_result_fetched", mapOf(
                                "query" to query,
                                "result_count" to data.entities.size,
                                "has_more" to data.hasMore
                            )
                        )
                    }
                } else {
                    cleverTapApi?.let {
                        CleverTapUtils.pushEvent(
                            it,
                            "search_no_results_found", mapOf(
                                "query" to query
                            )
                        )
                    }
                    btnShare.visibility = View.GONE
                    rvProducts.visibility = View.GONE
                    flow.visibility = View.GONE
                    itemWhatsappConsent.visibility = View.VISIBLE
                }
            }

            is ViewState.Error -> {
                // Clearing isLoading here lets a later bottom scroll retry the page that failed.
                isLoading = false
                if (viewState.networkError) {
                    // A network failure shows the no-network layout, while any other error only
                    // shows the message as a toast.
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    fun openLandingPage(){
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                "search_category_clicked", mapOf(
                    "page_number" to pageNumber
                )
            )
        }
        // An empty webviewUrl, including a null webview_url mapped to "" by the chip handler,
        // opens the native landing screen. Any other value opens the web view.
        if (webviewUrl.isEmpty()) {
            startActivity(LandingActivity.createIntent(this, landingId, title, iconUrl, responseCategory))
        } else if (webviewUrl.isNotEmpty()) {
            startActivity(WebViewActivity.createIntent(this, webviewUrl, false))
        }
    }

    private fun search(pageNo: String) {
        // Page "0" is the first page of a fresh query, so only later pages count as pagination for
        // analytics.
        if (pageNo.toInt() > 0) {
            cleverTapApi?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "search_result_paginated", mapOf(
                        "query" to query,
                        "page_number" to pageNo
                    )
                )
            }
        }
        // The returned disposable joins the activity's disposable, and results arrive through the
        // view-state stream rather than a return value.
        disposable.add(viewModel.search(query, pageNo))
    }

    private fun setData() {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // This links the search view to the searchable configuration of this activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.isFocusable = true
        // Expanding the view and requesting focus lets typing start at once; the chips are shown
        // until a query is long enough to search.
        searchView.isIconified = false
        searchView.requestFocusFromTouch()
        flow.visibility = View.VISIBLE
        tvDailyUpdate.text = getString(R.string.search_whatsapp_conscent)
        btnWhatsApp.text = getString(R.string.tell_us_on_whatsapp)
    }

    private fun buildLabel(text: String): TextView {
        val textView = TextView(this)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(this, R.color.black))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setBackgroundResource(R.drawable.bg_chip_textview)
        setPadding(textView)
        // The minimum sizes are given in dp and converted, while the horizontal padding set by
        // setPadding is in raw pixels.
        textView.minWidth = dpToPx(64f)
        textView.minHeight = dpToPx(40f)
        textView.gravity = Gravity.CENTER
        return textView
    }

    private fun fillAutoSpacingLayout() {
        // The list is emptied so that a repeated call does not keep references to old labels.
        textViews.clear()
        responseCategory?.let { categories ->
            categories.data.forEach {
                var tv = buildLabel(it.title)
                textViews.add(tv)
                flow.addView(tv)
                tv.setSafeOnClickListener {
                    val text = ((it as TextView).text)
                    // Open the first category whose title matches the tapped label.
                    for (category in categories.data) {
                        if (category.title == text) {
                            // A null web view URL becomes "" so that the emptiness check in
                            // openLandingPage chooses the landing screen.
                            if (category.webview_url == null) {
                                webviewUrl = ""
                            } else {
                                webviewUrl = category.webview_url
                            }
                            landingId = category.landing_page_id
                            title = category.title
                            iconUrl = category.icon_url
                            openLandingPage()
                            break
                        }
                    }
                    (Logger.d("Inside onclick of textview $text"))
                }
            }
        }
    }

    private fun setPadding(textView: TextView) {
        // The values are pixels, so the visible padding changes with screen density.
        textView.setPadding(36, 0, 36, 0)
    }

    private fun dpToPx(dp: Float): Int {
        // At density 2.0, 64 dp gives 128 px, and the fraction is dropped by toInt.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    private fun showNoNetwork() {
        layoutNoNetwork.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // The back navigation runs first, and the cancel event is then pushed with whatever query
        // was last searched.
        super.onBackPressed()
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                "search_cancel_clicked", mapOf(
                    "query" to query
                )
            )
        }
    }

    /**
     * This manager is created with the activity as context when the activity is constructed, and
     * it is attached to the list in onCreate.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down, where dy is positive, hides the soft keyboard of the focused
                // view so that it doesn't cover the results.
                if (dy > 0) {
                    val view = this@SearchActivity.currentFocus
                    if (view != null) {
                        (this@SearchActivity.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                            view.windowToken, 0
                        )
                    }
                }
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                val adapter = recyclerView.adapter
                var isBottomReached = false
                // With no attached children the bottom counts as not reached. With 20 items and
                // the last attached child at position 19, the bottom is reached.
                if (layoutManager!!.childCount > 0) {
                    val lastChild: View =
                        layoutManager.getChildAt(layoutManager.childCount - 1)!!
                    val itemPosition = layoutManager.getPosition(lastChild)
                    isBottomReached = itemPosition == adapter!!.itemCount - 1
                }
                // isLoading stops a second page request while one is in flight, since onScrolled
                // fires many times at the bottom; a Content or Error state clears it again, and
                // isLastPage stops requests once the server reports no more pages.
                if (!isLoading && isBottomReached && !isLastPage) {
                    // The flag is set before search is called, so scroll events that arrive while
                    // the request is running are ignored.
                    isLoading = true
                    search(pageNo = pageNumber)
                }
            }
        }


}
