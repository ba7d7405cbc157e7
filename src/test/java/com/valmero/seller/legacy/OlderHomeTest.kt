package com.valmero.seller.legacy

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valmero.seller.R
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.home.help.HelpFragment
import com.valmero.seller.ui.home.help_tab.HelpTabFragment
import com.valmero.seller.ui.share_todays_products.ShareTodaysProductFragment
import com.valmero.seller.ui.home.mera_safar.MeraSafarFragment
import com.valmero.seller.ui.home.recent.RecentFragment
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.ui.home.shopping_saheli.ShoppingSaheliFragment
import com.valmero.seller.ui.home.shopping_saheli.view_order.ViewOrderActivity
import com.valmero.seller.models.network.response.order.Order
import org.robolectric.shadows.ShadowToast
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import sellerapi.Store
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.ui.home.new_profile.NewSaheliProfileFragment
import com.valmero.seller.ui.home.new_profile.PendingTransactionFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.ui.home.saheliv3_home.Saheliv3HomeAdapter
import com.valmero.seller.ui.home.saheliv3_home.Saheliv3HomeFragment
import com.valmero.seller.ui.home.videos.VideosListActivity
import com.valmero.seller.ui.home.mall.MallFragment
import com.valmero.seller.catalog.CatalogScreens.firstChild
import com.valmero.seller.catalog.CatalogScreens.row
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.new_saheli_ui.share_product.ShareProductActivity
import com.valmero.seller.ui.home.mall.TodayProductActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.home.mall.view_featured_collection.ViewFeaturedOrCollectionActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.WebAppInterface
import android.view.ViewGroup
import android.webkit.WebView
import java.net.URL
import com.valmero.seller.ui.home.profile.ProfileFragment
import com.valmero.seller.ui.home.profile.edit_profile.EditProfileActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerFragment
import com.valmero.seller.ui.home.level_7_profile.ProfileLevel7Fragment
import com.valmero.seller.ui.home.sapv5_home.SapV5FriendsAdapter
import com.valmero.seller.ui.home.sapv5_home.Sapv5HomeFragment
import com.valmero.seller.ui.home.whatsapp_referral.WhatsappReferralInfoActivity
import com.valmero.seller.ui.home.saheliv3_home.SeeMeetingTimeSlotsActivity
import com.valmero.seller.ui.sapv5Tasks.Sapv5ChooseAndShareActivity
import com.valmero.seller.ui.sapv5Tasks.Sapv5TasksActivity
import com.valmero.seller.ui.sapv5ThreeSteps.Sapv5ThreeStepJourneyActivity
import com.valmero.seller.ui.home.play_tv_feed.PlayTvFeedActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.share_on_chat.ShareOnChatActivity
import androidx.viewpager.widget.ViewPager
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.nextStarted
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.start.Screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.google.android.exoplayer2.ui.PlayerView
import com.valmero.seller.ui.home.training.TrainingActivity
import com.valmero.seller.ui.play_video.PlayVideoActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The older home, reached from a server page through the web bridge and from links. */
@RunWith(RobolectricTestRunner::class)
class OlderHomeTest {
    private lateinit var token: String

    @Before
    fun seller() {
        token = signIn("9876543210").first  // Asha: tabs 11, 8, 5, 7, 1
    }

    private fun shown(home: HomeActivity, tag: Class<*>) =
        waitUntil("the tab ${tag.simpleName}") { home.supportFragmentManager.findFragmentByTag(tag.simpleName)?.isResumed == true }

    /** Signs the seller in, opens her older home on its first tab and goes on to another by its bottom-bar item. */
    private fun laterTab(number: String, first: Class<*>, item: Int, tab: Class<*>): HomeActivity {
        signIn(number)
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntentWithoutData(Legacy.app))
        assertTrue(shown(home, first))
        tap(home.findViewById<View>(item))
        assertTrue(shown(home, tab))
        return home
    }

    @Test
    fun ledgerFromWebPageShowsEarnings() {  // L7
        ValmeRoDataManager.createOrderForCustomer(RequestCreateOrderForCustomer(customerProductShortId = "PG1", customerSkuShortId = "SK1",
            customerName = "Meena", contactNumber = "9123456780", pincode = "110001", paymentMode = "cod")).blockingGet()
        val intent = Legacy.fromWebPage("https://valmero.example/ledger", token)
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        val home = Screens.start(HomeActivity::class.java, intent)

        assertTrue(shown(home, NewSaheliProfileFragment::class.java))
        waitUntil("the ledger total") { home.findViewById<TextView>(R.id.tvTotal)?.text?.contains("5250") == true }
        // the pending order's row: the customer, then the product
        val profile = home.supportFragmentManager.fragments.filterIsInstance<NewSaheliProfileFragment>().single()
        val pending = profile.childFragmentManager.fragments.filterIsInstance<PendingTransactionFragment>().single().requireView()
        waitUntil("the pending order") { pending.findViewById<TextView>(R.id.tvProductName)?.text?.toString() == "Cotton printed kurti" }
        assertEquals("Meena", pending.findViewById<TextView>(R.id.tvContactName).text.toString())
        // her picture's edit button opens the edit profile screen
        tap(home.findViewById<View>(R.id.ivEdit))
        val edit: EditProfileActivity = Screens.start(nextStarted(home))
        assertTrue(edit.findViewById<View>(R.id.civ_edit_profile_pic_ext).isShown)
    }

    /** What "Invite friends" does with the server's referral files (the stand-in sends none): the streams the chooser gets. */
    private fun invitedFiles(home: HomeActivity, shareFiles: (ArrayList<String>, String) -> Any): List<Uri> {
        shadowOf(Legacy.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)  // the files are saved before they are shared
        shareFiles(arrayListOf(Store.url("invite.png")), "Join my team")
        Legacy.lastDownloadDone(home)
        return nextStarted(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
    }

    @Test
    fun ledgerInviteSharesItsFilesThroughTheFileProvider() {  // L7: a file:// uri makes the platform throw
        val home = Screens.start(HomeActivity::class.java, Legacy.fromWebPage("https://valmero.example/ledger", token))
        assertTrue(shown(home, NewSaheliProfileFragment::class.java))
        val profile = home.supportFragmentManager.fragments.filterIsInstance<NewSaheliProfileFragment>().single()
        assertEquals(listOf("content"), invitedFiles(home, profile::shareFiles).map { it.scheme })
    }

    @Test
    fun helpFromWebPageShowsTheServersHelp() {  // L15
        val home = Screens.start(HomeActivity::class.java, Legacy.fromWebPage("https://valmero.example/help", token))

        assertTrue(shown(home, HelpFragment::class.java))
        waitUntil("the help") { Legacy.shows(home, "When do I get paid?") }
        // a video's row plays the video, not its thumbnail
        val first = waitUntil("the help videos") { home.findViewById<RecyclerView>(R.id.rvHelp).getChildAt(2) }
        tap(first)
        assertEquals(Store.url("help_start.mp4"), nextStarted(home).getStringExtra(VideoActivity.VIDEO_URL))
    }

    @Test
    fun saheliV3HomeOpensTheMeetingTimeSlots() {  // L13
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/saheli-v3-home"))
        assertTrue(shown(home, Saheliv3HomeFragment::class.java))
        val list = waitUntil("the home's widgets") { home.findViewById<RecyclerView>(R.id.rcvV3Home)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // a widget's row by its type, scrolled to (the upload section reuses the training row's button id)
        fun row(type: String): View {
            val at = (list.adapter as Saheliv3HomeAdapter).v3homeWidget.indexOfFirst { it.type == type }
            list.scrollToPosition(at)
            return waitUntil("the $type row") { list.findViewHolderForAdapterPosition(at)?.itemView }
        }

        tap(row("upload_video_section").findViewById(R.id.btnCompleteTraining))
        assertEquals(VideosListActivity::class.java.name, nextStarted(home).component?.className)

        tap(row("attend_meeting_task").findViewById(R.id.btnAttendMeeting))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SeeMeetingTimeSlotsActivity::class.java.name, next.component?.className)

        val slots = Screens.start(SeeMeetingTimeSlotsActivity::class.java, next)
        waitUntil("the time slots") { Legacy.shows(slots, "Tomorrow 11:00") }
        tap(slots.findViewById<View>(R.id.btnJoinMeeting))
        val join = shadowOf(slots).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, join.action)
        assertEquals("https://meet.valmero.example/ms1", join.dataString)
    }

    @Test
    fun saheliV3HomeTellsTheSellerBeforeCheckingHerApps() {
        // the server asks for the apps check; a seller who has not yet seen the notice is shown it first
        val dash = Store.obj("legacy").getAsJsonObject("whatsapp_dashboard")
        dash.addProperty("check_competitors_apps", true)
        try {
            val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/saheli-v3-home"))
            assertTrue(shown(home, Saheliv3HomeFragment::class.java))
            waitUntil("the notice") {
                ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing &&
                    it.findViewById<TextView>(android.R.id.message)?.text?.contains("check apps available on the phone") == true }
            }
        } finally {
            dash.addProperty("check_competitors_apps", false)
        }
    }

    @Test
    fun saheliV3HomeWhatsappTaskSharesItsFilesThroughTheFileProvider() {  // L13: a file:// uri makes the platform throw
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/saheli-v3-home"))
        val list = waitUntil("the home's widgets") { home.findViewById<RecyclerView>(R.id.rcvV3Home)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val at = (list.adapter as Saheliv3HomeAdapter).v3homeWidget.indexOfFirst { it.type == "tasks" }
        list.scrollToPosition(at)
        val tasks = waitUntil("the tasks row") { list.findViewHolderForAdapterPosition(at)?.itemView }.findViewById<RecyclerView>(R.id.rcvTasks)
        val share = row(tasks, 0).findViewById<View>(R.id.btnShare)  // the WhatsApp task
        assertEquals(listOf("content"), invitedFiles(home) { _, _ -> tap(share) }.map { it.scheme })
    }

    @Test
    fun aTrainingVideoKeepsItsControlsHiddenWhenTapped() {  // L13: it cannot be sought to its end, which counts as watched
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/saheli-v3-home"))
        val list = waitUntil("the home's widgets") { home.findViewById<RecyclerView>(R.id.rcvV3Home)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val at = (list.adapter as Saheliv3HomeAdapter).v3homeWidget.indexOfFirst { it.type == "complete_training_task" }
        list.scrollToPosition(at)
        tap(waitUntil("the training row") { list.findViewHolderForAdapterPosition(at)?.itemView }.findViewById(R.id.btnCompleteTraining))
        val training: TrainingActivity = Screens.start(nextStarted(home))
        tap(waitUntil("the first video") { training.findViewById<RecyclerView>(R.id.rcvChapterVideos)?.getChildAt(0) })
        val video: PlayVideoActivity = Screens.start(nextStarted(training))
        val player = video.findViewById<PlayerView>(R.id.playerView)
        assertFalse(player.isControllerVisible)
        tap(player)
        assertFalse(player.isControllerVisible)
    }

    @Test
    fun helpTrainingLinkOpensTheHelpTabNotTraining() {
        signIn("9810000005")  // Pooja: tabs 12, 10, 9, 5, 7
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/help-training"))

        assertTrue(shown(home, HelpTabFragment::class.java))
    }

    @Test
    fun helpTabWithoutNetworkShowsTheNoNetworkLayout() {
        signIn("9810000005")  // Pooja: tabs 12 (today's products), 10 (the help tab), 9, 5, 7
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntentWithoutData(Legacy.app))
        assertTrue(shown(home, ShareTodaysProductFragment::class.java))
        TestSellerApi.offline {
            tap(home.findViewById<View>(R.id.action_help_tab))
            waitUntil("the no-network layout") { home.findViewById<View>(R.id.layout_noNetworkRE)?.takeIf { it.isShown } }
        }
    }

    @Test
    fun noTabsFromTheServerShowsItsMessageInsteadOfTheNavigation() {
        signIn("9810000004")  // Sunita: no tabs yet
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntentWithoutData(Legacy.app))

        waitUntil("the no-tabs message") { home.findViewById<View>(R.id.llError).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.navigation).visibility)
        assertTrue(Legacy.shows(home, "Your journey starts soon"))
    }

    @Test
    fun buyersTaskLinkOpensTheTasksAndChooseAndShare() {  // L12
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/sapv5-buyers-task"))
        val next = nextStarted(home)
        assertEquals(Sapv5TasksActivity::class.java.name, next.component?.className)

        val tasks = Screens.start(Sapv5TasksActivity::class.java, next)
        waitUntil("the tasks") { Legacy.shows(tasks, "Share a gift voucher") }
        tap(tasks.findViewById<View>(R.id.btnCnSWhatsApp))
        assertEquals(Sapv5ChooseAndShareActivity::class.java.name, shadowOf(tasks).nextStartedActivity.component?.className)

        // the three-step journey ("how to earn"; nothing calls its home link, so it is opened directly)
        val journey = Screens.start(Sapv5ThreeStepJourneyActivity::class.java, Sapv5ThreeStepJourneyActivity.createIntent(Legacy.app))
        waitUntil("the steps") { Legacy.shows(journey, "Share with buyers") }
        assertTrue(Legacy.shows(journey, "Step 2"))
    }

    @Test
    fun meraSafarFromWebPageShowsMyEarning() {  // L8
        val home = Screens.start(HomeActivity::class.java, Legacy.fromWebPage("https://valmero.example/mera-safar", token))

        assertTrue(shown(home, MeraSafarFragment::class.java))
        waitUntil("my earning") { home.findViewById<TextView>(R.id.tvTotalEarning)?.text?.contains("5250") == true }
        waitUntil("my group") { home.findViewById<TextView>(R.id.tvSaheliGroupName)?.text?.toString() == "Radha's kitty group" }
    }

    @Test
    fun meraSafarWhatsappTaskSharesItsFilesThroughTheFileProvider() {  // L8: a file:// uri makes the platform throw
        val home = Screens.start(HomeActivity::class.java, Legacy.fromWebPage("https://valmero.example/mera-safar", token))
        assertTrue(shown(home, MeraSafarFragment::class.java))
        val tasks = waitUntil("the tasks") { home.findViewById<RecyclerView>(R.id.rcvTasks)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val share = row(tasks, 0).findViewById<View>(R.id.btnShare)  // the WhatsApp task
        assertEquals(listOf("content"), invitedFiles(home) { _, _ -> tap(share) }.map { it.scheme })
    }

    @Test
    fun missedCallMarkedResolvedGoesToTheServer() {  // L10
        val home = Screens.start(HomeActivity::class.java, Legacy.fromWebPage("https://valmero.example/saheli-chat", token))
        assertTrue(shown(home, ShoppingSaheliFragment::class.java))
        waitUntil("the missed call") { Legacy.shows(home, "Radha Gupta") && home.findViewById<View>(R.id.btnDone) != null }

        tap(home.findViewById<View>(R.id.btnDone))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        val userId = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(Legacy.app).userId!!
        val call = Store.mine(userId, "support_calls").asJsonArray.first().asJsonObject
        waitUntil("the call resolved") { call.get("resolved")?.asBoolean == true }
    }

    @Test
    fun theMissedCallPageKeepsNoViewOnceLeft() {  // L10
        val home = Screens.start(HomeActivity::class.java, Legacy.fromWebPage("https://valmero.example/saheli-chat", token))
        assertTrue(shown(home, ShoppingSaheliFragment::class.java))
        // chosen again, a new page replaces it; the title's count goes to the new page's tabs
        val first = home.supportFragmentManager.findFragmentByTag(ShoppingSaheliFragment::class.java.simpleName)
        tap(home.findViewById<View>(R.id.action_shopping_saheli))
        val again = waitUntil("the new page") { home.supportFragmentManager.findFragmentByTag(ShoppingSaheliFragment::class.java.simpleName)?.takeIf { it !== first && it.isResumed } }
        Screens.settle()
        assertTrue(ShoppingSaheliFragment.tabLayoutTile === again.requireView().findViewById<View>(R.id.tabLayout))
        // another tab: the page's tabs (and through them the screen) are let go
        tap(home.findViewById<View>(R.id.action_help))
        waitUntil("the page gone") { home.supportFragmentManager.findFragmentByTag(ShoppingSaheliFragment::class.java.simpleName) == null }
        Screens.settle()
        assertEquals(null, ShoppingSaheliFragment.tabLayoutTile)
    }

    @Test
    fun trackingAnOrderNotYetShippedSaysSo() {  // L10
        // an order found by the order search before it has shipped: no tracking URL yet
        val order = Order("G1", "Radha Gupta", 499, "2024-01-05T10:00:00.000+05:30", "cod", "Cotton printed kurti", null, "110001", null)
        val view = Screens.start(ViewOrderActivity::class.java, Intent(Legacy.app, ViewOrderActivity::class.java).putExtra("selectedItemPlacedOrder", order))
        tap(view.findViewById<View>(R.id.llTrackOrder))
        assertEquals("Tracking is not available for this order yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recentTabShowsTrendingProducts() {  // L5
        // Kavita: tabs 15, 16, 17, 0, 3
        val home = laterTab("9810000003", Sapv5HomeFragment::class.java, R.id.action_recent, RecentFragment::class.java)
        val trending = waitUntil("the trending products") { home.findViewById<RecyclerView>(R.id.rvTrendingProducts)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // the first product opens its page, which the app asks for by the product's group alone (no sku)
        val first = row(trending, 0)
        val title = first.findViewById<TextView>(R.id.tv_product_title).text.toString()
        assertEquals("Cotton printed kurti", title)
        tap(first)
        val page: NewProductActivity = Screens.start(nextStarted(home))
        waitUntil("the product's title") { page.findViewById<TextView>(R.id.tvProductName)?.text?.toString() == title }
    }

    @Test
    fun aFriendsRowBoundToAnotherFriendShowsItsButtonsUnshared() {
        signIn("9810000003")  // Kavita: her first tab, the Sapv5 home, lists her friends
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntentWithoutData(Legacy.app))
        assertTrue(shown(home, Sapv5HomeFragment::class.java))
        val widgets = home.findViewById<RecyclerView>(R.id.rvWidgets)
        val friends = waitUntil("her friends") { widgets.scrollToPosition(3); widgets.findViewById<RecyclerView>(R.id.rvFriends)?.takeIf { it.childCount > 1 } }
        val adapter = friends.adapter as SapV5FriendsAdapter
        val row = friends.getChildViewHolder(friends.getChildAt(0)) as SapV5FriendsAdapter.ViewHolder
        val unshared = listOf(row.btnShareProduct.text.toString(), row.btnShareVoucher.text.toString())
        tap(row.btnShareProduct)
        Screens.settle(1_500)
        assertEquals("Product Shared", row.btnShareProduct.text.toString())
        // a share, then at once the row recycled for the second friend: her buttons show nothing shared
        tap(row.btnShareVoucher)
        adapter.bindViewHolder(row, 1)
        Screens.settle(1_500)
        assertEquals(adapter.referrals[1].name, row.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(unshared, listOf(row.btnShareProduct.text.toString(), row.btnShareVoucher.text.toString()))
    }

    @Test
    fun oldProfileShowsAMonthsIncomeAndItsRows() {  // L6
        // Meena: tabs 13, 14, 6, 2, 4
        val home = laterTab("9810000002", WorkManagerFragment::class.java, R.id.action_profile, ProfileFragment::class.java)
        val october = waitUntil("the months") { home.findViewById<RecyclerView>(R.id.rvIncomeHistory)?.getChildAt(0) }
        assertEquals("Oct 2026", october.findViewById<TextView>(R.id.tvHeader).text.toString())
        assertEquals("₹285", october.findViewById<TextView>(R.id.tvMonthlyTotal).text.toString())  // her three October commissions
        tap(october.findViewById<View>(R.id.clRootview))
        waitUntil("October's rows") { Legacy.shows(home, "Order #20261001") }
        // her customers that came referred by another: the referral entry opens them
        tap(waitUntil("the referrals") { home.findViewById<View>(R.id.rlReferrals)?.takeIf { it.visibility == View.VISIBLE } })
        val referrals: WhatsappReferralInfoActivity = Screens.start(nextStarted(home))
        waitUntil("a referred customer") { Legacy.shows(referrals, "Lata Mishra") }
    }

    @Test
    fun referralsWithoutNetworkShowTheNoNetworkLayout() {
        TestSellerApi.offline {
            val referrals = Screens.start(WhatsappReferralInfoActivity::class.java, WhatsappReferralInfoActivity.createIntent(Legacy.app, 0))
            waitUntil("the no-network layout") { referrals.findViewById<View>(R.id.layoutNoNetwork).takeIf { it.isShown } }
        }
    }

    @Test
    fun oldProfileInviteSharesItsFilesThroughTheFileProvider() {  // L6: a file:// uri makes the platform throw
        val home = laterTab("9810000002", WorkManagerFragment::class.java, R.id.action_profile, ProfileFragment::class.java)
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertEquals(listOf("content"), invitedFiles(home, profile::shareFiles).map { it.scheme })
    }

    @Test
    fun mallFromWebPageShowsTheCategories() {  // L4
        token = signIn("9810000002").first  // Meena: tabs 13, 14, 6, 2, 4
        // as the app goes there: the new home's Start earning, a category of the share page, its banner, the web page
        val newHome = Screens.start(NewHomeActivity::class.java, NewHomeActivity.createIntent(Legacy.app, "null"))
        tap(row(waitUntil("the home") { newHome.findViewById<RecyclerView>(R.id.rvHome) }, 0).findViewById(R.id.btnStartEarning))
        val share: ShareProductActivity = Screens.start(nextStarted(newHome))
        val categories = waitUntil("the categories") { share.findViewById<RecyclerView>(R.id.rvShareWidgets).firstChild(R.id.llCategoryGrid) as ViewGroup? }
        tap((categories.getChildAt(0) as ViewGroup).getChildAt(0))  // the first category's card
        val landing: LandingActivity = Screens.start(nextStarted(share))
        tap(waitUntil("the banner") { landing.findViewById<RecyclerView>(R.id.rvLanding).firstChild(R.id.ivCollection) })  // the first, to the web page
        val page: WebViewActivity = Screens.start(nextStarted(landing))
        // the page's khoje link, run through the bridge as the page's script would
        val html = URL(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl).readText()
        WebAppInterface(page, token).redirectWithDeeplink(Regex("redirectWithDeeplink\\('([^']*khoje)'").find(html)!!.groupValues[1])
        val home = Screens.start(HomeActivity::class.java, nextStarted(page))

        assertTrue(shown(home, MallFragment::class.java))
        waitUntil("the categories") { Legacy.shows(home, "Kurtis") }
        // Today product leads with her featured page
        tap(waitUntil("Today product") { home.findViewById<View>(R.id.tvTodayProduct).takeIf { it.isShown && it.hasOnClickListeners() } })
        val today: TodayProductActivity = Screens.start(nextStarted(home))
        tap(row(today.findViewById(R.id.rv_today_products), 0))
        val featured: ViewFeaturedOrCollectionActivity = Screens.start(nextStarted(today))
        waitUntil("the featured page's title") { Legacy.shows(featured, "Ethnic wear") }

        tap(waitUntil("the product videos") { home.findViewById<RecyclerView>(R.id.rvMallVideoCaraousel)?.getChildAt(0) })
        assertEquals(PlayTvFeedActivity::class.java.name, nextStarted(home).component?.className)
        tap(waitUntil("the collections") { home.findViewById<RecyclerView>(R.id.rvCollectionCaraousel)?.getChildAt(0) })  // the first collection's card
        val collection: CollectionDetailActivity = Screens.start(nextStarted(home))
        val names = listOf("Cotton printed kurti", "Rayon palazzo set", "Georgette saree with blouse")  // the first collection's products
        waitUntil("a product's name") { collection.findViewById<TextView>(R.id.tvProductName)?.text?.toString() in names }
    }

    @Test
    fun featuredPageSharesItsPhotosThroughTheFileProvider() {  // L4: a file:// uri makes the share fail
        shadowOf(Legacy.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)  // the photos are saved before they are shared
        val featured = Screens.start(ViewFeaturedOrCollectionActivity::class.java, ViewFeaturedOrCollectionActivity.createIntent(Legacy.app, "C1", "page", "today_product"))
        val downloads = shadowOf(Legacy.app.getSystemService(DownloadManager::class.java))
        val before = downloads.requestCount
        tap(waitUntil("the share button") { featured.findViewById<View>(R.id.btnShareMedia).takeIf { it.hasOnClickListeners() } })
        for (id in before until downloads.requestCount)  // every photo's download finishes
            featured.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id.toLong()))
        shadowOf(Looper.getMainLooper()).idle()
        val photos = nextStarted(featured).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content"), photos.map { it.scheme }.distinct())
    }

    @Test
    fun mallShowsAStandaloneCollectionsCards() {
        signIn("9810000002")  // Meena: tabs 13, 14, 6, 2, 4
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/khoje"))
        assertTrue(shown(home, MallFragment::class.java))
        // the grid_1x3 row's first card: the first collection's first product
        waitUntil("the standalone collection's card") { home.findViewById<TextView>(R.id.tvTitle1)?.text?.toString() == "Cotton printed kurti" }
    }

    @Test
    fun mallProductCarouselShowsItsFirstProductAfterItsHeader() {
        signIn("9810000002")  // Meena: tabs 13, 14, 6, 2, 4
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntent(Legacy.app, "https://valmero.example/khoje"))
        assertTrue(shown(home, MallFragment::class.java))
        val top = waitUntil("Top picks") { home.findViewById<RecyclerView>(R.id.rvMallProductCaraousel) }  // every product, the first first
        assertEquals("Cotton printed kurti", row(top, 1).findViewById<TextView>(R.id.tvLabel).text.toString())
    }

    @Test
    fun aSiblingCollectionOpenedAtTheEndIsTheOneSharedOnChat() {
        val collection: CollectionDetailActivity = Screens.start(CollectionDetailActivity.createIntent(Legacy.app, "C1", "", "mall"))
        val pager = collection.findViewById<ViewPager>(R.id.view_pager)
        waitUntil("C1's products and its siblings' page") { pager.adapter?.count == 4 }
        pager.currentItem = 3
        val siblings = waitUntil("the sibling collections") {
            collection.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvCollectionEnd) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
        }
        tap(row(siblings, 0).findViewById(R.id.ivCollection))  // C2
        val names = listOf("Non-stick tawa 28 cm", "Steel lunch box, 3 tiers", "Kids cotton night suit")  // C2's products
        waitUntil("a product of C2") { collection.findViewById<TextView>(R.id.tvProductName).text.toString() in names }
        tap(collection.findViewById(R.id.ivShareOnChat))
        assertEquals("C2", nextStarted(collection).getStringExtra(ShareOnChatActivity.COLLECTION_ID))
    }

    @Test
    @Config(qualifiers = "tvdpi")  // a 7-inch tablet's screen: the bar is 213 px high
    fun aProductWithoutADiscountKeepsItsLabelAtTheFootOfTheBar() {
        val sku = Store.arr("products")[4].asJsonObject.getAsJsonArray("skus")[0].asJsonObject  // PG5's first, C1's last product
        val price = sku.get("selling_price")
        sku.add("selling_price", sku.get("mrp"))
        try {
            val collection: CollectionDetailActivity = Screens.start(CollectionDetailActivity.createIntent(Legacy.app, "C1", "", "mall"))
            waitUntil("its page at its MRP") { collection.findViewById<TextView>(R.id.tvProductName).text.toString() == "Georgette saree with blouse" &&
                collection.findViewById<TextView>(R.id.tvPrice).text.toString() == "₹1999" }
            val margin = (collection.findViewById<View>(R.id.tvDiscount).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            assertTrue("label's bottom margin $margin", margin <= 0)  // centred on the bar's foot
        } finally {
            sku.add("selling_price", price)
        }
    }

    @Test
    fun level7IncomeGrowthMarksMyLevel() {  // L14
        signIn("9810000002")  // Meena, platinum
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntentForNavigation(Legacy.app, 14))
        assertTrue(shown(home, ProfileLevel7Fragment::class.java))

        val levels = waitUntil("the levels") { home.findViewById<RecyclerView>(R.id.rvIncomeGrowth)?.takeIf { it.childCount == 3 } }
        assertEquals("Monthly: ₹20000", levels.getChildAt(2).findViewById<TextView>(R.id.tvTextLabel4).text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0..2).map { levels.getChildAt(it).findViewById<View>(R.id.ivMyLevel).visibility })
        waitUntil("my level's marker") { levels.getChildAt(2).findViewById<ImageView>(R.id.ivMyLevel).drawable }
    }
}
