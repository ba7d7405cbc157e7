/*
 * Shows a help screen whose content comes from view states emitted by HelpTabViewModel. onCreate
 * subscribes handleViewState to the view model's observable, and onViewCreated builds the two list
 * adapters and asks for the FAQ data. Each emitted state then toggles the loader, the no-network
 * layout or the content sections. A navigation state fills the toolbar, contact card, banners,
 * tutorial card and either a video list or a row of tappable chips, while a FAQ state swaps the
 * FAQ adapter into the same RecyclerView. Clicks push CleverTap events before dialing, opening
 * links or WhatsApp, and adapter callbacks open a share dialog or a video player.
 */
package com.valmero.seller.ui.home.help_tab

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.nex3z.flowlayout.FlowLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.ContactExpertSaheli
import com.valmero.seller.models.network.response.FaqListForNavigationIndex
import com.valmero.seller.models.network.response.HelpNavBlock
import com.valmero.seller.models.network.response.MadadVideo
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.play_video.PlayVideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import io.reactivex.internal.functions.Functions
import kotlinx.android.synthetic.main.fragment_help_tab.*
import kotlinx.android.synthetic.main.item_expert_saheli_contact.*
import kotlinx.android.synthetic.main.item_help_tutorial.*

class HelpTabFragment : BaseFragment(), HelptabClickListener {
    // Assigned in onCreate with a non-null assertion, so creation throws if no instance comes
    // back; the click handlers still read it through ?.let.
    var cleverTapApi: CleverTapAPI? = null
    lateinit var viewModel: HelpTabViewModel
    lateinit var prefs: ValmeRoSharedPreferences
    // Chips created by fillAutoSpacingLayout, in the order of the titled navigation blocks; the
    // chip click handler looks them up by that position.
    val textViews = mutableListOf<TextView>()
    // Captured in onAttach, which runs before onViewCreated, so it is set when the adapters are
    // built from it.
    private lateinit var contextInternal: Context
    private lateinit var videoTextAdapter: HelpVideoAdapter
    private lateinit var faqAdapter: HelpFaqAdapter
    private var mFaqListItem: FaqListForNavigationIndex? = null
    private var mPackageName: String? = null
    // Stays true until buildLabel styles one chip as selected; nothing in this class sets it back,
    // so only the first chip built in this fragment's life starts selected.
    private var isFirstTimeNavSelection: Boolean = true
    override fun onAttach(context: Context) {
        contextInternal = context;
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help_tab, container, false)
    }

    // The view model must exist before its observable is subscribed. The subscription goes into
    // the disposable container, and errors go to RxJava's default error consumer rather than to
    // handleViewState.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = this.getCleverTapInstance()!!
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned for this fragment's lifetime.
        viewModel = ViewModelProvider(this).get(HelpTabViewModel::class.java)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        disposable.add(
            viewModel.getViewStateObservable().subscribe(
                this::handleViewState,
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION, Functions.emptyConsumer()
            )
        )
        // Sent once per fragment creation, and only when cleverTapDefaultInstance is non-null.
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "help_page_help_customers_opened"
            )
        }
    }

    // Every content or finished-loading state hides the no-network layout. An Error leaves the
    // loader as it is and shows the no-network layout for network failures, or a toast otherwise.
    // States not matched here are ignored.
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Error -> {
                if (viewState.networkError) showNoNetwork() else showToast(viewState.msg)
            }
            is ViewState.Loading -> {
                // A finished load also hides the no-network layout, so a load that succeeds after
                // an error clears the earlier error screen.
                if (viewState.loading) (activity as BaseActivity).showLoader(progressBar) else {
                    requireView().findViewById<View>(R.id.layout_noNetworkRE).visibility = View.GONE
                    (activity as BaseActivity).hideLoader(
                        progressBar
                    )
                }
            }
            is ViewState.ContentNavigation -> {
                requireView().findViewById<View>(R.id.layout_noNetworkRE).visibility = View.GONE
                (activity as BaseActivity).hideLoader(progressBar)
                // When the response has no data, none of the sections change visibility.
                viewState.helpTabResponse.data?.let { data ->
                    data.toolbar?.let { tb ->
                        clToolbar.visibility = View.VISIBLE
                        tvHeading.text = tb.title
                        // The call button appears only for a helpline with visible text; a
                        // helpline of only spaces hides it.
                        if(!tb.helpline.isNullOrBlank()){
                            btnCall.text = tb.call_cta
                            btnCall.visibility = View.VISIBLE
                            btnCall.setSafeOnClickListener {
                                cleverTapApi?.let { cleverTap ->
                                    CleverTapUtils.pushEvent(
                                        cleverTap,
                                        "sapv5_call_for_help_clicked",
                                        mapOf("source" to "help_section_button")
                                    )
                                }
                                call(tb.helpline)
                            }
                        }else{
                            btnCall.visibility = View.GONE
                        }
                    } ?: run {
                        clToolbar.visibility = View.GONE
                    }

                    // Each optional block of the response maps to one section: present means
                    // visible and bound, null means GONE.
                    data.contact_expert_saheli?.let { expertSaheli ->
                        layout_expert_saheli.visibility = View.VISIBLE
                        setExpertSaheliInfo(expertSaheli)
                    } ?: run {
                        layout_expert_saheli.visibility = View.GONE
                    }

                    data.facebook_banner?.let { fbBanner ->
                        ivFbBanner.visibility = View.VISIBLE
                        Glide.with(requireContext()).load(fbBanner.banner_image)
                            .into(ivFbBanner)
                        ivFbBanner.setSafeOnClickListener {
                            // The link is parsed as given and opened in a new task by whichever
                            // activity handles ACTION_VIEW for that URI.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fbBanner.redirection_link))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                startActivity(intent)
                            }
                        }
                    } ?: run {
                        ivFbBanner.visibility = View.GONE
                    }

                    data.youtube_banner?.let { ytBanner ->
                        ivYoutubeBanner.visibility = View.VISIBLE
                        Glide.with(requireContext()).load(ytBanner.banner_image)
                            .into(ivYoutubeBanner)
                        ivYoutubeBanner.setSafeOnClickListener {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ytBanner.redirection_link))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                // Clears any explicit package so the retry resolves only by action
                                // and data.
                                intent.setPackage(null)
                                startActivity(intent)
                            }
                        }
                    } ?: run {
                        ivYoutubeBanner.visibility = View.GONE
                    }

                    // The whole tutorial card is clickable and opens fb_group_link after recording
                    // the click event.
                    data.saheli_madad_videos?.let { tutorials ->
                        layout_earning_tutorial.visibility = View.VISIBLE
                        setMadadVideoInfo(tutorials)
                        layout_earning_tutorial.setSafeOnClickListener {
                            cleverTapApi?.let { cleverTap ->
                                CleverTapUtils.pushEvent(
                                    cleverTap,
                                    "sapv5_help_section_how_to_earn_clicked",
                                    mapOf("source" to "help page")
                                )
                            }
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tutorials.fb_group_link))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                intent.setPackage(null)
                                startActivity(intent)
                            }
                        }
                    } ?: run {
                        layout_earning_tutorial.visibility = View.GONE

                    }

                    // Two mutually exclusive modes. When help_by_videos is present, the video list
                    // shows and the FAQ label and chip row are hidden. When it is null, the FAQ
                    // label and chips are built instead, and the list is filled later by a
                    // ContentFaq state.
                    data.help_by_videos?.let { helpByVideos ->
                        rcvHelpTab.visibility = View.VISIBLE
                        rcvHelpTab.adapter = videoTextAdapter
                        tvLabel.visibility = View.GONE
                        flow.visibility = View.GONE
                        if (helpByVideos.title.isNullOrBlank()) {
                            tvListTitle.visibility = View.GONE
                        } else {
                            tvListTitle.text = helpByVideos.title
                            tvListTitle.visibility = View.VISIBLE
                        }
                        // A null or empty list leaves the adapter's current list in place.
                        if(!helpByVideos.list.isNullOrEmpty()){
                            videoTextAdapter.helpVideoList = helpByVideos.list
                        }
                    } ?: run {
                        if (data.faq_title.isNullOrBlank()) tvLabel.visibility = View.GONE else {
                            tvLabel.visibility = View.VISIBLE
                            tvLabel.text = data.faq_title
                        }
                        // Chips are built first, so textViews is filled before any FAQ result
                        // arrives. The request runs only if the first block has an id: with ids
                        // [null, 7], nothing is requested.
                        data.faq_navigation?.let { fillAutoSpacingLayout(it) }
                        if (!data.faq_navigation.isNullOrEmpty() && data.faq_navigation[0].id != null) {
                            viewModel.getFaqListForNavigationIndexData()
                        }
                    }
                }
            }
            is ViewState.ContentFaq -> {
                // Sets the heading to faq_title and the label to the first navigation block's
                // title, which is null if there are no blocks.
                requireView().findViewById<View>(R.id.layout_noNetworkRE).visibility = View.GONE
                (activity as BaseActivity).hideLoader(progressBar)
                viewState.faqResponse.data?.let { data ->
                    clToolbar.visibility = View.VISIBLE
                    tvHeading.text = data.faq_title

                    tvLabel.text = data.faq_navigation?.firstOrNull()?.title
                    tvLabel.visibility = View.VISIBLE

                    // With an empty or null faq_list, the chip row and list keep their current
                    // visibility and contents.
                    if (!data.faq_list.isNullOrEmpty()) {
                        // Only a non-empty package name is stored, so an empty value keeps
                        // whatever was stored before.
                        data.package_name?.let { packageName ->
                            if (packageName.isNotEmpty()) {
                                mPackageName = packageName
                            }
                        }
                        flow.visibility = View.VISIBLE
                        rcvHelpTab.adapter = faqAdapter
                        rcvHelpTab.visibility = View.VISIBLE
                        faqAdapter.helpTabList = data.faq_list
                    }
                }
            }
            else -> {}
        }
    }

    // Blocks with a null title get no chip. That keeps textViews aligned with the title-filtered
    // list that the click handler walks.
    private fun fillAutoSpacingLayout(list: ArrayList<HelpNavBlock>) {
        textViews.clear()
        list.forEach {
            it.title?.let { title ->
                val tag = buildLabel(title)
                textViews.add(tag)
                requireView().findViewById<FlowLayout>(R.id.flow).addView(tag)
                // On tap, the chip whose block title equals the tapped text is styled as selected
                // and every other position is reset; index walks the titled blocks and is used as the
                // index into textViews.
                tag.setSafeOnClickListener { it ->
                    var index = 0
                    val text = (it as TextView).text
                    list.filter { block -> block.title != null }.forEach { navObj ->
                        if (navObj.title == text) {
                            textViews[index].setBackgroundResource(R.drawable.bg_chip_textview_selected)
                            textViews[index].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            // Only a block with an id triggers a reload. The request takes no
                            // argument, so it is the same call made from onViewCreated.
                            if (navObj.id != null) {
                                viewModel.getFaqListForNavigationIndexData()
                            }
                        } else {
                            textViews[index].setBackgroundResource(R.drawable.bg_chip_textview)
                            textViews[index].setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                        }
                        index++
                    }
                }
            }
        }
    }

    // Binds the contact card's texts and image, then wires its two buttons. The request-call
    // button does nothing, not even the analytics event, when phone_number is null.
    private fun setExpertSaheliInfo(saheli: ContactExpertSaheli) {
        tvExpertSaheliTitle.text = saheli.title
        Glide.with(requireContext())
            .load(saheli.profile_image_url)
            .into(ivProfile)
        tvName.text = saheli.name
        tvDesignation.text = saheli.designation
        tvEarningLabel.text = saheli.earning_title
        tvEarning.text = saheli.earning
        tvExperienceLabel.text = saheli.experience_title
        tvExperience.text = saheli.experience
        btnTalkOnWhatsapp.text = saheli.talk_on_whatsapp_cta
        btnRequestCall.text = saheli.request_callback_cta

        btnRequestCall.setSafeOnClickListener {
            saheli.phone_number?.let {
                cleverTapApi?.let { cleverTap ->
                    CleverTapUtils.pushEvent(
                        cleverTap,
                        "sapv5_call_for_help_clicked",
                        mapOf(
                            "source" to "help_section_widget",
                            "from" to "help_page",
                            "onboarding_type" to prefs.onboardingv5Type
                        )
                    )
                }
                call(it)
            }
        }

        // The event is sent even when phone_number or name is null, and WhatsApp is opened with
        // whatever whatsapp_talk_url holds.
        btnTalkOnWhatsapp.setSafeOnClickListener {
            cleverTapApi?.let { cleverTap ->
                CleverTapUtils.pushEvent(
                    cleverTap,
                    "sapv5_ask_on_whatsapp_clicked",
                    mapOf(
                        "source" to "help_section_widget",
                        "from" to "help_page",
                        "phone_number" to saheli.phone_number,
                        "name" to saheli.name,
                    )
                )
            }
            openWhatsapp(saheli.whatsapp_talk_url)
        }
    }

    // Fills the tutorial card's labels and ribbon icon; the click action is set by the caller.
    private fun setMadadVideoInfo(video: MadadVideo) {
        tvHeaderLabel.text = video.title
        tvHeaderSubLabel.text = video.sub_title
        tvHelpTutorialCta.text = video.cta_label
        Glide.with(requireContext())
            .load(video.icon_url)
            .into(ivRibbon)
    }

    // Builds one chip. The first chip ever built in this fragment is white text on the selected
    // background; every later chip is black on the plain chip background. Each chip is at least 64
    // x 40 dp, with its text centred.
    private fun buildLabel(label: String): TextView {
        // Built with the nullable context, while the later colour calls use requireContext(),
        // which throws if the fragment is detached.
        val textView = TextView(context)
        val layoutParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = layoutParam
        textView.text = label
        // This black colour is always replaced by one of the two branches below.
        context?.let {
            textView.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.black
                )
            )
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        if (isFirstTimeNavSelection) {
            textView.setBackgroundResource(R.drawable.bg_chip_textview_selected)
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            isFirstTimeNavSelection = false
        } else {
            textView.setBackgroundResource(R.drawable.bg_chip_textview)
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
        setPadding(textView)
        textView.minWidth = dpToPx(64F)
        textView.minHeight = dpToPx(40F)
        textView.gravity = Gravity.CENTER
        return textView
    }

    private fun setPadding(textView: TextView) {
        // Values are raw pixels, not dp; at density 3.0, 36 px is 12 dp.
        textView.setPadding(36, 0, 36, 0)
    }

    // applyDimension multiplies dp by the display density, and toInt truncates the result. At
    // density 2.625, 64 dp gives 168 px and 40 dp gives 105 px.
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            resources.displayMetrics
        ).toInt()
    }

    // Only an Error state shows this layout; finished-loading and content states hide it again.
    private fun showNoNetwork() {
        requireView().findViewById<View>(R.id.layout_noNetworkRE).visibility = View.VISIBLE
    }

    // Any exception while attaching the divider is caught, so adapter setup and the first request
    // still run. The divider uses ic_mall_divider_image only when that drawable resolves.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            requireContext().getDrawable(R.drawable.ic_mall_divider_image)
                ?.let { dividerItemDecoration.setDrawable(it) }
            requireView().findViewById<RecyclerView>(R.id.rcvHelpTab)
                .addItemDecoration(dividerItemDecoration)
        } catch (ex: Exception) {

        }
        // Adapters and the layout manager must be set before the first view state arrives, since
        // handleViewState assigns these adapters to rcvHelpTab.
        faqAdapter = HelpFaqAdapter(this, contextInternal)
        videoTextAdapter = HelpVideoAdapter(this,contextInternal)
        rcvHelpTab.layoutManager = LinearLayoutManager(context)
        // Starts the first load. Its result reaches handleViewState through the subscription made
        // in onCreate.
        viewModel.getFaqListForNavigationIndexData()
    }

    // Builds the share media list from the answer's video URL when there is one, with the text
    // defaulting to "Video Answer". Any dialog already under the same tag is removed in the same
    // transaction that adds the new one, so one instance stays under that tag. Container id 0 adds
    // the dialog without a parent view. When the activity is null, the transaction is null and
    // nothing is shown.
    override fun onWhatsappShareClicked(faqListItem: FaqListForNavigationIndex) {
        var fragment: Fragment?
        val videoSrcUrl = faqListItem.answer?.video_src_url
        val mediaShareText = faqListItem.answer_text ?: "Video Answer"

        val mediaList = ArrayList<String>()
        videoSrcUrl?.let { mediaList.add(it) }
        val transaction = activity?.supportFragmentManager?.let { it.beginTransaction() }
        fragment = activity?.supportFragmentManager?.findFragmentByTag(
            MediaAndStatusShareDialogFragment::class.java.simpleName
        )
        if (fragment != null && transaction != null) {
            transaction.remove(fragment)
        }
        val dialog = MediaAndStatusShareDialogFragment.newInstance(
            mediaList,
            mediaShareText, "", "", true,2, null, ""
        )
        if ((!dialog.isAdded && !dialog.isVisible)) {
            transaction?.add(
                0,
                dialog,
                MediaAndStatusShareDialogFragment::class.java.simpleName
            )
            transaction?.commit()
        }
        mFaqListItem = faqListItem
    }

    // The URL is passed through unchanged, even when null, together with a flag asking the player
    // to show its navigation bar.
    override fun onThumbnailClicked(videoUrl: String?) {
        val intent = Intent(activity, PlayVideoActivity::class.java)
        intent.putExtra("is_show_nav_bar_enabled", true)
        intent.putExtra("video_url", videoUrl)
        startActivity(intent)
    }
}
