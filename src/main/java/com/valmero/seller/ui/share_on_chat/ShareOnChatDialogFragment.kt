/*
 * Dialog that lets the user pick a conversation and send it a product, a collection or a search
 * entry, with optional text from etMessage. Arguments from newInstance are read in onViewCreated,
 * and a ShareOnChatViewModel does the requests. Its viewStateObservable, subscribed in onCreate,
 * drives the progress bar, the conversation list, toasts and dismissal through handleViewState.
 * Conversations load once when the view is created and again on each name search, which runs when
 * etName reaches three characters or btnSearch is pressed. Every returned Disposable goes into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.valmero.seller.ui.share_on_chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.models.network.request.EntityData
import com.valmero.seller.models.network.request.RequestSearchMessage
import com.valmero.seller.models.network.request.RequestSendEntityMessage
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.dialog_fragment_share_on_chat.*

class ShareOnChatDialogFragment : DialogFragment(),
    SearchConversationAdapter.OnClickListener {
    private var type: Int? = null
    private var productId: String? = null
    private var skuShortId: String? = null
    private var collectionId: String? = null
    private var query: String? = null
    private var mLoading: Boolean = false
    private var isLastPage = false
    // Page index sent with name to getConversationsByName. It is reset to 0 only when the name
    // field is emptied.
    private var pageNumber: Int = 0
    private var name = ""

    private lateinit var adapter: SearchConversationAdapter
    private lateinit var viewModel: ShareOnChatViewModel
    private lateinit var prefs: ValmeRoSharedPreferences
    private val disposable = CompositeDisposable()
    // Keeps the latest name search so the next search can drop it from disposable before adding
    // its own.
    private var searchDisposable: Disposable? = null
    private var cleverTapAPI: CleverTapAPI? = null

    companion object {

        const val TYPE_ENTITY = "type_entity"
        const val PRODUCT_SHORT_ID = "product_short_id"
        const val SKU_SHORT_ID = "sku_short_id"
        const val COLLECTION_ID = "collection_id"
        const val SEARCH_QUERY = "search"

        /**
         * @param type type of entity to share
         * @return A new instance of ShareOnChatDialogFragment.
         */

        fun newInstance(
            type: Int?,
            productId: String?,
            skuShortId: String?,
            collectionId: String?,
            search: String?
        ): DialogFragment {
            // Only non-null values go into the bundle. A missing key therefore reads back in
            // onViewCreated as null for the strings and as 99 for type.
            return ShareOnChatDialogFragment().apply {
                arguments = Bundle().apply {
                    if (type != null) {
                        putInt(TYPE_ENTITY, type)
                    }
                    if (productId != null) {
                        putString(PRODUCT_SHORT_ID, productId)
                    }
                    if (skuShortId != null) {
                        putString(SKU_SHORT_ID, skuShortId)
                    }
                    if (collectionId != null) {
                        putString(COLLECTION_ID, collectionId)
                    }
                    if (search != null) {
                        putString(SEARCH_QUERY, search)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = CleverTapAPI.getDefaultInstance(context)
        viewModel = ShareOnChatViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // Subscribed before any view exists, so every state the view model emits reaches
        // handleViewState until onDestroy clears the subscription.
        disposable.add(viewModel.viewStateObservable.subscribe { handleViewState(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_share_on_chat, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the view-state subscription together with any running requests, so no
        // state is handled after the fragment is destroyed.
        disposable.clear()
    }


    // Maps each state from the view model onto the dialog's views. Any state other than the four
    // handled here is ignored.
    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                if (state.loading) {
                    progressBarOnDialog.visibility = View.VISIBLE
                } else {
                    progressBarOnDialog.visibility = View.GONE
                }
            }

            is ViewState.Content -> {
                // Content closes the dialog after a confirmation toast. dismissAllowingStateLoss
                // lets it close even if the host has already saved its state.
                showToast("success")
                dismissAllowingStateLoss()
            }

            is ViewState.ContentConversation -> {
                // A non-empty page replaces the list rather than appending to it. An empty one
                // hides the list, keeps the search inputs and marks the last page.
                if (state.allChat.data.chats.isNotEmpty()) {
                    isLastPage = false
                    btnSearch.visibility = View.VISIBLE
                    etMessage.visibility = View.VISIBLE
                    etName.visibility = View.VISIBLE
                    rcvSearchConversation.visibility = View.VISIBLE
                    tvNoConversation.visibility = View.GONE
                    adapter.conversationList = state.allChat.data.chats
                } else {
                    isLastPage = true
                    btnSearch.visibility = View.VISIBLE
                    etMessage.visibility = View.VISIBLE
                    etName.visibility = View.VISIBLE
                    rcvSearchConversation.visibility = View.GONE
                    tvNoConversation.visibility = View.VISIBLE
                }
            }

            is ViewState.Error -> {
                // Network errors raise no toast here; any other error shows the message carried by
                // the state.
                if (!state.networkError) {
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }

    private fun onLastItemVisible() {
        pageNumber += 1
        searchByName()
    }

    private fun searchByName() {
        // This uses the current name and pageNumber. A newer search replaces the earlier one, and
        // the returned Disposable is cleared along with the fragment.
        searchDisposable?.let { disposable.remove(it) }
        val search = viewModel.getConversationsByName(name, pageNumber)
        searchDisposable = search
        disposable
            .add(search)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. The dialog spans the full
        // screen width and is only as tall as its content.
        dialog?.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // 99 matches none of the branches in onConversationClicked, so without a type argument
            // a tap on a conversation sends nothing.
            type = it.getInt(TYPE_ENTITY, 99)
            productId = it.getString(PRODUCT_SHORT_ID)
            skuShortId = it.getString(SKU_SHORT_ID)
            collectionId = it.getString(COLLECTION_ID)
            query = it.getString(SEARCH_QUERY)
        }

        rcvSearchConversation.layoutManager = LinearLayoutManager(context)
        adapter = SearchConversationAdapter(requireContext(), this)
        rcvSearchConversation.adapter = adapter

        etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only emptying the field resets the name, the page and the list; one or two
                // characters neither search nor clear. From three characters on, every keystroke
                // runs a new search: typing "abcd" searches for "abc" and then for "abcd", and the
                // second search replaces the first.
                if (editable!!.isEmpty()) {
                    name = ""
                    pageNumber = 0
                    adapter.clearList()
                }

                if (editable.length >= 3) {
                    name = editable.toString()
                    searchByName()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Initial load of conversations, made before any name has been typed.
        disposable.add(viewModel.getConversations())

        btnSearch.setSafeOnClickListener {
            // Unlike typing, the button searches with any non-blank text, even one or two
            // characters, and keeps the current pageNumber.
            if (etName.text.toString().isNotBlank()) {
                name = etName.text.toString()
                searchByName()
            } else {
                showToast("Please Enter Name")
            }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onConversationClicked(conversationId: String?, clickedPosition: Int) {
        // type selects the message. 0 sends productId and skuShortId as a product entity, 1 sends
        // collectionId as a collection entity, and 2 sends the search query only when one was
        // passed; any other value sends nothing. Each branch forces conversationId non-null with
        // !!, sends the etMessage text as the message, and passes the clicked position on to the
        // view model.
        when (type) {
            0 -> {
                disposable.add(
                    viewModel
                        .sendEntityMessage(
                            conversationId!!, clickedPosition,
                            RequestSendEntityMessage(
                                EntityData(
                                    productId,
                                    skuShortId,
                                    "", ""
                                ), "entity_product",
                                etMessage.text.toString()
                            )
                        )
                )
            }
            1 -> {

                disposable
                    .add(
                        viewModel
                            .sendEntityMessage(
                                conversationId!!, clickedPosition,
                                RequestSendEntityMessage(
                                    EntityData("", "", collectionId, ""),
                                    "entity_collection",
                                    etMessage.text.toString()
                                )
                            )
                    )
            }
            2 -> {
                query?.let {
                    disposable
                        .add(
                            viewModel
                                .sendSearchMessage(
                                    conversationId!!, clickedPosition,
                                    RequestSearchMessage(
                                        it,
                                        etMessage.text.toString()
                                    )
                                )
                        )
                }
            }
        }
    }
}
