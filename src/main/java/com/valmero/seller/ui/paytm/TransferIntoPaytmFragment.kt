/*
 * Runs a bottom-sheet flow that sends a seller's money to a Paytm number in three stages: pick or
 * type a 10-digit number, confirm with an OTP, then watch the transfer status. User actions call
 * methods on PaytmTransferViewModel. The screen reacts only to the ViewState values that the view
 * model emits, and handleViewState maps each state to a visibility change between the number, OTP
 * and status layout groups. Once a transfer comes back verified, its payment id is stored in
 * resellerId. A single-thread scheduler then polls the status every 4 seconds until a "processed"
 * or "failure" status, or onDestroy, shuts it down. firstTime ensures polling is scheduled at most
 * once.
 */
package com.valmero.seller.ui.paytm

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmero.seller.R
import com.valmero.seller.base.BaseBottomSheetDialogFragment
import com.valmero.seller.models.network.request.CheckPaytmPaymentStatusRequest
import com.valmero.seller.models.network.request.RequestSubmitNumberToPaytm
import com.valmero.seller.models.network.request.RequestTransferToPaytm
import com.valmero.seller.models.network.response.paytm.ResponseSubmitNumberToPaytmData
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.CleverTapAPI
import io.reactivex.internal.functions.Functions

import kotlinx.android.synthetic.main.fragment_transfer_to_paytm.view.*

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Also acts as the click listener for the previous-beneficiary list, so tapping a saved number
 * submits it straight away.
 */
class TransferIntoPaytmFragment : BaseBottomSheetDialogFragment(),
    PreviousPaytmTransactionAdapter.ClickListener {

    private var cleverTapApi: CleverTapAPI? = null
    private var listener: DialogListener? = null
    /**
     * A fresh instance is built in each onCreate, so view state starts empty for every fragment
     * instance.
     */
    lateinit var viewModel: PaytmTransferViewModel
    /**
     * Holds the payment id of the verified transfer. The polling task reads it, and it stays empty
     * until a verified ContentPaytmTransfer arrives.
     */
    private var resellerId = ""
    /**
     * A single thread runs the status poll. After shutdownNow it rejects any new schedule, so
     * polling cannot be restarted on this fragment instance.
     */
    private val processingStateCall = ScheduledThreadPoolExecutor(1)
    private var mLastPaytmStatus: String? = ""
    /**
     * Every poll that returns "pending" reaches the handler again. This flag lets only the first
     * one switch screens and start the schedule.
     */
    private var firstTime = true

    companion object {
        fun newInstance(): TransferIntoPaytmFragment {
            val args = Bundle()
            val fragment = TransferIntoPaytmFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        viewModel = PaytmTransferViewModel()
        // The subscription starts before any view exists, while handleViewState uses requireView.
        // States must therefore be delivered only once the view is created. Stream errors go to
        // RxJava's missing-error handler, not to the screen.
        disposable.add(
            viewModel
                .getViewStateObservable()
                .subscribe(
                    { state -> handleViewState(state) },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_transfer_to_paytm, container, false)
        // Resizing for the keyboard keeps the number and OTP fields visible above it while typing.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending status poll so it stops calling the view model once the fragment is
        // gone.
        processingStateCall.shutdownNow()
    }

    /**
     * Disables the confirm button while a saved number is being submitted. If number is null,
     * nothing is submitted and only the button is disabled.
     */
    override fun onPreviousTransactionClicked(number: String?, name: String?) {

        requireView().ibNumberConfirm.isEnabled = false
        requireView().ibNumberConfirm.isClickable = false

        number?.also {
            disposable.add(
                viewModel.submitNumberForPaytmTrasaction(
                    RequestSubmitNumberToPaytm(it, "paytm")
                )
            )
        }
    }


    override fun onStart() {
        super.onStart()

        // A local copy lets the nullable dialog property be smart-cast inside the check.
        val dialog = dialog
        if (dialog != null) {
            // Tapping outside does not dismiss the sheet. Closing goes through the back-press
            // confirmation or ivBack, although dragging still can hide it because the sheet is
            // hideable.
            dialog.setCanceledOnTouchOutside(false)
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet)

            behaviour.setHideable(true)

            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is handled by casting rvPreviousTransaction's adapter, and setData attaches
        // that adapter further down this method. The result must therefore arrive after this
        // method returns.
        disposable.add(viewModel.getPreviousPaytmTransaction())

        requireView().tetMobileNumber.requestFocus()

        requireView().tetMobileNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            // Only lengths under 10 and exactly 10 change the button. At 11 characters nothing
            // changes, so moving from 10 to 11 leaves it enabled. The click handler re-checks the
            // length, so the 11 digits are not sent.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    if(it.length < 10){
                        requireView().ibNumberConfirm.isEnabled = false
                        requireView().ibNumberConfirm.isClickable = false
                        requireView().ibNumberConfirm.setImageDrawable(
                            context!!.getDrawable(
                                R.drawable.ic_pending_tick
                            )
                        )
                    }
                    else if(it.length == 10){
                        requireView().ibNumberConfirm.isEnabled = true
                        requireView().ibNumberConfirm.isClickable = true
                        requireView().ibNumberConfirm.setImageDrawable(
                            context!!.getDrawable(
                                R.drawable.ic_confirm_tick
                            )
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        requireView().ibNumberConfirm.setSafeOnClickListener {
                if (requireView().tetMobileNumber.text.toString().length == 10) {
                    disposable.add(
                        viewModel.submitNumberForPaytmTrasaction(
                            RequestSubmitNumberToPaytm(
                                requireView().tetMobileNumber.text.toString(),
                                "paytm"
                            )
                        )
                    )
                }
        }

        requireView().ivBack.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }

        setData()

        // Posting defers the scroll until after layout, so fullScroll sees the final content
        // height.
        requireView().nsvPaytm.post {
            requireView().nsvPaytm.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {

        // "Yes" closes the whole sheet, and "No" only closes the alert, leaving the transfer flow
        // where it was.
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setMessage("Are you sure you want to cancel the PayTM transfer?")
            setCancelable(true)
            setPositiveButton("Yes",
            DialogInterface.OnClickListener { _, _ ->
                dismissAllowingStateLoss()
            })
            setNegativeButton("No",
            DialogInterface.OnClickListener { _, _ ->
            })
        }
        alertDialogBuilder.create()

        // Back press asks for confirmation before closing the sheet
        return object : BottomSheetDialog(requireContext(), theme) {

            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // Each back press builds and shows a new alert from the same builder instead of
                // closing the sheet.
                alertDialogBuilder.create().show()
            }
        }

    }

    fun setListener(listen: DialogListener) {
        this.listener = listen
    }


    /**
     * Returns to number entry and focuses the number field. The previous-transaction row is not
     * made visible again here.
     */
    private fun goToSubmitNumberState() {
        requireView().tvSubmitNumberLabel.visibility = View.VISIBLE
        requireView().rlNumber.visibility = View.VISIBLE
        requireView().tvPaytmHelp.visibility = View.VISIBLE
        requireView().clSubmitTransferRequest.visibility = View.GONE

        requireView().nsvPaytm.post {
            requireView().nsvPaytm.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
        requireView().tetMobileNumber.requestFocus()

    }

    @SuppressLint("SetTextI18n")
    private fun goToAfterSubmitNumberState(data: ResponseSubmitNumberToPaytmData) {

        requireView().tvSubmitNumberLabel.visibility = View.GONE
        requireView().llPreviousTransaction.visibility = View.GONE
        requireView().rlNumber.visibility = View.GONE
        requireView().tvPaytmHelp.visibility = View.GONE
        requireView().clSubmitTransferRequest.visibility = View.VISIBLE
        requireView().tvPhoneNumberLabel.visibility = View.VISIBLE
        requireView().tvContactNameLabel.visibility = View.VISIBLE
        requireView().tvFirstLetterLabel.visibility = View.VISIBLE

        // onCreateDialog always returns a BottomSheetDialog, so this cast holds while the dialog
        // exists.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Expanding makes the OTP field and transfer button visible without the user dragging
            // the sheet up.
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        requireView().nsvPaytm.post {
            requireView().nsvPaytm.fullScroll(NestedScrollView.FOCUS_DOWN)
        }

        requireView().tetOtp.requestFocus()

        // Kotlin's toString on a null value yields the text "null", so a missing number or name
        // shows that word.
        requireView().tvPhoneNumberLabel.text = data.paytm_number.toString()
        requireView().tvContactNameLabel.text = data.beneficiary_name.toString()
        data.beneficiary_name?.also { name ->
            if (name.isNotEmpty()) {
                // Uses the first character as the avatar initial, for example "Beneficiary" gives
                // "B". A null or empty name leaves the label's earlier text.
                requireView().tvFirstLetterLabel.text = name.subSequence(0, 1)
            }
        }
        requireView().tvAmount.text = String.format(getString(R.string.rs_price), data.amount)

        // Goes back to number entry. goToSubmitNumberState repeats these same visibility changes
        // and also scrolls and focuses.
        requireView().tvChangeAccount.setSafeOnClickListener {

            requireView().tvSubmitNumberLabel.visibility = View.VISIBLE
            requireView().rlNumber.visibility = View.VISIBLE
            requireView().clSubmitTransferRequest.visibility = View.GONE
            goToSubmitNumberState()
        }

        requireView().btnMakePaytmTransfer.setSafeOnClickListener {
            // An empty OTP sets an error on the input layout instead of sending. With a null
            // payment id, the tap does nothing.
            if (requireView().tetOtp.text.toString().isNotEmpty()) {
                data.reseller_payment_id?.also {
                    viewModel.submitRequestForPaytmTransfer(
                        RequestTransferToPaytm(
                            it,
                            requireView().tetOtp.text.toString()
                        )
                    )
                }
            } else {
                requireView().tlOtp.error = "Please Enter Otp"
            }
        }

        // The resend is keyed by the same payment id, and success is reported by the
        // ContentPaytmResendOtp toast.
        requireView().btnResendOtp.setSafeOnClickListener {
            data.reseller_payment_id?.also {
                viewModel.paytmResendOtp(CheckPaytmPaymentStatusRequest(it))
            }
        }
    }

    /**
     * Hides every input group and leaves only the status area, which the status handler fills with
     * text and an animation.
     */
    private fun goToFinalState() {
        requireView().rlPaymentStatus.visibility = View.VISIBLE
        requireView().rlNumber.visibility = View.GONE
        requireView().tvPaytmHelp.visibility = View.GONE
        requireView().tvSubmitNumberLabel.visibility = View.GONE
        requireView().llPreviousTransaction.visibility = View.GONE
        requireView().clSubmitTransferRequest.visibility = View.GONE
        requireView().tetMobileNumber.requestFocus()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
            }
            is ViewState.ContentSubmitNumber -> {
                // A null response or null data leaves the screen on the number-entry stage.
                if (state.responseSubmitNumberToPaytm?.data != null) {
                        goToAfterSubmitNumberState(state.responseSubmitNumberToPaytm.data)
                    }
            }

            is ViewState.ContentPreviousPaytmTransaction -> {
                // Hides the row for a null or empty list. In the else branch the list is known to
                // be non-null, so the later !! cannot fail.
                if (state.responsePreviousPaytmTransfer?.data?.beneficiaries.isNullOrEmpty()) {
                    requireView().llPreviousTransaction.visibility = View.GONE
                } else {
                    requireView().llPreviousTransaction.visibility = View.VISIBLE
                    val adapter =
                        requireView().rvPreviousTransaction.adapter as PreviousPaytmTransactionAdapter
                    val previousTransactionList =
                        state.responsePreviousPaytmTransfer?.data?.beneficiaries
                    adapter.previousTransactionList = previousTransactionList!!

                }

            }

            is ViewState.ContentPaytmTransfer -> {
                // Only a verified transfer starts status checking, and its id is kept for later
                // polls. An unverified or empty response changes nothing on screen.
                val data = state.responsePaytmTransaction?.data
                    if (data != null) {
                        if (data.verified) {
                            resellerId = data.reseller_payment_id
                            viewModel.checkPaytmPaymentStatus(data.reseller_payment_id)
                        }
                    }
            }

            is ViewState.ContentPaytmPaymentStatus -> {
                // On the first "pending", the screen moves to the status view, and polling starts
                // 4000 ms later and repeats 4000 ms after each call finishes. Later "pending"
                // results change nothing. "processed" and "failure" stop polling, and any other or
                // null status only updates mLastPaytmStatus.
                val paymentStatus = state.checkPaytmPaymentStatus?.data?.status

                when (paymentStatus) {
                    "pending" -> {

                        // Start polling the payment status only once
                        if(firstTime){
                            goToFinalState()
                            requireView().tvPaymentStatus.text =
                                "Please wait! Your PayTM transfer is processing..."
                            requireView().aivPaymentStatus.setAnimation(R.raw.loader)
                            try {
                                processingStateCall.scheduleWithFixedDelay(
                                    {
                                        viewModel.checkPaytmPaymentStatus(resellerId)
                                    },
                                    4000,
                                    4000,
                                    TimeUnit.MILLISECONDS
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Cleared even if scheduling failed, so a later "pending" does not try
                            // again.
                            firstTime = false
                        }
                    }
                    "processed" -> {
                        goToFinalState()
                        // Cancels the queued poll so no further status requests are sent after
                        // success.
                        processingStateCall.shutdownNow()
                        requireView().tvPaymentStatus.text =
                            "Congratulations! PayTM transfer is successful."
                        requireView().aivPaymentStatus.setAnimation(R.raw.tick)
                    }
                    "failure" -> {
                        goToFinalState()
                        processingStateCall.shutdownNow()
                        requireView().tvPaymentStatus.text =
                            "Transfer Failed, Please try again later"
                        requireView().aivPaymentStatus.visibility = View.GONE
                    }
                }

                mLastPaytmStatus = paymentStatus
            }

            is ViewState.ToastError ->{
                // Both error kinds are shown as a short toast, and the current stage stays on
                // screen.
                Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
            }

            is ViewState.Error ->{
                Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
            }

            is ViewState.ContentPaytmResendOtp ->{
                Toast.makeText(context,"Otp Resent successfully", Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Lays the saved beneficiaries out horizontally. The adapter receives this fragment as its
     * ClickListener, so taps reach onPreviousTransactionClicked.
     */
    private fun setData() {
        requireView().rvPreviousTransaction.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().rvPreviousTransaction.adapter =
            PreviousPaytmTransactionAdapter(requireContext(), this)
    }
}
