/*
 * Runs a product search screen in which debounced typed queries replace the results in a
 * two-column grid, and scrolling to the last row appends the next page of the current query. Both
 * paths ask HomeActivityViewModel for a LiveData of one page and observe it with the view
 * lifecycle, sharing the page counter, the current query and the mLoading flag. One page is
 * requested when the view is created, each qualifying query restarts at INITIAL_PAGE, and each
 * scroll to the end moves page forward by one.
 */
package com.valmero.seller.ui.home.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.appcompat.queryTextChanges

import com.valmero.seller.models.network.response.search.Entity
import com.valmero.seller.models.network.response.search.ResponseSearch
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.localisation.LocaleSelectionDialogFragment
import com.valmero.seller.ui.localisation.OnLocaleSelectionDialogDismiss
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.valmero.seller.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

import kotlinx.android.synthetic.main.fragment_search_product.*

import java.util.concurrent.TimeUnit

class SearchProductFragment : Fragment(), SearchProductViewHolder.Delegate,
    OnLocaleSelectionDialogDismiss {

    /**
     * Index of the last page requested for the current query; reset by each new query and
     * incremented by each end-of-list scroll.
     */
    private var page: Int = INITIAL_PAGE
    /**
     * Set when an end-of-list request starts and cleared when any search response arrives, so
     * further scroll callbacks at the bottom start no extra request meanwhile.
     */
    private var mLoading: Boolean = false
    private lateinit var contextInternal: Context
    lateinit var preferences: ValmeRoSharedPreferences
    private val disposable = CompositeDisposable()

    private lateinit var viewModel: HomeActivityViewModel
    /**
     * Current search text; responses from search() are dropped if this has changed by the time
     * they arrive.
     */
    private var query: String = "a"

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = HomeActivityViewModel()
        preferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_product, container, false)
    }

    /**
     * Opens the product screen by the result's product and SKU short ids, with "search" as the
     * last argument.
     */
    override fun onItemClick(entity: Entity) {
        requireContext().let {
            startActivity(
                NewProductActivity.createIntent(
                    it, entity.product_short_id,
                    entity.sku_data.short_id, "", "", "search"
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        searchView.clearFocus()
    }

    override fun onDestroyView() {
        // clear() disposes the query-text subscription but keeps the CompositeDisposable usable,
        // so a recreated view can add a new subscription.
        disposable.clear()
        super.onDestroyView()
    }

    private fun loadMore(pageNumber: Int) {
        search(pageNumber)
    }

    private fun onLastItemVisible() {
        // Reached only from the scroll listener after mLoading has been set.
        page++
        loadMore(page)
    }

    /**
     * Appends one page of results; a null response is ignored, and nothing happens if the list
     * holds another adapter type.
     */
    private fun onPublishNext(search: ResponseSearch?) {
        search?.let {
            val searchProductAdapter =
                rv_products.adapter as? SearchProductAdapter
            searchProductAdapter?.addSearchProductsList(search.data.entities as ArrayList<Entity>)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe query text changes of the search view
        disposable.add(
            searchView.queryTextChanges()
                .debounce(
                    400, TimeUnit.MILLISECONDS
                )
                .map { it.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ query ->
                    if (query.length > 2) {
                        page = INITIAL_PAGE
                        this.query = query

                        //bind Network View Model with search view query
                        searchForQuery(page)
                    }
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        setSearchView()

        rv_products.adapter = SearchProductAdapter(this)
        rv_products.layoutManager = GridLayoutManager(context, 2)
        rv_products.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hides the soft keyboard only while scrolling down, and only if some view in the
                // activity holds focus.
                if (dy > 0) {
                    val view: View? = activity?.currentFocus
                    if (view != null) {
                        val imm =
                            contextInternal.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }

                val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager!!
                val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

                // An empty list has no children and is skipped. Otherwise the last laid-out child
                // is compared with the adapter's last index: with 20 items and that child at
                // position 19, page goes from 0 to 1 and is requested.
                if (layoutManager.childCount > 0) {
                    val lastItem = layoutManager.getChildAt(layoutManager.childCount - 1)!!
                    val position = layoutManager.getPosition(lastItem)
                    val isLastItem = position == adapter!!.itemCount - 1
                    if (!mLoading && isLastItem) {
                        mLoading = true
                        onLastItemVisible()
                    }
                }
            }
        })

        tvLanguage.setSafeOnClickListener {
            showLanguageSelectionDialog()
        }
        // First page for the starting query value, before anything is typed.
        search(page)
    }

    /**
     * Replaces the results with a new query's first page; removeList does not notify, and the add
     * that follows does.
     */
    private fun onPublishNextForQuery(search: ResponseSearch?) {
        search?.let {
            val searchProductAdapter =
                rv_products.adapter as? SearchProductAdapter
            searchProductAdapter?.removeList()
            searchProductAdapter?.addSearchProductsList(search.data.entities as ArrayList<Entity>)
        }
    }

    /**
     * search call to be placed while paginating
     */
    private fun search(pageNumber: Int) {
        // Captures the query this page belongs to, so a late page for an older query is not
        // appended to newer results; mLoading is cleared either way.
        val requestQuery = query
        viewModel.getSearchResponseForQueryAndPage(requestQuery, pageNumber)
            .observe(viewLifecycleOwner, Observer {
            mLoading = false
            if (requestQuery == query) {
                onPublishNext(it)
            }
        })
    }

    private fun searchForQuery(pageNumber: Int) {
        // The response replaces the whole list when it arrives, without being compared against the
        // current query.
        viewModel.getSearchResponseForQueryAndPage(query, pageNumber)
            .observe(viewLifecycleOwner, Observer {
            mLoading = false
            onPublishNextForQuery(it)
        })
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    private fun setSearchView() {
        val searchManager =
            contextInternal.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(
            searchManager
                .getSearchableInfo(activity?.componentName)
        )
        // Both calls keep the search field expanded as a text box rather than collapsed to an
        // icon.
        searchView.setIconifiedByDefault(false)
        searchView.isIconified = false
    }

    private fun showLanguageSelectionDialog() {
        val localeSelectionDialogFragment =   LocaleSelectionDialogFragment.newInstance()
        localeSelectionDialogFragment.setOnLocaleSelectionDialogDismiss(this)

        val manager: FragmentManager? = activity?.supportFragmentManager
        // Shown only while an activity is attached; this fragment receives the dismiss callback.
        manager?.let {
            localeSelectionDialogFragment.show(it, "Select Date")
        }
    }

    override fun onLanguageDialogDismiss() {

    }
}
