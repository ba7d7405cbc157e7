package com.valmero.seller.tasks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.legacy.Legacy
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.room.DatabaseBuilder
import com.valmero.seller.room.service.SyncContactToLocalService
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.utils.ContactsSyncService
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.RemoveDuplicateContactsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sellerapi.Store
import sellerapi.a

/** J23: the contact synchronisation, with Robolectric's content resolver holding the phone's contacts. */
@RunWith(RobolectricTestRunner::class)
class ContactSyncTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestSellerApi.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app)

    /** Keeps [updates] for the sync service and starts it, as the home screen does. */
    private fun runContactsSync(updates: List<ContactUpdate>): ContactsSyncService {
        prefs.saveContactList(ArrayList(updates))
        val start = Intent(app, ContactsSyncService::class.java).setAction("start")
        val service = Robolectric.buildService(ContactsSyncService::class.java, start).create().startCommand(0, 1).get()
        waitUntil("contact sync done") { shadowOf(service).isStoppedBySelf }
        return service
    }

    /** Hands the work the app enqueues for SyncContactToLocalService to the service, as the job scheduler would. */
    private fun runLocalSync(action: String): SyncContactToLocalService {
        val work = Intent(app, SyncContactToLocalService::class.java).setAction(action)
        SyncContactToLocalService.enqueueWork(app, work)
        val service = Robolectric.buildService(SyncContactToLocalService::class.java).create().get()
        SyncContactToLocalService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
        waitUntil("local sync done") { shadowOf(service).isStoppedBySelf }
        return service
    }

    /** Room's database is a process-wide singleton; each test starts with a new app and database. */
    @Before
    fun freshDatabase() {
        DatabaseBuilder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun localRows(): List<AppLocalContact> = runBlocking { DatabaseBuilder.getInstance(app).LocalContactDao().getAll() }

    @Test
    fun serverContactUpdatesAreWrittenToThePhoneAndAcknowledged() {
        signIn("9830000023")
        val phone = PhoneContacts.install()
        val updates = ValmeRoDataManager.getToUpdateContactList(true).blockingGet().data!!.contact_updates!!
        runContactsSync(updates)
        assertEquals(listOf("Meena Sharma (Manager): 9810000002", "Saheli Help: 9000000001"), phone.all())
        waitUntil("acknowledged") { ValmeRoDataManager.getToUpdateContactList(false).blockingGet().data?.contact_updates.isNullOrEmpty() }
    }

    @Test
    fun phoneContactsAreCopiedIntoTheLocalTable() {
        signIn("9830000123")
        val phone = PhoneContacts.install()
        phone.add("Asha Verma", "9876543210")
        phone.add("Radha Gupta", "98200 00001")
        runLocalSync("start_sync_local")
        // one row per number, spaces taken out; the status is the server's to give
        assertEquals(listOf("9820000001" to "Radha Gupta", "9876543210" to "Asha Verma"),
            localRows().map { it.number to it.name }.sortedBy { it.first })
        // the copy stores no status; the status update that follows asks the server for every such row
        assertEquals(listOf("9820000001" to "customer", "9876543210" to "registered"),
            localRows().map { it.number to it.status }.sortedBy { it.first })
    }

    @Test
    fun duplicateValmeroCustomerContactsAreRemoved() {
        val phone = PhoneContacts.install()
        phone.add("Lata Mishra", "9820000005")
        phone.add("ValmeRo Customer", "9820000005")
        phone.add("Radha Gupta", "9820000001")
        phone.add("ValmeRo Customer", "9820000005")
        phone.add("Radha Gupta", "9820000001")
        val start = Intent(app, RemoveDuplicateContactsService::class.java).setAction("start")
        val service = Robolectric.buildService(RemoveDuplicateContactsService::class.java, start).create().startCommand(0, 1).get()
        waitUntil("duplicates removed") { shadowOf(service).isStoppedBySelf }
        // only the app's own "ValmeRo Customer" copies are merged; other duplicates, and her own contact with the same number, stay
        assertEquals(listOf("Lata Mishra: 9820000005", "ValmeRo Customer: 9820000005", "Radha Gupta: 9820000001", "Radha Gupta: 9820000001"), phone.all())
    }

    @Test
    fun phoneContactsGoToTheServerAndTheChosenOneGetsTheSmsInvite() {  // L17
        val (_, userId) = signIn("9830000423")
        val phone = PhoneContacts.install()
        phone.add("Asha Verma", "9876543210")
        phone.add("Radha Gupta", "98200 00001")
        // the SMS button of the group invite a server page opens
        val invite: android.app.Activity = Screens.start(Legacy.fromWebPage("https://valmero.example/saheli-group-invite/G1", prefs.accessToken!!))
        Screens.tap(waitUntil("the SMS button") { invite.findViewById<View>(R.id.btnSmsShare).takeIf { it.isShown && it.hasOnClickListeners() } })
        val sms = Screens.start(Screens.nextStarted(invite)) as FragmentActivity
        // the app says why it needs the contacts; the user allows them in Android's dialog
        Screens.tap(waitUntil("the explanation") { sms.supportFragmentManager.findFragmentByTag("InfoForPermissionDialogFragment")?.view?.findViewById<View>(R.id.btnAccessContacts) })
        val asked = shadowOf(sms).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        sms.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // the server's list holds the phone's contacts; Radha is chosen and sent the invite
        val list = sms.findViewById<RecyclerView>(R.id.rvContacts)
        waitUntil("the server's list") { list.childCount == 2 }
        assertTrue(Screens.texts(list).containsAll(listOf("Asha Verma", "9876543210", "Radha Gupta", "9820000001")))
        Screens.tap((0 until list.childCount).map(list::getChildAt).first { "Radha Gupta" in Screens.texts(it) })
        Screens.tap(sms.findViewById<View>(R.id.btnSmsBlast).takeIf { it.isEnabled && it.isShown }!!)
        waitUntil("the invite sent") { sms.isFinishing }
        val radha = Store.mine(userId, "sms_contacts").asJsonArray.first { it.asJsonObject["cleaned_contact"].asString == "9820000001" }
        val sent = Store.user(userId).a("sms_broadcasts").single().asJsonObject["data"].asJsonObject
        assertEquals(listOf(radha.asJsonObject["user_contact_id"]), sent["user_contact_ids"].asJsonArray.toList())
    }

    // ---- the rules these jobs rest on ----

    @Test
    fun replaceChangesTheOldNumberAndDeleteRemovesTheContact() {
        signIn("9830000223")
        val phone = PhoneContacts.install()
        phone.add("Lata Mishra", "9820000009")
        phone.add("Radha Gupta", "9820000001")
        runContactsSync(listOf(
            ContactUpdate("R1", "replace", "Lata Mishra", "9820000002", "9820000009"),
            ContactUpdate("D1", "DELETE", "Radha Gupta", "9820000001", ""),
            // a number already in the phone is not added twice
            ContactUpdate("U1", "upsert", "Lata", "9820000002", "")))
        assertEquals(listOf("Lata Mishra: 9820000002"), phone.all())
    }

    @Test
    fun theServersAnswerMarksKnownRowsAndDropsInvalidOnes() {
        signIn("9830000323")
        PhoneContacts.install()
        val dao = DatabaseBuilder.getInstance(app).LocalContactDao()
        runBlocking {
            dao.insertAll(listOf(
                AppLocalContact("9810000002", "Meena Sharma", null, null, "customer"),
                AppLocalContact("12345", "Old number", null, null, "customer")))
        }
        runLocalSync("start_update_status")
        // 9810000002 is a seller on the server; 12345 is not a valid number
        assertEquals(listOf("9810000002" to "registered"), localRows().map { it.number to it.status })
        assertTrue(localRows().none { it.number == "12345" })
    }
}
