/*
 * Shows a paged list of missed-call entries in a RecyclerView and lets the user call back, open a
 * chat or mark each entry done. The list is reloaded from page 0 on start, on pull-to-refresh and
 * after a call is marked resolved. The next page is requested when the last row scrolls into view.
 * Page numbers go to viewModel.setMissedCallPage, and the results come back through the LiveData
 * from loadMissedCallList into onPublishNext, which appends rows or shows the blank state and
 * updates the ShoppingSaheliFragment title count. The page counter and the mLoading flag are
 * shared by the scroll listener, the reload paths and that observer.
 */
package com.valmero.seller.ui.home.shopping_saheli.missed_calls

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.clevertap.android.sdk.CleverTapAPI

import com.valmero.seller.App
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentMissedCallsBinding
import com.valmero.seller.models.network.request.RequestCallResolved
import com.valmero.seller.models.network.response.CallEntry
import com.valmero.seller.models.network.response.CallResolvedReason
import com.valmero.seller.models.network.response.InitiateCallResponse
import com.valmero.seller.models.network.response.MarkMissedCallResolvedResponse
import com.valmero.seller.models.network.response.ToBeCalledEntriesResponse
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.home.shopping_saheli.ShoppingSaheliFragment
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences

import java.util.ArrayList

class MissedCallFragment : BaseFragment(), MissedCallsViewHolder.Delegate, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Zero-based index of the page last requested; every reload path resets it to 0 and only
     * onLastItemVisible increments it.
     */
    private var page = 0
    /**
     * Set by the scroll listener before it asks for the next page and cleared when a page arrives
     * or on refresh, so repeated onScrolled calls while the last row stays visible request one
     * page, not many.
     */
    private var mLoading: Boolean = false
    /**
     * Row index of the most recent call click, read later by onCallInitiated to tell the adapter
     * which row the result belongs to.
     */
    private var position: Int = 0
    private lateinit var binding: FragmentMissedCallsBinding
    private lateinit var contextFragment: Context
    private var cleverTapAPI: CleverTapAPI? = null
    lateinit var viewModel: HomeActivityViewModel
    lateinit var preferences: ValmeRoSharedPreferences
    private lateinit var dialogBuilder: AlertDialog.Builder
    /**
     * Replaced in onCreate by the feedback options from stored config; when null or empty,
     * onItemDoneClick shows a yes/no confirmation instead of the reason list.
     */
    var callResolvedReason: List<CallResolvedReason>? = ArrayList()
    private var callResolvedPositiveButton: String? = null
    private var callResolvedNegativeButton: String? = null
    private var callResolvedDialogTitle: String? = null

    /**
     * Only ContentMarkCallResolved has an effect here; loading, error and any other state are
     * ignored.
     */
    private fun handleViewState(viewState: HomeActivityViewModel.ViewState) {

        when (viewState) {
            is HomeActivityViewModel.ViewState.Loading -> {
            }

            is HomeActivityViewModel.ViewState.ContentMarkCallResolved -> {
                onCallResolved(viewState.markMissedCallResolvedResponse)
            }

            is HomeActivityViewModel.ViewState.Error -> {
            }
            else -> {}
        }
    }

    /**
     * Runs from onStart, so each return to the screen clears the adapter and requests page 0
     * again.
     */
    private fun initializeUI() {

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMissedCalls)
        val adapter = mRecyclerView.adapter as? MissedCallsAdapter
        adapter?.removeList()
        adapter?.notifyDataSetChanged()

        page = 0
        viewModel.setMissedCallPage(page)
    }

    private fun loadMore(pageNo: Int) {
        viewModel.setMissedCallPage(pageNo)
    }

    /**
     * The waiting dialog from onItemCallClick is swapped for a result dialog built from the same
     * builder, so it keeps that builder's theme and cancelable setting but gets a new message and
     * an OKAY button.
     */
    private fun onCallInitiated(initiateCallResponse: InitiateCallResponse?) {
        if (initiateCallResponse != null) {
            if (dialogBuild!!.isShowing) {
                if (initiateCallResponse.data.is_success) {
                    dialogBuilder.setMessage("हम आपको कस्टमर से कॉल पे कनेक्ट करेंगे। कृपया इंतज़ार करें।")

                } else {
                    dialogBuilder.setMessage("कस्टमर को कॉल नहीं लग रहा है, कृपया थोड़ी देर से फिर कोशिश करें")

                }

                val dialogClickListener =
                    DialogInterface.OnClickListener { dialog, which -> dialog.cancel() }

                dialogBuilder.setPositiveButton("OKAY", dialogClickListener)
                // The result dialog is shown before the waiting one is dismissed.
                dialogBuilder.create().show()

                dialogBuild!!.dismiss()

            }



            val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMissedCalls)
            val adapter = mRecyclerView.adapter as? MissedCallsAdapter

            // The adapter is updated for any non-null response, even if the user had already
            // closed the waiting dialog; position is the row of the last call click.
            adapter?.updateListForCallInitiated(position)
        } else {
            // A null response shows the failure message only while the waiting dialog is still
            // open; otherwise nothing happens.
            if (dialogBuild!!.isShowing) {
                dialogBuilder.setMessage("कस्टमर को कॉल नहीं लग रहा है, कृपया थोड़ी देर से फिर कोशिश करें")
                val dialogClickListener =
                    DialogInterface.OnClickListener { dialog, which -> dialog.cancel() }
                dialogBuilder.setPositiveButton("OKAY", dialogClickListener)
                dialogBuilder.create().show()
                dialogBuild!!.dismiss()
            }
        }

    }


    /**
     * The analytics event is pushed even for a null response, but the list is reloaded only when a
     * response arrives.
     */
    private fun onCallResolved(markCallResolvedResponse: MarkMissedCallResolvedResponse?) {

        cleverTapAPI?.let { CleverTapUtils.pushEvent(it, "done_resolved_call_chat") }

        if (markCallResolvedResponse != null) {
            val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMissedCalls)
            val adapter = mRecyclerView.adapter as? MissedCallsAdapter
            // The list is cleared and page 0 requested, so the resolved entry disappears only
            // after the server reply is reloaded.
            adapter?.removeList()
            page = 0
            loadMore(page)
        }

    }

    /**
     * Called by the scroll listener after it sets mLoading; for example, with page 0 loaded and
     * its last row visible, page becomes 1 and page 1 is requested.
     */
    private fun onLastItemVisible() {
        ++page

        loadMore(page)
    }

    /**
     * Waiting dialog from the most recent call click, kept so onCallInitiated can check whether it
     * is still showing and dismiss it.
     */
    private var dialogBuild: AlertDialog? = null

    override fun onAttach(context: Context) {
        // Kept for building alert dialogs in the row click handlers.
        contextFragment = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null; the event pushes written as cleverTapAPI?.let are skipped in that case.
        cleverTapAPI = getCleverTapInstance()

        viewModel = HomeActivityViewModel()
        preferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // The reasons are read once at creation, so a later change to the stored config is not
        // seen until the fragment is created again.
        callResolvedReason = preferences.config?.config?.staticContent?.reseller_feedback_options

        callResolvedDialogTitle = "Call pe kya hua"
        callResolvedPositiveButton = "DONE"
        callResolvedNegativeButton = "CANCEL"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentMissedCallsBinding.inflate(inflater, container, false)

        // The fragment is the adapter's delegate, so row taps come back to the onItem methods
        // below.
        this.binding.rcvMissedCalls.adapter = MissedCallsAdapter(this)
        this.binding.rcvMissedCalls.layoutManager = LinearLayoutManager(context)


        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                val adapter = recyclerView.adapter

                // The childCount guard keeps getChildAt from running on an empty layout.
                if (layoutManager!!.childCount > 0) {
                    val lastChild =
                        layoutManager.getChildAt(layoutManager.childCount - 1)!!
                    val lastVisibleItemPosition = layoutManager.getPosition(lastChild)
                    // For example, with 10 items and the last attached child at position 9, 9 ==
                    // 10 - 1, so the next page is requested.
                    val isLastItemVisible = lastVisibleItemPosition == adapter!!.itemCount - 1

                    if (!mLoading && isLastItemVisible) {
                        mLoading = true

                        onLastItemVisible()
                    }
                }
            }
        }

        this.binding.rcvMissedCalls.addOnScrollListener(onScrollListener)

        this.binding.srlMissedCallList.setOnRefreshListener(this)

        // View states from the view model are routed to handleViewState; the subscription is held
        // in the base class's disposable.
        disposable.add(
            viewModel.viewStateObservable.subscribe { this.handleViewState(it) }
        )

        // Each page delivered while the view exists clears mLoading and goes to onPublishNext; the
        // observer is tied to viewLifecycleOwner.
        viewModel.loadMissedCallList()
            .observe(
                viewLifecycleOwner,
                Observer { resource ->
                    mLoading = false

                    onPublishNext(resource)

                })

        // Observes the initiate call
        viewModel.initiateCallStatus.observe(viewLifecycleOwner, Observer { initiateCallResponse ->
            onCallInitiated(initiateCallResponse)
        })


        return this.binding.root
    }

    /**
     * An empty first page shows the blank state and sets the title count to 0. An empty later page
     * falls to the else branch, appends nothing and leaves the list visible. Null results on the
     * first page show the blank state without touching the title.
     */
    private fun onPublishNext(resource: ToBeCalledEntriesResponse?) {

        // The refresh spinner is stopped for every delivered result, including null.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlMissedCallList).isRefreshing =
            false


        if (resource?.results != null) {
            if (resource.results.isEmpty() && page == 0) {
                this.binding.rcvMissedCalls.visibility = View.GONE
                this.binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
                this.binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).visibility =
                    View.GONE
                this.binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text =
                    "No Missed Calls unresolved!"

                ShoppingSaheliFragment.updateMissedCallTitle(0)
            } else {
                this.binding.rcvMissedCalls.visibility = View.VISIBLE
                this.binding.layoutBlankState.layoutBlankState.visibility = View.GONE
                val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMissedCalls)
                val adapter = mRecyclerView.adapter as? MissedCallsAdapter
                adapter?.addMissedCallsList(resource)

                // The size counts all rows accumulated so far, so after two pages of 10 the title
                // shows 20.
                val sizeOfList = adapter!!.getListSize()
                if (sizeOfList.toInt()  > 0) {
                    ShoppingSaheliFragment.updateMissedCallTitle(adapter.getListSize())
                } else {
                    ShoppingSaheliFragment.updateMissedCallTitle(0)
                }
            }
        } else if (page == 0) {
            this.binding.rcvMissedCalls.visibility = View.GONE
            this.binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
            this.binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).visibility =
                View.GONE
            this.binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text =
                "No Missed Calls unresolved!"

        }

    }


    override fun onStart() {
        super.onStart()

        initializeUI()
    }

    /**
     * Passes conversationId to viewModel.setPhoneNumberToBeCalled and shows a waiting dialog;
     * onCallInitiated replaces it when initiateCallStatus emits.
     */
    override fun onItemCallClick(productName: String?, customerName: String?, conversationId: String, position: Int) {
        this.position = position
        viewModel.setPhoneNumberToBeCalled(conversationId)

        // A fresh builder is made for each click and kept in dialogBuilder, which onCallInitiated
        // reuses for the result dialog.
        dialogBuilder = AlertDialog.Builder(contextFragment, R.style.AlertDialogTheme)

        dialogBuilder.setMessage("हम आपको कस्टमर से कॉल पे कनेक्ट करेंगे। कृपया इंतज़ार करें।")
        dialogBuilder.setCancelable(true)

        dialogBuild = dialogBuilder.create()
        dialogBuild!!.show()

        val cleverTap = (activity?.application as App).getCleverTapInstance()
        CleverTapUtils.pushEvent(
            cleverTap,
            "Callback Initiated",
            mapOf(
                "conversation id" to conversationId,
                "product name" to productName,
                "customer name" to customerName,
                "saheli phone number" to preferences.loggedInPhoneNumber
            )
        )
    }

    /**
     * onItemClick passes the entry's conversation_id as ticketId.
     */
    override fun onItemChatClick(product_name: String?, customer_name: String?, chat_conersation_id: String?, ticketId: String, position: Int) {
        cleverTapAPI?.let { CleverTapUtils.pushEvent(it, "open_chat_webview", mapOf("conversation id" to chat_conersation_id)) }


        var url = preferences.config?.config?.staticContent?.chat_webview_url
        // The configured base is joined directly to "chat/", so it must end with a slash; with
        // base "B/", chat id c1 and ticket t9 the result is "B/chat/c1/t9?platform=android".
        url = if (url != null) {
            "${url}chat/$chat_conersation_id/$ticketId?platform=android"
        } else {
            "https://chat.support.example/chat/$chat_conersation_id/$ticketId?platform=android"
        }
        startActivity(WebViewActivity.createIntent(requireContext(), url, false))

    }

    /**
     * A tap opens the chat only when the entry has a non-blank chat conversation id and no
     * callback was requested; any other tap does nothing here.
     */
    override fun onItemClick(callEntry: CallEntry, position: Int) {

        if (!callEntry.chat_conversation_id.isNullOrBlank() && !callEntry.callback_requested) {
            onItemChatClick(
                callEntry.product_name,
                callEntry.customer_name,
                callEntry.chat_conversation_id,
                callEntry.conversation_id,
                position
            )
        }
    }

    /**
     * With no configured reasons a yes/no confirmation is shown; otherwise the user must pick a
     * reason from a list.
     */
    override fun onItemDoneClick(conversationId: String) {

        if (callResolvedReason.isNullOrEmpty()) {
            val dialogBuilder = AlertDialog.Builder(contextFragment, R.style.AlertDialogTheme)

            dialogBuilder.setMessage("Are you sure that you have called the customer?")
            dialogBuilder.setCancelable(true)


            val dialogClickListener = DialogInterface.OnClickListener { dialog, whichButton ->
                val cleverTap = (activity?.application as App).getCleverTapInstance()
                CleverTapUtils.pushEvent(
                    cleverTap,
                    "Callback Mark Done",
                    mapOf(
                        "conversation id" to conversationId,
                        "saheli phone number" to preferences.loggedInPhoneNumber
                    )
                )


                // No reason is collected on this path, so the request carries no chosen reason.
                disposable.add(viewModel.markCallResolved(conversationId, RequestCallResolved("", "")))


                dialog.cancel()
            }

            dialogBuilder.setPositiveButton("Yes", dialogClickListener)

            val noClickListener = DialogInterface.OnClickListener { dialog, whichButton ->
                dialog.cancel()
            }

            dialogBuilder.setNegativeButton("No", noClickListener)
            dialogBuilder.create().show()
        } else {
            showCallResolvedDialog(conversationId)
        }
    }

    private fun showCallResolvedDialog(conversationId: String) {
        // The themed context styles only this feedback dialog.
        val themedContext: Context = ContextThemeWrapper(context, R.style.FeedbackDialogTheme)
        val builder = AlertDialog.Builder(themedContext)
        val spanStr = StyleSpan(Typeface.BOLD)

        val mSpannableHead = SpannableStringBuilder(callResolvedDialogTitle)
        // The bold span covers the whole title; when the title is null, no span is set.
        callResolvedDialogTitle?.length?.let { mSpannableHead.setSpan(spanStr, 0, it, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        builder.setTitle(mSpannableHead)

        // Indices stay aligned with callResolvedReason; reasons without a description leave an empty slot
        val list = arrayOfNulls<String>(callResolvedReason!!.size)
        // i starts at -1 and is incremented before use, so each slot index matches the reason's
        // index in callResolvedReason.
        var i = -1
        for (reason in callResolvedReason!!) {
            i++
            reason.description?.let { str -> list.set(i, str) }
        }

        // Stays -1 until the user picks a row, and the list starts with nothing checked.
        var checkedItem = -1
        val alertDialogOnClickListenerHelper = DialogInterface.OnClickListener { dialog, which -> checkedItem = which }

        builder.setSingleChoiceItems(list, -1, alertDialogOnClickListenerHelper)
        // The button listeners are null here; the positive button's click handler is replaced
        // after the dialog is shown, so a click with no reason picked leaves the dialog open,
        // while Cancel still dismisses it by default.
        builder.setPositiveButton(callResolvedPositiveButton, null)

        builder.setNegativeButton(callResolvedNegativeButton, null)
        // create alert dialog
        val alertDialog = builder.create()


        alertDialog.setOnShowListener {
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setSafeOnClickListener {
                // Sends the chosen reason's key and description; for example, picking the third
                // row sends callResolvedReason[2].
                if (checkedItem < callResolvedReason!!
                        .size && checkedItem != -1
                ) {


                    val feedbackReason = callResolvedReason!![checkedItem]

                    val cleverTap = (activity?.application as App).getCleverTapInstance()
                    CleverTapUtils.pushEvent(
                        cleverTap,
                        "Callback Mark Done",
                        mapOf(
                            "conversation id" to conversationId,
                            "saheli phone number" to preferences.loggedInPhoneNumber
                        )
                    )

                    disposable.add(viewModel.markCallResolved(conversationId, RequestCallResolved(feedbackReason.key, feedbackReason.description)))
                    alertDialog.dismiss()

                } else if (checkedItem == -1) {

                    // With no reason picked, only this toast appears and the dialog stays open.
                    Toast.makeText(context, "Call pe kya hua woh please bataiye!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        alertDialog.show()
    }


    /**
     * Works like initializeUI but also clears mLoading, so paging can resume even if an earlier
     * page request never returned.
     */
    override fun onRefresh() {

        mLoading = false

        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMissedCalls)
        val adapter = mRecyclerView.adapter as? MissedCallsAdapter
        adapter?.removeList()
        adapter?.notifyDataSetChanged()
        page = 0
        viewModel.setMissedCallPage(page)
    }
}
