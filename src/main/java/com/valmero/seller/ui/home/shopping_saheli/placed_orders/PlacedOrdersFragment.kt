/*
 * Shows a paged list of placed orders and loads further pages as the user scrolls to the end. It
 * restarts from page 0 on start and on pull-to-refresh. Pages are requested only through
 * setPlacedOrderPage on the view model and arrive only through the observer registered in
 * onCreateView, which hands them to onPublishNext. The scroll listener, the observer and the reset
 * paths share page and mLoading, and mLoading blocks a second request until a result comes back.
 */
package com.valmero.seller.ui.home.shopping_saheli.placed_orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmero.seller.R
import com.valmero.seller.databinding.FragmentPlacedOrdersBinding
import com.valmero.seller.models.network.response.order.Order
import com.valmero.seller.models.network.response.order.OrdersList
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.home.shopping_saheli.view_order.ViewOrderActivity
import kotlinx.android.synthetic.main.fragment_placed_orders.*

class PlacedOrdersFragment : Fragment(),PlacedOrdersViewHolder.Delegate,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentPlacedOrdersBinding
    // True while a next-page request is outstanding; the scroll listener sets it, and the observer
    // and onRefresh clear it.
    private var mLoading = false
    // Zero-based number of the last page requested.
    private var page = 0
    private lateinit var viewModel: HomeActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = HomeActivityViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlacedOrdersBinding.inflate(inflater, container, false)
        binding.rcvPlacedOrders.adapter = PlacedOrdersAdapter(this)
        binding.rcvPlacedOrders.layoutManager = LinearLayoutManager(context)


        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter
                if (layoutManager!!.childCount > 0) {
                    val lastItem =
                        layoutManager.getChildAt(layoutManager.childCount - 1)
                    // The last attached child is the bottom-most laid-out row. With 20 rows
                    // loaded, a pos of 19 equals itemCount - 1 and triggers the next page.
                    val pos = layoutManager.getPosition(lastItem!!)
                    val isLastItemVisible = pos == (adapter!!.itemCount - 1)
                    if (!mLoading && isLastItemVisible) {
                        mLoading = true
                        onLastItemVisible()
                    }
                }
            }
        }
        binding.rcvPlacedOrders.addOnScrollListener(scrollListener)
        binding.srlPlacedList.setOnRefreshListener(this)
        // The observer clears mLoading before drawing, so a reply of any kind reopens paging.
        viewModel.loadPlacedOrderList().observe(viewLifecycleOwner, { list ->
            mLoading = false
            onPublishNext(list)
        })
        return binding.root
    }

    private fun initializeUI() {
        // Runs from onStart, so returning from ViewOrderActivity clears the list and reloads page
        // 0.
        val adapter = rcvPlacedOrders.adapter as? PlacedOrdersAdapter
        adapter?.removeList()
        adapter?.notifyDataSetChanged()
        page = 0
        viewModel.setPlacedOrderPage(page) //initial list
    }

    private fun onLastItemVisible() {
        page += 1
        loadMore(page)
    }

    private fun loadMore(pageNumber: Int) {
        viewModel.setPlacedOrderPage(pageNumber)
    }
    override fun onItemClick(order: Order) {
        val intent = Intent(activity, ViewOrderActivity::class.java)
        // Order must be Parcelable or Serializable for this putExtra overload, and the key has to
        // match what the receiving activity reads.
        intent.putExtra("selectedItemPlacedOrder",order)
        startActivity(intent)
    }

    fun onPublishNext(list: OrdersList?) {
        srlPlacedList.isRefreshing = false
        // A null list or null results leaves the screen as it was, apart from stopping the refresh
        // spinner.
        if (list?.results!=null) {
            // The blank state is shown only for an empty first page. An empty later page takes the
            // else branch and adds nothing, so the rows already shown stay.
            if (list.results.size == 0 && page == 0) {
                binding.rcvPlacedOrders.visibility = View.GONE
                binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
                binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta)
                    .visibility = View.GONE
                binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description)
                    .setText("No orders placed!")

            } else {
                binding.rcvPlacedOrders.visibility = View.VISIBLE
                binding.layoutBlankState.layoutBlankState.visibility = View.GONE

                val adapter = rcvPlacedOrders.adapter as? PlacedOrdersAdapter
                if (adapter != null) {
                    adapter.addPlacedOrdersList(list)
                }

            }
        }
    }

    override fun onRefresh() {
        // Resets paging and notifies the adapter of the cleared rows, like initializeUI.
        mLoading = false
        val adapter = rcvPlacedOrders.adapter as? PlacedOrdersAdapter
        adapter?.removeList()
        adapter?.notifyDataSetChanged()
        page = 0
        viewModel.setPlacedOrderPage(page)
    }
    override fun onStart() {
        super.onStart()
        initializeUI()
    }

}
