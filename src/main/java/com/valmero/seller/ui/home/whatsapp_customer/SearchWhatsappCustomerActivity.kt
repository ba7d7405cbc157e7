/*
 * Shows a searchable, paginated list of WhatsApp customers, filtered to enrolled customers when
 * the activity is opened with source 1. Debounced text from the search view resets the paging
 * state, clears the adapter and requests the first page from the view model. The view model's
 * view-state stream delivers each page back to handleViewState, which stores the next cursor or
 * page number and appends the rows. The scroll listener then asks for further pages while the
 * server reports more, and tapping a row opens that customer's profile.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.play_video.PlayVideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_search_whatsapp_customer.*
import java.util.concurrent.TimeUnit

class SearchWhatsappCustomerActivity : BaseActivity(),
    SearchWhatsappCustomerAdapter.SearchCustomerClickListener {

    private lateinit var viewModel: WhatsappCustomerViewModel
    private lateinit var adapter: SearchWhatsappCustomerAdapter
    /**
     * Set true just before a scroll-triggered page request and back to false only when a content
     * state arrives, so one scroll burst cannot fire duplicate requests.
     */
    private var isLoading = false
    /**
     * Copied from the response's has_more; if a response omits it, the previous value is kept.
     */
    private var mHasMore = false
    /**
     * Offset-style paging, advanced only when a response carries no last_element_id; both this and
     * lastElementId are sent on every request.
     */
    private var pageNumber = 0
    private var lastElementId: String = ""
    private var query = ""
    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences
    private var source = 0

    /**
     * Passed to the view model on every request; true only for source 1.
     */
    private var mEnrolledCustomers = false
    /**
     * Kept so onResume can dispose this subscription before it subscribes to the query stream
     * again.
     */
    private var queryDisposable: Disposable? = null
    /**
     * Holds only the most recent page request, so a newer request can cancel it.
     */
    private var pageDisposable: Disposable? = null

    companion object {
        const val SOURCE = "source"
        /**
         * Callers pass 0 for the plain customer list or 1 for the Saheli Program list; onCreate
         * reads the value back with a default of 0.
         */
        fun createIntent(ctx: Context, source: Int): Intent {
            val intent = Intent(ctx, SearchWhatsappCustomerActivity::class.java)
            intent.putExtra(SOURCE, source)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_whatsapp_customer)
        cleverTapApi = CleverTapAPI.getDefaultInstance(applicationContext)
        viewModel = WhatsappCustomerViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // A source other than 0 or 1 leaves the label as the layout sets it and keeps the
        // unfiltered list.
        source = intent.getIntExtra(SOURCE, 0)
        when (source) {
            0 -> {
                tvCustomerLabel.text = "Customers"
                mEnrolledCustomers = false
            }

            1 -> {
                tvCustomerLabel.text = "Saheli Program"
                mEnrolledCustomers = true
            }
        }

        // Subscribed before the search stream starts, so the first page's states are not missed.
        getDisposable().apply {
            add(viewModel.viewStateObservable.subscribe {
                handleViewState(it)
            })
        }
        ivBack.setSafeOnClickListener {
            finish()
        }

        // RxBinding emits the current query text on subscription, so this stream also triggers the
        // initial load about 500 ms after creation, without any typing.
        getDisposable().add(
            searchView.queryTextChanges()
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    query = it
                    pageNumber = 0
                    lastElementId = ""
                    // The list is cleared before the request so rows from the old query are never
                    // mixed with rows for the new one.
                    adapter.clearList()
                    loadMoreItemsAccordingToQuery()
                }.also { queryDisposable = it }
        )

        rvWhatsappCustomers.addOnScrollListener(recyclerViewOnScrollListener)
        adapter = SearchWhatsappCustomerAdapter(this, this, prefs, source)
        rvWhatsappCustomers.adapter = adapter
        setData()
    }

    /**
     * Only Loading and the paginated content state are handled; any other state is ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading)
                    showLoader(progressBar)
                else {
                    hideLoader(progressBar)
                    layoutNoNetwork.visibility = View.GONE
                }
            }

            is ViewState.ContentPaginatedSearchWhatsappCustomer -> {
                val paginatedSearchWhatsappCustomerResponse =
                    viewState.paginatedSearchWhatsappCustomerResponse
                isLoading = false
                // Example: if the first page returns no last_element_id, pageNumber goes from 0 to
                // 1 and the next request asks for page 1; if it returns a cursor, pageNumber stays
                // at 0 and the cursor is sent instead.
                paginatedSearchWhatsappCustomerResponse.meta?.let {
                    if (!it.last_element_id.isNullOrBlank()) {
                        lastElementId = it.last_element_id
                    } else {
                        pageNumber++
                    }
                    it.has_more?.let { mHasMore = it }
                }

                paginatedSearchWhatsappCustomerResponse.data?.whatsapp_contact_list?.let {
                    adapter.addWhatsappCustomers(it)
                }
                // The click listener is replaced on every page, so the tutorial button always
                // opens the video URL from the latest response.
                val watchVideoUrl = paginatedSearchWhatsappCustomerResponse.data?.video_tutorial
                tvWatchVideo.setSafeOnClickListener {
                    val intent = Intent(this, PlayVideoActivity::class.java)
                    intent.putExtra("is_show_nav_bar_enabled", true)
                    intent.putExtra("video_url", watchVideoUrl)
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }

    private fun loadMoreItemsAccordingToQuery() {
        // A page still pending for an earlier query is dropped, so it is not appended to this one.
        pageDisposable?.dispose()
        getDisposable().add(
            viewModel.getPaginatedSearchWhatsappCustomerList(
                query,
                lastElementId,
                pageNumber,
                mEnrolledCustomers
            ).also { pageDisposable = it }
        )
    }

    /**
     * Registered in onCreate before the adapter is attached; it reads the adapter from the
     * RecyclerView itself.
     */
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down means the user is browsing results, so the soft keyboard is
                // hidden from whichever view has focus.
                if (dy > 0) {
                    val mView: View? = this@SearchWhatsappCustomerActivity.currentFocus
                    if (mView != null) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(mView.windowToken, 0)
                    }
                }

                val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager!!
                val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

                if (layoutManager.childCount > 0) {
                    //Take the last child's position
                    val lastItem = layoutManager.getChildAt(layoutManager.childCount - 1)!!
                    val lastVisibleItemPosition = layoutManager.getPosition(lastItem)
                    // Example: with 20 rows loaded, the next page is requested once the last
                    // attached child sits at position 19.
                    val isLastItemDisplaying =
                        lastVisibleItemPosition == adapter!!.itemCount - 1
                    if (!isLoading && isLastItemDisplaying && mHasMore) {
                        isLoading = true
                        loadMoreItemsAccordingToQuery()
                    }
                }
            }
        }

    /**
     * Logs the selection with the seller's phone number and the customer id, then opens the
     * profile, marking it as the Saheli journey when source is 1.
     */
    override fun onClickSearchListener(position: Int, id: String) {
        val isSaheliJourney = source == 1
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(
                it,
                "customer_selected ",
                mapOf(
                    "contact_number" to prefs.loggedInPhoneNumber,
                    "customer_user_id" to id
                )
            )
        }
        startActivity(
            ProfileWhatsappCustomerActivity.createIntent(
                this,
                id,
                source,
                isSaheliJourney
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // When the shared preference asks for a refresh, the query stream is subscribed again; its
        // initial emission reloads the list from page 0 with the current search text.
        if (prefs.isRefreshWhatsappPage == true) {
            prefs.refreshSearchWhatsappPage = false
            queryDisposable?.dispose()
            getDisposable().add(
                searchView.queryTextChanges()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map { it.toString() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        query = it
                        pageNumber = 0
                        lastElementId = ""
                        adapter.clearList()
                        loadMoreItemsAccordingToQuery()
                    }.also { queryDisposable = it }
            )

        }
    }

    /**
     * Links the search view to this activity's searchable configuration, then shows it expanded
     * and focused so the user can type at once.
     */
    private fun setData() {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.isFocusable = true;
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }
}
