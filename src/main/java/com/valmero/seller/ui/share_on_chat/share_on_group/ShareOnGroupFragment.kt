/*
 * Lets the user pick one of their joined groups and send it a product, collection or search-query
 * message, with a name search and endless-scroll paging over the group list. onCreate builds the
 * view model and subscribes handleViewState to its state stream. onViewCreated then reads the
 * arguments, wires up the list, scroll listener, text watcher and search button, and requests the
 * joined groups. Results come back as ViewState values: group pages go to the adapter, and a
 * successful send shows a toast and finishes the activity. The scroll listener, the search paths
 * and the state handler all read and write mLoading, isLastPage, name and pageNumber.
 */
package com.valmero.seller.ui.share_on_chat.share_on_group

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
import com.valmero.seller.ui.share_on_chat.ShareToGroupsAdapter
import com.valmero.seller.ui.share_on_chat.ViewState
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Acts as the adapter's click listener, so tapping a group row sends a message built from the
 * stored arguments.
 */
class ShareOnGroupFragment : BaseFragment(), ShareToGroupsAdapter.OnClickListener {
    /**
     * Selects the message kind: 0 product, 1 collection, 2 search query. If the bundle lacks the
     * key it becomes 99, which matches no branch, so taps send nothing.
     */
    private var type: Int? = null
    private var productId: String? = null
    private var collectionId: String? = null
    private var productName: String? = null
    private var skuShortId: String? = null
    private var query: String? = null
    lateinit var prefs: ValmeRoSharedPreferences
    private var cleverTapAPI: CleverTapAPI? = null
    /**
     * Set from the text field only once it holds at least three characters, or from the search
     * button; reset to empty when the field is cleared.
     */
    private var name: String = ""  // Current search name
    /**
     * Set when a page returns no groups and cleared when a non-empty page arrives; while true,
     * scrolling requests no further pages.
     */
    private var isLastPage = false
    /**
     * Set just before a scroll-triggered page request and cleared on an error or on a group-page
     * result, so repeated onScrolled calls at the bottom fire only one request.
     */
    private  var mLoading = false
    private lateinit var adapter: ShareToGroupsAdapter
    private lateinit var viewModel: ShareOnChatViewModel
    /**
     * Incremented before each scroll-triggered request; only clearing the text field resets it to
     * 0.
     */
    private var pageNumber: Int = 0  // Starting page number


    /**
     * Invoked for every state emitted by viewStateObservable.
     */
    private fun handleViewState(state: ViewState) {
        when (state) {

            is ViewState.Error -> {
                mLoading = false
                // Separates connectivity failures, shown as a fixed message, from errors that
                // carry their own text.
                if (state.networkError) {
                    showToast("No Internet")
                } else {
                    showToast(state.msg)
                }
            }

            is ViewState.Content -> {
                // Only product shares (type 0) push an analytics event; collection and search
                // sends go straight to the toast and finish.
                when (type) {
                    0 -> cleverTapAPI?.let {
                        CleverTapUtils.pushEvent(
                            it,
                            "ns_group_product_sent",
                            mapOf(
                                "contact_number" to prefs.loggedInPhoneNumber,
                                "name" to prefs.loggedInContactName,
                                "product_id" to productId,
                                "product_name" to productName
                            )
                        )
                    }
                }
                showToast("success")
                activity?.finish()

            }

            is ViewState.ContentJoinedGroupList -> {
                mLoading = false
                // An empty groups list marks the end of results; otherwise the page goes to
                // addGroupList and paging stays open.
                if (state.joinedGroupList.data.groups.isNotEmpty()) {
                    isLastPage = false
                    adapter.addGroupList(state.joinedGroupList.data.groups)
                } else {
                    isLastPage = true
                }
            }

            is ViewState.Loading -> {
                if (state.loading) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * Reached only from the scroll listener, after it has set mLoading.
     */
    private fun onLastItemVisible() {
        // Increment the page number
        pageNumber++
        searchByName()
    }

    private fun searchByName(){
        // Uses the current name and pageNumber; the returned subscription is kept in disposable
        // alongside the fragment's other subscriptions.
        disposable.add(viewModel.getConversationsByName(name, pageNumber))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = CleverTapAPI.getDefaultInstance(context)
        viewModel = ShareOnChatViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // Registered here, before onViewCreated issues its first request.
        disposable.add(
            viewModel.viewStateObservable.subscribe {
                handleViewState(it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_share_to_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve arguments
        arguments?.let {
            // A missing key yields 99; if arguments is null, type stays null. Either way no send
            // branch matches.
            type = it.getInt(TYPE_ENTITY, 99)
            productId = it.getString(PRODUCT_SHORT_ID)
            productName = it.getString(PRODUCT_NAME)
            skuShortId = it.getString(SKU_SHORT_ID)
            collectionId = it.getString(COLLECTION_ID)
            query = it.getString(SEARCH_QUERY)
        }

        // Load the next page once the last item becomes visible
        val scrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Finds the adapter position of the last attached child, then compares it with
                    // the final index.
                    val layoutManager = recyclerView.layoutManager!!
                    val adapter = recyclerView.adapter
                    val childCount = layoutManager.childCount

                    if (childCount > 0) {
                        val lastVisibleItemPosition =
                            layoutManager.getPosition(layoutManager.getChildAt(childCount - 1)!!)

                        // With 20 items, the request fires when position 19 becomes the last
                        // visible child, nothing is loading, and the last page has not been
                        // reached.
                        if (!mLoading && lastVisibleItemPosition == adapter!!.itemCount - 1) {
                            if (!isLastPage) {
                                mLoading = true
                                onLastItemVisible()
                            }
                        }
                    }
                }
            }
        // The scroll listener is attached before the layout manager and adapter are set;
        // onScrolled only acts once children exist.
        requireView().findViewById<RecyclerView>(R.id.rcvSearchConversation)
            .addOnScrollListener(scrollListener)

        // Setup RecyclerView with LinearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcvSearchConversation).apply {
            layoutManager = LinearLayoutManager(this@ShareOnGroupFragment.context)
            adapter = ShareToGroupsAdapter(
                requireContext(),
                this@ShareOnGroupFragment
            ).also {
                // Keeps the same adapter instance in the field so state handling and the text
                // watcher can reach it.
                this@ShareOnGroupFragment.adapter = it
            }
        }



        requireView().findViewById<EditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An emptied field resets the search state: name, page 0 and the adapter's list.
                if(s!!.length == 0){
                    name = ""
                    pageNumber = 0
                    adapter.clearList()
                }
                // Searches fire only from three characters up, at the current pageNumber. For
                // example, typing "abc" after scrolling to page 2 requests page 2.
                if (s.length >= 3) {
                    name = s.toString()

                    searchByName()
                }
            }
        })

        // Fetch initial data
        disposable.add(viewModel.getJoinedGroupsResponse())

        // The button searches on any non-blank text, so it also accepts one or two characters that
        // the watcher ignores.
        requireView().findViewById<View>(R.id.btnSearch).setSafeOnClickListener {
            if(requireView().findViewById<EditText>(R.id.etName).text.toString().isNotBlank()){
                name = requireView().findViewById<EditText>(R.id.etName).text.toString()
                searchByName()
            }else{
                showToast("Please Enter Name")
            }
        }
    }

    /**
     * The position is passed through to the view model together with the chat id; the typed note
     * from etMessage goes with every kind.
     */
    override fun onGroupItemClicked(chatId: String?,  position: Int) {
        when(type){
            // Product share: EntityData carries the product and SKU ids, with empty strings in the
            // other slots.
            0 -> {
                disposable.add(
                    viewModel.sendEntityMessageOnGroup(
                        chatId!!,
                        position,
                        RequestSendEntityMessage(
                            EntityData(productId, skuShortId, "", ""), message_type = "entity_product",requireView().findViewById<EditText>(R.id.etMessage).text.toString()
                        )
                    )
                )
            }
            // Collection share: only collectionId is filled in EntityData.
            1 -> {
                disposable.add(
                    viewModel.sendEntityMessageOnGroup(
                        chatId!!,
                        position,
                        RequestSendEntityMessage(
                            EntityData("", "",collectionId, ""), message_type = "entity_collection",requireView().findViewById<EditText>(R.id.etMessage).text.toString()
                        )
                    )
                )
            }
            // Search share is sent only when a query argument was supplied; otherwise the tap does
            // nothing.
            2 -> {
                if(query!= null) {
                    disposable.add(
                        viewModel.sendSearchMessageOnGroup(
                            chatId!!,
                            position,
                            RequestSearchMessage(
                                query!!,
                                requireView().findViewById<EditText>(R.id.etMessage).text.toString()
                            )
                        )
                    )
                }
            }
        }

    }

    companion object {
        const val TYPE_ENTITY = "type_entity"
        const val PRODUCT_SHORT_ID = "product_short_id"
        const val PRODUCT_NAME = "product_name"
        const val SKU_SHORT_ID = "sku_short_id"
        const val COLLECTION_ID = "collection_id"
        const val SEARCH_QUERY = "search"

        /**
         * Each argument is put into the bundle only when non-null, so an absent type reads back as
         * the default 99 in onViewCreated.
         */
        fun newInstance(
            type: Int?,
            productShortId: String?,
            productName: String?,
            skuShortId: String?,
            collectionId: String?,
            searchQuery: String?
        ): BaseFragment {
            return ShareOnGroupFragment().apply {
                arguments = Bundle().apply {
                    type?.let { putInt(TYPE_ENTITY, it) }
                    productShortId?.let { putString(PRODUCT_SHORT_ID, it) }
                    productName?.let { putString(PRODUCT_NAME, it) }
                    skuShortId?.let { putString(SKU_SHORT_ID, it) }
                    collectionId?.let { putString(COLLECTION_ID, it) }
                    searchQuery?.let { putString(SEARCH_QUERY, it) }
                }
            }
        }
    }
}
