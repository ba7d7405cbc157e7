/*
 * Shows one WhatsApp contact's orders as a paged list and lets the seller share update messages or
 * tracking links through WhatsApp Business, copy order ids and raise a support ticket per order.
 * `onCreate` subscribes `handleViewState` to the view model's state stream. `onViewCreated` reads
 * the arguments, attaches the adapter and calls `reloadPage`, which makes the first request. Each
 * content response updates the paging cursor, `customerNumber` and the ticket sub-types, and
 * appends orders to the adapter. Adapter callbacks load more pages, open the ticket dialog or hand
 * text to WhatsApp Business; a successful ticket closes the dialog and reloads from the first
 * page.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.request.RequestRaiseTicket
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Receives row actions from `CustomerOrdersAdapter` as its `ClickListener`, so every adapter
 * callback lands in the overrides below.
 */
class CustomerOrdersFragment : BaseFragment(), CustomerOrdersAdapter.ClickListener {

    private lateinit var adapter: CustomerOrdersAdapter
    lateinit var prefs: ValmeRoSharedPreferences
    internal var cleverTapApi: CleverTapAPI? = null
    internal lateinit var viewModel: WhatsappCustomerViewModel
    /**
     * Read from the arguments in `onViewCreated`; when it is null, `loadOrdersItemsAccordingly`
     * sends no request.
     */
    private var contactId: String?  = ""
    /**
     * Paging cursor taken from the last response's meta and sent with the next request;
     * `reloadPage` resets it to empty.
     */
    private var lastElementId = ""
    /**
     * Used when the meta carries no `last_element_id`: each such response advances it by one.
     */
    private var pageNumber = 0
    private var mHasMore = false
    private var source = 0
    private var contextInternal: Context? = null
    /**
     * Kept so a successful ticket response can cancel the dialog it came from.
     */
    private var issueDialog: AlertDialog? = null
    /**
     * Replaced from each orders response; the share actions do nothing while it is null or blank.
     */
    internal var customerNumber: String? = ""

    /**
     * Issue types offered in the ticket dialog, replaced on each orders response.
     */
    private val mTicketSubTypes = arrayListOf<String>()

    companion object {
        const val CONTACT_ID = "CONTACT_ID"
        const val SOURCE = "SOURCE"
        // The two keys are read back in `onViewCreated`, not in `onCreate`.
        fun newInstance(contactId: String, source: Int): CustomerOrdersFragment {
            val fragment = CustomerOrdersFragment()
            val bundle = Bundle()
            bundle.putString(CONTACT_ID, contactId)
            bundle.putInt(SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()!!
        viewModel = WhatsappCustomerViewModel()
        val context = requireContext()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(context)
        // Every later view-model emission, including responses to paging and ticket requests, goes
        // through `handleViewState`.
        disposable.add(viewModel.viewStateObservable.subscribe(::handleViewState))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.item_recycler_view, container, false)
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
            }
            is ViewState.ContentWhatsappContactOrders -> {
                // The list is rebuilt on every page. If page one brings ["A","B"] and page two
                // brings no `cx_ticket_sub_types`, the list ends up empty. `let` is not a safe
                // call here, so null becomes an empty list, and the ticket dialog then won't open.
                mTicketSubTypes.clear()
                viewState.whatsappContactOrdersResponse.apply {
                    customerNumber = this.data?.customer_phone_number
                    data?.cx_ticket_sub_types.let { mTicketSubTypes.addAll(0, it ?: listOf()) }
                    // If the meta has a non-blank `last_element_id`, that value becomes the
                    // cursor. Otherwise the page number advances instead: after `reloadPage` sets
                    // it to 0, a response without an id makes the next request ask for page 1 with
                    // an empty cursor.
                    meta?.let { m ->
                        if (!m.last_element_id.isNullOrBlank()) lastElementId =
                            m.last_element_id.toString() else pageNumber += 1
                        // A null `has_more` leaves the previous value in place.
                        m.has_more?.let { h -> mHasMore = h }
                    }
                    // Orders are appended, not replaced, so earlier pages stay visible; only
                    // `reloadPage` clears them.
                    data?.customer_orders_list?.let {
                        adapter.setHasMore(mHasMore)
                        adapter.addOrdersList(it)
                    }
                }
            }
            is ViewState.ContentRaiseTicket -> {
                // The server's text is toasted only when it is non-blank; closing the dialog and
                // reloading happen either way.
                viewState.successResponse.data?.let {
                    if (it.isNotBlank()) {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                }
                issueDialog?.cancel()
                reloadPage()
            }
            else -> {}
        }
    }

    /**
     * `getPackageInfo` throws `NameNotFoundException` for an absent package, which maps to false.
     * When the fragment has no activity, the safe calls skip the lookup and the result is true.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            activity?.packageManager?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Sends whatever cursor and page number the last response left, so the same call serves both
     * the first page and later pages.
     */
    private fun loadOrdersItemsAccordingly() {
        contactId?.let {
            disposable.add(viewModel.getWhatsappContactOrders(it, lastElementId, pageNumber))
        }
    }

    /**
     * The cursor must be reset before the request so page one is fetched. The adapter must be
     * cleared first, or the appended results would repeat the rows already shown.
     */
    private fun reloadPage() {
        lastElementId = ""
        pageNumber = 0
        adapter.clearList()
        loadOrdersItemsAccordingly()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The adapter is created here, and `handleViewState` uses it. No request is made before
        // this point, so content responses find it set.
        adapter = CustomerOrdersAdapter(context, this)
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            adapter = this@CustomerOrdersFragment.adapter
        }
        // Must run before `reloadPage`, since the load uses `contactId`.
        arguments?.apply {
            contactId = getString(CONTACT_ID)
            source = getInt(SOURCE)
        }
        reloadPage()
    }

    /**
     * Loads the next page using the cursor or page number stored from the previous response.
     */
    override fun onExpandClicked() {
        loadOrdersItemsAccordingly()
    }

    override fun onRaiseTicketClicked(position: Int, orderId: String) {
        showRaiseTicketDialog(position, orderId)
    }

    override fun onMessageCopied(orderId: String) {
        try {
            val clipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = ClipData.newPlainText("label", orderId)
            clipboardManager?.setPrimaryClip(clipData)
        } catch (e: Exception) {
            // clipboard failures are ignored; the toast is shown regardless
        }
        Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
    }

    private fun sendMessageToWABusiness(msg: String) {
        val number: String? = customerNumber?.replace("+", "")?.replace(" ", "")

        val sendIntent = Intent(Intent.ACTION_MAIN)
        sendIntent.putExtra("jid", "${number}@s.whatsapp.net")
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
        // The action set here replaces the `ACTION_MAIN` given to the constructor, so the intent
        // goes out as a plain-text `ACTION_SEND` restricted to the WhatsApp Business package.
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.setPackage("com.whatsapp.w4b")
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    /**
     * When `customerNumber` is blank, nothing happens and no toast is shown. The analytics event
     * is pushed only when a CleverTap instance exists, and sending goes ahead either way.
     */
    override fun onShareUpdateMessgaeClicked(message: String, orderId: String) {
        if (!customerNumber.isNullOrBlank()) {
            if (isAppInstalled("com.whatsapp.w4b")) {
                cleverTapApi?.let { api ->
                    CleverTapUtils.pushEvent(
                        api, "share_update_with_cx", mapOf(
                            "customer_contact_number" to customerNumber,
                            "message" to message,
                            "order_id" to orderId,
                            "contact_number" to prefs.loggedInPhoneNumber,
                            "name" to prefs.loggedInContactName
                        )
                    )
                }

                sendMessageToWABusiness(
                    message
                )
            } else {
                showToast("Whatsapp Business is not currently installed on your phone")
            }
        }
    }

    /**
     * Same flow as sharing an update, except the tracking URL itself is sent as the message text.
     */
    override fun onTrackingUrlClicked(trackingUrl: String, orderId: String) {
        if (!customerNumber.isNullOrBlank()) {
            if (isAppInstalled("com.whatsapp.w4b")) {
                cleverTapApi?.let { api ->
                    CleverTapUtils.pushEvent(
                        api, "share_tracking_link", mapOf(
                            "customer_contact_number" to customerNumber,
                            "order_id" to orderId,
                            "message" to trackingUrl,
                            "contact_number" to prefs.loggedInPhoneNumber,
                            "name" to prefs.loggedInContactName
                        )
                    )
                }

                sendMessageToWABusiness(
                    trackingUrl
                )
            } else {
                showToast("Whatsapp Business is not currently installed on your phone")
            }
        }
    }

    /**
     * Opens only when the last response supplied issue types; otherwise the click has no visible
     * effect.
     */
    private fun showRaiseTicketDialog(position: Int, orderId: String) {
        if (mTicketSubTypes.isNotEmpty()) {
            val builder = AlertDialog.Builder(requireActivity(), R.style.MultiChoiceAlertDialog)
            val customView = requireActivity().layoutInflater.inflate(R.layout.issue_dialog_custom, null, false)
            val radioGroup = customView.findViewById<RadioGroup>(R.id.radiogroup)
            val btnSubmit = customView.findViewById<MaterialButton>(R.id.btnSubmitIssue)
            val tfOtherIssue = customView.findViewById<TextInputLayout>(R.id.tlOtherIssue)
            val tetOtherIssue = customView.findViewById<TextInputEditText>(R.id.tetOtherIssue)
            // Both locals live per dialog and are shared by the radio listener and the submit
            // handler. `isOther` chooses which one supplies the ticket text.
            var mIssueTitle: String? = ""
            var isOther = false
            val radioButtonStyle = ContextThemeWrapper(radioGroup.context, R.style.MyRadioButton)
            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // `setMargins` takes pixels. A single params object is shared by every radio button.
            params.setMargins(15, 15, 15, 15);
            for (issue in mTicketSubTypes) {
                val radioButton = RadioButton(radioButtonStyle)
                radioButton.text = issue
                radioButton.layoutParams = params
                radioGroup.addView(radioButton)
            }
            // extra free-text option shown after the server-provided issue types
            if (mTicketSubTypes.size > 0) {
                val radioButton = RadioButton(radioButtonStyle)
                radioButton.text = "Other"
                radioButton.layoutParams = params
                radioGroup.addView(radioButton)
            }
            // Highlights the checked button in black and greys the others. Choosing "Other" shows
            // the free-text field. Any other choice hides it and records its label; a server type
            // labelled exactly "Other" would also count as the free-text option.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                for (child in radioGroup.children) {
                    val radio = child as RadioButton
                    if (radio.id == checkedId) {
                        radio.setTextColor(Color.BLACK)
                        if (radio.text == "Other") {
                            isOther = true
                            tfOtherIssue.visibility = View.VISIBLE
                        } else {
                            isOther = false
                            tfOtherIssue.visibility = View.GONE
                            mIssueTitle = radio.text.toString()
                        }
                    } else radio.setTextColor(Color.GRAY)
                }
            }
            // On blank input, a toast is shown and the dialog stays open. After a request is sent,
            // the dialog stays open until the `ContentRaiseTicket` state cancels it.
            btnSubmit.setSafeOnClickListener {
                if (isOther) {
                    if (tetOtherIssue.text.toString().isNotBlank()) {
                        cleverTapApi?.let { api ->
                            CleverTapUtils.pushEvent(
                                api,
                                "raise_cx_ticket",
                                mapOf(
                                    "customer_contact_number" to customerNumber,
                                    "order_id" to orderId,
                                    "issue_details" to tetOtherIssue.text.toString(),
                                    "contact_number" to prefs.loggedInPhoneNumber,
                                    "name" to prefs.loggedInContactName
                                )
                            )
                        }
                        viewModel.raiseTicketForOrder(
                            position, RequestRaiseTicket(
                                orderId,
                                tetOtherIssue.text.toString()
                            )
                        )
                    } else {
                        Toast.makeText(context, "Please tell the issue", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // `mIssueTitle` keeps the last non-Other choice. For example, picking "Late
                    // delivery", then "Other", then "Late delivery" again submits "Late delivery".
                    if (mIssueTitle?.isNotBlank() == true) {
                        cleverTapApi?.let { api ->
                            CleverTapUtils.pushEvent(
                                api,
                                "raise_cx_ticket",
                                mapOf(
                                    "customer_contact_number" to customerNumber,
                                    "order_id" to orderId,
                                    "issue_details" to "$mIssueTitle",
                                    "contact_number" to prefs.loggedInPhoneNumber,
                                    "name" to prefs.loggedInContactName
                                )
                            )
                        }
                        viewModel.raiseTicketForOrder(
                            position, RequestRaiseTicket(
                                orderId,
                                "$mIssueTitle"
                            )
                        )
                    } else {
                        Toast.makeText(context, "Please tell the issue", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            builder.setView(customView)
            // Stored in the field so `handleViewState` can cancel it on success.
            issueDialog = builder.create()
            issueDialog!!.show()
        }
    }
}
