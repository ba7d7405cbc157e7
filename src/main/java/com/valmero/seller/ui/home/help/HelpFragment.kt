/*
 * Shows a help screen with a list of help videos and texts, a call button and a WhatsApp button.
 * onCreate sets up the analytics instance, the view model, the preferences and the list adapter,
 * then subscribes handleViewState to the view model's state stream. onViewCreated asks the view
 * model for the page data and attaches the adapter, so onCreate must run first for these lateinit
 * fields. Each state either toggles the loader, fills the adapter and wires the buttons, or shows
 * the no-network layout or a toast. The adapter calls back into flowItemClickLister and
 * helpVideoClickListener.
 */
package com.valmero.seller.ui.home.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.help.HelpVideoItem
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.CleverTapAPI

import kotlinx.android.synthetic.main.fragment_help.*

class HelpFragment : BaseFragment(),
    HelpRecyclerViewAdapter.FlowItemClickListener {
    // Keeps the last loaded videos so flowItemClickLister can rebuild the selection from them.
    private var videos: List<HelpVideoItem?> = emptyList()
    private lateinit var viewModel: HelpViewModel
    private lateinit var helpRecyclerViewAdapter: HelpRecyclerViewAdapter
    lateinit var prefs: ValmeRoSharedPreferences;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater?.inflate(R.layout.fragment_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        // The request runs after the onCreate subscription, so every state it emits reaches
        // handleViewState.
        viewModel.getHelpPageData()

        rvHelp.apply {
            adapter = helpRecyclerViewAdapter
        }
    }

    private fun setData() {
        btnWhatsApp.text =  "बात करें"

    }

    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                if (state.loading) {

                    showLoader(progressBarHelp)

                } else {

                    hideLoader(progressBarHelp)
                }
            }
            is ViewState.Content -> {

                clHelp.visibility = View.VISIBLE
                clHelp.visibility = View.VISIBLE
                // Both fields get the same list, or an empty one when data or video is null.
                videos = state.responseHelp.data?.video ?: ArrayList()
                helpRecyclerViewAdapter.videos = state.responseHelp.data?.video ?: ArrayList()
                helpRecyclerViewAdapter.helpTexts = state.responseHelp.data?.text ?: ArrayList()

                // The listeners are set again on each Content state, so they capture that state's
                // WhatsApp link.
                btnCall.setSafeOnClickListener {
                    // A false isNullOrBlank means the number is non-null, which lets the !! below
                    // hold.
                    if (!prefs.config?.config?.staticContent?.customer_care_number.isNullOrBlank()) {
                        call(prefs.config?.config?.staticContent?.customer_care_number!!)
                    }
                }

                btnWhatsApp.setSafeOnClickListener {
                    cleverTapAPI?.let {
                        CleverTapUtils.pushEvent(it, "ns_whatsapp_help_clicked", HashMap())
                    }

                    // The VIEW intent is limited to the package from resources, and data stays
                    // unset when there is no link.
                    val sendIntent = Intent("android.intent.action.VIEW").apply {
                        setPackage(getString(R.string.whatsapp_package))
                        state.responseHelp.data?.whatsappLink?.let {
                            data = Uri.parse(it)
                        }
                    }
                    try {
                        startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        showToast(getString(R.string.whatsapp_error))
                    }
                }
            }
            is ViewState.Error -> {
                if (state.networkError) {
                    showNoNetwork()
                } else {
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }


    // Scrolls to the tapped row and flips the matching video's selected flag, clearing it on every
    // other video. Because the video objects are changed in place, the selection also persists in
    // videos.
    override fun flowItemClickLister(position: Int, topItemCount: Int) {
        rvHelp.smoothScrollToPosition(position)
        var mutableListOfResult: MutableList<HelpVideoItem?> = mutableListOf()
        for ((index, video) in videos.withIndex()) {
            video?.run {
                // Maps the adapter position to a video index: position 5 with topItemCount 2 toggles
                // video 2.
                if (position - topItemCount - 1 == index) {
                    selected = !selected!!
                } else {
                    selected = false
                }
            }
            // Null entries are kept so that the list indices keep matching the video indices.
            mutableListOfResult.add(video)

        }
        // A fresh list instance is assigned to the adapter on each click.
        helpRecyclerViewAdapter.videos = mutableListOfResult
    }

    private fun showNoNetwork() {
        clHelp.visibility = View.GONE
        layoutNoNetwork.visibility = View.VISIBLE
    }

    // Stays null until onCreate fills it.
    private var cleverTapAPI: CleverTapAPI? = null
    override fun helpVideoClickListener(url: String) {
        // Does nothing when the fragment is not attached to a context.
        context?.let { context ->
            // CLEVERTAP - EVENT
            cleverTapAPI?.run {
                CleverTapUtils.pushEvent(this, "ns_help_video_clicked", mapOf("video_url" to url))
            }
            startActivity(
                VideoActivity.createIntent(
                    context,
                    url
                )
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws here if BaseFragment returns no instance.
        cleverTapAPI = getCleverTapInstance()!!
        viewModel = HelpViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // The saved language is applied to the data manager and to analytics before the adapter is
        // built.
        prefs.selectedLanguage?.let { lang ->
            ValmeRoDataManager.setLanguage(lang)
            CleverTapUtils.setLanguage(lang)
        }

        helpRecyclerViewAdapter = HelpRecyclerViewAdapter(prefs,this, requireContext(),cleverTapAPI)
        // The subscription goes into BaseFragment's disposable container.
        disposable.add(viewModel.viewStateObservable.subscribe(this::handleViewState))
    }
}
