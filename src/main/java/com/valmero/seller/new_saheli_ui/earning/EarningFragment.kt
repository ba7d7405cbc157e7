/*
 * Shows a seller's earnings screen: a summary request fills a header, a balance card, a key-value
 * list and a month strip, or swaps the scroll content for a web view when the response carries
 * HTML. Transactions are fetched separately by month and page, and appended to one adapter as the
 * nested scroll view nears its bottom. View states arrive through a subscription made in onCreate
 * and are applied only while a binding exists. The paging and month fields are shared by the
 * scroll listener, the state handler and month clicks, so each reset path clears them together
 * before requesting again.
 */
package com.valmero.seller.new_saheli_ui.earning

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentEarningBinding
import com.valmero.seller.models.new_network.BalanceEarning
import com.valmero.seller.models.new_network.EarningResponseData
import com.valmero.seller.models.new_network.MonthItem
import com.valmero.seller.new_saheli_ui.earning.EarningViewModel.ViewState
import com.valmero.seller.new_saheli_ui.earning.adapter.BasicEarningAdapter
import com.valmero.seller.new_saheli_ui.earning.adapter.MonthsAdapter
import com.valmero.seller.new_saheli_ui.earning.adapter.TransactionAdapter
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_earning.*

class EarningFragment : BaseFragment(), MonthsAdapter.MonthsClickListener {

    // Created lazily on first access, which is the subscription in onCreate, and scoped to this
    // fragment.
    private val viewModel by lazy { ViewModelProvider(this).get(EarningViewModel::class.java) }

    // Non-null only between onCreateView and onDestroyView; states that arrive outside that window
    // are ignored by handleViewState.
    private var binding: FragmentEarningBinding? = null

    // Adapters are built in onCreate, before any view exists, so they outlive view recreation and
    // are reattached to the new RecyclerViews in onViewCreated.
    private lateinit var monthsAdapter: MonthsAdapter
    private lateinit var basicEarningAdapter: BasicEarningAdapter
    private lateinit var transactionAdapter: TransactionAdapter

    // Page to request next; reset to 0 on each native summary and month switch. For example, page
    // 0 returning hasMore true makes this 1, so the next bottom scroll asks for page 1.
    private var pageNumber = 0
    private var hasMore = false
    // Blocks duplicate page requests while one is in flight; set by the scroll listener and
    // cleared when transactions or an error arrive.
    private var mLoading = false
    // Offset from childCount used to pick the scroll view's last child; with 1 it reads childCount
    // - 1.
    private val gapItems = 1

    // Month id sent with every transaction request and compared against each transaction
    // response's month; empty when the summary has no months.
    private var selectedMonthId = ""
    // Stays -1 until a month is chosen; it is pushed to monthsAdapter only when that month's
    // transactions arrive.
    private var selectedMonthIndex = -1

    companion object {
        /**
         * The arguments bundle is empty; the screen takes no inputs.
         */
        fun newInstance(): EarningFragment {
            val args = Bundle()
            val fragment = EarningFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun callEarningDataAPI() {
        viewModel.getMyEarningsInfoData()
    }

    private fun callPaginatedTransactionAPI() {
        viewModel.getMyEarningsTransactions(selectedMonthId, pageNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate rather than onCreateView keeps one subscription across view
        // recreation, which is why handleViewState must tolerate a null binding.
        disposable.add(
            viewModel.getViewStateObservable()
                .subscribe(this::handleViewState)
        )
        basicEarningAdapter = BasicEarningAdapter(requireContext())
        monthsAdapter = MonthsAdapter(requireContext(), this)
        transactionAdapter = TransactionAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEarningBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.rvBasicEarning.adapter = basicEarningAdapter
            it.rvMonths.adapter = monthsAdapter
            it.rvTransaction.adapter = transactionAdapter

            // Retry reloads the summary, which in turn restarts transaction loading from page 0.
            it.layoutNoNetwork.btnRetry.setSafeOnClickListener {
                callEarningDataAPI()
            }
            // Loads the next page of transactions once the scroll reaches the bottom
            it.nsvEarning.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (v.getChildAt(v.childCount - gapItems) != null && v.getChildAt(v.childCount - gapItems).measuredHeight <= scrollY + v.measuredHeight * 1 && scrollY > oldScrollY) {
                    if (hasMore && !mLoading) {
                        mLoading = true
                        callPaginatedTransactionAPI()
                    }
                }
            }
        }
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "earnings_page_opened")
        }
        // Only the summary is requested here; transactions are requested from the handler once the
        // summary's months are known.
        callEarningDataAPI()
    }


    private fun handleViewState(viewState: ViewState) {
        binding?.let {
            when (viewState) {
                is ViewState.Loading -> {
                    // Loading false also hides the no-network layout, so a successful retry clears
                    // the error screen.
                    if (viewState.loading) {
                        showLoader(it.progressBar)
                    } else {
                        hideLoader(it.progressBar)
                        it.layoutNoNetwork.layoutNetwork.isVisible = false
                    }
                }
                is ViewState.ContentEarningData -> {
                    val earningResponseData = viewState.earningResponse.data
                    earningResponseData?.let { earningData ->
                        if (earningData.html_content.isNullOrBlank()) {
                            nsvEarning.isVisible = true
                            webView.isVisible = false
                            // Page and list are reset before the first request, so a summary
                            // delivered again after a retry does not append to old rows.
                            pageNumber = 0
                            transactionAdapter.clear()
                            if (earningData.months.isNullOrEmpty()) {
                                it.tvTransactionTitle.isVisible = true
                                selectedMonthId = ""
                                callPaginatedTransactionAPI()
                            } else {
                                it.tvTransactionTitle.isVisible = false
                                // Each month flagged is_selected starts its own request; if none
                                // is flagged, no transactions are requested and selectedMonthId
                                // keeps its previous value.
                                earningData.months.forEachIndexed { index, monthItem ->
                                    if (monthItem.is_selected == true) {
                                        selectedMonthId = monthItem.id ?: ""
                                        selectedMonthIndex = index
                                        callPaginatedTransactionAPI()
                                    }
                                }
                            }

                            setData(earningData)
                        } else {
                            nsvEarning.isVisible = false
                            webView.isVisible = true
                            // JavaScript is enabled for the server's HTML, which is loaded with a
                            // null base URL and null history URL.
                            webView.settings.javaScriptEnabled = true
                            webView.webChromeClient = object : WebChromeClient() {
                                override fun getDefaultVideoPoster(): Bitmap {
                                    // Returns a blank, transparent 50 by 50 bitmap as the poster
                                    // for video elements in the HTML.
                                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                                }
                            }
                            webView.loadDataWithBaseURL(
                                null,
                                earningData.html_content,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }

                    }
                }
                is ViewState.ContentEarningTransactionData -> {
                    // A late answer for a month no longer selected is dropped.
                    val responseData = viewState.earningTransactionResponse.data?.takeIf { viewState.month == selectedMonthId }
                    responseData?.let { earningTransaction ->
                        earningTransaction.transactions?.let { transactions ->
                            mLoading = false
                            it.tvTransactionTitle.text = transactions.title
                            // The month highlight moves only once data for that month has arrived.
                            monthsAdapter.setSelectedIndex(selectedMonthIndex)
                            transactionAdapter.addTransactionList(transactions.list)
                            // A missing meta or flag counts as false, and the page advances only
                            // when more exist, so the last page is not requested again.
                            hasMore = transactions.meta?.hasMore == true
                            if (hasMore) {
                                pageNumber += 1
                            }
                        }
                    }
                }
                is ViewState.Error -> {
                    // Clearing the flag lets the next downward scroll request the same page again,
                    // since pageNumber was not advanced.
                    mLoading = false
                    if (viewState.networkError) {
                        showNoNetwork(it.layoutNoNetwork.layoutNetwork)
                    } else {
                        showToast(viewState.msg)
                    }
                }
                else -> {}
            }
        }
    }

    private fun setData(earningData: EarningResponseData) {
        binding?.apply {
            Glide.with(this@EarningFragment).load(earningData.icon_url).into(ivCoinsHeader)
            // The video banner is hidden when watch_video is absent or its banner URL is blank; a
            // click opens VideoActivity only if src_url is present.
            earningData.watch_video?.let { watchVideo ->
                if (watchVideo.banner_url.isNullOrBlank()) {
                    ivWatchVideo.isVisible = false
                } else {
                    Glide.with(this@EarningFragment).load(watchVideo.banner_url).into(ivWatchVideo)

                    ivWatchVideo.setSafeOnClickListener {
                        cleverTapDefaultInstance?.let {
                            CleverTapUtils.pushEvent(
                                it,
                                "earnings_page_watch_video_clicked"
                            )
                        }
                        watchVideo.src_url?.let {
                            startActivity(
                                VideoActivity.createIntent(requireContext(), it)
                            )
                        }
                    }
                }
            } ?: run {
                ivWatchVideo.isVisible = false
            }

            // Each section below is filled only when its part of the response is present; absent
            // parts leave the views as they were.
            tvTitle.text = earningData.title

            earningData.earning?.list?.let {
                basicEarningAdapter.addKeyValueList(it)
            }

            earningData.earning?.balance?.let {
                // The binding is passed in for its text views, while the card visibility toggles
                // use the synthetic view references.
                showAccordingToWithdrawButton(it, this)
            }

            if (!earningData.months.isNullOrEmpty()) {
                monthsAdapter.addMonthsList(earningData.months)
            }
        }
    }

    private fun showAccordingToWithdrawButton(
        earning: BalanceEarning,
        earningBinding: FragmentEarningBinding,
    ) {
        // A null show_withdraw counts as false and shows the card without the button.
        if (earning.show_withdraw == true) {
            clBalanceEarningWithButton.isVisible = true
            clBalanceEarningWithoutButton.isVisible = false
            earningBinding.tvBalanceTitleWithButton.text = earning.title
            earningBinding.tvBalanceAmountWithButton.text = earning.amount

            // The listener captures this balance object, so the analytics event reports amounts
            // from the summary that set it; each summary replaces the listener.
            earningBinding.btnWithdraw.setSafeOnClickListener {
                cleverTapDefaultInstance?.let {
                    CleverTapUtils.pushEvent(
                        it,
                        "earnings_page_withdraw_clicked",
                        mapOf(
                            "total_withdrawable_amount" to earning.total_withdrawable_amount,
                            "withdrawn_amount" to earning.withdrawn_amount
                        )
                    )
                }
                // The transfer dialog is shown on the activity's fragment manager, tagged with its
                // class's simple name; nothing happens if the fragment is detached.
                val fragment = TransferIntoPaytmFragment.newInstance()
                activity?.supportFragmentManager?.let {
                    fragment.show(
                        it,
                        TransferIntoPaytmFragment::class.java.simpleName
                    )
                }
            }
        } else {
            clBalanceEarningWithoutButton.isVisible = true
            clBalanceEarningWithButton.isVisible = false
            earningBinding.tvBalanceTitleWithoutButton.text = earning.title
            earningBinding.tvBalanceAmountWithoutButton.text = earning.amount
        }
    }

    // A month switch clears paging, cached row views and the list before requesting page 0;
    // responses still arriving for the previous month are dropped by the month check in
    // handleViewState.
    override fun onMonthClicked(monthItem: MonthItem, selectedMonthIndex: Int) {
        selectedMonthId = monthItem.id ?: ""
        this.selectedMonthIndex = selectedMonthIndex
        pageNumber = 0
        hasMore = false
        rvTransaction.recycledViewPool.clear()
        transactionAdapter.clear()
        callPaginatedTransactionAPI()
    }
}
