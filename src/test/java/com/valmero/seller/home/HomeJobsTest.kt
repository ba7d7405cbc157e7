package com.valmero.seller.home

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.home.HomeTesting.find
import com.valmero.seller.home.HomeTesting.openHome
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.new_saheli_ui.earning.EarningFragment
import com.valmero.seller.new_saheli_ui.help.NewHelpActivity
import com.valmero.seller.new_saheli_ui.help.faq.HelpFaqFragment
import com.valmero.seller.new_saheli_ui.help.home.HelpHomeFragment
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.navigation.home.HomeAdapter
import com.valmero.seller.new_saheli_ui.navigation.home.HomeFragment
import com.valmero.seller.new_saheli_ui.navigation.home.HomeTabFragment
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.LeaderboardFragment
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.LeaderboardWeekFragment
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame.LeaderboardHallOfFameFragment
import com.valmero.seller.new_saheli_ui.navigation.team.TeamAdapter
import com.valmero.seller.new_saheli_ui.navigation.team.TeamFragment
import com.valmero.seller.new_saheli_ui.profile.ProfileAddBankActivity
import com.valmero.seller.new_saheli_ui.profile.ProfileBottomSheetFragment
import com.valmero.seller.new_saheli_ui.profile.ProfileFragment
import com.valmero.seller.new_saheli_ui.profile.ProfileSettingsActivity
import com.valmero.seller.ui.paytm.TransferIntoPaytmFragment
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import com.valmero.seller.testing.TestSellerApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One test per job of the home part, each reached from the home screen as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /** The row at [position] of [rv], scrolled into view. */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        return waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position)?.itemView }
    }

    private fun NewHomeActivity.tab(itemId: Int) = tap(findViewById<View>(itemId))

    @Test
    fun homeShowsTheLevelTabsAndTheServersWidgetsAndDialsTheManager() {
        signIn("9876543210") // Asha, gold, managed by Meena
        val home = openHome()
        val header = waitUntil("the home header") {
            home.supportFragmentManager.find<HomeTabFragment>()?.view?.takeIf { it.findViewById<TextView>(R.id.tvName).text == "Asha Verma" }
        }
        val tabs = header.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Silver", "Gold", "Platinum"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the silver page (the first tab) draws the server's silver widgets
        val rv = waitUntil("the silver widgets") {
            home.supportFragmentManager.find<HomeFragment>()?.view?.findViewById<RecyclerView>(R.id.rvHome)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals(9, rv.adapter!!.itemCount)
        assertEquals("96", row(rv, 2).findViewById<TextView>(R.id.tvCustomers).text.toString()) // Meena's customers
        tap(row(rv, 2).findViewById(R.id.ivCall)) // the manager card
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9810000002", dial.data.toString())

        // her own (gold) page opens with the warning of the offers she missed sharing; its policy opens in a sheet
        tabs.selectTab(tabs.getTabAt(1))
        val gold = waitUntil("the gold widgets") {
            home.supportFragmentManager.find<HomeTabFragment>()!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>()
                .firstOrNull { it.arguments?.getString("type") == "gold" }?.view?.findViewById<RecyclerView>(R.id.rvHome)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        tap(row(gold, 0).findViewById(R.id.tvWarningReadPolicy))
        val policy = waitUntil("the policy sheet") { home.supportFragmentManager.find<ReadPolicyFragment>()?.view }
        assertEquals("Sharing policy", policy.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(policy.findViewById<TextView>(R.id.tvDetails).text.contains("₹50"))
    }

    @Test
    fun aScheduledCallShowsItsTitleAndItsSubtitle() {
        signIn("9810000004") // Sunita, still onboarding: her manager Asha will call her
        val home = openHome()
        val header = waitUntil("the home header") {
            home.supportFragmentManager.find<HomeTabFragment>()?.view?.takeIf { it.findViewById<TextView>(R.id.tvName).text == "Sunita Devi" }
        }
        header.findViewById<View>(R.id.btnGotIt).takeIf { it.isShown }?.let { tap(it) } // her level's panel, until she has seen it
        val rv = waitUntil("the silver widgets") {
            home.supportFragmentManager.find<HomeFragment>()?.view?.findViewById<RecyclerView>(R.id.rvHome)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        val call = row(rv, (rv.adapter as HomeAdapter).currentList.indexOfFirst { it.type == "schedule_call" })
        assertEquals("Asha Verma will call you to finish setting up your shop", call.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Keep your phone with you", call.findViewById<TextView>(R.id.tvSubTitle).text.toString())
    }

    @Test
    fun aMonthChosenWhileTheLastMonthsPageIsOnItsWayListsOnlyItsOwnTransactions() {
        signIn("9810000006") // Rekha: 12 transactions in November (10 a page), 3 in October
        val home = openHome()
        home.tab(R.id.action_earning)
        val earning = waitUntil("this month's transactions") {
            home.supportFragmentManager.find<EarningFragment>()?.view?.takeIf { (it.findViewById<RecyclerView>(R.id.rvTransaction).adapter?.itemCount ?: 0) > 0 }
        }
        val months = earning.findViewById<RecyclerView>(R.id.rvMonths)
        val november = row(months, 1).findViewById<View>(R.id.tvMonth)
        val october = row(months, 2).findViewById<View>(R.id.tvMonth)
        Screens.settle()
        november.performClick()
        october.performClick() // before November's answer arrives
        Screens.settle(3_000)
        assertEquals(3, earning.findViewById<RecyclerView>(R.id.rvTransaction).adapter!!.itemCount)
    }

    @Test
    fun earningsWithdrawToPaytmWithTheOtpTheStandInSent() {
        signIn("9810000002") // Meena, ₹48200 to withdraw
        val home = openHome()
        home.tab(R.id.action_earning)
        val earning = waitUntil("the earnings summary") {
            home.supportFragmentManager.find<EarningFragment>()?.view?.takeIf { it.findViewById<TextView>(R.id.tvBalanceAmountWithButton).text == "₹48200" }
        }
        waitUntil("this month's transactions") { (earning.findViewById<RecyclerView>(R.id.rvTransaction).adapter?.itemCount ?: 0) > 0 }

        tap(earning.findViewById(R.id.btnWithdraw))
        val sheet = waitUntil("the Paytm sheet") { home.supportFragmentManager.find<TransferIntoPaytmFragment>()?.view }
        sheet.findViewById<TextView>(R.id.tetMobileNumber).text = "9810000002"
        tap(sheet.findViewById(R.id.ibNumberConfirm))
        waitUntil("the OTP step") { sheet.findViewById<View>(R.id.clSubmitTransferRequest).visibility == View.VISIBLE }
        assertEquals("Meena Sharma", sheet.findViewById<TextView>(R.id.tvContactNameLabel).text.toString())

        sheet.findViewById<TextView>(R.id.tetOtp).text = TestSellerApi.otpFor("9810000002")
        tap(sheet.findViewById(R.id.btnMakePaytmTransfer))
        waitUntil("the transfer's status") {
            sheet.findViewById<TextView>(R.id.tvPaymentStatus).text.toString() == "Congratulations! PayTM transfer is successful."
        }
    }

    @Test
    fun teamOnboardsTheNewMemberAndReadsTheTeamBack() {
        signIn("9876543210") // Asha's team: Kavita, and Sunita waiting to be onboarded
        val home = openHome()
        home.tab(R.id.action_team)
        val rv = waitUntil("the team page") {
            home.supportFragmentManager.find<TeamFragment>()?.view?.findViewById<RecyclerView>(R.id.rvTeam)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals("Asha's Stars", row(rv, 0).findViewById<TextView>(R.id.tvTeamName).text.toString())
        val adapter = rv.adapter as TeamAdapter
        val newMembers = adapter.currentList.indexOfFirst { it.type == "new_member" }
        val sunita = waitUntil("Sunita's row") { row(rv, newMembers).findViewById<RecyclerView>(R.id.rvNewMemberJoined).findViewHolderForAdapterPosition(0)?.itemView }
        tap(sunita.findViewById(R.id.btnOnboard))

        // WhatsApp opens with her link, and the refetched team has her among the members
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).nextStartedActivity.action)
        waitUntil("Sunita onboarded") {
            (rv.adapter as TeamAdapter).currentList.firstOrNull { it.type == "new_member" }?.teamData?.entities.isNullOrEmpty() &&
                (rv.adapter as TeamAdapter).currentList.first { it.type == "member_contribution" }.teamData!!.entities!!.any { it.name == "Sunita Devi" }
        }
    }

    @Test
    fun leaderboardRanksTheWeekAndOpensAnotherSellersProfile() {
        signIn("9810000003") // Kavita
        val home = openHome()
        tap(home.findViewById(R.id.ivLeaderboard)) // the centre button
        val week = waitUntil("this week's ranking") {
            home.supportFragmentManager.find<LeaderboardWeekFragment>()?.view?.findViewById<RecyclerView>(R.id.rvWeekLeaderboard)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        waitUntil("the leaderboard's icon") { home.supportFragmentManager.find<LeaderboardFragment>()!!.requireView().findViewById<ImageView>(R.id.ivLeaderboard).drawable }
        tap(row(week, 0).findViewById(R.id.sivMember)) // the week's top seller: Rekha
        val sheet = waitUntil("Rekha's profile sheet") {
            home.supportFragmentManager.find<ProfileBottomSheetFragment>()?.view?.takeIf { it.findViewById<TextView>(R.id.tvUserName).text == "Rekha Singh" }
        }
        assertEquals("120", sheet.findViewById<TextView>(R.id.tvCustomerValue).text.toString())
    }

    @Test
    fun hallOfFameShowsTheTopSellersAndTheirStoriesAndViewAllAddsTheRest() {
        signIn("9810000005") // Pooja
        val home = openHome()
        tap(home.findViewById(R.id.ivLeaderboard))
        val tabs = waitUntil("the leaderboard's tabs") {
            home.supportFragmentManager.find<LeaderboardFragment>()?.view?.findViewById<TabLayout>(R.id.tabLayout)?.takeIf { it.tabCount == 2 }
        }
        tap(tabs.getTabAt(1)!!.view) // "Hall of fame"
        val rv = waitUntil("the hall of fame") {
            home.supportFragmentManager.find<LeaderboardHallOfFameFragment>()?.view?.findViewById<RecyclerView>(R.id.rvHallOfFame)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // the names on the top sellers' list once it holds [count] (a row the page rebinds is redrawn anew)
        fun sellers(count: Int) = waitUntil("$count top sellers") { row(rv, 0).findViewById<RecyclerView>(R.id.rvTopSahelis).takeIf { it.adapter!!.itemCount == count } }
            .let { list -> (0 until count).map { row(list, it).findViewById<TextView>(R.id.tvName).text.toString() } }
        val top = sellers(2)
        assertTrue(Screens.texts(row(rv, 1)).containsAll(listOf("Their stories", "Watch Rekha's story")))

        tap(row(rv, 0).findViewById(R.id.btnViewAll))
        val all = sellers(3)
        assertEquals(top, all.take(2))
        assertEquals(setOf("Rekha Singh", "Meena Sharma", "Pooja Jain"), all.toSet())
    }

    @Test
    fun profileCopiesTheInviteLinkOpensSettingsAndHelpAndSharesTheVisitingCard() {
        signIn("9810000004") // Sunita
        val home = openHome()
        home.tab(R.id.action_profile)
        val rv = waitUntil("the profile page") {
            home.supportFragmentManager.find<ProfileFragment>()?.view?.findViewById<RecyclerView>(R.id.rvProfile)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        val me = row(rv, 0)
        assertEquals("Sunita Devi", me.findViewById<TextView>(R.id.tvUserName).text.toString())
        tap(me.findViewById(R.id.rlShareLink))
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("invite_SUNI44.html"))

        tap(me.findViewById(R.id.ivProfileSetting))
        assertEquals(ProfileSettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tap(me.findViewById(R.id.ivProfileHelp))
        assertEquals(NewHelpActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("Team members", row(rv, 2).findViewById<TextView>(R.id.tvCustomers).text.toString()) // her team's row

        // the visiting card (the last widget) shows once its image is in, then goes to the share with her message
        val card = row(rv, 4)
        waitUntil("the visiting card") { card.findViewById<View>(R.id.ivVisitingCard).visibility == View.VISIBLE }
        shadowOf(home.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the card is saved before it is shared
        tap(card.findViewById(R.id.llVcShare))
        val sent = Screens.nextStarted(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("vc_U4.png", sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single().lastPathSegment)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("code SUNI44"))
    }

    @Test
    fun settingsSaveNameAndLocationShowThemAgainAndForceAContactSync() {
        signIn("9810000003") // Kavita
        fun open() = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.createIntent(HomeTesting.app)).setup().get()
        val settings = open()
        val name = waitUntil("the saved name") { settings.findViewById<EditText>(R.id.etName).takeIf { it.text.toString() == "Kavita Rao" } }
        name.setText("Kavita Rao Naidu")
        settings.findViewById<EditText>(R.id.etLocation).setText("302020")
        tap(settings.findViewById(R.id.btnConfirm))
        waitUntil("the screen closing with OK") { settings.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)

        val again = open()
        waitUntil("the new details") { again.findViewById<EditText>(R.id.etName).text.toString() == "Kavita Rao Naidu" }
        assertEquals("302020", again.findViewById<EditText>(R.id.etLocation).text.toString())
        assertFalse(again.findViewById<EditText>(R.id.etJob).isEnabled) // a job once set stays

        // her contacts are out of step: a forced sync fetches them all, and the button goes
        val forceSync = again.findViewById<View>(R.id.btnForceSync)
        assertEquals(View.VISIBLE, forceSync.visibility)
        tap(forceSync)
        waitUntil("the contact list fetched") { forceSync.visibility == View.GONE }
    }

    @Test
    fun platinumSellerAddsABankAccountShownInSettings() {
        signIn("9810000002") // Meena, platinum
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.createIntent(HomeTesting.app)).setup().get()
        val add = waitUntil("the add-bank row") { settings.findViewById<View>(R.id.llAddBank).takeIf { it.visibility == View.VISIBLE } }
        tap(add)
        val intent = shadowOf(settings).nextStartedActivity
        val bank = Robolectric.buildActivity(ProfileAddBankActivity::class.java, intent).setup().get()
        bank.findViewById<EditText>(R.id.etBankName).setText("State Bank")
        bank.findViewById<EditText>(R.id.etAccountNumber).setText("1234567890123456")
        bank.findViewById<EditText>(R.id.etConfirmAcNumber).setText("1234567890123456")
        bank.findViewById<EditText>(R.id.etIfsc).setText("SBIN00012345")
        tap(bank.findViewById(R.id.btnConfirm))
        waitUntil("the bank saved") { bank.isFinishing }
        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, null)
        waitUntil("the added bank") { settings.findViewById<TextView>(R.id.tvAddedBank).text.toString() == "State Bank - XXXX3456" }
        assertEquals("Verification pending", settings.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun helpShowsVideosAndFaqAndCallsSupport() {
        signIn("9810000005") // Pooja
        val help = Robolectric.buildActivity(NewHelpActivity::class.java, NewHelpActivity.createIntent(HomeTesting.app)).setup().get()
        waitUntil("the help videos") { (help.supportFragmentManager.find<HelpHomeFragment>()?.view?.findViewById<RecyclerView>(R.id.rvHome)?.adapter?.itemCount ?: 0) == 2 }
        tap(help.findViewById(R.id.ivCall))
        assertEquals("tel:9000000001", shadowOf(help).nextStartedActivity.data.toString())

        val tabs = help.findViewById<TabLayout>(R.id.tabLayout)
        tabs.selectTab(tabs.getTabAt(1))
        waitUntil("the FAQ") { (help.supportFragmentManager.find<HelpFaqFragment>()?.view?.findViewById<RecyclerView>(R.id.rvFaq)?.adapter?.itemCount ?: 0) == 3 }
    }
}
