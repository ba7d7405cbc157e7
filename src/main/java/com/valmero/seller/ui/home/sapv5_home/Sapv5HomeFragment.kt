/*
 * Shows the seller home page as a list of widgets and turns widget taps into analytics events,
 * screen launches or share dialogs. In onCreate it creates the view model, preferences, CleverTap
 * handle and adapter, asks for the home page and subscribes to view states. handleViewState then
 * drives the loader, the no-network layout, the floating button and the adapter's widget list.
 * onViewCreated attaches that adapter to each new view and adds a scroll listener that toggles the
 * floating button. Video playback in the adapter follows the fragment's onPause and onResume, and
 * the firstTime flag limits the page-opened event to one push per fragment instance.
 */
package com.valmero.seller.ui.home.sapv5_home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.FileListItem
import com.valmero.seller.models.network.response.MediaObject
import com.valmero.seller.models.network.response.WidgetsItem
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment
import com.valmero.seller.ui.SapV5HomeViewModel
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.sapv5Tasks.HorizontalProductAdapter
import com.valmero.seller.ui.sapv5Tasks.Sapv5ChooseAndShareActivity
import com.valmero.seller.ui.sapv5Tasks.Sapv5TasksActivity
import com.valmero.seller.ui.sapv5ThreeSteps.Sapv5ThreeStepJourneyActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import io.reactivex.internal.functions.Functions
import java.util.ArrayList

/**
 * The fragment fills two listener slots in the adapter's constructor, so widget taps arrive in the
 * override methods below, and it implements ShareSuccess so the today's-product dialog can report
 * back to it.
 */
class Sapv5HomeFragment : BaseFragment(),
    SapV5ClickListener,
    MediaWithStatusShareDialogFragment.ShareSuccess,
    HorizontalProductAdapter.ClickListener {

    /**
     * Created directly in onCreate; its viewStateObservable is the only source of screen updates
     * in this class.
     */
    private lateinit var viewModel: SapV5HomeViewModel
    /**
     * Built in onCreate, before any view exists, so each recreated view reattaches the same
     * adapter, which still holds the last widget list.
     */
    private lateinit var adapter: SapV5HomePageAdapter
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Every event push below goes through ?.let, so events are skipped whenever this is null.
     */
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * Cleared on the first Content state that carries a widget list, so sapv5_home_page_opened is
     * pushed once per fragment instance, even if later Content states arrive.
     */
    private var firstTime = true

    companion object {
        /**
         * The arguments Bundle is always empty; nothing in this class reads a value from it.
         */
        fun newInstance(): Sapv5HomeFragment {
            val fragment = Sapv5HomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        viewModel = SapV5HomeViewModel()
        // Supplies onboardingv5Type, which most of the events below attach as a property.
        this.prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        cleverTapApi = getCleverTapInstance()!!
        adapter = SapV5HomePageAdapter(
            requireContext(),
            this,
            this,
            screenwidth,
            density
        )
        viewModel.getSapv5HomePage()
        // Subscribed in onCreate, so states can arrive before onCreateView or after the view is
        // destroyed. handleViewState then skips its view updates. Errors
        // are not handled here; ON_ERROR_MISSING sends them to RxJava's global error handler.
        disposable.add(
            viewModel.viewStateObservable.subscribe(
                { state -> handleViewState(state) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
    }

    override fun onProductClicked(productId: String, skuId: String) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sapv5_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvWidgets = requireView().findViewById<RecyclerView>(R.id.rvWidgets)
        rvWidgets.adapter = adapter
        // Floating button is shown only while the last attached child is among the first widgets
        val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                // Guards the read of the last child: with no children, getChildAt(childCount - 1)
                // would ask for index -1.
                if (manager!!.childCount > 0) {
                    val lastChildView = manager.getChildAt(manager.childCount - 1)
                    val lastVisiblePos = manager.getPosition(lastChildView!!)
                    // Example: if the last attached child is at adapter position 2, the button is
                    // shown; after scrolling so that position 3 is attached, it is hidden. Until
                    // the first scroll, the button keeps the visibility set by the layout.
                    if (lastVisiblePos < 3) changeFloatingBtnVisibilty(true) else changeFloatingBtnVisibilty(false)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvWidgets).addOnScrollListener(onScrollListener)
    }

    /**
     * Every view lookup here uses view?., so states that arrive while no view exists change
     * nothing on screen. The adapter list and the firstTime flag are still updated.
     */
    private fun handleViewState(state: SapV5HomeViewModel.ViewState) {
        if (state is SapV5HomeViewModel.ViewState.Loading) {
            if (state.loading) {
                showLoader(view?.findViewById(R.id.progressBar))
            } else {
                hideLoader(view?.findViewById(R.id.progressBar))
                // Hiding the no-network layout when loading ends clears an earlier network error
                // on a successful retry. A later Error state with networkError shows it again.
                view?.findViewById<View>(R.id.layoutNoNetwork)?.visibility = View.GONE
            }
        } else if (state is SapV5HomeViewModel.ViewState.Content) {
            val response = state.responseSapv5Home
            if (response.data!= null){
                // Label and click handler are reset on each Content state; a tap goes through
                // onOpenTaskClicked with source "floating_button", the same path the widgets use.
                view?.findViewById<MaterialButton>(R.id.btnGetCustomers)?.text = response.data?.floatingCtaLabel
                view?.findViewById<MaterialButton>(R.id.btnGetCustomers)?.setSafeOnClickListener {
                    onOpenTaskClicked("floating_button")
                }
            }
            response.data?.widgets?.apply {
                val list: List<WidgetsItem> = this
                if (list != null){
                    if (firstTime) {
                        firstTime = false
                        // The counts default to "0" when no widget of that type is present. When a
                        // matching widget has null data, toString on the null value gives the text
                        // "null". If several widgets share a type, the last one wins.
                        var buyers = "0"
                        var referral = "0"
                        list.forEachIndexed { index, widgetsItem ->
                            when (widgetsItem.type) {
                                "referrals_summary" -> {
                                    buyers = widgetsItem.data?.buyerCount.toString()
                                }
                                "referral_list" -> {
                                    referral = widgetsItem.data?.count.toString()
                                }
                            }
                        }
                        cleverTapApi?.let { mCleverTapApi ->
                            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_home_page_opened", mapOf(
                                "friends" to referral,
                                "buyer" to buyers,
                                "onboarding_type" to prefs.onboardingv5Type
                            ))
                        }
                    }
                    // The widget list is replaced on every Content state, not only the first one.
                    adapter.widgets = list
                }
            }
        } else if (state is SapV5HomeViewModel.ViewState.Error) {
            // Network errors show the persistent no-network layout. Any other error shows a toast
            // with the state's message.
            if (state.networkError) {
                showNoNetwork()
            } else {
                showToast(state.msg)
            }
        }
    }

    /**
     * Collects the media URLs and shows a MediaWithStatusShareDialogFragment in a fresh
     * transaction on the activity's fragment manager. It is the only share path here that
     * registers this fragment as the ShareSuccess callback.
     */
    private fun shareTodayProductOnWhatsApp(
        media: ArrayList<MediaObject?>?,
        text: String?
    ) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_share_todays_product_clicked", mapOf(
                "source" to "home page",
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        // Null items and items with a null mediaUrl are dropped. Example: [A, null, item with null
        // url] gives a one-element list holding A's url.
        val list = ArrayList<String>()
        var mediaUrl: String?
        if (media != null) {
            for (thisMedia in media) {
                mediaUrl = thisMedia?.mediaUrl
                if (mediaUrl != null)
                    list.add(mediaUrl)
            }
        }

        // When the fragment has no activity, transaction is null and every transaction call below
        // is skipped, so no dialog is shown.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        val mediaAndStatusShareDialogFragment = activity?.supportFragmentManager
            ?.findFragmentByTag(MediaWithStatusShareDialogFragment::class.java.simpleName)
        // Any dialog tagged with MediaWithStatusShareDialogFragment's name is removed in the same
        // transaction that adds the new dialog.
        if (mediaAndStatusShareDialogFragment != null && transaction != null) {
            transaction.remove(mediaAndStatusShareDialogFragment)
        }
        val mediaShareDialogFragment = MediaWithStatusShareDialogFragment
            .newInstance(list, text, "", "", false, 1, null, "") as MediaWithStatusShareDialogFragment
        mediaShareDialogFragment.setShareSuccess(this@Sapv5HomeFragment)
        if (!mediaShareDialogFragment.isAdded && !mediaShareDialogFragment.isVisible) {
            // Container id 0 adds the dialog without placing it in any view container of the
            // activity.
            transaction?.add(0, mediaShareDialogFragment, MediaWithStatusShareDialogFragment::class.java.simpleName)
            transaction?.commit()
        }
    }

    /**
     * Follows the same steps as shareTodayProductOnWhatsApp. It uses
     * MediaAndStatusShareDialogFragment with 2 as the sixth argument and sets no share-success
     * callback.
     */
    private fun shareVoucherTask(
        media: ArrayList<MediaObject?>?,
        text: String?
    ) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_share_voucher_clicked", mapOf(
                "source" to "home page",
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        val list = ArrayList<String>()
        if (null != media) {
            for (thisMedia in media) {
                val mediaURL = thisMedia?.mediaUrl
                if (mediaURL != null)
                    list.add(mediaURL)
            }
        }

        val transaction = activity?.supportFragmentManager?.beginTransaction()

        val mediaAndStatusShareDialogFragment = activity?.supportFragmentManager
            ?.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (mediaAndStatusShareDialogFragment != null && transaction != null) {
            transaction.remove(mediaAndStatusShareDialogFragment)
        }
        val mediaWithStatusShareDialogFragment = MediaAndStatusShareDialogFragment.newInstance(list, text, "", "", false, 2, null, "")
        if (!mediaWithStatusShareDialogFragment.isAdded && !mediaWithStatusShareDialogFragment.isVisible) {
            transaction?.add(0, mediaWithStatusShareDialogFragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            transaction?.commit()
        }
    }

    /**
     * The layout stays visible until a Loading state with loading == false hides it again.
     */
    private fun showNoNetwork() {
        view?.findViewById<View>(R.id.layoutNoNetwork)?.visibility = View.VISIBLE
    }

    /**
     * Called from the scroll listener, which only runs while the RecyclerView, and so the
     * fragment's view, exists.
     */
    fun changeFloatingBtnVisibilty(show : Boolean){
        if (show){
            view?.findViewById<MaterialButton>(R.id.btnGetCustomers)!!.visibility = View.VISIBLE
        }else{
            view?.findViewById<MaterialButton>(R.id.btnGetCustomers)!!.visibility = View.GONE
        }
    }

    /**
     * Opens the link with whatever app handles ACTION_VIEW for it. FLAG_ACTIVITY_NEW_TASK is set
     * on the intent before the first attempt.
     */
    override fun onFbBannerClicked(link: String) {
        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context?.startActivity(launchBrowser)
        } catch (anfe: ActivityNotFoundException) {
            // The retry goes through a chooser, which reports when no app can open the link.
            launchBrowser.setPackage(null)
            startActivity(Intent.createChooser(launchBrowser, null))
        }
    }

    override fun onHowToEarnClicked() {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_homepage_how_to_earn_clicked",
                mapOf("source" to "home page")
            )
        }
        startActivity(Sapv5ThreeStepJourneyActivity.createIntent(requireContext()))
    }

    /**
     * The source is passed in by the caller: "floating_button" from handleViewState, and whatever
     * value the adapter supplies for widget taps.
     */
    override fun onOpenTaskClicked(from: String) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_homepage_get_customers_clicked",
                mapOf("source" to from)
            )
        }
        startActivity(Sapv5TasksActivity.createIntent(requireContext()))
    }

    /**
     * Opens the same tasks screen as onOpenTaskClicked, but logs a different event with the
     * onboarding type instead of a source.
     */
    override fun onClickGetBuyers() {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_get_buyers_clicked", mapOf(
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        startActivity(Sapv5TasksActivity.createIntent(requireContext()))
    }

    /**
     * Unlike onWatchVideoClicked, this opens the player without pushing any event.
     */
    override fun onClickOnPlayVideo(link: String) {
        startActivity(VideoActivity.createIntent(requireContext(), link))
    }

    /**
     * Requires the host context to be a BaseActivity, because it is cast directly to reach the
     * fragment manager. Unlike the home-page share, "com.whatsapp" is passed as the third dialog
     * argument.
     */
    override fun onClickOnShareProduct(fileList: List<FileListItem?>?, shareMessage: String?) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_friends_section_share_products_clicked",
                mapOf(
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        val list = ArrayList<String>()
        if (null != fileList) {
            for (thisMedia in fileList) {
                val mediaURL = thisMedia?.mediaUrl
                if (mediaURL != null) list.add(mediaURL)
            }
        }
        // Uses the activity's fragment manager, so an earlier MediaAndStatusShareDialogFragment,
        // even one opened by shareVoucherTask, is removed in the same transaction that adds the
        // new one.
        val transaction = (context as BaseActivity).supportFragmentManager.beginTransaction()
        val mediaAndStatusShareDialogFragment = (context as BaseActivity)
            .supportFragmentManager
            .findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (mediaAndStatusShareDialogFragment != null) {
            transaction.remove(mediaAndStatusShareDialogFragment)
        }
        val mediaWithStatusShareDialogFragment =
            MediaAndStatusShareDialogFragment.newInstance(list, shareMessage,
                "com.whatsapp", "", false, 1, null, "")
        if (!mediaWithStatusShareDialogFragment.isAdded
            && !mediaWithStatusShareDialogFragment.isVisible) {
            transaction.add(0, mediaWithStatusShareDialogFragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            transaction.commit()
        }
    }

    /**
     * Same as onClickOnShareProduct except for the event name and the sixth dialog argument, which
     * is 2 here instead of 1.
     */
    override fun onClickOnShareVoucher(fileList: List<FileListItem?>?, shareMessage: String?) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_friends_section_share_voucher_clicked",
                mapOf(
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        val list = ArrayList<String>()
        if (null != fileList) {
            for (thisMedia in fileList) {
                val mediaURL = thisMedia?.mediaUrl
                if (mediaURL != null) list.add(mediaURL)
            }
        }
        val transaction = (context as BaseActivity).supportFragmentManager.beginTransaction()
        val mediaAndStatusShareDialogFragment = (context as BaseActivity)
            .supportFragmentManager
            .findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (mediaAndStatusShareDialogFragment != null) {
            transaction.remove(mediaAndStatusShareDialogFragment)
        }
        val mediaWithStatusShareDialogFragment =
            MediaAndStatusShareDialogFragment.newInstance(list, shareMessage,
                "com.whatsapp", "", false, 2, null, "")
        if (!mediaWithStatusShareDialogFragment.isAdded
            && !mediaWithStatusShareDialogFragment.isVisible) {
            transaction.add(0, mediaWithStatusShareDialogFragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            transaction.commit()
        }
    }

    /**
     * A gift share reuses the voucher dialog path with the voucher's files and message.
     */
    override fun onClickShareGift(voucher: WhatsappShare) {
        shareVoucherTask(voucher.fileList, voucher.message)
    }

    override fun onClickShareTodayProduct(
        images: ArrayList<MediaObject?>?,
        message: String?
    ){
        shareTodayProductOnWhatsApp(images, message)
    }

    override fun onWatchVideoClicked(srcUrl: String, whichVideo: String) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_home_page_video_clicked", mapOf(
                "source" to whichVideo,
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        // The video source label goes only into the event; VideoActivity receives just the URL.
        requireContext().startActivity(requireContext().let { VideoActivity.createIntent(it, srcUrl) })
    }

    override fun onClickChooseAndShare() {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_choose_and_share_clicked", mapOf(
                "source" to "home page",
                "onboarding_type" to prefs.onboardingv5Type
            ))
        }
        startActivity(Sapv5ChooseAndShareActivity.createIntent(requireContext(), "home page"))
    }

    /**
     * Receives the callback registered on the today's-product dialog; no further action is taken
     * here.
     */
    override fun onShareSuccess() { }


    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keeps widget video playback limited to the time
        // the fragment is resumed.
        adapter.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        adapter.resumeVideo()
    }

    override fun onExpertSaheliRequestCall(phoneNumber: String) {
        cleverTapApi?.let { mCleverTapApi ->
           CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_call_for_help_clicked", mapOf(
                "source" to "help_section_widget",
                "from" to "home_page"
            ))
        }
        // The number is handed as is to call, after the help-section event is logged.
        call(phoneNumber)
    }

    /**
     * The event records the phone number and name as given, so null values can be passed as event
     * properties.
     */
    override fun onExpertSaheliWhatsapp(
        deepLink: String?,
        number: String?,
        name: String?
    ) {
        cleverTapApi?.let { mCleverTapApi ->
            CleverTapUtils.pushEvent(mCleverTapApi, "sapv5_ask_on_whatsapp_clicked", mapOf(
                "source" to "help_section_widget",
                "from" to "home_page",
                "phone_number" to number,
                "name" to name
            ))
        }
        val waIntent = Intent(Intent.ACTION_VIEW)
        // Restricting the intent to the WhatsApp package named in resources means only that app
        // can handle it. With no deep link, the intent carries just the action and the package.
        waIntent.`package` = getString(R.string.whatsapp_package)
        if (deepLink != null){
            waIntent.data = Uri.parse(deepLink)
        }
        try {
            // ActivityNotFoundException is thrown when no activity in that package matches the
            // intent; the user then sees the whatsapp_error string as a toast.
            startActivity(waIntent)
        } catch (e: ActivityNotFoundException) {
            val text = getString(R.string.whatsapp_error)
            showToast(text)
        }
    }
}
