/*
 * Hosts the seller home screen: a bottom navigation bar whose tabs come from a server list, a
 * fragment container for the selected tab, and handlers for deep links, contact sync and
 * introductory videos. onCreate subscribes handleViewState to the view model and starts the tab
 * and video requests. The tabs response fills tabDataList and tabList, rebuilds the menu, shows a
 * front page and a tooltip for the first badged tab, and only then applies any deep link or
 * destination stored in mIntent. Tabs are identified by the server's numeric tab id, and
 * getViewIdFromPosition, handleNavigation, setIconsBottomNav and the item listener each map an id
 * to the same menu item id. Fragments are tagged with their class simple name so onRestart and
 * onBackPressed can find them again, and contact updates are saved and synced only once both
 * contact permissions are held.
 */
package com.valmero.seller.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.request.RequestTabOpened
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.network.response.VideoItem
import com.valmero.seller.ui.VideoPopUpFragment
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.ContentAcknowledgeForContactList
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.ContentHomeTabsListResponse
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.ContentIntroductoryVideos
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.ContentToUpdateContactList
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.ContentUpdatedStatusForPermission
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.Error
import com.valmero.seller.ui.home.HomeActivityViewModel.ViewState.Loading
import com.valmero.seller.ui.home.help.HelpFragment
import com.valmero.seller.ui.home.help_tab.HelpTabFragment
import com.valmero.seller.ui.home.level_7_profile.ProfileLevel7Fragment
import com.valmero.seller.ui.home.mall.MallFragment
import com.valmero.seller.ui.home.mera_safar.MeraSafarFragment
import com.valmero.seller.ui.home.mera_safar.MeraSafarLevel2Activity
import com.valmero.seller.ui.home.new_profile.ActivityListener
import com.valmero.seller.ui.home.new_profile.NewSaheliProfileFragment
import com.valmero.seller.ui.home.private_group_chat_list.PrivateGroupChatListFragment
import com.valmero.seller.ui.home.profile.ProfileFragment
import com.valmero.seller.ui.home.recent.RecentFragment
import com.valmero.seller.ui.home.saheliv3_home.Saheliv3HomeFragment
import com.valmero.seller.ui.home.sapv5_home.Sapv5CnsFragment
import com.valmero.seller.ui.home.sapv5_home.Sapv5HomeFragment
import com.valmero.seller.ui.home.sapv5_income.Sapv5IncomeFragment
import com.valmero.seller.ui.home.sapv5_income.Sapv5IncomePageListener
import com.valmero.seller.ui.home.shopping_saheli.ShoppingSaheliFragment
import com.valmero.seller.ui.home.training.TrainingFragment
import com.valmero.seller.ui.home.videos.VideosListFragment
import com.valmero.seller.ui.home.work_manager.WorkManagerActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerFragment
import com.valmero.seller.ui.invite_via_whatsapp_sms.InviteViaWhatsappAndSmsActivity
import com.valmero.seller.ui.sapv5Tasks.Sapv5ChooseAndShareActivity
import com.valmero.seller.ui.sapv5Tasks.Sapv5TasksActivity
import com.valmero.seller.ui.share_todays_products.ShareTodaysProductFragment
import com.valmero.seller.ui.share_todays_products.TodayOffersTabFragment
import com.valmero.seller.ui.sms_share.DialogPermissionListener
import com.valmero.seller.ui.sms_share.InfoForPermissionDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.CustomViewTooltip
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity(), ActivityListener, DialogPermissionListener,
        Sapv5IncomePageListener {
    // Built with its constructor in onCreate, so each activity instance has its own view model;
    // every request it starts is added to disposable, and its results arrive through
    // handleViewState.
    private lateinit var viewModel: HomeActivityViewModel
    // Assigned in onCreate before anything reads it; the item listener, setTabAccordingLanguage,
    // onBackPressed and the contact flow all read it, so none of them may run earlier.
    lateinit var prefs: ValmeRoSharedPreferences

    // Intent most recently delivered, from onCreate or onNewIntent. It is read only in
    // checkForDeeplink, which runs when a tabs response arrives, so a deep link waits until the
    // tab list is known.
    private var mIntent: Intent? = null
    // Makes onStart request the contact update list only on the first start of this instance, not
    // each time the activity comes back to the foreground.
    private var isFirstTime: Boolean = true

    // Runs when a menu item is selected, by a tap or by handleNavigation setting
    // navigation.selectedItemId. Each branch reports its tab id to callTabOpened, logs analytics,
    // records the new previousFragmentName and replaces the container with a new fragment tagged
    // by its class simple name. The ids passed to callTabOpened are the same numbers the server
    // sends in tabList, and returning true lets the bar mark the item as selected.
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->
        when (menuItem.itemId) {
            R.id.action_level_up_profile -> {
                callTabOpened(8)
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_ledger_clicked", mapOf("from" to previousFragmentName, "to" to "new_profile")) }
                stickyNavClickEvent(previousFragmentName, "new_profile")
                // Set only after the events above, so their from value names the tab being left:
                // going from help to this tab logs from=help and to=new_profile.
                previousFragmentName = "new_profile"
                val fragment: Fragment = NewSaheliProfileFragment()
                // commit is asynchronous, so the fragment is attached on a later main-thread pass;
                // replace removes every fragment now in the container, including offer pages that
                // handleDeeplink stacked there.
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, NewSaheliProfileFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_make_video -> {
                callTabOpened(0)
                stickyNavClickEvent(previousFragmentName, "uploaded videos")
                previousFragmentName = "uploaded videos"
                val fragment: Fragment = VideosListFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, VideosListFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_mera_safar -> {
                callTabOpened(5)
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_home_clicked", mapOf("from" to previousFragmentName, "to" to "mera_safar")) }
                stickyNavClickEvent(previousFragmentName, "mera_safar")
                previousFragmentName = "mera_safar"
                val fragment: Fragment = MeraSafarFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, MeraSafarFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_products -> {
                callTabOpened(12)
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_todays_products_clicked", mapOf("from" to previousFragmentName, "to" to "todays_products")) }
                stickyNavClickEvent(previousFragmentName, "todays_products")
                previousFragmentName = "todays_products"
                val fragment: Fragment = ShareTodaysProductFragment.newInstance(0)
                supportFragmentManager.commit {
                    // The tag is taken from the runtime class of the instance that newInstance
                    // returned.
                    replace(R.id.container, fragment, fragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_profile -> {
                callTabOpened(4)
                stickyNavClickEvent(previousFragmentName, "profile")
                previousFragmentName = "profile"
                val fragment: Fragment = ProfileFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, ProfileFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_recent -> {
                callTabOpened(3)
                stickyNavClickEvent(previousFragmentName, "recent")
                previousFragmentName = "recent"
                val fragment: Fragment = RecentFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, RecentFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_help_tab -> {
                callTabOpened(10)
                stickyNavClickEvent(previousFragmentName, "help-training")
                previousFragmentName = "help-training"
                val fragment: Fragment = HelpTabFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, HelpTabFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_help -> {
                callTabOpened(7)
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_help_clicked", mapOf("from" to previousFragmentName, "to" to "help")) }
                stickyNavClickEvent(previousFragmentName, "help")
                previousFragmentName = "help"
                val fragment: Fragment = HelpFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, HelpFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_training -> {
                callTabOpened(9)
                stickyNavClickEvent(previousFragmentName, "training")
                previousFragmentName = "training"
                val fragment: Fragment = TrainingFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, TrainingFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_chat -> {
                callTabOpened(6)
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_chats_clicked", mapOf("from" to previousFragmentName, "to" to "chat")) }
                stickyNavClickEvent(previousFragmentName, "chat")
                previousFragmentName = "chat"
                val fragment: Fragment = PrivateGroupChatListFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, PrivateGroupChatListFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_shopping_saheli -> {
                callTabOpened(1)
                stickyNavClickEvent(previousFragmentName, "saheli")
                previousFragmentName = "saheli"
                val fragment: Fragment = ShoppingSaheliFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, ShoppingSaheliFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_saheli_v3_home -> {
                callTabOpened(11)
                stickyNavClickEvent(previousFragmentName, "saheli-v3-home")
                previousFragmentName = "saheli-v3-home"
                val fragment: Fragment = Saheliv3HomeFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, Saheliv3HomeFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_search -> {
                callTabOpened(2)
                // This event carries the logged-in phone number and contact name from prefs
                // instead of from and to tab names.
                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(it, "ns_khoje_section_clicked",
                            mapOf("contact_number" to prefs.loggedInPhoneNumber, "name" to prefs.loggedInContactName))
                }
                stickyNavClickEvent(previousFragmentName, "search")
                previousFragmentName = "search"
                val fragment: Fragment = MallFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, MallFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_work_manager -> {
                callTabOpened(13)
                stickyNavClickEvent(previousFragmentName, "saheli-v3-home")
                previousFragmentName = "saheli-v3-home"
                val fragment: Fragment = WorkManagerFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, WorkManagerFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_level_7_profile -> {
                callTabOpened(14)
                stickyNavClickEvent(previousFragmentName, "profile_level7")
                previousFragmentName = "profile_level7"
                val fragment: Fragment = ProfileLevel7Fragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, ProfileLevel7Fragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_sapv5_choose_and_share -> {
                callTabOpened(17)
                // One click sends two events: a tab-switch event with from and to, and a
                // choose-and-share event whose source is the same string passed to
                // Sapv5CnsFragment below.
                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(it, "sapv5_products_tab_clicked",
                            mapOf("from" to previousFragmentName, "to" to "sapv5_cns", "onboarding_type" to prefs.onboardingv5Type))
                }
                cleverTapApi?.let {
                    CleverTapUtils.pushEvent(it, "sapv5_choose_and_share_clicked",
                            mapOf("source" to "products_home page", "onboarding_type" to prefs.onboardingv5Type))
                }
                stickyNavClickEvent(previousFragmentName, "sapv5_cns")
                previousFragmentName = "sapv5_cns"
                // The source here is products_home page, while setFrontPage passes home page when
                // this fragment is the front page.
                val fragment: Fragment = Sapv5CnsFragment.newInstance("products_home page")
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, fragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_sapv5_home -> {
                callTabOpened(15)
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_sap_v5_home_clicked", mapOf("from" to previousFragmentName, "to" to "sapv5_home")) }
                stickyNavClickEvent(previousFragmentName, "sapv5_home")
                previousFragmentName = "sapv5_home"
                val fragment: Fragment = Sapv5HomeFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, Sapv5HomeFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_sapv5_income -> {
                callTabOpened(16)
                // Menu position of the income tab, taken from its tabList position; with tabList
                // [11, 16] the icon change below goes to menu item 1.
                val index = tabList!!.indexOf(16)
                // swap the income icon depending on whether the badge tooltip was shown
                if (isIncomeBadged()) {
                    if (!isToolTipShown) {
                        navigation.menu.getItem(index).icon =
                                ContextCompat.getDrawable(applicationContext, R.drawable.icon_badged_income)
                    } else {
                        navigation.menu.getItem(index).icon =
                                ContextCompat.getDrawable(applicationContext, R.drawable.icon_income)
                    }
                }
                cleverTapApi?.let { CleverTapUtils.pushEvent(it, "ns_sap_v5_income_clicked", mapOf("from" to previousFragmentName, "to" to "sapv5_income")) }
                stickyNavClickEvent(previousFragmentName, "sapv5_income")
                previousFragmentName = "sapv5_income"
                val fragment: Fragment = Sapv5IncomeFragment()
                supportFragmentManager.commit {
                    replace(R.id.container, fragment, Sapv5IncomeFragment::class.java.simpleName)
                }
                return@OnNavigationItemSelectedListener true
            }
        }
        // An item id with no branch returns false, so the bar keeps its current selection and the
        // container is not touched.
        return@OnNavigationItemSelectedListener false
    }

    // Reports a tab as opened to the server only after a badge tooltip has been shown. It looks
    // for the tab id in tabDataList and, on the first match while isToolTipShown is true, sends a
    // RequestTabOpened and closes the tooltip. A tab id that is not in tabDataList, or any click
    // before a tooltip has appeared, sends nothing.
    private fun callTabOpened(tabId: Int) {
        for (data in tabDataList!!) {
            if (tabId == data.id && isToolTipShown) {
                val request = RequestTabOpened()
                request.tab_id = tabId
                disposable.add(viewModel.putTabOpened(request))
                // Because the match is on any listed tab id, the tooltip closes on any tab click
                // once it has been shown, not only on a click of the badged tab.
                customToolHint?.close()
                break
            }
        }
    }

    // Extra keys and factory methods for starting this screen; DATA carries a deep link string and
    // DESTINATION a tab id, and both are read by checkForDeeplink.
    companion object {
        const val DESTINATION = "destination"
        const val DATA = "data"

        /**
         * NEW_TASK together with CLEAR_TASK finishes every activity in the target task and starts
         * this one as its root, so back from here leaves the task.
         */
        fun createIntent(ctx: Context, data: String): Intent {
            val intent = Intent(ctx, HomeActivity::class.java)
            intent.putExtra(DATA, data)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        fun createIntentWithoutData(ctx: Context): Intent {
            val intent = Intent(ctx, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * Passing destination 7, for example, selects the help tab once the tabs response arrives,
         * provided tabList contains 7.
         */
        fun createIntentForNavigation(ctx: Context, destination: Int): Intent {
            val intent = Intent(ctx, HomeActivity::class.java)
            intent.putExtra(DESTINATION, destination)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * Without task flags the activity starts on top of the current task; the destination is
         * applied the same way as in createIntentForNavigation.
         */
        fun createIntentForNavigationWithoutClearingTask(ctx: Context, destination: Int): Intent {
            val intent = Intent(ctx, HomeActivity::class.java)
            intent.putExtra(DESTINATION, destination)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The listener is attached before any menu exists; the menu itself is built later by
        // setIconsBottomNav, when the tabs response arrives.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        viewModel = HomeActivityViewModel()
        cleverTapApi = CleverTapAPI.getDefaultInstance(this)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Subscribed before the requests below start, so their results reach handleViewState.
        disposable.add(viewModel.viewStateObservable.subscribe(::handleViewState))

        // A saved language is pushed to the network layer and the analytics helper; when none is
        // saved, neither is called.
        val selectedLanguage = prefs.selectedLanguage
        if (selectedLanguage != null) {
            ValmeRoDataManager.setLanguage(selectedLanguage)
            CleverTapUtils.setLanguage(selectedLanguage)
        }
        disposable.add(viewModel.fetchIntroductoryVideosList(prefs.accessToken))
        disposable.add(viewModel.getTabsListData())

        // A null tint list makes the bar draw each icon drawable in its own colours instead of
        // tinting it by selection state.
        navigation.itemIconTintList = null
        mIntent = intent
        // Sets the labels that setIconsBottomNav reads; they take effect only if this has run
        // before the tabs response is handled.
        setTabAccordingLanguage()
    }

    // A new intent only replaces mIntent and asks for the tab list again; its deep link or
    // destination is applied by checkForDeeplink when that response arrives, after the menu and
    // front page are rebuilt.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mIntent = intent
        disposable.add(viewModel.getTabsListData())
    }

    // Applies the stored intent in two steps: a DATA string that parses to a URI with an authority
    // goes to handleDeeplink, and then DESTINATION goes to handleNavigation. Plain text such as
    // help, with no scheme, has no authority and is dropped. A missing DESTINATION reads as 0,
    // which handleNavigation ignores. When both extras are present, the destination's tab is
    // selected last.
    private fun checkForDeeplink() {
        if (mIntent?.getStringExtra(DATA) != null) {
            if (Uri.parse(mIntent?.getStringExtra(DATA)).authority != null) {
                val uri = Uri.parse(this.mIntent?.getStringExtra(DATA))
                handleDeeplink(uri)
            }
        }
        // With mIntent null this gives null, and the let below skips navigation entirely.
        destination = mIntent?.getIntExtra(DESTINATION, 0)
        destination?.let { handleNavigation(it) }
    }

    // When the activity returns from a stopped state, only one fragment is refreshed: the tagged
    // ProfileFragment if the manager holds one, otherwise the tagged Saheliv3HomeFragment.
    override fun onRestart() {
        super.onRestart()
        val fragment = supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.simpleName)
        val homeFragment = supportFragmentManager.findFragmentByTag(Saheliv3HomeFragment::class.java.simpleName)
        if (fragment != null && fragment is ProfileFragment) {
            fragment.reloadProfileDetails()
        } else if (homeFragment != null && homeFragment is Saheliv3HomeFragment) {
            homeFragment.reloadHomePage()
        }
    }

    // Dispatches on the text of the whole URI, so a key matches whether it appears in the host,
    // the path or the query. Tab keys go through handleNavigation, which does nothing for tabs
    // missing from tabList; other keys start another activity or stack an offers page over the
    // current tab. A link with no known key falls through to tab 11.
    private fun handleDeeplink(uri: Uri) {

        val data = uri.toString()

        // Branches are tested top to bottom against the whole link text, case-insensitively, and
        // the first substring match wins. A key that contains another key ("help-training"
        // contains "training" and "help") is tested before it, so such links reach their own tab.
        when {
            data.contains("help-training", ignoreCase = true) -> {
                handleNavigation(10)
            }
            data.contains("training", ignoreCase = true) -> {
                handleNavigation(9)
            }
            data.contains("saheli-v3-home", ignoreCase = true) -> {
                handleNavigation(11)
            }
            data.contains("work-manager", ignoreCase = true) -> {
                handleNavigation(13)
            }
            data.contains("ledger", ignoreCase = true) -> {
                handleNavigation(8)
            }
            data.contains("khoje", ignoreCase = true) -> {
                handleNavigation(2)
            }
            data.contains("mera-safar", ignoreCase = true) -> {
                handleNavigation(5)
            }
            data.contains("saheli-chat", ignoreCase = true) -> {
                handleNavigation(1)
            }
            data.contains("group-chat", ignoreCase = true) -> {
                handleNavigation(6)
            }
            data.contains("help", ignoreCase = true) -> {
                handleNavigation(7)
            }
            data.contains("level2", ignoreCase = true) -> {
                startActivity(MeraSafarLevel2Activity.createIntent(this))
            }
            data.contains("saheli-group-invite", ignoreCase = true) -> {
                startActivity(InviteViaWhatsappAndSmsActivity.createIntent(this, "", "mera_safar"))
            }
            data.contains("missedCall", ignoreCase = true) -> {
                // Unlike the other tab keys, this one sets the bar's selection directly, posted to
                // the bar's message queue, so it skips the tabList check and runs after the
                // current main-thread work.
                navigation.post {
                    navigation.selectedItemId = R.id.action_shopping_saheli
                }
            }
            data.contains("todays_products", ignoreCase = true) -> {
                handleNavigation(12)

            }
            data.contains("today-morning-offers", ignoreCase = true) -> {
                // add plus addToBackStack stacks the offers page over the current tab, so back
                // pops it and shows the tab again; the three offer branches pass 0 for morning, 1
                // for noon and 2 for evening.
                val fragment = TodayOffersTabFragment.newInstance(0)
                supportFragmentManager.commit {
                    add(R.id.container, fragment, fragment::class.java.simpleName)
                    addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                }
            }
            data.contains("today-evening-offers", ignoreCase = true) -> {
                val fragment = TodayOffersTabFragment.newInstance(2)
                supportFragmentManager.commit {
                    add(R.id.container, fragment, fragment::class.java.simpleName)
                    addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                }
            }
            data.contains("today-noon-offers", ignoreCase = true) -> {
                val fragment = TodayOffersTabFragment.newInstance(1)
                supportFragmentManager.commit {
                    add(R.id.container, fragment, fragment::class.java.simpleName)
                    addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                }
            }
            data.contains("choose-and-share", ignoreCase = true) -> {
                val mIntent = Sapv5ChooseAndShareActivity.createIntent(this, "deep link")
                startActivity(mIntent)
            }
            data.contains("sapv5-home", ignoreCase = true) -> {
                handleNavigation(15)
            }
            data.contains("sapv5-buyers-task", ignoreCase = true) -> {
                val mIntent = Sapv5TasksActivity.createIntent(this)
                startActivity(mIntent)
            }
            data.contains("sapv5-task-subtype") -> {
                var tabId = ""
                if (!uri.pathSegments.isNullOrEmpty()) {
                    tabId = if (uri.pathSegments != null && uri.pathSegments?.size == 2 && uri.pathSegments[0] == "sapv5-task-subtype") {
                        uri.pathSegments[1]
                    } else if (uri.pathSegments != null && uri.pathSegments?.size == 1) {
                        uri.pathSegments[0]
                    } else {
                        ""
                    }
                }
                val mIntent = WorkManagerActivity.createIntent(this, tabId)
                startActivity(mIntent)
            }
            else -> {
                handleNavigation(11)
            }
        }
    }

    // Returns whether both WRITE_CONTACTS and READ_CONTACTS are held. Before API 23, permissions
    // are granted at install time, so it returns true. When either one is missing it opens the
    // info dialog and returns false; the system request is made only later, through
    // showPermissionDialog.
    private fun checkReadContactsPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) || ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED))) {
                // Permission is not granted yet; the dialog timing depends on whether a rationale should be shown
                if(ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_CONTACTS) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_CONTACTS)){
                    // Reached after an earlier denial that did not block further prompts, which is
                    // when shouldShowRequestPermissionRationale returns true.
                    openRequestPermissionInfoDialog(1, 1)
                }else{
                    // Reached on a first request, or when further prompts are blocked, since the
                    // rationale check is false in both cases.
                    openRequestPermissionInfoDialog(1, 0)
                }
                false
            } else {
                true
            }
        } else true
    }

    // Picks the first introductory video whose src_url is not a key in the stored map. With videos
    // a, b and c and stored keys {a}, the result is b; with all three stored it returns an empty
    // string, and handleViewState opens no popup.
    private fun getVideoUrlToPlay(videoItemList: List<VideoItem>) : String {
        val videoshashMap: HashMap<String, Int>? = readVideosListFromSP()
        for (videoItem in videoItemList) {
            val containsVideo: Boolean? =
                videoshashMap?.containsKey(videoItem.src_url)
            if (!containsVideo!!) {
                return videoItem.src_url
            }
        }
        return ""
    }

    // Converts a tabList position to the menu item id for that tab, using the same table as the
    // item listener; a tab id with no entry gives 0. showToolTipOnItem passes
    // tabList.indexOf(data.id), so for tabList [11, 16] and tab 16 the result is
    // R.id.action_sapv5_income.
    private fun getViewIdFromPosition(position: Int): Int {
        return when (tabList?.get(position)) {
            0 -> {
                R.id.action_make_video
            }
            1 -> {
                R.id.action_shopping_saheli
            }
            2 -> {
                R.id.action_search
            }
            17 -> {
                R.id.action_sapv5_choose_and_share
            }
            5 -> {
                R.id.action_mera_safar
            }
            6 -> {
                R.id.action_chat
            }
            3 -> {
                R.id.action_recent
            }
            4 -> {
                R.id.action_profile
            }
            12 -> {
                R.id.action_products
            }
            8 -> {
                R.id.action_level_up_profile
            }
            7 -> {
                R.id.action_help
            }
            9 -> {
                R.id.action_training
            }
            10 -> {
                R.id.action_help_tab
            }
            11 -> {
                R.id.action_saheli_v3_home
            }
            13 -> {
                R.id.action_work_manager
            }
            14 -> {
                R.id.action_level_7_profile
            }
            15 -> {
                R.id.action_sapv5_home
            }
            16 -> {
                R.id.action_sapv5_income
            }
            else -> {
                0
            }
        }
    }

    // nav is a tab id, not a menu position. Ids with no branch here (0, 3) and ids absent from
    // tabList are ignored. Setting selectedItemId fires mOnNavigationItemSelectedListener, which
    // replaces the fragment. The explicit isChecked then finds the menu item by its id and does
    // nothing when the tab has no menu item.
    private fun handleNavigation(nav: Int) {
        // With tabList null or empty, before the first tabs response, every call is ignored,
        // including calls from doOnHelpClicked and onStartEarningButtonClicked.
        if (!tabList.isNullOrEmpty()) {
            when (nav) {
                1 -> {
                    // Saheli
                    if (tabList?.contains(1)!!) {
                        // With tabList [11, 1] this branch selects the Saheli item; with [11, 15]
                        // it does nothing, because the contains check fails.
                        navigation.selectedItemId = R.id.action_shopping_saheli
                        navigation.menu.findItem(R.id.action_shopping_saheli)?.isChecked = true
                    }
                }
                2 -> {
                    // Search
                    if (tabList?.contains(2)!!) {
                        navigation.selectedItemId = R.id.action_search
                        navigation.menu.findItem(R.id.action_search)?.isChecked = true
                    }
                }
                4 -> {
                    // Profile
                    if (tabList?.contains(4)!!) {
                        navigation.selectedItemId = R.id.action_profile
                        navigation.menu.findItem(R.id.action_profile)?.isChecked = true
                    }
                }
                5 -> {
                    // Mera Safar
                    if (tabList?.contains(5)!!) {
                        navigation.selectedItemId = R.id.action_mera_safar
                        navigation.menu.findItem(R.id.action_mera_safar)?.isChecked = true
                    }
                }
                6 -> {
                    // Chats
                    if (tabList?.contains(6)!!) {
                        navigation.selectedItemId = R.id.action_chat
                        navigation.menu.findItem(R.id.action_chat)?.isChecked = true
                    }
                }
                7 -> {
                    // Need Help
                    if (tabList?.contains(7)!!) {
                        navigation.selectedItemId = R.id.action_help
                        navigation.menu.findItem(R.id.action_help)?.isChecked = true
                    }
                }
                8 -> {
                    // Lekha Jokha
                    if (tabList?.contains(8)!!) {
                        navigation.selectedItemId = R.id.action_level_up_profile
                        navigation.menu.findItem(R.id.action_level_up_profile)?.isChecked = true
                    }
                }
                9 -> {
                    // Training
                    if (tabList?.contains(9)!!) {
                        navigation.selectedItemId = R.id.action_training
                        navigation.menu.findItem(R.id.action_training)?.isChecked = true
                    }
                }
                10 -> {
                    // Help Tab
                    if (tabList?.contains(10)!!) {
                        navigation.selectedItemId = R.id.action_help_tab
                        navigation.menu.findItem(R.id.action_help_tab)?.isChecked = true
                    }
                }
                11 -> {
                    // Home
                    if (tabList?.contains(11)!!) {
                        navigation.selectedItemId = R.id.action_saheli_v3_home
                        navigation.menu.findItem(R.id.action_saheli_v3_home)?.isChecked = true
                    }
                }
                12 -> {
                    // Todays Products
                    if (tabList?.contains(12)!!) {
                        navigation.selectedItemId = R.id.action_products
                        navigation.menu.findItem(R.id.action_products)?.isChecked = true
                    }
                }
                13 -> {
                    // Work manager
                    if (tabList?.contains(13)!!) {
                        navigation.selectedItemId = R.id.action_work_manager
                        navigation.menu.findItem(R.id.action_work_manager)?.isChecked = true
                    }
                }
                14 -> {
                    // Profile level 7
                    if (tabList?.contains(14)!!) {
                        navigation.selectedItemId = R.id.action_level_7_profile
                        navigation.menu.findItem(R.id.action_level_7_profile)?.isChecked = true
                    }
                }
                15 -> {
                    // Sapv5 Home Page
                    if (tabList?.contains(15)!!) {
                        navigation.selectedItemId = R.id.action_sapv5_home
                        navigation.menu.findItem(R.id.action_sapv5_home)?.isChecked = true
                    }
                }
                16 -> {
                    // Sapv5 Income Page
                    if (tabList?.contains(16)!!) {
                        navigation.selectedItemId = R.id.action_sapv5_income
                        navigation.menu.findItem(R.id.action_sapv5_income)?.isChecked = true
                    }
                }
                17 -> {
                    // Sapv5 Choose And Share Page
                    if (tabList?.contains(17)!!) {
                        navigation.selectedItemId = R.id.action_sapv5_choose_and_share
                        navigation.menu.findItem(R.id.action_sapv5_choose_and_share)?.isChecked = true
                    }
                }
            }
        }
    }
    // Receives each state emitted by viewStateObservable. Loading and Error change nothing on
    // screen, and the two acknowledgement states only read their response.
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is Loading -> {
            }
            is Error -> {
            }
            is ContentHomeTabsListResponse -> {
                // A missing or empty tab list hides the container and the bar and shows the error
                // block with the message from level_not_started, plus its image when one is given;
                // tabDataList and tabList keep their earlier values.
                if (viewState.homeTabsListResponse?.data?.tabs.isNullOrEmpty()) {
                    llError.visibility = View.VISIBLE
                    fragmentContainer.visibility = View.GONE
                    navigation.visibility = View.GONE
                    if (!viewState.homeTabsListResponse?.data?.level_not_started?.image.isNullOrEmpty()) {
                        ivError.visibility = View.VISIBLE
                        Glide.with(this)
                            .load(viewState.homeTabsListResponse?.data?.level_not_started?.image)
                            .placeholder(R.color.gallery).into(ivError)
                    } else {
                        ivError.visibility = View.GONE
                    }
                    tvText.text = viewState.homeTabsListResponse?.data?.level_not_started?.msg
                } else {
                    // tabList holds the ids in server order, so tabList position i is what the
                    // menu-position lookups treat as menu item i.
                    tabDataList = viewState.homeTabsListResponse?.data?.tabs
                    tabList = arrayListOf()
                    tabDataList?.forEach {
                        tabList?.add(it.id)
                    }
                    llError.visibility = View.GONE
                    fragmentContainer.visibility = View.VISIBLE
                    navigation.visibility = View.VISIBLE
                    // The order matters: the menu must exist before the front page and its
                    // tooltip, and the deep link runs last so it can replace the front page just
                    // committed with commitNow.
                    setIconsBottomNav()
                    setFrontPage()
                    checkForDeeplink()
                }
            }
            is ContentToUpdateContactList -> {
                // A server contact list is saved and synced only when both contact permissions are
                // held. If they are not, checkReadContactsPermission opens the info dialog; after
                // a grant, onPermissionsGranted asks for the list again, and this branch runs a
                // second time. An empty list only records size 0.
                if (viewState.responseToUpdateContactList?.data?.contact_updates != null) {
                    val contactUpdateList =
                        viewState.responseToUpdateContactList.data!!.contact_updates
                    contactListSize = contactUpdateList!!.size
                    if (contactUpdateList.isNotEmpty()) {
                        if (checkReadContactsPermission()) {
                            // save the updated contact list inside preferences
                            prefs.saveContactList(contactUpdateList)
                            // The list is cast to ArrayList, not copied, before it is handed to
                            // syncContactList.
                            syncContactList(contactUpdateList as ArrayList<ContactUpdate?>)
                        }
                    }
                }
            }
            is ContentAcknowledgeForContactList -> {
                val response = viewState.successResponse
            }
            is ContentUpdatedStatusForPermission -> {
                val response = viewState.successResponse
            }
            is ContentIntroductoryVideos -> {
                // getVideoUrlToPlay runs twice, once to test and once to get the URL, and each run
                // parses the stored map again; both runs give the same URL, since nothing between
                // them changes prefs.
                if (viewState.responseIntroductoryVideosList.intro_videos.isNotEmpty() && getVideoUrlToPlay(viewState.responseIntroductoryVideosList.intro_videos).isNotEmpty()) {
                    openVideoPopup(getVideoUrlToPlay(viewState.responseIntroductoryVideosList.intro_videos))
                }
            }
            else -> {}
        }
    }

    // The tooltip now on screen, if any; it is closed when a new tooltip is shown, when
    // callTabOpened reports a tab, and in onDestroy.
    private var customToolHint: CustomViewTooltip? = null
    // Tabs from the last non-empty tabs response, in server order; id, show_badge and badge_text
    // are read from each entry.
    private var tabDataList: ArrayList<TabData>? = null
    // Tab ids copied from tabDataList in the same order; getViewIdFromPosition and the income
    // branch use positions in this list as menu positions.
    private var tabList: ArrayList<Int>? = null
    // True when the entry with id 16 has show_badge set; map is used only to walk the list, and
    // its result is discarded.
    private fun isIncomeBadged() : Boolean {
        var res = false
        tabDataList!!.map { data ->
            if (data.show_badge!! && data.id == 16) {
                res = true
            }
        }
        return res
    }
    // Starts as uploaded videos and changes only in the item listener, which sends it as the from
    // value of each tab switch.
    private var previousFragmentName = "uploaded videos"
    // DESTINATION extra from the last intent handled by checkForDeeplink; null when there was no
    // intent.
    private var destination: Int? = 0
    // Becomes true once a badge tooltip has been shown; from then on callTabOpened reports opened
    // tabs, and a click on the income tab sets its plain icon.
    private var isToolTipShown: Boolean = false

    // Shows the fragment for the first tab in tabList, then a tooltip for the first badged tab.
    // commitNow attaches the fragment before returning, so the deep link handled next in
    // handleViewState acts on top of it. First-tab ids with no branch here, such as 0, 1, 2, 4 or
    // 6, show VideosListFragment.
    private fun setFrontPage() {
        if (!tabList.isNullOrEmpty()) {
            when (tabList?.get(0)) {
                12 -> {
                    val fragment: Fragment = ShareTodaysProductFragment.newInstance(0)
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, fragment::class.java.simpleName)
                    }
                }
                5 -> {
                    val fragment: Fragment = MeraSafarFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, MeraSafarFragment::class.java.simpleName)
                    }
                }
                9 -> {
                    val fragment: Fragment = TrainingFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, TrainingFragment::class.java.simpleName)
                    }
                }
                10 -> {
                    val fragment: Fragment = HelpTabFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, HelpTabFragment::class.java.simpleName)
                    }
                }
                11 -> {
                    val fragment: Fragment = Saheliv3HomeFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, Saheliv3HomeFragment::class.java.simpleName)
                    }
                }
                13 -> {
                    val fragment: Fragment = WorkManagerFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, WorkManagerFragment::class.java.simpleName)
                    }
                }
                15 -> {
                    val fragment: Fragment = Sapv5HomeFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, Sapv5HomeFragment::class.java.simpleName)
                    }
                }
                16 -> {
                    val fragment: Fragment = Sapv5IncomeFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, Sapv5IncomeFragment::class.java.simpleName)
                    }
                }
                17 -> {
                    val fragment: Fragment = Sapv5CnsFragment.newInstance("home page")
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, fragment::class.java.simpleName)
                    }
                }
                else -> {
                    val fragment: Fragment = VideosListFragment()
                    supportFragmentManager.commitNow {
                        replace(R.id.container, fragment, VideosListFragment::class.java.simpleName)
                    }
                }
            }
        }
        if (!tabDataList.isNullOrEmpty()) {
            // return exits setFrontPage from inside the inline map lambda, so only the first entry
            // with show_badge gets a tooltip.
            tabDataList?.map { data ->
                if (data.show_badge!!) {
                    showToolTipOnItem(data)
                    return
                }
            }
        }
    }

    // Tab labels read by setIconsBottomNav; they start in English and are overwritten by
    // setTabAccordingLanguage.
    private var sTraining: String = "Training"
    private var sHelp: String = "Help"
    private var sHome: String = "Home"
    private var sVideo: String = "Video"
    private var sSaheli: String = "Saheli"
    private var sSearch: String = "Search"
    private var sRecent: String = "Recent"
    private var sProfile: String = "Profile"
    private var sMeraSafar: String = "Mera Safar"
    private var sIncome: String = "Income"
    private var sProducts: String = "Products"
    private var sSaheliChat: String = "Saheli Chat"
    private var sTasks: String = "Tasks"
    private var sSurvey: String = "Survey"

    // Chooses the label set from the saved language: en and hi each have their own strings, and
    // any other value leaves the current labels unchanged. An exception thrown here is caught, and
    // the labels keep whatever values they had.
    private fun setTabAccordingLanguage() {
        try {
            val language = prefs.selectedLanguage
            if (language == "en") {
                sTraining = "Training"
                sHelp = "Help"
                sHome = "Home"
                sVideo = "Video"
                sSaheli = "Saheli"
                sSearch = "Search"
                sRecent = "Recent"
                sProfile = "Profile"
                sMeraSafar = "Mera Safar"
                sIncome = "Income"
                sProducts = "Products"
                sTasks = "Tasks"
                sSaheliChat = "Saheli Chat"
                sSurvey = "Survey"
            } else if (language == "hi") {
                sTraining = "ट्रेनिंग"
                sHelp = "हेल्प"
                sHome = "होम"
                sVideo = "वीडियो"
                sSaheli = "सहेली"
                sSearch = "खोजें"
                sRecent = "रीसेंट"
                sProfile = "प्रोफाइल"
                sMeraSafar = "मेरा सफर"
                sIncome = "सेलरी"
                sProducts = "प्रोडक्ट्स"
                sTasks = "कार्य"
                sSaheliChat = "सहेली चैट"
                sSurvey = "सर्वे"
            }
        } catch (e: Exception) {

        }
    }

    // Menu order follows tabList order, and only the first five entries are looked at. An id with
    // no branch adds no item, after which menu positions no longer match tabList positions.
    // getViewIdFromPosition and the income branch index the menu by tabList position.
    private fun setIconsBottomNav() {
        val menuNav = navigation.menu
        // Clearing first makes a repeated tabs response, such as the one after onNewIntent,
        // rebuild the bar instead of appending to it.
        menuNav.clear()
        if (!tabList.isNullOrEmpty()) {
            tabList?.forEachIndexed { index, i ->
                // the bottom navigation holds at most five items
                if (index < 5)
                    // Several ids share labels and icons: 7 and 10 both use sHelp, 11 and 15 both
                    // use sHome, and 14 is labelled sIncome. Items are added with Menu.NONE as
                    // their order, so they appear in insertion order.
                    when (i) {
                        0 -> {
                            menuNav.add(Menu.NONE, R.id.action_make_video, Menu.NONE, sVideo)
                                .setIcon(R.drawable.icon_play_nav)
                        }
                        1 -> {
                            menuNav.add(Menu.NONE, R.id.action_shopping_saheli, Menu.NONE, sSaheli)
                                .setIcon(R.drawable.icon_call_nav)
                        }
                        2 -> {
                            menuNav.add(Menu.NONE, R.id.action_search, Menu.NONE, sSearch)
                                .setIcon(R.drawable.icon_search_nav)
                        }
                        5 -> {
                            menuNav.add(Menu.NONE, R.id.action_mera_safar, Menu.NONE, sMeraSafar)
                                .setIcon(R.drawable.icon_mera_safar)
                        }
                        6 -> {
                            menuNav.add(Menu.NONE, R.id.action_chat, Menu.NONE, sSaheliChat)
                                .setIcon(R.drawable.icon_call_nav)
                        }
                        3 -> {
                            menuNav.add(Menu.NONE, R.id.action_recent, Menu.NONE, sRecent)
                                .setIcon(R.drawable.icon_recent_nav)
                        }
                        4 -> {
                            menuNav.add(Menu.NONE, R.id.action_profile, Menu.NONE, sProfile).setIcon(R.drawable.icon_profile_nav)
                        }
                        12 -> {
                            menuNav.add(Menu.NONE, R.id.action_products, Menu.NONE, sProducts).setIcon(R.drawable.icon_products_nav)
                        }
                        8 -> {
                            menuNav.add(Menu.NONE, R.id.action_level_up_profile, Menu.NONE, sProfile).setIcon(R.drawable.icon_profile_nav)
                        }
                        14 -> {
                            menuNav.add(Menu.NONE, R.id.action_level_7_profile, Menu.NONE, sIncome).setIcon(R.drawable.icon_profile_nav)
                        }
                        7 -> {
                            menuNav.add(Menu.NONE, R.id.action_help, Menu.NONE, sHelp).setIcon(R.drawable.icon_help)
                        }
                        9 -> {
                            menuNav.add(Menu.NONE, R.id.action_training, Menu.NONE, sTraining).setIcon(R.drawable.icon_training_nav)
                        }
                        10 -> {
                            menuNav.add(Menu.NONE, R.id.action_help_tab, Menu.NONE, sHelp).setIcon(R.drawable.icon_help_tab_nav)
                        }
                        11 -> {
                            menuNav.add(Menu.NONE, R.id.action_saheli_v3_home, Menu.NONE, sHome).setIcon(R.drawable.icon_mera_safar)
                        }
                        13 -> {
                            menuNav.add(Menu.NONE, R.id.action_work_manager, Menu.NONE, sTasks).setIcon(R.drawable.icon_search_nav)
                        }
                        15 -> {
                            menuNav.add(Menu.NONE, R.id.action_sapv5_home, Menu.NONE, sHome).setIcon(R.drawable.icon_mera_safar)
                        }
                        16 -> {
                            // The starting icon comes from the server's badge flag; the item
                            // listener later swaps it according to isToolTipShown.
                            if (isIncomeBadged())
                                menuNav.add(Menu.NONE, R.id.action_sapv5_income, Menu.NONE, sIncome).setIcon(R.drawable.icon_badged_income)
                            else
                                menuNav.add(Menu.NONE, R.id.action_sapv5_income, Menu.NONE, sIncome).setIcon(R.drawable.icon_income)
                        }
                        17 -> {
                            menuNav.add(Menu.NONE, R.id.action_sapv5_choose_and_share, Menu.NONE, sProducts).setIcon(R.drawable.icon_products_nav)
                        }
                    }
            }
        }
    }

    // Closes any earlier tooltip, then after 200 ms on the main thread anchors a new one above the
    // tab's item view. The view is found by menu id through getViewIdFromPosition, so data.id must
    // be present in tabList. isToolTipShown is set only after show, which turns on reporting in
    // callTabOpened.
    private fun showToolTipOnItem(data: TabData) {
        if (customToolHint != null) {
            customToolHint?.close()
            customToolHint = null
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // indexOf runs inside the delayed block, so it uses tabList as it stands 200 ms after
            // the call.
            val id = getViewIdFromPosition(tabList?.indexOf(data.id)!!)
            val item = navigation.findViewById<View>(id)
            customToolHint = CustomViewTooltip.on(this, item)
                .autoHide(false, 1000)
                .clickToHide(true)
                .align(CustomViewTooltip.ALIGN.CENTER)
                .position(CustomViewTooltip.Position.TOP)
                .text(data.badge_text)
                .textColor(ContextCompat.getColor(this, R.color.white))
                .color(ContextCompat.getColor(this, R.color.dark_red))
                .corner(10)
                .arrowWidth(15)
                .arrowHeight(15)
                .distanceWithView(0)
            customToolHint?.show()
            isToolTipShown = true
        }, 200)
    }

    // Called through ActivityListener; opens tab 7 only if the server listed it.
    override fun doOnHelpClicked() {
        handleNavigation(7)
    }

    // Closes any tooltip that is still open when the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        if (customToolHint != null) {
            customToolHint?.close()
            customToolHint = null
        }
    }

    // Default analytics instance obtained in onCreate; every event goes through ?.let, so nothing
    // is logged while it is null.
    private var cleverTapApi: CleverTapAPI? = null

    // super runs first, so a page stacked by a deep link is popped, or the activity finishes,
    // before the home refresh check. The refresh flag in prefs is cleared only when a tagged
    // Saheliv3HomeFragment is found; otherwise it stays set for a later back press.
    override fun onBackPressed() {
        super.onBackPressed()
        if (prefs.isRefreshHomePage == true) {
            val fragment : Fragment? = supportFragmentManager.findFragmentByTag(Saheliv3HomeFragment::class.java.simpleName)
            Log.d("onBackPressed", "inside onBackPressed and tag " + fragment?.tag)
            if (fragment?.tag == Saheliv3HomeFragment::class.java.simpleName) {
                if (fragment is Saheliv3HomeFragment) {
                    prefs.setRefreshHomePage(false)
                    fragment.reloadHomePage()
                }
            }
        }
    }

    // Request code shared by showPermissionDialog and onPermissionsGranted; a grant under any
    // other code is ignored.
    private val WRITE_CONTACT_PERMISSION_REQUEST_CODE = 107

    // -1 until a contact update response with a list arrives, then the size of that list.
    private var contactListSize : Int = -1

    override fun onStart() {
        super.onStart()
        // Stopping and restarting the same instance does not request the list again; a recreated
        // activity starts with the flag true and requests it once more.
        if (isFirstTime) {
            isFirstTime = false
            // get to update contact list
            disposable.add(viewModel.getToUpdateContactList(false))
        }
    }

    // After the contact permissions are granted under code 107, the list is requested again, so
    // handleViewState can save and sync it now that checkReadContactsPermission passes.
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when(requestCode){
            WRITE_CONTACT_PERMISSION_REQUEST_CODE -> {
                disposable.add(viewModel.getToUpdateContactList(false))
            }
        }
    }

    // A denial does nothing here; the list is requested again only on the first start of a new
    // instance.
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    //show Permission dialog
    override fun showPermissionDialog() {
        // Called through DialogPermissionListener, with this activity set as the info dialog's
        // listener; both contact permissions are asked for together under one request code.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
                WRITE_CONTACT_PERMISSION_REQUEST_CODE)
    }

    // Nothing happens when the dialog reports a dismissal.
    override fun doOnDismiss() {

    }

    // This activity becomes the dialog's listener, so showPermissionDialog and doOnDismiss receive
    // its callbacks; timing carries the rationale result from checkReadContactsPermission.
    private fun openRequestPermissionInfoDialog(permissionType : Int, timing : Int) {
        val infoDialog = InfoForPermissionDialogFragment()
        infoDialog.listener = this
        infoDialog.permissionType = 1
        infoDialog.timing = timing
        infoDialog.show(supportFragmentManager, "InfoForPermissionDialogFragment")
    }

    override fun onStartEarningButtonClicked() {
        handleNavigation(15)
    }

    // Any earlier fragment tagged dialog is removed in the same transaction, so at most one popup
    // exists. show commits the transaction, and addToBackStack lets back pop it, which removes the
    // popup.
    private fun openVideoPopup(videoUrl: String) {
        var ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment: DialogFragment = VideoPopUpFragment.newInstance(videoUrl)
        newFragment.show(ft, "dialog")
    }

    // The stored string is JSON parsed by Gson into a map keyed by video URL; the anonymous
    // TypeToken subclass keeps the generic HashMap<String, Int> type that erasure would otherwise
    // drop. A null stored string gives a null map.
    private fun readVideosListFromSP() : HashMap<String, Int>? {
        val shareSharedPreference = prefs.videosHashmapStringify
        val token = object : TypeToken<HashMap<String, Int>>() {}
        val gson = Gson()
        return gson.fromJson(shareSharedPreference, token.type)
    }
}
