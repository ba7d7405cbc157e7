package com.valmero.seller.login

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.api.RetrofitChatioProvider
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestSetName
import com.valmero.seller.new_saheli_ui.deeplink.DeeplinkRedirectionActivity
import com.valmero.seller.new_saheli_ui.help.faq.HelpFaqFragment
import com.valmero.seller.new_saheli_ui.login.LoginNewActivity
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.new_saheli_ui.notification.NotificationActivity
import com.valmero.seller.new_saheli_ui.onboard.ManagerAllotmentActivity
import com.valmero.seller.new_saheli_ui.onboard.OnboardActivity
import com.valmero.seller.new_saheli_ui.profile.ProfileBottomSheetFragment
import com.valmero.seller.new_saheli_ui.store.SaheliStoreActivity
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.nextStarted
import com.valmero.seller.start.Screens.start
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.utils.InstanceProviderDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J1 login, J2 onboarding, J14 store, J15 coins notification, J24 launch, deep links. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** Filled first, as BaseActivity does with its mPrefs: some readers need it. */
    private val prefs get() = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app).apply { sharePrefs }

    @Before
    fun setUp() {
        TestSellerApi.start()
        Screens.startLibraries(app)
    }

    private fun loggedIn(number: String) {
        TestSellerApi.signIn(number)
        prefs.setNameGender(true)
    }

    private fun toOtpStep(number: String): LoginNewActivity {
        val launcher = start(WalkthroughActivity::class.java, Intent(Intent.ACTION_MAIN))
        val next = nextStarted(launcher)
        assertEquals(LoginNewActivity::class.java.name, next.component?.className)
        assertNotNull("config stored", prefs.config)
        val login = start(LoginNewActivity::class.java, next)
        // Passed by: the phone-number hint picker it opens (the number is typed instead), and the logins that
        // launchers of earlier tests (never destroyed under Robolectric) start on the same shared config.
        while (shadowOf(login).nextStartedActivity != null) Unit
        login.findViewById<EditText>(R.id.etMobileNumber).setText(number)
        tap(login.findViewById(R.id.btnSendOtp))
        waitUntil("the OTP step") { login.findViewById<View>(R.id.clOtp).visibility == View.VISIBLE }
        return login
    }

    @Test
    fun launcherLoginWithTheIssuedOtpThenNameLeadsToOnboarding() {
        val number = "9810000101"
        val login = toOtpStep(number)
        assertFalse("visitor id set", prefs.visitorId.isNullOrEmpty())
        login.findViewById<EditText>(R.id.tetOtp).setText(TestSellerApi.otpFor(number))
        tap(login.findViewById(R.id.btnOtpConfirm))
        waitUntil("the details step") { login.findViewById<View>(R.id.clUserDetails).visibility == View.VISIBLE }
        assertTrue(prefs.accessToken.isNotBlank())
        // The app's calls read the store of the first test's app (one process, one store on a phone).
        RetrofitChatioProvider.prefs.accessToken = prefs.accessToken

        login.findViewById<EditText>(R.id.etName).setText("Lata")
        tap(login.findViewById(R.id.btnUserConfirm))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.clInvite).visibility)
        tap(login.findViewById(R.id.btnInviteConfirm))
        // Passed by: logins that earlier launchers may still start on the shared config (as in toOtpStep).
        var next = nextStarted(login)
        while (next.component?.className == LoginNewActivity::class.java.name) next = nextStarted(login)
        assertEquals(OnboardActivity::class.java.name, next.component?.className)
        assertEquals("start_onboard", prefs.currentBoardStep)
    }

    @Test
    fun wrongOtpShowsTheCodesError() {
        val number = "9810000102"
        val login = toOtpStep(number)
        val wrong = if (TestSellerApi.otpFor(number) == "1234") "4321" else "1234"
        login.findViewById<EditText>(R.id.tetOtp).setText(wrong)
        tap(login.findViewById(R.id.btnOtpConfirm))
        waitUntil("the error dialog") { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertEquals("Wrong Otp Entered", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(prefs.accessToken.isBlank())
    }

    @Test
    fun aOneLetterNameIsRefused() {
        TestSellerApi.signIn("9810000103")
        val login = start(LoginNewActivity::class.java, LoginNewActivity.createIntent(app))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.clUserDetails).visibility)
        login.findViewById<EditText>(R.id.etName).setText("A")
        tap(login.findViewById(R.id.btnUserConfirm))
        assertEquals(login.getString(R.string.invalid_mobile_name), login.findViewById<EditText>(R.id.etName).error)
        assertEquals(View.GONE, login.findViewById<View>(R.id.clInvite).visibility)
    }

    @Test
    fun theOlderNameStepNamesTheSignedInSeller() {
        val (_, userId) = TestSellerApi.signIn("9810000105")
        // as VerifyOtpActivity's name step sends it, with the user id the OTP step stored
        val saved = ValmeRoDataManager.saveName(prefs.userId, RequestSetName("Lata Devi")).blockingGet().data
        assertEquals(userId to "Lata", saved._id to saved.first_name)
    }

    @Test
    fun onboardingVideoThenVoiceOverLeadsToTheManager() {
        loggedIn("9810000104")
        val onboard = start(OnboardActivity::class.java, OnboardActivity.createIntent(app))
        waitUntil("the intro") { onboard.findViewById<TextView>(R.id.btnVideoDone).text.isNotBlank() }
        tap(onboard.findViewById(R.id.btnVideoDone))
        assertEquals(View.VISIBLE, onboard.findViewById<View>(R.id.clOnboardAudio).visibility)
        tap(onboard.findViewById(R.id.btnAudioDone))
        assertEquals(ManagerAllotmentActivity::class.java.name, nextStarted(onboard).component?.className)
        assertEquals("manager_assigned", prefs.currentBoardStep)
    }

    @Test
    fun aManagerContactThePhoneRefusesToWriteIsNotToldAdded() {
        loggedIn("9810000152")
        val onboard = start(OnboardActivity::class.java, OnboardActivity.createIntent(app))
        waitUntil("the intro") { onboard.findViewById<TextView>(R.id.btnVideoDone).text.isNotBlank() }
        tap(onboard.findViewById(R.id.btnVideoDone))
        tap(onboard.findViewById(R.id.btnAudioDone))
        val manager = start(ManagerAllotmentActivity::class.java, nextStarted(onboard))
        val asked = waitUntil("the contacts request") { shadowOf(manager).lastRequestedPermission }
        // she lets the app read her contacts, not write them
        Robolectric.setupContentProvider(ContactsWithoutWrite::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        manager.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == Manifest.permission.READ_CONTACTS) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        assertEquals("Contact Meena Sharma could not be added.", ShadowToast.getTextOfLatestToast())
    }

    /** A phone's contacts: readable (none match), and a write without WRITE_CONTACTS is refused. */
    class ContactsWithoutWrite : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? { context!!.enforceCallingOrSelfPermission(Manifest.permission.WRITE_CONTACTS, "writing contacts"); return null }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun storeClaimGoesOnToWhatsapp() {
        loggedIn("9810000005")
        val store = start(SaheliStoreActivity::class.java, SaheliStoreActivity.createIntent(app, "home"))
        val rewards = store.findViewById<RecyclerView>(R.id.rvRewards)
        waitUntil("the rewards") { (rewards.adapter?.itemCount ?: 0) > 0 }
        assertEquals("610", store.findViewById<TextView>(R.id.tvCoinCount).text.toString())
        rewards.measure(0, 0); rewards.layout(0, 0, 1080, 2000)
        tap(rewards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvClaim))
        var share: View? = null
        waitUntil("the claim dialog") { share = store.supportFragmentManager.findFragmentByTag("OnRewardsClaimDialog")?.view?.findViewById(R.id.btnShare); share != null }
        tap(share!!)
        val open = nextStarted(store)
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(store.getString(R.string.whatsapp_package), open.`package`)
    }

    @Test
    fun noNetworkShowsItsViewOnAScreenAndOnASheet() {
        loggedIn("9810000007")
        val store = start(SaheliStoreActivity::class.java, SaheliStoreActivity.createIntent(app, "home"))
        waitUntil("the rewards") { (store.findViewById<RecyclerView>(R.id.rvRewards).adapter?.itemCount ?: 0) > 0 }
        // as the screens do on a network error (the stand-in, on this machine, can't be unreachable)
        store.showNoNetwork(store.findViewById(R.id.layoutNoNetwork))
        assertEquals(View.VISIBLE, store.findViewById<View>(R.id.layoutNoNetwork).visibility)
        val sheet = ProfileBottomSheetFragment.newInstance(prefs.userId!!)
        store.openBottomSheetFragment(sheet, "profile")
        val view = waitUntil("the profile") { sheet.view?.takeIf { it.findViewById<TextView>(R.id.tvUserName).text.isNotEmpty() } }
        sheet.showNoNetwork(view.findViewById(R.id.layoutNoNetwork))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layoutNoNetwork).visibility)
        val inTab = View(app).apply { visibility = View.GONE }
        HelpFaqFragment().showNoNetwork(inTab) // a tab's fragment (BaseFragment) does the same
        assertEquals(View.VISIBLE, inTab.visibility)
    }

    @Test
    fun claimingNewCoinsGoesThroughTheServerToTheStore() {
        loggedIn("9810000006")
        val screen = start(NotificationActivity::class.java, NotificationActivity.createIntent(app))
        waitUntil("the coins") { screen.findViewById<TextView>(R.id.tvCoinCount).text.toString() == "50" }
        tap(screen.findViewById(R.id.btnClaimNow))
        val next = nextStarted(screen)
        assertEquals(SaheliStoreActivity::class.java.name, next.component?.className)
        assertEquals("dialog", next.getStringExtra("source"))
    }

    @Test
    fun aStoredLinkKeyOpensItsScreenAndIsCleared() {
        loggedIn("9810000003")
        prefs.deeplink = "saheli-store"
        val link = start(DeeplinkRedirectionActivity::class.java, DeeplinkRedirectionActivity.createIntent(app, "saheli-store"))
        assertEquals(SaheliStoreActivity::class.java.name, nextStarted(link).component?.className)
        assertEquals("", prefs.deeplink)
    }

    @Test
    fun aLinkWithoutATokenOpensNothing() {
        prefs.accessToken = ""
        val link = Robolectric.buildActivity(DeeplinkRedirectionActivity::class.java,
            DeeplinkRedirectionActivity.createIntent(app, "saheli-store")).setup().get()
        assertTrue(link.isFinishing)
        assertEquals(null, shadowOf(link).nextStartedActivity)
    }
}
