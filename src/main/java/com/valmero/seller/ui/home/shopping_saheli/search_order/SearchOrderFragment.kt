/*
 * Lets the user type an order search, sends each query to HomeActivityViewModel and lists the
 * returned orders, opening ViewOrderActivity when one is tapped. The search button and the Enter
 * key both go through loadMore. loadMore swaps in an empty SearchOrderAdapter whenever the query
 * changes, then hands the query to the view model. Results come back through the LiveData observed
 * in initializeUI, and onPublishNext appends them to whichever adapter is current.
 */
package com.valmero.seller.ui.home.shopping_saheli.search_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.databinding.FragmentSearchOrderBinding
import com.valmero.seller.models.network.response.order.Order
import com.valmero.seller.models.network.response.order.OrdersList
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.home.shopping_saheli.view_order.ViewOrderActivity
import com.valmero.seller.utils.setSafeOnClickListener

class SearchOrderFragment : Fragment(), SearchOrderViewHolder.Delegate {

    private lateinit var adapter: SearchOrderAdapter
    private lateinit var viewModel: HomeActivityViewModel
    private var binding: FragmentSearchOrderBinding? = null
    /**
     * Query behind the current adapter's rows; loadMore compares against it to decide whether to
     * start a fresh list.
     */
    private var lastQuery: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = HomeActivityViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchOrderBinding.inflate(inflater, container, false)
        binding?.apply {

            ibSearchQuery.setSafeOnClickListener { loadMore(view!!.findViewById<EditText>(R.id.et_query).text.toString()) }
            etQuery.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // Only key-down events start a search, so one Enter press searches once.
                    // Returning true consumes that event, while the matching key-up and all other
                    // keys fall through with false.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                                loadMore(view!!.findViewById<EditText>(R.id.et_query).text.toString())
                                return true
                            }
                            else -> {}
                        }
                    }
                    return false
                }
            })
        }

        return binding?.root
    }

    private fun initializeUI() {
        // Observing before the adapter exists works because LiveData delivers values only once
        // viewLifecycleOwner is started, which happens after this method has run.
        viewModel.loadSearchOrderList().observe(viewLifecycleOwner, Observer { this.onPublishNext(it) })
        adapter = SearchOrderAdapter(this)
        view?.findViewById<RecyclerView>(R.id.rcv_search_order)!!.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.rcv_search_order)!!.layoutManager =
            LinearLayoutManager(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
    }


    private fun loadMore(query :String) {
        // A new query drops earlier rows by installing a fresh adapter. Repeating the same query
        // keeps the adapter, so its new results are added below the old ones; searching twice for
        // the same text lists its orders twice.
        if (query != lastQuery) {
            lastQuery = query
            adapter = SearchOrderAdapter(this)
            view?.findViewById<RecyclerView>(R.id.rcv_search_order)?.adapter = adapter
        }
        viewModel.setSearchQuery(query)
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // The keyboard is forced open only when the query field actually gains focus.
            if (etQuery.requestFocus()) {
                val imm =
                    activity!!
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

            }
        }
    }

    override fun onItemClick(searchOrder: Order) {
        val intent = Intent(activity, ViewOrderActivity::class.java)
        // The extra key must match the one ViewOrderActivity reads.
        intent.putExtra("selectedItemPlacedOrder", searchOrder)
        startActivity(intent)
    }

    /**
     * A null list is ignored; non-null results are added to earlier ones for the same query, not swapped in.
     */
    fun onPublishNext(items: OrdersList?) {
        Log.d("aaa",items.toString())
        items?.let {
            adapter?.addSearchOrderList(items)
        }
    }
}
