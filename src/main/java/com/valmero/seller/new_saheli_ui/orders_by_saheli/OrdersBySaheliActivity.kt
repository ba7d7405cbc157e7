/*
 * Shows a paged list of orders. It loads page 0 in onCreate and the next page whenever the final
 * row is on screen. Pages come from CreateOrderForCustomerViewModel. Each ContentOrdersBySaheli
 * state appends orders to the adapter, sets the title, and either advances pageNumber when
 * meta.hasMore is true or marks the last page. Row taps open the product screen, and reminders
 * pass the link to openBusinessWhatsapp.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityOrderBySaheliBinding
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.createOrder.CreateOrderForCustomerViewModel
import com.valmero.seller.ui.createOrder.ViewState
import com.valmero.seller.utils.setSafeOnClickListener

class OrdersBySaheliActivity: BaseActivity(), OrdersBySaheliClickListener {

private lateinit var binding : ActivityOrderBySaheliBinding
private var isLastPage = false
private var isLoading = false
private var pageNumber = 0
/**
 * Constructed with the activity as both its context and its click listener.
 */
private val adapter = OrdersBySaheliAdapter(this, this)

private val viewModel by lazy { CreateOrderForCustomerViewModel() }

private fun getOrdersList() {
    // Always asks for the current pageNumber, which moves forward only after a successful page
    // reports more data.
    disposable.add(viewModel.getOrdersBySaheli(pageNumber))
}

private fun handleViewState(viewState: ViewState?) {
    when (viewState) {

        is ViewState.ContentOrdersBySaheli -> {
            binding.tvTitle.text = viewState.response.data?.title
            viewState.response.data?.let {
                it.orders?.let {
                    adapter.addOrdersList(it)
                }
            }

            // For example, hasMore true on page 0 moves pageNumber to 1 and allows more loading. A
            // false or missing hasMore marks the last page, and no further request is made.
            isLastPage = if(viewState.response.data?.meta?.hasMore != null && viewState.response.data.meta.hasMore){
                pageNumber += 1
                false
            } else true
            // Cleared here so the scroll listener may ask for the next page.
            isLoading = false
        }

        is ViewState.Error -> {
            // pageNumber has not advanced, so the failed page is asked for again at the next
            // scroll to the end.
            isLoading = false
            showToast(viewState.msg)
        }

        else -> {}
    }
}

companion object {
    fun createIntent(
        ctx: Context
    ) = Intent(ctx, OrdersBySaheliActivity::class.java)

}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityOrderBySaheliBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The listener starts no request until the layout manager has children, so registering it
    // before the adapter is harmless.
    binding.rvOrders.addOnScrollListener(recyclerViewOnScrollListener)
    binding.rvOrders.adapter = adapter
    disposable.add(
    viewModel.getViewStateObservable()
        .subscribe { viewState ->
            handleViewState(viewState)
        }
    )

    binding.ivClose.setSafeOnClickListener {
        finish()
    }
    getOrdersList()
}

private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = object :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lm = recyclerView.layoutManager
        val recyclerViewAdapter = recyclerView.adapter
        // Uses the last attached child and fires only when its adapter position is the final item.
        // isLoading and isLastPage stop repeated or useless requests.
        if (lm!!.childCount > 0) {
            val lastAttachedChild = lm.getChildAt(lm.childCount - 1)
            val positionOfRecyclerView = lm.getPosition(lastAttachedChild!!)
            val recyclerViewItemCount = recyclerViewAdapter!!.itemCount

            if (positionOfRecyclerView == recyclerViewItemCount - 1 && !isLoading && !isLastPage) {
                isLoading = true
                getOrdersList()
            }
        }

    }
}

/**
 * skuShortId may be null and is passed through unchanged.
 */
override fun onProductClicked(productShortId: String, skuShortId: String?) {
    startActivity(
        NewProductActivity.createIntent(
            this,
            productShortId,
            skuShortId,
            "",
            "",
            "orders_by_saheli"
        )
    )
}

override fun remindCustomer(redirectionLink: String?) {
    openBusinessWhatsapp(redirectionLink)
}

}
