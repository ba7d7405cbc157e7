/*
 * Shows one page-by-page earnings list and picks one of two view-model calls based on the source
 * argument. onCreate subscribes to the view model's state stream. onViewCreated attaches a fresh
 * SuccessTransactionAdapter, resets pageNumber and requests page 0. Each content state sets the
 * has-more flag, appends the rows and advances pageNumber. An expand click on the last row
 * requests the page at the current pageNumber. All subscriptions and requests are collected in the
 * disposable from BaseFragment.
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

class SucessTransactionFragment : BaseFragment(), SuccessTransactionAdapter.ClickListener {

    /**
     * Counts pages received, which is also the index of the next page to request. After page 0
     * arrives it becomes 1, so the next expand asks for page 1.
     */
    private var pageNumber = 0

    private var contextInternal: Context? = null
    private var cleverTapApi: CleverTapAPI? = null
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var viewModel: NewSaheliProfileViewModel

    // 0 loads the old saheli earnings, 1 the new saheli earnings
    private var source: Int = 1

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if getCleverTapInstance returns null.
        cleverTapApi = getCleverTapInstance()!!
        // A new view model is built on each onCreate, so its state stream belongs to this fragment
        // instance.
        viewModel = NewSaheliProfileViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // handleViewState calls requireView(), so states arriving while the fragment has no view
        // are skipped.
        disposable.add(
            viewModel.getViewStateObservable().subscribe { viewState: ViewState? ->
                if (view != null) handleViewState(
                    viewState
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_recycler_view, container, false)
    }

    /**
     * Requests the page at pageNumber for the current source. A source other than 0 or 1 makes no
     * request.
     */
    override fun onExpandClicked() {
        when (source) {
            0 -> {
                disposable.add(viewModel.getPaginatedOldSaheliEarnedAmountList(pageNumber))
            }
            1 -> {
                disposable.add(viewModel.getPaginatedEarnedAmountList(pageNumber))
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // getInt returns 0 when the key is missing. A bundle without SOURCE therefore selects
            // the old earnings, while a fragment with no arguments keeps the default of 1.
            source = it.getInt(SOURCE)
        }

        // The view and its adapter are recreated here and the new adapter starts empty, so paging
        // restarts from page 0 to refill it.
        pageNumber = 0
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter =
            SuccessTransactionAdapter(context = requireContext(), listener = this)


        when (source) {
            0 -> {
                disposable.add(viewModel.getPaginatedOldSaheliEarnedAmountList(pageNumber))
            }
            1 -> {
                disposable.add(viewModel.getPaginatedEarnedAmountList(pageNumber))
            }

        }
    }

    private fun handleViewState(viewState: ViewState?) {
        // Loading states are ignored.
        if (viewState is ViewState.Loading) {
        } else if (viewState is ViewState.ContentPaginatedEarnedAmountList) {
            // The flag is set before rows are added, so the rebind triggered by addTransactionList
            // draws the last row with the new value. A null has_more leaves the previous flag in
            // place.
            if (viewState.paginatedAmountList?.data?.earning_history != null) {
                val history = viewState.paginatedAmountList?.data?.earning_history
                if (viewState.paginatedAmountList?.data?.meta != null) {
                    val hasMore: Boolean? = viewState.paginatedAmountList?.data?.meta?.has_more
                    if (hasMore != null) {
                        with(
                            requireView().findViewById<RecyclerView>(R.id.rvList).adapter
                                    as SuccessTransactionAdapter
                        ) {
                            setHasMore(hasMore)
                        }
                    }
                }


                // Advances even when the page has no rows.
                pageNumber++
                with(
                    requireView().findViewById<RecyclerView>(R.id.rvList).adapter
                            as SuccessTransactionAdapter
                ) {
                    history?.let { addTransactionList(it) }
                }
            }
        } else if (viewState is ViewState.ContentPaginatedOldSaheliEarnedAmountList) {
            // Same flow as the branch above, but it reads transaction_list and also toggles the
            // clInfo empty state.
            if (viewState.paginatedAmountList?.data?.transaction_list != null) {
                val history = viewState.paginatedAmountList?.data?.transaction_list


                if (viewState.paginatedAmountList?.data?.meta != null) {
                    val hasMore: Boolean? = viewState.paginatedAmountList?.data?.meta?.has_more
                    if (hasMore != null) {
                        with(
                            requireView().findViewById<RecyclerView>(R.id.rvList).adapter
                                    as SuccessTransactionAdapter
                        ) {
                            setHasMore(hasMore)
                        }
                    }
                }


                // Incremented before the empty check below, so that check looks for 1, meaning the
                // page just handled was page 0.
                pageNumber++

                with(
                    requireView().findViewById<RecyclerView>(R.id.rvList).adapter
                            as SuccessTransactionAdapter
                ) {
                    history?.let { addTransactionList(it) }
                }


                // Shows the empty state only when the first page has no rows.
                if (pageNumber == 1 && (viewState.paginatedAmountList?.data?.transaction_list == null
                    || viewState.paginatedAmountList?.data?.transaction_list?.isEmpty() == true)
                ) {
                    requireView().findViewById<ConstraintLayout>(R.id.clInfo).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.clInfo).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
                }
            } else {
                // A null transaction_list hides the list without showing clInfo.
                requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
            }
        }
    }

    companion object {
        private const val SOURCE = "source"

        /**
         * The source stored here is read back in onViewCreated to choose which earnings call to
         * make.
         */
        fun newInstance(source: Int): SucessTransactionFragment {
            val fragment = SucessTransactionFragment()
            val args = Bundle()
            args.putInt(SOURCE, source)
            fragment.arguments = args
            return fragment
        }
    }
}
