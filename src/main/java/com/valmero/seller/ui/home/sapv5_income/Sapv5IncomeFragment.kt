/*
 * Shows the seller's income screen: either a zero-income banner with a start-earning button, or an
 * income summary with a withdraw button and a paged history list. onCreate requests page 0 through
 * SapV5HomeViewModel and sends each emitted view state to handleViewState. handleViewState fills
 * the views, appends history to incomeHistoryItems and records whether another page exists. The
 * scroll listener set up in onViewCreated requests the next page when the last row is on screen,
 * and the loading flag limits this to one request at a time. A host activity that implements
 * Sapv5IncomePageListener is told when start-earning is pressed.
 */
package com.valmero.seller.ui.home.sapv5_income

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.IncomeHistoryItem
import com.valmero.seller.models.network.response.ZeroIncome
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class Sapv5IncomeFragment : BaseFragment() {

    private lateinit var viewModel: SapV5HomeViewModel
    private lateinit var cleverTapApi: CleverTapAPI

    private var adapter: SapV5IncomeAdapter? = null
    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * Set to true when a scroll triggers a request. It is cleared by the next ContentIncome or
     * Error state.
     */
    private var loading: Boolean = false
    private var hasMore: Boolean = false
    /**
     * This is the page the next getIncome call asks for. Example: a response with meta.pageNo 2
     * and hasMore true sets it to 3. If pageNo is null, it becomes 1.
     */
    private var pageNumber: Int = 0

    /**
     * Holds the history from every page loaded so far. The adapter is handed this same list
     * object.
     */
    var incomeHistoryItems: MutableList<IncomeHistoryItem> = mutableListOf()

    private var listener: Sapv5IncomePageListener? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the cast fails, listener stays null and start-earning taps do nothing.
            listener = activity as Sapv5IncomePageListener
        } catch (e: ClassCastException) {
            // The host activity does not implement the listener.
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {

        fun newInstance(): Sapv5IncomeFragment {
            val args = Bundle()
            val fragment = Sapv5IncomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = SapV5HomeViewModel()
        // The !! throws NullPointerException if no CleverTap instance is returned.
        cleverTapApi = getCleverTapInstance()!!

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // Any saved language is passed to ValmeRoDataManager and CleverTapUtils before the first
        // income request below.
        prefs.selectedLanguage?.let {
            ValmeRoDataManager.setLanguage(it)
            CleverTapUtils.setLanguage(it)
        }

        // The first request uses pageNumber 0.
        getIncome()

        disposable.add(
            viewModel.viewStateObservable
                .subscribe {
                    handleViewState(it)
                }
        )
    }

    private fun handleViewState(viewState: SapV5HomeViewModel.ViewState) {
        when (viewState) {
            is SapV5HomeViewModel.ViewState.Loading -> {
                // Hiding the loader also hides the no-network layout, so a later successful load
                // clears an earlier network error.
                if (viewState.loading) {
                    showLoader(view?.findViewById(R.id.progressBar))
                } else {
                    hideLoader(view?.findViewById(R.id.progressBar))
                    requireView().findViewById<View>(R.id.layoutNoNetwork).visibility = View.GONE
                }
            }
            is SapV5HomeViewModel.ViewState.ContentIncome -> {
                // Clearing loading lets the scroll listener request another page.
                loading = false
                viewState.responseSapv5Income.apply {
                    // A zeroIncome block takes priority. In that case history and meta are
                    // ignored, and hasMore and pageNumber keep their earlier values.
                    if (data?.zeroIncome != null) {
                        showZerEarningView(data!!.zeroIncome!!)
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.clZeroIncome).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.clNonZeroIncome).visibility =
                            View.VISIBLE
                        data?.income?.apply {
                            requireView().findViewById<TextView>(R.id.tvTitle).text =
                                this?.label
                            requireView().findViewById<TextView>(R.id.tvPrice).text =
                                this?.amount
                            requireView().findViewById<TextView>(R.id.tvPendingLabel).text =
                                this?.status
                            // The pending label shows only when status is non-null.
                            if (this?.status != null) {
                                requireView().findViewById<TextView>(R.id.tvPendingLabel).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<TextView>(R.id.tvPendingLabel).visibility =
                                    View.GONE
                            }
                            requireView().findViewById<MaterialButton>(R.id.btnWithdrawIncome).text =
                                this?.withdrawButtonText

                            // A null or false disableWithdraw enables the button. When it is
                            // disabled, any click listener set by an earlier response stays
                            // attached, but a disabled button gets no clicks.
                            if (this?.disableWithdraw == true) {
                                requireView().findViewById<MaterialButton>(R.id.btnWithdrawIncome)
                                    .isEnabled = false
                                requireView().findViewById<MaterialButton>(R.id.btnWithdrawIncome)
                                    .setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_grey_blue
                                        )
                                    )
                            } else {
                                requireView().findViewById<MaterialButton>(R.id.btnWithdrawIncome)
                                    .isEnabled = true
                                requireView().findViewById<MaterialButton>(R.id.btnWithdrawIncome)
                                    .setOnClickListener {
                                        val dialog = TransferIntoPaytmFragment.newInstance()
                                        // If fragmentManager is null, the transfer dialog is
                                        // simply not shown.
                                        fragmentManager?.let {
                                            dialog.show(it, "TransferIntoPaytmFragment")
                                        }
                                    }

                                requireView().findViewById<MaterialButton>(R.id.btnWithdrawIncome)
                                    .setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.shamrockGreen
                                        )
                                    )
                            }
                        }
                        if (data?.incomeHistory != null) {
                            // Each page is appended rather than replacing earlier pages.
                            // Reassigning the list makes the adapter redraw all rows.
                            incomeHistoryItems.addAll(data?.incomeHistory!!)
                            adapter?.incomeHistoryItems = incomeHistoryItems
                        }
                        // Once hasMore is false, scrolling stops requesting pages and pageNumber
                        // stays as it was.
                        hasMore = if (data?.meta?.hasMore == true) {
                            pageNumber = data?.meta?.pageNo?.plus(
                                1
                            ) ?: 1
                            true
                        } else {
                            false
                        }
                    }
                }
            }

            is SapV5HomeViewModel.ViewState.Error -> {
                loading = false
                // Network errors show the no-network layout. Other errors show their message as a
                // toast.
                if (viewState.networkError) {
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    private fun showNoNetwork() {
        requireView().findViewById<View>(R.id.layoutNoNetwork).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_sapv5_income,
            container,
            false
        )
    }

    /**
     * Switches to the zero-income layout and fills its label, banner and button from the response.
     */
    private fun showZerEarningView(incomeData: ZeroIncome) {
        requireView().findViewById<ConstraintLayout>(R.id.clZeroIncome).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.clNonZeroIncome).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tvLabel).text = incomeData.label

        Glide.with(requireContext())
            .load(incomeData.bannerUrl)
            .into(requireView().findViewById<ImageView>(R.id.ivZeroEarningBanner))

        requireView().findViewById<MaterialButton>(
            R.id.btnStartEarning
        ).text = incomeData.buttonText
        requireView().findViewById<MaterialButton>(R.id.btnStartEarning)
            .setSafeOnClickListener {
                // If no listener was attached, the tap does nothing.
                listener?.onStartEarningButtonClicked()
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SapV5IncomeAdapter(requireContext())
        // The adapter starts from the existing accumulated list, so items already loaded appear
        // again when the view is recreated.
        adapter?.incomeHistoryItems = incomeHistoryItems
        requireView().findViewById<RecyclerView>(R.id.rvIncome).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvIncome).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager!!
                    val adapter = recyclerView.adapter
                    val atLast: Boolean
                    val childCount = layoutManager.childCount
                    if (childCount > 0) {
                        // Compares the adapter position of the last attached child with the final
                        // index. Example: with 20 items, a last child at position 19 gives atLast
                        // true. When no children are attached, the check is skipped.
                        atLast = layoutManager.getPosition(layoutManager.getChildAt(childCount - 1)!!) == adapter!!.itemCount - 1
                        // The loading check stops repeated scroll events at the bottom from
                        // sending duplicate requests.
                        if (!loading && atLast) {
                            if (hasMore) {
                                loading = true
                                getIncome()
                            }
                        }
                    }
                }
            })
    }

    fun getIncome() {
        // The result arrives later through viewStateObservable, not as a return value.
        viewModel.getIncome(pageNumber)
    }
}
