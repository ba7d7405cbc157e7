/*
 * Shows today's products in a two-column grid and loads more pages as the user scrolls to the end.
 * The activity subscribes to MallViewModel's states and asks for page 0. On each scroll it checks
 * whether the last item is on screen. pageNumber, mHasMore and mLoading together decide when the
 * next page is requested and which progress bar shows. Taps on products and pages open the
 * product, featured or collection screens with today_products as the source.
 */
package com.valmero.seller.ui.home.mall

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.home.mall.view_featured_collection.ViewFeaturedOrCollectionActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ItemOffsetDecoration
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_today_product.*

class TodayProductActivity : BaseActivity(), TodayProductsAdapter.ProductClickListener {
    // The page asked for most recently. It picks the loader in handleViewState and is stepped back
    // when a next-page request fails.
    private var pageNumber: Int = 0
    // Stays false until a response reports has_more, so scrolling cannot request a page before the
    // first result arrives.
    private var mHasMore: Boolean = false
    // Set by the scroll listener when it asks for a page, and cleared by a content or error state.
    // This keeps one burst of scrolling from sending several requests.
    private var mLoading: Boolean = false
    private lateinit var viewModel: MallViewModel
    private lateinit var adapterProducts: TodayProductsAdapter
    lateinit var prefs: ValmeRoSharedPreferences
    private var cleverTapAPI: CleverTapAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_today_product)
        viewModel = MallViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        cleverTapAPI = this.getCleverTapInstance()
        // Subscribed before the request at the end of onCreate. The relay does not replay, so
        // subscribing later would miss the first Loading and content states.
        disposable.add(viewModel.viewStateObservable.subscribe{
            handleViewState(it)
        })
        ibBack.setSafeOnClickListener {
            finish()
        }

        adapterProducts = TodayProductsAdapter(this, this)
        rv_today_products.layoutManager = GridLayoutManager(this, 2)
        val itemDecoration = ItemOffsetDecoration(
                this,
                R.dimen.item_offset
        )
        rv_today_products.addItemDecoration(itemDecoration)
        rv_today_products.adapter = adapterProducts

        rv_today_products.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter

                if (layoutManager!!.childCount > 0) {
                    // Calculating Last Item Position
                    val lastItemPos = layoutManager.getChildAt(layoutManager.childCount - 1)
                    // getChildAt returns the last child attached to the layout, and getPosition
                    // turns it into an adapter position. With 20 items, the next page is requested
                    // once that position is 19.
                    val lastPos = layoutManager.getPosition(lastItemPos!!)
                    val isLastItemVisible = lastPos == adapter!!.itemCount - 1

                    if (!mLoading && isLastItemVisible && mHasMore) {
                        mLoading = true
                        onLastItemVisible()
                    }
                }
            }

        })
        disposable.add(viewModel.getTodaysProductsResponse(pageNumber))
    }

    private fun onLastItemVisible() {
        pageNumber += 1
        loadMore(pageNumber)
    }

    private fun handleViewState(viewState: ViewState) {
        when(viewState){
            is ViewState.Loading -> {
                when(viewState.loading){
                    true -> {
                        // Page 0 shows the full-screen progress_bar. Later pages show
                        // progress_bar_bottom.
                        if(pageNumber == 0){
                            showLoader(progress_bar)
                        }else{
                            showLoader(progress_bar_bottom)
                        }
                    }

                    false -> {
                        if(pageNumber == 0){
                            hideLoader(progress_bar)
                        }else{
                            hideLoader(progress_bar_bottom)
                        }
                    }
                }
            }

            is ViewState.ContentTodayProducts ->{
                mLoading = false
                // A missing data or meta block counts as having no more pages.
                mHasMore = viewState.todayProductResponse.data?.meta?.has_more ?:false

                if (!viewState.todayProductResponse.data?.entities.isNullOrEmpty()){
                    adapterProducts.addProductsList(viewState.todayProductResponse.data?.entities!!)

                }
            }

            is ViewState.ErrorTodayProducts -> {
                // A failed next page is asked for again at the next scroll to the end.
                if (mLoading) {
                    // For example, if page 3 fails, pageNumber returns to 2 and the next scroll to
                    // the end asks for 3 again. A failed first page leaves mLoading false and
                    // pageNumber at 0.
                    pageNumber -= 1
                    mLoading = false
                }
                showToast(viewState.msg)
            }
            else -> {}
        }
    }

    fun loadMore(page: Int) {
        disposable.add(viewModel.getTodaysProductsResponse(page))
    }

    override fun onProductClicked(position: Int, productShortId: String, skuShortId: String?) {
        // Passes two empty strings for the middle arguments and today_products as the source.
        startActivity(NewProductActivity.createIntent(this, productShortId, skuShortId,"","","today_products"))    }

    override fun onFeaturedPageItemClicked(position: Int, featuredPageId: String) {
        startActivity(ViewFeaturedOrCollectionActivity.createIntent(this, featuredPageId, "page", "today_products"))

    }

    override fun onCollectionPageItemClicked(position: Int, collectionPageId: String) {
        startActivity(ViewFeaturedOrCollectionActivity.createIntent(this, collectionPageId, "collection", "today_products"))

    }
}
