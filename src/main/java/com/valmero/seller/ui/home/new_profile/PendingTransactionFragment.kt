/*
 * Shows one source of pending transactions page by page and fetches more when the adapter's footer
 * is tapped. A source argument of 0 or 1 picks which view-model call loads pages. Each content
 * state the view model emits updates the has-more flag, appends rows to PendingTransactionAdapter
 * and advances pageNumber, which the next request then uses. States are subscribed in onCreate,
 * while the adapter and first request are set up in onViewCreated, so each new view starts again
 * from page 0.
 */
package com.valmero.seller.ui.home.new_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import io.reactivex.internal.functions.Functions

/*
    this fragment shows the paginated list of pending transactions
*/
class PendingTransactionFragment : BaseFragment(), PendingTransactionAdapter.ClickListener {

    private lateinit var viewModel: NewSaheliProfileViewModel

    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Index of the next page to request. It is 0 before the first load and rises by one after each
     * content state, so once page 0 arrives it is 1 and a footer tap asks for page 1.
     */
    private var pageNumber: Int = 0
    /**
     * 0 loads the old-saheli list and 1 the new one. It keeps its default of 1 only when the
     * fragment has no arguments.
     */
    private var source: Int = 1
    private var cleverTapApi: CleverTapAPI? = null
    private var contextInternal: Context? = null


    /**
     * Loading and any other states change nothing here.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
            }
            is ViewState.ContentPaginatedPendingAmountList -> {
                // new amount list
                val earningHistoryList = viewState.paginatedAmountList?.data?.earning_history
                // A null list hides the list view and does not advance pageNumber, so a later
                // request asks for the same page again.
                if (earningHistoryList == null) {
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                } else {
                    // has_more is set before the rows are added so that the refresh in
                    // addTransactionList shows or hides the footer with the new value. A missing
                    // has_more keeps the previous flag.
                    viewState.paginatedAmountList.data.meta?.has_more?.let {
                        (requireView().findViewById<RecyclerView>(R.id.rvList).adapter as PendingTransactionAdapter)
                            .setHasMore(it)
                    }
                    pageNumber++
                    (requireView().findViewById<RecyclerView>(R.id.rvList).adapter as PendingTransactionAdapter)
                        .addTransactionList(viewState.paginatedAmountList.data.earning_history)
                }
            }
            is ViewState.ContentPaginatedOldSaheliPendingAmountList -> {
                // old sahelis amount list
                // hide the info and the list if there are no pending transactions
                val transactionList = viewState.paginatedAmountList?.data?.transaction_list
                // On the first page this source treats an empty list like a missing one and hides
                // both the info block and the list.
                if (transactionList.isNullOrEmpty() && pageNumber == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.clInfo).visibility = View.GONE
                    // also remove the rvList too
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                } else {
                    // show the info too
                    requireView().findViewById<ConstraintLayout>(R.id.clInfo).visibility = View.VISIBLE
                    viewState.paginatedAmountList?.data?.meta?.has_more?.let {
                        (requireView().findViewById<RecyclerView>(R.id.rvList).adapter as PendingTransactionAdapter)
                            .setHasMore(it)
                    }
                    // Advances even when a later page comes back empty, so the following request
                    // moves past it.
                    pageNumber++
                    viewState.paginatedAmountList?.data?.transaction_list?.let {
                        (requireView().findViewById<RecyclerView>(R.id.rvList).adapter as PendingTransactionAdapter)
                            .addTransactionList(it)
                    }
                }
            }
            else -> {}
        }
    }

    interface UpdateActivityTabs {
        fun removePendingTabOnEmptyResponse()
    }

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw if getCleverTapInstance returns null.
        cleverTapApi = this.getCleverTapInstance()!!
        //define viewmodel
        viewModel = NewSaheliProfileViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // handleViewState calls requireView(), so states arriving while the fragment has no view
        // are skipped.
        disposable.add(viewModel.getViewStateObservable().subscribe(
            { viewState -> if (view != null) handleViewState(viewState) }, Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION, Functions.emptyConsumer()
        ))
    }


    companion object {
        private const val SOURCE = "source"

        /**
         * The source is stored in the arguments so it survives fragment recreation; it is read
         * back in onViewCreated.
         */
        fun newInstance(source: Int): PendingTransactionFragment {
            val fragment = PendingTransactionFragment()
            val bundle = Bundle().apply {
                putInt(SOURCE, source)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_pending_transaction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is absent, which selects the old-saheli source.
        arguments?.let {
            source = it.getInt(SOURCE)
        }
        //Init adapter
        pageNumber = 0
        // A new adapter for each view, together with resetting pageNumber, means a recreated view
        // reloads from the first page instead of appending to old rows.
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter =
            PendingTransactionAdapter(requireContext(), this)

        // Any source other than 0 or 1 sends no request, and the list stays empty.
        when (source) {
            0 -> {
                // old sahelis
                disposable.add(viewModel.getPaginatedOldSaheliPendingAmountList(pageNumber = pageNumber))
            }
            1 -> {
                disposable.add(viewModel.getPaginatedPendingAmountList(pageNumber = pageNumber))
            }
        }
    }

    /**
     * Reuses the pageNumber already advanced by the last content state, so each tap fetches the
     * next page for the same source.
     */
    override fun onExpandClicked() {
        when (source) {
            0 -> {
                // old sahelis
                disposable.add(viewModel.getPaginatedOldSaheliPendingAmountList(pageNumber = pageNumber))
            }
            1 -> {
                disposable.add(viewModel.getPaginatedPendingAmountList(pageNumber = pageNumber))
            }
        }
    }


}
