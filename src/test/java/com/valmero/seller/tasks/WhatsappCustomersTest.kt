package com.valmero.seller.tasks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.legacy.Legacy
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.texts
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.ui.home.whatsapp_customer.CustomerReferralFragment
import com.valmero.seller.ui.home.whatsapp_customer.ProfileWhatsappCustomerActivity
import com.valmero.seller.ui.home.whatsapp_customer.SearchWhatsappCustomerActivity
import com.valmero.seller.utils.ContactsSyncService
import com.valmero.seller.utils.InstanceProviderDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sellerapi.Store
import sellerapi.s
import java.io.File

/** J19: the seller's WhatsApp customers, opened the way the home page's customer card opens them. */
@RunWith(RobolectricTestRunner::class)
class WhatsappCustomersTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestSellerApi.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val customers = listOf("Radha Gupta", "Lata Mishra", "Meera Joshi", "Anita Kumari")

    /** Searches the customers for [query] and opens the first one found. */
    private fun openCustomer(query: String, name: String): ProfileWhatsappCustomerActivity {
        val search = Robolectric.buildActivity(SearchWhatsappCustomerActivity::class.java,
            SearchWhatsappCustomerActivity.createIntent(app, 0)).setup().get()
        val list = { search.findViewById<RecyclerView>(R.id.rvWhatsappCustomers) }
        waitUntil("all customers") { texts(list()).containsAll(listOf("Radha Gupta", "Lata Mishra")) }
        search.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        waitUntil("search result") { customers.filter { it in texts(list()) } == listOf(name) }
        tap(list().getChildAt(0))
        val next = shadowOf(search).nextStartedActivity
        assertEquals(ProfileWhatsappCustomerActivity::class.java.name, next.component?.className)
        val profile = Robolectric.buildActivity(ProfileWhatsappCustomerActivity::class.java, next).setup().get()
        waitUntil("customer profile") { profile.findViewById<android.widget.TextView>(R.id.tvCustomerName).text.toString() == name }
        return profile
    }

    @Test
    fun searchOpenAndEnrolACustomer() {
        val (_, userId) = signIn("9830000019")
        val profile = openCustomer("lata", "Lata Mishra")
        val enrol = profile.findViewById<View>(R.id.btnEnrollInSaheli)
        assertEquals(View.VISIBLE, enrol.visibility)
        tap(enrol)
        // the server enrols her; the screen fetches her again and offers the enrolment no more
        waitUntil("enrolled") { enrol.visibility == View.GONE && profile.findViewById<View>(R.id.btnSendReferralLink).visibility == View.VISIBLE }
        // "Send referral link" hands WhatsApp Business a message that carries the seller's link (with her referral code)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        tap(profile.findViewById(R.id.btnSendReferralLink))
        val sent = shadowOf(profile).nextStartedActivity
        assertEquals("com.whatsapp.w4b", sent.`package`)
        val code = Store.user(userId).s("referral_code")!!
        assertTrue(Regex("http\\S*$code").containsMatchIn(sent.getStringExtra(Intent.EXTRA_TEXT)!!))
    }

    @Test
    fun unsubscribingHandsTheServersContactUpdatesToTheContactSync() {
        signIn("9830000119")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val profile = openCustomer("radha", "Radha Gupta")
        // her referrals tab lists Lata, whose welcome message opens a WhatsApp chat with her
        val referrals = profile.supportFragmentManager.fragments.filterIsInstance<CustomerReferralFragment>().single().requireView()
        tap(waitUntil("her referral") { referrals.findViewById<View>(R.id.btnSendWelcomeMessage)?.takeIf { it.visibility == View.VISIBLE } })
        assertTrue(shadowOf(profile).nextStartedActivity.dataString!!.startsWith("whatsapp://send?phone=919820000002"))
        val unsubscribe = profile.findViewById<View>(R.id.btnUnsubscribe)
        assertEquals(View.VISIBLE, unsubscribe.visibility)
        tap(unsubscribe)
        waitUntil("unsubscribed") { unsubscribe.visibility == View.GONE }
        // the update (delete her number) is kept for the sync service, which is started
        val kept = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app).getContactList()?.list.orEmpty()
        assertEquals(listOf("delete" to "9820000001"), kept.map { it.action to it.contact_number })
        val started = shadowOf(profile).nextStartedService
        assertEquals(ContactsSyncService::class.java.name, started.component?.className)
        assertEquals("start", started.action)
        assertFalse(profile.isFinishing)
    }

    @Test
    fun referralVideoGoesToWhatsappBusinessThroughTheFileProvider() {  // a file:// uri makes the platform throw
        signIn("9830000219")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)  // the video is saved before it is shared
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        val profile = openCustomer("meera", "Meera Joshi")  // enrolled: she is offered the referral video
        fun sent() = shadowOf(profile).nextStartedActivity.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        tap(profile.findViewById(R.id.btnSendReferralVideo))
        Legacy.lastDownloadDone(profile)
        assertEquals("content", sent().scheme)
        // once saved, the video is shared at once, and WhatsApp can read it
        File(profile.getExternalFilesDir(null), "Storefront Videos/referral_video.mp4").writeText("video")
        tap(profile.findViewById(R.id.btnSendReferralVideo))
        assertEquals("video", app.contentResolver.openInputStream(sent())!!.reader().readText())
    }
}
