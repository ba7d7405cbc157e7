/*
 * Shows trending products in a two-column grid that loads page after page as the user scrolls.
 * View states from HomeActivityViewModel come back on one subscription to handleViewState, which
 * appends rows, toggles the loader and swaps in the no-network layout. The scroll listener, the
 * retry button and handleViewState share pageNumber, mLoading and isLastPage. The listener raises
 * mLoading and advances the page, and the matching content or error state clears mLoading and
 * updates isLastPage, or rolls the page back.
 */
package com.valmero.seller.ui.home.recent.trending_products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences

import kotlinx.android.synthetic.main.fragment_trending_product.*
import io.reactivex.internal.functions.Functions
import kotlinx.android.synthetic.main.item_no_network.*

class TrendingProductsFragment : BaseFragment(), TrendingProductsViewHolder.Delegate {

    private var contextInternal: Context? = null
    lateinit var preferences: ValmeRoSharedPreferences

    private lateinit var viewModel: HomeActivityViewModel
    // Zero-based page of the latest request, reset to 0 on the first load and on retry.
    private var pageNumber = 0
    // True while a scroll-triggered page is in flight, so further scroll events request nothing
    // more.
    private var mLoading = false
    // Starts true, so scrolling requests nothing until a response reports has_more.
    private var isLastPage = true

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = HomeActivityViewModel()

        preferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // Made once in onCreate; the request calls below only add their returned disposables to
        // the same container.
        disposable.add(viewModel.viewStateObservable.subscribe({
            handleViewState(it)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trending_product, container, false)
    }

    override fun onItemClick(product: ResponseViewEntities) {
        if (product?.data?.short_id != null) {
            startActivity(
                NewProductActivity.createIntent(requireContext(), product?.data?.short_id!!, "","", "", "recently viewed"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Requests the next page once the last item is on screen
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager!!
                val adapter = recyclerView.adapter
                if (layoutManager.childCount > 0) {

                    // Example: with 20 rows loaded, a last attached child at position 19 equals
                    // itemCount - 1, so the last row is on screen.
                    val lastItem: View = layoutManager.getChildAt(layoutManager.childCount - 1)!!
                    val adapterPosition = layoutManager.getPosition(lastItem)
                    val isLastItemVisible =
                        adapterPosition == (adapter!!.itemCount - 1)

                    if (!mLoading && isLastItemVisible && !isLastPage) {
                        // Set before the request so that onScrolled calls made during the fetch do
                        // not ask for the same page again.
                        mLoading = true
                        onLastItemVisible()
                    }

                }
            }
        }

        rvTrendingProducts.addOnScrollListener(scrollListener)

        rvTrendingProducts.adapter = TrendingProductsAdapter(this)
        rvTrendingProducts.layoutManager =
            GridLayoutManager(context, 2)

        // Retry clears the shown rows and reloads from page 0.
        btnRetry.setSafeOnClickListener {
            if (rvTrendingProducts.adapter != null) {
                (rvTrendingProducts.adapter as TrendingProductsAdapter).removeList()
            }

            pageNumber = 0
            disposable.add(viewModel.getTrendingProductsResponse(page = pageNumber))
        }
        pageNumber = 0
        mLoading = false
        // First load of page 0; isLastPage stays true until this response arrives.
        disposable.add(viewModel.getTrendingProductsResponse(page = pageNumber))

    }


    private fun onLastItemVisible() {
        // Stops any fling before advancing. The page goes up before the request and comes down
        // again if a non-network error returns.
        rvTrendingProducts.stopScroll()
        pageNumber += 1
        disposable.add(viewModel.getTrendingProductsResponse(page = pageNumber))
    }

    private fun handleViewState(viewState: HomeActivityViewModel.ViewState?) {
        when (viewState) {
            is HomeActivityViewModel.ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(progressBarTp)
                } else {
                    hideLoader(progressBarTp)
                    layoutNoNetworkTp.visibility = View.GONE
                }
            }

            is HomeActivityViewModel.ViewState.ContentTrendingProducts -> {

                rvTrendingProducts.visibility = View.VISIBLE
                layoutNoNetworkTp.visibility = View.GONE
                // With has_more true, isLastPage becomes false and the next scroll to the end
                // requests pageNumber + 1.
                mLoading = false
                // A missing meta or has_more counts as no more pages.
                isLastPage = viewState.trendingProductResponse?.meta?.has_more != true
                // A null or empty products list appends nothing, but the flags above are still
                // updated.
                if (null != viewState.trendingProductResponse) {
                    if (null != viewState.trendingProductResponse!!.products) {
                        if (viewState.trendingProductResponse!!.products!!.isNotEmpty()) {
                            (rvTrendingProducts.adapter as TrendingProductsAdapter).addTrendingProductsList(
                                viewState.trendingProductResponse!!.products!!
                            )
                        }
                    }
                }
            }

            is HomeActivityViewModel.ViewState.ErrorTrendingProducts -> {
                // A network error swaps the grid for the no-network layout and leaves pageNumber
                // as it was; retry restarts from page 0.
                if (viewState.networkError) {
                    rvTrendingProducts.visibility = View.GONE
                    layoutNoNetworkTp.visibility = View.VISIBLE
                } else if (mLoading) {
                    pageNumber -= 1
                    mLoading = false
                }
            }

            else -> {}
        }

    }

}
