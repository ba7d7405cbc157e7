/*
 * Shows the seller's chat conversations as a paged list that loads more on scroll, refreshes on
 * swipe and opens a chat in a web view on tap. Page numbers flow one way: initializeUI, onRefresh
 * and the scroll listener pass a page to setAllChatsPage on the view model. The LiveData from
 * loadAllChatsList then delivers each response to onPublishNext, which appends rows or shows the
 * blank state. mLoading blocks further requests until a response arrives, and isLastPage stops
 * paging after an empty first page. onStart resets to page 0 every time the fragment starts, so
 * the list is rebuilt from scratch.
 */
package com.valmero.seller.ui.home.shopping_saheli.all_chats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentAllChatsBinding
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

class AllChatsFragment : BaseFragment(), AllChatsViewHolder.Delegate,
        SwipeRefreshLayout.OnRefreshListener {

    private var cleverTapAPI: CleverTapAPI? = null
    private lateinit var viewModel: HomeActivityViewModel
    private lateinit var binding: FragmentAllChatsBinding
    /**
     * True from the moment a next page is requested until the observer receives a response, so
     * repeated scroll callbacks cannot ask for the same page twice.
     */
    private var mLoading: Boolean = false
    /**
     * Set only when the first page is null or empty. An empty or null later page leaves it false.
     */
    private var isLastPage = false
    /**
     * Index of the most recently requested page. onPublishNext compares it with 0 to tell a
     * first-page response from a later one.
     */
    private var page = 0

    private lateinit var contextFragment: Context
    lateinit var preferences: ValmeRoSharedPreferences

    /**
     * Empties the adapter, resets the paging state and requests page 0. Unlike onRefresh, it
     * leaves mLoading as it is.
     */
    private fun initializeUI() {
        (requireView().findViewById<RecyclerView>(R.id.rcvAllChats).adapter as? AllChatsAdapter)?.run {
            removeList()
            notifyDataSetChanged()
        }
        isLastPage = false
        page = 0
        viewModel.setAllChatsPage(page)
    }

    private fun loadMore(page: Int) {
        viewModel.setAllChatsPage(page)
    }

    private fun onLastItemVisible() {
        // Pre-increment, so the field holds the page being requested: a page of 2 becomes 3, and
        // page 3 is fetched.
        loadMore(++page)
    }

    private fun onPublishNext(chats: AllChats?) {
        // Stops the swipe spinner on every response, including the ones ignored just below.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlAllChatsList).isRefreshing = false

        // A null response for a later page keeps the rows already shown.
        if (chats?.data == null && page != 0) return
        // Null data on the first page is treated like an empty first page and stops further paging.
        if (chats?.data == null) {
            isLastPage = true
            binding.rcvAllChats.visibility = View.GONE
            binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
            binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).visibility = View.GONE
            binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text = "No Chats initiated!"
        } else {
            // Non-null data with no chats shows the blank state only on page 0. On a later page it
            // falls through to the else branch, which appends nothing.
            if (chats.data.chats.isEmpty() && page == 0) {
                isLastPage = true
                binding.rcvAllChats.visibility = View.GONE
                binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
                binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).visibility = View.GONE
                binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text = "No Chats initiated!"
            } else {
                binding.rcvAllChats.visibility = View.VISIBLE
                binding.layoutBlankState.layoutBlankState.visibility = View.GONE
                (requireView().findViewById<RecyclerView>(R.id.rcvAllChats).adapter as? AllChatsAdapter)
                        ?.addAllChatsList(chats)
            }
        }


    }

    override fun onAttach(context: Context) {
        this.contextFragment = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = getCleverTapInstance()
        preferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // Constructed directly, so each fragment instance has its own view model and page state.
        viewModel = HomeActivityViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllChatsBinding.inflate(inflater, container, false)

        binding.rcvAllChats.adapter = AllChatsAdapter(this)
        binding.rcvAllChats.layoutManager = LinearLayoutManager(context)

        // Requests the next page once the last item scrolls into view
        binding.rcvAllChats.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager!!
                val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

                val isLastItemVisible: Boolean
                val childCount = layoutManager.childCount
                // With no children laid out there is nothing to check, so an empty list never
                // triggers paging.
                if (childCount > 0) {
                    val lastVisibleItem = layoutManager.getChildAt(childCount - 1)!!
                    val position = layoutManager.getPosition(lastVisibleItem)
                    // When the last attached child is the adapter's final item, for example
                    // position 19 of 20 rows, the next page is requested. That happens only if no
                    // request is pending and paging has not stopped.
                    isLastItemVisible = position == adapter!!.itemCount - 1
                    if (!mLoading && isLastItemVisible && !isLastPage) {
                        mLoading = true
                        onLastItemVisible()
                    }
                }
            }
        })

        binding.srlAllChatsList.setOnRefreshListener(this)

        // Bound to the view lifecycle, so each recreated view gets its own observer. Each emission
        // clears mLoading before the response is rendered.
        viewModel.loadAllChatsList().observe(viewLifecycleOwner, {
            mLoading = false
            onPublishNext(it)
        })

        return binding.root
    }

    override fun onItemClick(conversationId: String) {
        cleverTapAPI?.apply {
            CleverTapUtils.pushEvent(this, "open_chat_webview", mapOf(
                    "conversation id" to conversationId))
        }
        // Appends chat/, the conversation id and an android platform query to the configured chat
        // base URL, or to a fixed fallback base when the config has none. For id abc this gives
        // the base followed by chat/abc?platform=android.
        var url = preferences.getConfig()?.config?.staticContent?.chat_webview_url
        url = if(url!= null) url+"chat/"+conversationId +"?platform=android"
        else "https://chat.app.example/chat/"+conversationId +"?platform=android"
        startActivity(WebViewActivity.createIntent(context!!, url,false))
    }

    /**
     * Performs the same reset as initializeUI but also clears mLoading, so a swipe can restart
     * paging even while a request is still pending.
     */
    override fun onRefresh() {
        mLoading = false
        isLastPage = false
        (requireView().findViewById<RecyclerView>(R.id.rcvAllChats).adapter as? AllChatsAdapter)?.run {
            removeList()
            notifyDataSetChanged()
        }
        page = 0
        viewModel.setAllChatsPage(page)
    }

    override fun onStart() {
        super.onStart()
        initializeUI()
    }

}
