package com.valmero.seller.tasks

import android.content.Intent
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.room.DatabaseBuilder
import com.valmero.seller.room.service.SyncContactToLocalService
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.testing.TestSellerApi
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
        loginSeller("9830000023")
        val phone = PhoneContacts.install()
        val updates = ValmeRoDataManager.getToUpdateContactList(true).blockingGet().data!!.contact_updates!!
        runContactsSync(updates)
        assertEquals(listOf("Meena Sharma (Manager): 9810000002", "Saheli Help: 9000000001"), phone.all())
        waitUntil("acknowledged") { ValmeRoDataManager.getToUpdateContactList(false).blockingGet().data?.contact_updates.isNullOrEmpty() }
    }

    @Test
    fun phoneContactsAreCopiedIntoTheLocalTable() {
        loginSeller("9830000123")
        val phone = PhoneContacts.install()
        phone.add("Asha Verma", "9876543210")
        phone.add("Radha Gupta", "98200 00001")
        runLocalSync("start_sync_local")
        // one row per number, spaces taken out; the status is the server's to give
        assertEquals(listOf("9820000001" to "Radha Gupta", "9876543210" to "Asha Verma"),
            localRows().map { it.number to it.name }.sortedBy { it.first })
    }

    @Test
    fun duplicateValmeroCustomerContactsAreRemoved() {
        val phone = PhoneContacts.install()
        phone.add("ValmeRo Customer", "9820000005")
        phone.add("Radha Gupta", "9820000001")
        phone.add("ValmeRo Customer", "9820000005")
        phone.add("Radha Gupta", "9820000001")
        val start = Intent(app, RemoveDuplicateContactsService::class.java).setAction("start")
        val service = Robolectric.buildService(RemoveDuplicateContactsService::class.java, start).create().startCommand(0, 1).get()
        waitUntil("duplicates removed") { shadowOf(service).isStoppedBySelf }
        // only the app's own "ValmeRo Customer" copies are merged; other duplicates stay
        assertEquals(listOf("Radha Gupta: 9820000001", "ValmeRo Customer: 9820000005", "Radha Gupta: 9820000001"), phone.all())
    }

    // ---- the rules these jobs rest on ----

    @Test
    fun replaceChangesTheOldNumberAndDeleteRemovesTheContact() {
        loginSeller("9830000223")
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
        loginSeller("9830000323")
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
