/*
 * Lets the user pick a chat conversation and send a product, a collection or a search query into
 * it, with an optional typed message. newInstance packs the share target into arguments, which
 * onViewCreated reads back into fields. The view model publishes ViewState values on an observable
 * subscribed in onCreate, and handleViewState turns them into progress, appended conversation
 * pages, a finished activity after a successful send, or error toasts. The text watcher, search
 * button, scroll listener and handleViewState all share the paging fields pageNumber, name,
 * mLoading and isLastPage. Every subscription goes into the inherited disposable container.
 */
package com.valmero.seller.ui.share_on_chat.share_to_contact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.request.EntityData
import com.valmero.seller.models.network.request.RequestSearchMessage
import com.valmero.seller.models.network.request.RequestSendEntityMessage
import com.valmero.seller.ui.share_on_chat.ShareOnChatViewModel
import com.valmero.seller.ui.share_on_chat.ShareToContactsAdapter
import com.valmero.seller.ui.share_on_chat.ViewState
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.utils.ValmeRoSharedPreferences
import io.reactivex.disposables.Disposable

class ShareToContactFragment :
    BaseFragment(),
    ShareToContactsAdapter.OnClickListener {

    private lateinit var viewModel: ShareOnChatViewModel
    private var cleverTapAPI: CleverTapAPI? = null
    /**
     * Assigned in onCreate and read only for the analytics event after a product share.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    private lateinit var adapter: ShareToContactsAdapter

    /**
     * Zero-based page of the current name search; reset to 0 by each new search and advanced only
     * by onLastItemVisible.
     */
    private var pageNumber: Int = 0
    private var mLoading = true
    /**
     * Starts true, so scrolling requests no more pages until a non-empty page has arrived.
     */
    private var isLastPage = true
    /**
     * Name filter for paging; empty means the search runs with no name filter from the watcher.
     */
    private var name = ""
    /**
     * Latest name-search subscription, kept so that searchByName can drop it before starting a new
     * one.
     */
    private var searchDisposable: Disposable? = null

    private var type: Int? = null
    private var productId: String? = null
    private var productName: String? = null
    private var skuShortId: String? = null
    private var collectionId: String? = null
    private var query: String? = null

    companion object {
        const val TYPE_ENTITY = "type_entity"
        const val PRODUCT_SHORT_ID = "product_short_id"
        const val PRODUCT_NAME = "product_name"
        const val SKU_SHORT_ID = "sku_short_id"
        const val COLLECTION_ID = "collection_id"
        const val SEARCH_QUERY = "search"
        fun newInstance(
            type: Int?,
            productShortId: String?,
            productName: String?,
            skuShortId: String?,
            collectionId: String?,
            query: String?
        ): BaseFragment {
            return com.valmero.seller.ui.share_on_chat.share_to_contact.ShareToContactFragment().apply {
                val bundle = Bundle()
                // Only non-null values are stored, so a missing key reads back as null from
                // getString or as the default type in onViewCreated.
                type?.let { bundle.putInt(TYPE_ENTITY, type) }
                productShortId?.let { bundle.putString(PRODUCT_SHORT_ID, productShortId) }
                productName?.let { bundle.putString(PRODUCT_NAME, productName) }
                skuShortId?.let { bundle.putString(SKU_SHORT_ID, skuShortId) }
                collectionId?.let { bundle.putString(COLLECTION_ID, collectionId) }
                query?.let { bundle.putString(SEARCH_QUERY, query) }
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = CleverTapAPI.getDefaultInstance(context)
        viewModel = ShareOnChatViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        disposable.add(
            viewModel.viewStateObservable
                .subscribe { handleViewState(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_to_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing type becomes 99, which matches no branch in onConversationClicked or in
            // the Content analytics, so a click sends nothing. If there are no arguments at all,
            // type stays null with the same effect.
            type = it.getInt(TYPE_ENTITY, 99)
            productId = it.getString(PRODUCT_SHORT_ID)
            productName = it.getString(PRODUCT_NAME)
            skuShortId = it.getString(SKU_SHORT_ID)
            collectionId = it.getString(COLLECTION_ID)
            query = it.getString(SEARCH_QUERY)
        }
        // Loads the next page once the last item of the list is shown
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The layout manager is set a few lines below, before any scroll can happen, so it
                // is present when this runs.
                val layoutManager = recyclerView.layoutManager!!
                val adapter = recyclerView.adapter

                var lastVisible = false

                if (layoutManager.childCount > 0) {
                    // In a LinearLayoutManager the last child is the lowest visible row, so
                    // comparing its adapter position with itemCount - 1 tells whether the list end
                    // is on screen. For example, 20 items with the last child at position 19 gives
                    // true.
                    val lastChild: View = layoutManager.getChildAt(layoutManager.childCount - 1)!!
                    lastVisible = layoutManager.getPosition(lastChild) == adapter!!.itemCount - 1

                    // mLoading starts true and only becomes false when a non-empty page arrives or
                    // a request fails. Paging therefore waits for the first results, and each
                    // request blocks further requests until its page comes back.
                    if (!mLoading && lastVisible && !isLastPage) {
                        mLoading = true
                        onLastItemVisible()
                    }
                }
            }
        }
        // The scroll listener is added before the layout manager and adapter; this works because
        // onScrolled only fires once the list lays out and scrolls.
        requireView().findViewById<RecyclerView>(R.id.rcvSearchConversation).addOnScrollListener(scrollListener)

        requireView().findViewById<RecyclerView>(R.id.rcvSearchConversation).layoutManager = LinearLayoutManager(context)
        adapter = ShareToContactsAdapter(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rcvSearchConversation).adapter = adapter
        requireView().findViewById<EditText>(R.id.et_name).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Lengths 1 and 2 start no request, so typing "ab" keeps the old list and "abc"
                // searches page 0. Each later keystroke starts a fresh search, and clearing the
                // field runs an unfiltered search again.
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) {
                        name = ""
                        pageNumber = 0
                        adapter.clearList()
                        searchByName()
                    }
                    if (s.length >= 3) {
                        name = s.toString()
                        pageNumber = 0
                        adapter.clearList()
                        searchByName()
                    }
                }
            }
        )
        // First load of conversations, made before any name search; its page arrives as
        // ContentConversation like later pages.
        disposable.add(viewModel.getConversations())
        requireView().findViewById<View>(R.id.btnSearch).setSafeOnClickListener {
            // Unlike the watcher, the button accepts any non-blank text, so a one- or two-letter
            // name can be searched here.
            if (requireView().findViewById<EditText>(R.id.et_name).text.toString().isBlank().not()) {
                name = requireView().findViewById<EditText>(R.id.et_name).text.toString()
                pageNumber = 0
                adapter.clearList()
                searchByName()
            } else {
                showToast("Please Enter Name")
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
            is ViewState.Content -> {
                // Analytics run only for product shares; collection and search shares go straight
                // to the toast.
                when (type) {
                    0 -> {
                        cleverTapAPI?.let { cleverTap ->
                            val number = prefs.loggedInPhoneNumber
                            val name = prefs.loggedInContactName
                            CleverTapUtils.pushEvent(
                                cleverTap,
                                "ns_pvt_chat_product_sent",
                                mapOf(
                                    "contact_number" to number,
                                    "name" to name,
                                    "product_id" to productId,
                                    "product_name" to productName
                                )
                            )
                        }
                    }
                }
                showToast("success")
                // Content follows a successful send, so the screen closes after a single share.
                activity?.finish()
            }
            is ViewState.ContentConversation -> {
                // A non-empty page re-enables paging. An empty page sets isLastPage and leaves
                // mLoading unchanged, which stops further requests from the scroll listener.
                if (viewState.allChat.data.chats.isNotEmpty()) {
                    isLastPage = false
                    mLoading = false
                    adapter.addConversationList(viewState.allChat.data.chats)
                } else {
                    isLastPage = true
                }
            }
            is ViewState.Error -> {
                // Clearing mLoading lets the next scroll to the end retry the page request.
                mLoading = false
                if (viewState.networkError) {
                    showToast("No Internet")
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    private fun searchByName() {
        // The previous search subscription is taken out of the container first, so a slower, older
        // result is less likely to be appended to the newly cleared list.
        searchDisposable?.let { disposable.remove(it) }
        // Always asks for page 0; callers reset pageNumber to 0 before calling, so the scroll
        // listener later continues from page 1.
        val request = viewModel.getConversationsByName(name, 0)
        searchDisposable = request
        disposable.add(request)
    }

    private fun onLastItemVisible() {
        // Advances before requesting, so after page 0 has loaded, the first scroll to the end asks
        // for page 1 with the same name filter.
        pageNumber += 1
        val request = viewModel.getConversationsByName(name, pageNumber)
        searchDisposable = request
        disposable.add(request)
    }

    /**
     * Called by the adapter when a row is tapped; conversationId must not be null, because the
     * non-null assertion below throws otherwise.
     */
    override fun onConversationClicked(conversationId: String?, position: Int) {
        when (type) {
            // A product share fills the first two EntityData fields with the product and SKU ids
            // and leaves the rest empty, together with the text of et_message.
            0 -> {
                disposable.add(
                    viewModel.sendEntityMessage(
                        conversationId!!,
                        position,
                        RequestSendEntityMessage(
                            EntityData(productId, skuShortId, "", ""),
                            "entity_product",
                            requireView().findViewById<EditText>(R.id.et_message).text.toString()
                        )
                    )
                )
            }
            // A collection share puts collectionId in the third EntityData field and empties the
            // others.
            1 -> {
                disposable.add(
                    viewModel.sendEntityMessage(
                        conversationId!!,
                        position,
                        RequestSendEntityMessage(
                            EntityData("", "", collectionId, ""),
                            "entity_collection",
                            requireView().findViewById<EditText>(R.id.et_message).text.toString()
                        )
                    )
                )
            }
            // A search share is sent only when a query argument was supplied; otherwise the tap
            // does nothing.
            2 -> {
                query?.let { searchQuery ->
                    disposable.add(
                        viewModel.sendSearchMessage(
                            conversationId!!,
                            position,
                            RequestSearchMessage(
                                searchQuery,
                                requireView().findViewById<EditText>(R.id.et_message).text.toString()
                            )
                        )
                    )
                }
            }
        }
    }
}
