package com.valmero.seller.legacy

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.new_saheli_ui.login.LoginNewActivity
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.ui.home.product.ShareDialogForVideo
import com.valmero.seller.ui.home.product.ViewProductActivity
import com.valmero.seller.ui.home.videos.VideosListActivity
import com.valmero.seller.ui.invite_via_whatsapp_sms.InviteViaWhatsappAndSmsActivity
import com.valmero.seller.ui.login.LoginActivity
import com.valmero.seller.ui.onboarding_v5.Sapv5OnboardingTypeBApplyForJobFragment
import com.valmero.seller.ui.onboarding_v5.Sapv5OnboardingVideoFragment
import com.valmero.seller.ui.onboarding_v5.Sapv5OnbooardingActivity
import com.valmero.seller.ui.private_group_info.PrivateGroupInfoActivity
import com.valmero.seller.ui.saheli_onboarding_group_preview.SaheliOnboardingGroupPreviewActivity
import com.valmero.seller.ui.saheli_referral_onboarding.SaheliOnboardingV3Activity
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.ui.upload_new_video.UploadNewVideoActivity
import com.valmero.seller.ui.verify_otp.VerifyOtpActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.service.file_upload.FileUploadService
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.nextStarted
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.testing.TestSellerApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sellerapi.Store
import sellerapi.a
import java.io.File

/** The older screens: those the web bridge and the older home open; the older login, onboarding and product page. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    private lateinit var token: String
    private val userId get() = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(Legacy.app).userId!!

    @Before
    fun seller() {
        token = signIn("9876543210").first
    }

    @Test
    fun inviteFriendsToMyGroupOnWhatsapp() {  // L9
        val intent = Legacy.fromWebPage("https://valmero.example/saheli-group-invite/G1?click_source=mera_safar", token)
        assertEquals(InviteViaWhatsappAndSmsActivity::class.java.name, intent.component?.className)
        val invite = Screens.start(InviteViaWhatsappAndSmsActivity::class.java, intent)
        waitUntil("the invite") { Legacy.shows(invite, "Share on WhatsApp to earn ₹50") }
        assertTrue(Legacy.shows(invite, "For each friend's first order"))  // the winnings card
        val activities = Store.user(userId).a("activities")
        val before = activities.size()

        tap(invite.findViewById<View>(R.id.btnWhatsappShare))

        waitUntil("the invite sent") { activities.size() == before + 1 }
        assertEquals("G1", activities.last().asJsonObject.get("group_id").asString)
        assertEquals("whatsapp_broadcast", activities.last().asJsonObject.get("activity_type").asString)
        val whatsapp = shadowOf(invite).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!  // in the chooser
        assertEquals("com.whatsapp", whatsapp.`package`)

        // her group's page (nothing starts it), then its members' preview
        val info = Screens.start(PrivateGroupInfoActivity::class.java, PrivateGroupInfoActivity.createIntent(Legacy.app))
        waitUntil("the group") { Legacy.shows(info, "Radha's kitty group") }
        assertEquals("2", info.findViewById<TextView>(R.id.tvTotalMembers).text.toString())
        waitUntil("the levels") { info.findViewById<View>(R.id.ivWhatsappShare) != null }
        tap(info.findViewById<View>(R.id.ivWhatsappShare))  // WhatsApp's own template, not Facebook's
        val shared = shadowOf(info).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Join my Saheli group on WhatsApp"))
        tap(info.findViewById<View>(R.id.llMembers))
        val preview: SaheliOnboardingGroupPreviewActivity = Screens.start(Screens.nextStarted(info))
        waitUntil("the group's description") { Legacy.shows(preview, "Friends from the kitty party") }
    }

    @Test
    fun inviteToMyGroupSharesItsImagesThroughTheFileProvider() {  // L9: a file:// uri makes the platform throw
        // the server's WhatsApp invite with an image (the stand-in's has none)
        val images = Store.obj("legacy").getAsJsonObject("invite_page").getAsJsonObject("bonus").getAsJsonObject("whatsapp")
            .getAsJsonObject("whatsapp_share_msg").getAsJsonArray("image_list")
        images.add(Store.url("invite.png"))
        try {
            shadowOf(Legacy.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)  // the images are saved before they are shared
            val invite = Screens.start(InviteViaWhatsappAndSmsActivity::class.java,
                Legacy.fromWebPage("https://valmero.example/saheli-group-invite/G1?click_source=mera_safar", token))
            tap(waitUntil("the invite") { invite.findViewById<View>(R.id.btnWhatsappShare)?.takeIf { it.hasOnClickListeners() } })
            Legacy.lastDownloadDone(invite)
            val whatsapp = nextStarted(invite).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!  // in the chooser
            assertEquals(listOf("content"), whatsapp.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.scheme })
        } finally {
            images.remove(images.size() - 1)
        }
    }

    @Test
    fun uploadAVideoForABoughtProduct() {  // L11
        shadowOf(Legacy.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ValmeRoDataManager.createOrderForCustomer(RequestCreateOrderForCustomer(customerProductShortId = "PG1", customerSkuShortId = "SK1",
            customerName = "Meena", contactNumber = "9123456780", pincode = "110001", paymentMode = "cod")).blockingGet()
        val upload = Screens.start(UploadNewVideoActivity::class.java, UploadNewVideoActivity.createIntent(Legacy.app))
        val products = upload.findViewById<RecyclerView>(R.id.rcv_bought_products)
        waitUntil("the bought products") { (products.adapter?.itemCount ?: 0) > 0 && products.childCount > 0 }

        // a bought product, then a video from the gallery
        tap(products.getChildAt(0))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        val pick = shadowOf(upload).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val video = File(Legacy.app.cacheDir, "my_video.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))

        tap(upload.findViewById<View>(R.id.tv_submit))
        val start = shadowOf(upload).nextStartedService
        assertEquals(FileUploadService::class.java.name, start.component?.className)

        val videos = Store.mine(userId, "videos").asJsonArray
        val before = videos.size()
        Robolectric.buildService(FileUploadService::class.java, start).create().startCommand(0, 1)
        waitUntil("the uploaded video", 30) { videos.size() == before + 1 }
        val list = Screens.start(VideosListActivity::class.java, VideosListActivity.createIntent(Legacy.app))
        waitUntil("the video under its product") { Legacy.shows(list, "Cotton printed kurti") }
    }

    @Test
    fun olderLoginsNumberStepReachesItsOtpStep() {  // L1
        // Kavita's and Sunita's records name the Sapv5 onboarding's type A and type B: after the OTP (and the
        // language) each goes on to it, on the video step or the apply-for-job step. The app's start first stores
        // the server's config (the video step's video) and opens the newer login; the older one is opened here.
        Screens.start(WalkthroughActivity::class.java, Intent(Intent.ACTION_MAIN))
        // the next screen one opens, passing by the newer logins that the launchers (this and earlier tests') open
        fun next(a: Activity) = waitUntil("a started screen") { shadowOf(a).nextStartedActivity?.takeIf { it.component?.className != LoginNewActivity::class.java.name } }
        for ((number, step) in listOf("9810000003" to Sapv5OnboardingVideoFragment::class.java, "9810000004" to Sapv5OnboardingTypeBApplyForJobFragment::class.java)) {
            val login = Screens.start(LoginActivity::class.java, Intent(Legacy.app, LoginActivity::class.java))
            login.findViewById<EditText>(R.id.tetMobileNumber).setText(number)
            tap(login.findViewById(R.id.ibNumberConfirm))

            val next = next(login)
            assertEquals(VerifyOtpActivity::class.java.name, next.component?.className)
            assertNotNull("an OTP was sent", TestSellerApi.otpFor(number))
            val verify: VerifyOtpActivity = Screens.start(next)
            assertEquals(number, verify.findViewById<TextView>(R.id.tvPhoneNumberLabel).text.toString())

            verify.findViewById<EditText>(R.id.tetOtp).setText(TestSellerApi.otpFor(number))
            tap(verify.findViewById(R.id.ibConfirmOtp))
            waitUntil("the language or the onboarding") { verify.supportFragmentManager.findFragmentByTag("Select Date")?.view ?: verify.isFinishing }
            verify.supportFragmentManager.findFragmentByTag("Select Date")?.view?.let { tap(it.findViewById(R.id.btnChooseLanguage)) }
            val onboarding = next(verify)
            assertEquals(Sapv5OnbooardingActivity::class.java.name, onboarding.component?.className)
            assertEquals(step, Screens.start<Sapv5OnbooardingActivity>(onboarding).supportFragmentManager.findFragmentById(R.id.frame_container)?.javaClass)
        }
    }

    @Test
    fun olderOnboardingsFirstStepDrawsTheVideoStep() {  // L2
        Screens.start(WalkthroughActivity::class.java, Intent(Intent.ACTION_MAIN))  // the app's start stores the server's config
        val video = waitUntil("the config") { InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(Legacy.app).config }
            .config.staticContent.first_video_sapv5_v2
        val onboarding = Screens.start(Sapv5OnbooardingActivity::class.java, Sapv5OnbooardingActivity.createIntent(Legacy.app))

        val step = onboarding.supportFragmentManager.findFragmentById(R.id.frame_container) as Sapv5OnboardingVideoFragment
        assertEquals(Uri.parse(video), step.videoSource!!.mediaItem.playbackProperties!!.uri)
        assertTrue(Legacy.shows(onboarding, "Apply for job"))

        // a type B seller (as the OTP screen stores the server's type) first sees the job offer
        InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(Legacy.app).setShowOnboardingv5Type("type_b")
        val typeB = Screens.start(Sapv5OnbooardingActivity::class.java, Sapv5OnbooardingActivity.createIntent(Legacy.app))
        waitUntil("the job offer") { Legacy.shows(typeB, "Work with us") }
        assertEquals("Apply", typeB.findViewById<TextView>(R.id.btnApplyForJob).text.toString())
    }

    @Test
    fun videoStepAtALaterCheckpointStillBuildsTheFirstVideo() {  // L2
        Screens.start(WalkthroughActivity::class.java, Intent(Intent.ACTION_MAIN))  // the app's start stores the server's config
        val prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(Legacy.app)
        val video = waitUntil("the config") { prefs.config }.config.staticContent.first_video_sapv5_v2
        prefs.setOnboardingCheckpointNumber(1)
        val onboarding = Screens.start(Sapv5OnbooardingActivity::class.java, Sapv5OnbooardingActivity.createIntent(Legacy.app))

        val step = Sapv5OnboardingVideoFragment.newInstance().apply { setListener(onboarding) }
        onboarding.replaceFragment(step, R.id.frame_container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse(video), step.videoSource!!.mediaItem.playbackProperties!!.uri)
    }

    @Test
    fun referralOnboardingShowsTheServersTextAndSendSmsOpensTheSmsSharing() {  // L3
        val onboarding = Screens.start(SaheliOnboardingV3Activity::class.java, SaheliOnboardingV3Activity.createIntent(Legacy.app))
        waitUntil("the server's text") { Legacy.shows(onboarding, "Welcome to the Saheli programme") }

        tap(onboarding.findViewById<View>(R.id.btnSendSms))
        assertEquals(SmsSharingWithContactsActivity::class.java.name, Screens.nextStarted(onboarding).component?.className)
    }

    @Test
    fun referralOnboardingWithoutNetworkOffersItsRetry() {  // L3
        val onboarding = TestSellerApi.offline {
            val screen = Screens.start(SaheliOnboardingV3Activity::class.java, SaheliOnboardingV3Activity.createIntent(Legacy.app))
            waitUntil("the no-network layout") { screen.findViewById<View>(R.id.layoutNoNetwork).takeIf { it.isShown } }
            screen
        }
        tap(onboarding.findViewById<View>(R.id.btnRetry))
        waitUntil("the server's text") { Legacy.shows(onboarding, "Welcome to the Saheli programme") }
    }

    @Test
    fun groupPreviewWithoutNetworkSaysSo() {  // L9: its members' preview has no no-network layout
        TestSellerApi.offline {
            Screens.start(SaheliOnboardingGroupPreviewActivity::class.java, SaheliOnboardingGroupPreviewActivity.createIntent(Legacy.app, "G1"))
            waitUntil("the no-network toast") { ShadowToast.getTextOfLatestToast() == "No Internet" }
        }
    }

    @Test
    fun olderProductPageDrawsItsProduct() {  // L16
        val page = Screens.start(ViewProductActivity::class.java, Intent(Legacy.app, ViewProductActivity::class.java).putExtra("product_id", "PG1"))
        waitUntil("the product") { Legacy.shows(page, "Cotton printed kurti") }
        assertTrue(Legacy.shows(page, "₹449"))

        tap(page.findViewById<View>(R.id.btnShare))  // Share link: the text sent ends with the product's short link
        val sent = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(sent, sent.endsWith("/media/p/PG1/SK1"))
    }

    @Test
    fun productVideosShareDialogSharesThePhotoAndTheVideoThroughTheFileProvider() {  // L16: a file:// uri makes the platform throw
        shadowOf(Legacy.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)  // they are saved before they are shared
        val page = Screens.start(ViewProductActivity::class.java, Intent(Legacy.app, ViewProductActivity::class.java).putExtra("product_id", "PG1"))
        // a phone's download ids start at 1, Robolectric's at 0, which the dialog would take for its video's
        page.getSystemService(DownloadManager::class.java).enqueue(DownloadManager.Request(Uri.parse(Store.url("other.png"))))
        // as a product video's "Share" opens it
        val dialog = ShareDialogForVideo.newInstance(Store.url("PG1.mp4"), Store.url("SK1.png"), "PG1", "Cotton printed kurti", Store.url("p/PG1/SK1"))
        dialog.show(page.supportFragmentManager, "product_dialog")
        val buttons = waitUntil("the share dialog") { dialog.view }
        for (button in listOf(R.id.btnSharePhotos, R.id.btnShareVideo)) {
            tap(buttons.findViewById(button))
            Legacy.lastDownloadDone(page)
            val shared = nextStarted(page).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("content", shared.scheme)
        }
    }
}
