/*
 * Shows the seller's private chat list as a paged RecyclerView inside a NestedScrollView, with an
 * optional pinned group-chat row above it. The fragment asks HomeActivityViewModel for pages by
 * number. Whatever the LiveData from loadPrivateGroupChatList delivers goes to onPublishNext,
 * which fills the group row and appends chats to PrivateGroupChatListAdapter. onStart and
 * pull-to-refresh both clear the adapter and request page 0, while scrolling near the bottom
 * requests the next page. The mLoading flag blocks further scroll-triggered requests until a
 * response arrives. Taps on either kind of row log analytics events and open the chat in
 * WebViewActivity.
 */
package com.valmero.seller.ui.home.private_group_chat_list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentPrivateGroupChatListBinding
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.ui.home.HomeActivityViewModel
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.getTimeWithAmPm
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_private_group_chat_list.*
import kotlinx.android.synthetic.main.item_group_chat.*

class PrivateGroupChatListFragment : BaseFragment(), PrivateGroupChatListViewHolder.Delegate,
    SwipeRefreshLayout.OnRefreshListener {
    // Index of the last page requested, with 0 as the first page; onLastItemVisible pre-increments
    // it, so the first scroll-triggered load asks for page 1.
    private var page = 0
    // Subtracted from the scroll view's child count, so with the value 1 the scroll check measures
    // the last child.
    private val gapItems: Int = 1
    // True from a scroll-triggered page request until the observer receives a response or the list
    // is refreshed; it stops repeated scroll events from asking for more pages meanwhile.
    private var mLoading: Boolean = false
    private var isLastPage: Boolean = false
    private lateinit var binding: FragmentPrivateGroupChatListBinding
    private lateinit var viewModel: HomeActivityViewModel
    lateinit var preferences: ValmeRoSharedPreferences
    private var cleverTapAPI: CleverTapAPI? = null
    // Context kept from onAttach and used later to build the group-chat web view intent inside a
    // click listener.
    private lateinit var contextFragment: Context
    override fun onAttach(context: Context) {
        contextFragment = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = getCleverTapInstance()
        // A new instance is created on each onCreate, so its state lives only as long as this
        // fragment object.
        viewModel = HomeActivityViewModel()
        preferences =
            InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivateGroupChatListBinding.inflate(inflater, container, false)
        // The fragment is the adapter's delegate and receives row taps through onItemClick.
        binding.rcvAllChats.adapter = PrivateGroupChatListAdapter(this)
        binding.rcvAllChats.layoutManager = LinearLayoutManager(context)
        binding.nsvChat.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // scrolling down near the end of the last child means the next page is needed
                if (v?.getChildAt(v.childCount - gapItems) != null) {
                    // Fires when the downward scroll comes within the viewport height plus 300 px
                    // of the content's bottom. Example: content height 2000 and viewport 800 give
                    // a threshold of 2000 - (800 + 300) = 900, so scrollY 900 after 850 triggers a
                    // load, while scrolling up never does.
                    if (scrollY >= (v.getChildAt(v.childCount - gapItems).measuredHeight - (v.measuredHeight + 300)) && scrollY > oldScrollY) {
                        if (!mLoading) {
                            mLoading = true
                            onLastItemVisible()
                        }
                    }
                }
            }
        })

        binding.srlAllChatsList.setOnRefreshListener(this)
        // Each response clears the loading flag before rendering, so the next scroll near the
        // bottom can request another page.
        viewModel.loadPrivateGroupChatList().observe(viewLifecycleOwner) { onSuccessResponse ->
            mLoading = false
            onPublishNext(onSuccessResponse)
        }
        return binding.root
    }

    // Clears the rows already shown and requests page 0, rebuilding the list from the first page.
    private fun initializeUI() {
        val adapter = rcvAllChats.adapter as? PrivateGroupChatListAdapter
        adapter?.removeList()
        adapter?.notifyDataSetChanged()
        page = 0
        viewModel.setPrivateGroupChatPage(page = 0)
    }

    // Only forwards the page number; the resulting data is handled by the observer set up in
    // onCreateView.
    private fun loadMore(pageNumber: Int) {
        viewModel.setPrivateGroupChatPage(page = pageNumber)
    }

    private fun onPublishNext(groupChatList: AllChats?) {
        // The refresh spinner is stopped for every response, including null ones.
        srl_all_chats_list.setRefreshing(false)
        if (null != groupChatList?.data) {
            if (null != groupChatList.data.reseller_chat) {
                // These synthetic views come from the item_group_chat layout and make up the
                // single pinned group-chat row, filled the same way the view holder fills a chat
                // row.
                tvTime.text =
                    groupChatList.data.reseller_chat.last_message_received_on?.let { getTimeWithAmPm(it.toLong()) }
                tvLastMsgPreview.text =
                    groupChatList.data.reseller_chat.last_message_preview
                Glide.with(context!!)
                    .load(groupChatList.data.reseller_chat.sender_details.thumbnail_image_url)
                    .placeholder(R.drawable.ic_profile)
                    .into(civProfilePic)
                tvName.text = groupChatList.data.reseller_chat.sender_details.name
                // A zero unread count hides the badge and uses one time colour; any other count
                // shows the badge with the number and switches the time to the other colour.
                if (groupChatList.data.reseller_chat.unread_message_count == 0) {
                    tvUnreadMsgCount.visibility = View.GONE
                    tvTime.setTextColor(Color.parseColor("#6d7278"))
                } else {
                    tvUnreadMsgCount.visibility = View.VISIBLE
                    tvTime.setTextColor(Color.parseColor("#f44336"))
                    tvUnreadMsgCount.text =
                        groupChatList.data.reseller_chat.unread_message_count.toString()
                }
                tvGroupMemberCount.text = groupChatList.data.meta?.total_count
                    .toString() + " ग्रुप मेंबर"
                // Opening the group web view needs both a conversation id and the configured
                // customer base URL; if either is null, the click only logs the analytics event.
                layoutPrivateGroup.setSafeOnClickListener {
                    cleverTapAPI?.let {
                        val phoneNumber = preferences.loggedInPhoneNumber
                        val contactName = preferences.loggedInContactName
                        CleverTapUtils.pushEvent(
                            it, "ns_group_chats_clicked", mapOf(
                                Pair("contact_number", phoneNumber),
                                Pair("name", contactName)
                            )
                        )
                    }
                    val conversationId = groupChatList.data.reseller_chat.conversation_id
                    if (conversationId != null) {
                        val baseUrl = preferences.getConfig()?.config?.staticContent?.customer_base_url
                        if (baseUrl != null) {
                            val url = baseUrl + "saheli-group-activity/" +
                                    conversationId + "?platform=android"
                            startActivity(
                                WebViewActivity.createIntent(
                                    contextFragment,
                                    url, false
                                )
                            )
                        }
                    }
                }
            } else {
                // Without a group chat in the response, both the pinned row and the member-count
                // row are hidden.
                layoutPrivateGroup.visibility = View.GONE
                llGroupMember.visibility = View.GONE
            }
            // An empty list shows the blank state only on page 0; an empty later page falls
            // through to the append branch and leaves the existing rows visible.
            if (groupChatList.data.chats.isEmpty() && page == 0) {
                isLastPage = true
                binding.rcvAllChats.visibility = View.GONE
                binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
                binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).visibility = View.GONE
                binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text =
                    "No Chats initiated!"

            } else {
                binding.rcvAllChats.visibility = View.VISIBLE
                binding.layoutBlankState.layoutBlankState.visibility = View.GONE
                (rcvAllChats.adapter as? PrivateGroupChatListAdapter)?.addAllChatsList(
                    groupChatList
                )
            }
        } else {
            // Null data shows the blank state whatever page was requested, hiding any rows already
            // loaded.
            isLastPage = true
            binding.rcvAllChats.visibility = View.GONE
            binding.layoutBlankState.layoutBlankState.visibility = View.VISIBLE
            binding.layoutBlankState.layoutBlankState.findViewById<Button>(R.id.btnCta).visibility = View.GONE
            binding.layoutBlankState.layoutBlankState.findViewById<TextView>(R.id.tv_description).text = "No Chats initiated!"

        }
    }

    private fun onLastItemVisible() {
        loadMore(++page)
    }

    // Each analytics event is sent only when a CleverTap instance was obtained in onCreate; the
    // chat then opens in a web view.
    override fun onItemClick(conversationId: String?, customerName: String?) {
        cleverTapAPI?.let {
            CleverTapUtils.pushEvent(
                it, "open_chat_webview", mapOf(
                    Pair("conversation id", conversationId),
                    Pair("type", "private")
                )
            )
        }
        cleverTapAPI?.let {
            val phoneNumber = preferences.loggedInPhoneNumber
            val contactName = preferences.loggedInContactName
            CleverTapUtils.pushEvent(
                it, "ns_pvt_chats_clicked", mapOf(
                    Pair("contact_number", phoneNumber),
                    Pair("name", contactName),
                    Pair("customer_name", customerName)
                )
            )
        }
        // When chat_webview_url is configured, "chat/<id>?platform=android" is appended to it
        // directly; otherwise a fixed chat host is used.
        val url = preferences.getConfig()?.config?.staticContent?.chat_webview_url?.let { link ->
            "${link}chat/$conversationId?platform=android"
        } ?: "https://chat.example/chat/$conversationId?platform=android"
        startActivity(
            WebViewActivity.createIntent(
                context!!, url, false
            )
        )
    }

    // Does the same reset as initializeUI but also clears mLoading, so a page request still
    // pending at refresh time cannot block later scroll loading.
    override fun onRefresh() {
        //reload list
        mLoading = false
        val adapter = rcvAllChats.adapter as? PrivateGroupChatListAdapter
        adapter?.removeList()
        adapter?.notifyDataSetChanged()
        page = 0
        viewModel.setPrivateGroupChatPage(page = page)
    }

    // Runs the reset on every start, so returning from a web view reloads the list from page 0.
    override fun onStart() {
        super.onStart()
        initializeUI()
    }
}
