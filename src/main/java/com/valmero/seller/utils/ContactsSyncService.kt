/*
 * Applies a list of contact changes, loaded once from shared preferences, to the device address
 * book and reports each handled change back to the server. A "start" intent promotes the service
 * to the foreground and runs performContactSync on a coroutine, which works through the items one
 * at a time and hands each to an add, update or delete handler by its action. Every handler
 * advances currentIndex and decrements remainingCount, queues the item's id, then calls
 * updateAcknowledgment, which sends ids in groups of 60 plus a final partial group and stops the
 * service once remainingCount reaches zero. A "stop" intent, fired by the notification's cancel
 * action, cancels the running job and stops the service.
 */
package com.valmero.seller.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.ContactsContract
import androidx.core.app.NotificationCompat
import com.valmero.seller.R
import com.valmero.seller.models.network.request.AcknowledgeContact
import com.valmero.seller.models.network.request.RequestAcknowledgeUpdateContact
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.ui.home.level_7_profile.ProfileLevel7ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Locale

class ContactsSyncService : Service() {
    /**
     * Holds the subscriptions returned by putAcknowledgeForContactList for each group of ids sent.
     */
    val disposable = CompositeDisposable()
    private lateinit var viewModel: ProfileLevel7ViewModel
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * The same id is given to the builder and, on Android O and later, to the channel created in
     * onCreate, so the two must stay equal.
     */
    var channelId = "11"
    var mNotificationManager: NotificationManager? = null
    var mBuilder: NotificationCompat.Builder? = null
    /**
     * Shared by startForeground and updateNotification, so progress updates replace the foreground
     * notification instead of adding a new one.
     */
    private val notif_id = 1336
    var contactList = ArrayList<ContactUpdate>()
    /**
     * Starts at -1 so the first handled item becomes index 0; since 0 % 60 == 0 the notification
     * is updated for items 0, 60, 120 and so on.
     */
    var currentIndex = -1
    /**
     * Fixed when the service is created and used only as the denominator in progress text, for
     * example "adding 60/130".
     */
    var totalSize = 0
    /**
     * Set to the list size when a sync starts and decremented once per item; reaching zero
     * triggers the last acknowledgement and stops the service.
     */
    private var remainingCount = 0
    private var syncJob: Job? = null
    val pendingAcknowledgements = arrayListOf<AcknowledgeContact>()
    /**
     * Serves both as the notification update interval and as the number of ids sent per
     * acknowledgement request.
     */
    val BLOCK_SIZE = 60

    override fun onCreate() {
        super.onCreate()
        viewModel = ProfileLevel7ViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        // A missing stored list yields an empty list, which makes a "start" intent stop the
        // service at once.
        contactList.addAll(prefs.contactList?.list ?: arrayListOf())
        totalSize = contactList.size
        // Prepare intent which is triggered if the
        // notification is selected
        val contentTitle = getString(R.string.contacts_sync)

        mBuilder = NotificationCompat.Builder(applicationContext, channelId)

        val resultIntent = Intent(applicationContext, WalkthroughActivity::class.java)
        val pResultIntent = PendingIntent.getActivity(this, 0,
            resultIntent, 0)

        // Targets this same service with action "stop", which onStartCommand handles by cancelling
        // the sync; FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request
        // code.
        val cancelIntent = Intent(this, ContactsSyncService::class.java)
        cancelIntent.action = "stop"
        val pCloseIntent = PendingIntent.getService(this, 0,
            cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        mBuilder!!.setContentIntent(pResultIntent)

        mBuilder!!.setSmallIcon(R.mipmap.ic_launcher_round)
        mBuilder!!.setContentTitle(contentTitle)

        mBuilder!!.setOngoing(false)

        mBuilder!!.priority = NotificationCompat.PRIORITY_MAX
        mBuilder!!.addAction(R.drawable.ic_close_24dp, getString(R.string.cancel),
            pCloseIntent)
        mBuilder!!.setOnlyAlertOnce(true)
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // channelId: ID associated to a channel
        // NotificationChannel : notification channel to be used to post notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Contacts Sync"
            val importance = NotificationManager.IMPORTANCE_HIGH// high enough to make a sound and show on screen
            val mChannel = NotificationChannel(channelId, name, importance)
            mNotificationManager!!.createNotificationChannel(mChannel)
            mBuilder!!.setChannelId(channelId)
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // startForeground runs before the list is checked, so the service is promoted even when it
        // then stops at once with nothing to do.
        if (intent.action!! == "start") {
            startForeground(notif_id,mBuilder!!.build())
            if(contactList.isNotEmpty()) {
                // The job is kept so that a later "stop" intent can cancel it.
                syncJob = GlobalScope.launch {
                    performContactSync()
                }
            } else {
                stopSelf()
                stopForeground(true)
            }
        } else if (intent.action == "stop") {
            // Cancellation takes effect at the next suspension point, which is the await between
            // two items, so the item in progress still finishes.
            syncJob?.cancel()
            stopSelf()
            stopForeground(true)
        }
        // The system does not recreate the service after killing it; a new "start" intent is
        // needed.
        return START_NOT_STICKY
    }

    /**
     * Each item is awaited before the next starts, so items are handled strictly in list order.
     * The action is lowercased, so "Upsert" and "upsert" match the same branch. An unknown or null
     * action only decrements remainingCount and runs the acknowledgement check; it does not
     * advance currentIndex and its id is never queued.
     */
    private suspend fun performContactSync() {
        remainingCount = contactList.size
        contactList.forEach { item ->
            when (item.action?.lowercase(Locale.getDefault())) {
                "replace" -> {
                    GlobalScope.async {
                        updateContactAcknowledgement(
                            this@ContactsSyncService,
                            item.id,
                            item.previous_contact_number,
                            item.contact_number
                        )
                    }.await()
                }
                "upsert" -> {
                    GlobalScope.async {
                        addContactAcknowledgement(
                            item.id,
                            item.contact_name,
                            item.contact_number
                        )
                    }.await()
                }
                "delete" -> {
                    GlobalScope.async {
                        deleteContactAcknowledgement(
                            this@ContactsSyncService,
                            item.id,
                            item.contact_number
                        )
                    }.await()
                }
                else -> {
                    remainingCount--
                    updateAcknowledgment()
                }
            }
        }
    }

    /**
     * When the number already matches a device contact, nothing is inserted but the id is still
     * counted and acknowledged.
     */
    internal fun addContactAcknowledgement(id: String?, name: String?, number: String?) {
        currentIndex += 1
        remainingCount--
        if (!contactExists(this, number)) {
            if (currentIndex % BLOCK_SIZE == 0)
                updateNotification("Operation : adding $currentIndex/$totalSize")
            // The raw contact is inserted with a null account type and name, and the name and
            // phone rows refer back to its new id through back reference 0, so they must follow it
            // in the same batch. If both name and number are null, only the raw contact is
            // inserted.
            val ops = ArrayList<ContentProviderOperation>()
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build()
            )
            if (name != null) {
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            name
                        )
                        .build()
                )
            }
            if (number != null) {
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        )
                        .build()
                )
            }
            // A failed batch is only printed; the item is still counted and its id is still
            // acknowledged.
            try {
                contentResolver?.applyBatch(ContactsContract.AUTHORITY, ops)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Items with a blank id still count toward remainingCount but are never reported to the
        // server.
        if (!id.isNullOrBlank())
            pendingAcknowledgements.add(AcknowledgeContact(id))
        updateAcknowledgment()
    }

    /**
     * Only data rows whose number equals oldNumber exactly and whose phone type is mobile are
     * changed. The id is queued before the batch runs, so it is acknowledged even if the update
     * throws, and the finally block makes sure the acknowledgement check runs in every case. The
     * returned flag is false on failure, but performContactSync does not read it.
     */
    internal fun updateContactAcknowledgement(
        context: Context,
        id: String?,
        oldNumber: String,
        newNumber: String?
    ): Boolean {
        currentIndex += 1
        remainingCount--
        if (currentIndex % BLOCK_SIZE == 0)
            updateNotification("Operation : updating $currentIndex/$totalSize")
        var returnFlag = true
        val contentProviderOperations = ArrayList<ContentProviderOperation>()
        val where = arrayOf(
            oldNumber,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE.toString()

        )
        contentProviderOperations.add(
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                            + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND "
                            + ContactsContract.CommonDataKinds.Phone.TYPE + " = ? ", where
                )
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, newNumber)
                .build()
        )
        if (!id.isNullOrBlank())
            pendingAcknowledgements.add(AcknowledgeContact(id))
        try {
            context.contentResolver.applyBatch(
                ContactsContract.AUTHORITY,
                contentProviderOperations
            )
        } catch (e: Exception) {
            returnFlag = false
        } finally {
            updateAcknowledgment()
        }
        return returnFlag
    }

    internal fun deleteContactAcknowledgement(context: Context, id: String?, contactNumber: String?) {
        currentIndex += 1
        remainingCount--
        if (currentIndex % BLOCK_SIZE == 0)
            updateNotification("Operation : deleting $currentIndex/$totalSize")
        val contentProviderOperations = ArrayList<ContentProviderOperation>()
        val resolver = contentResolver
        // PhoneLookup matches contacts by number, so every contact holding this number is a
        // candidate for deletion.
        val phoneUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber))
        val cursor = resolver?.query(
            phoneUri,
            arrayOf(ContactsContract.Data._ID),
            null,
            null,
            null
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each matching row's id is used as a contact id to select the raw contacts that
                // belong to it.
                val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))

                val where = arrayOf<String>(contactId)

                // The caller-is-sync-adapter flag asks the provider to remove the raw contacts
                // outright instead of only marking them deleted.
                val uri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                    .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                    .build()

                contentProviderOperations.add(
                    ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                        .withSelection(ContactsContract.Data.CONTACT_ID + " = ? ", where)
                        .build()
                )

                contentProviderOperations.add(
                    ContentProviderOperation.newDelete(uri)
                        .withSelection(ContactsContract.Data.CONTACT_ID + " = ? ", where)
                        .build()
                )
                // Each failing batch is printed and the loop continues with the next matching
                // contact.
                try {
                    resolver.applyBatch(ContactsContract.AUTHORITY, contentProviderOperations)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
        }
        // The id is queued whether or not any contact matched or any delete succeeded.
        if (!id.isNullOrBlank())
            pendingAcknowledgements.add(AcknowledgeContact(id))
        updateAcknowledgment()
    }

    /**
     * Serialises changes to pendingAcknowledgements and the decision to stop, since it runs on coroutine threads,
     * not the main thread.
     */
    @Synchronized
    private fun updateAcknowledgment() {
            // A full group is copied before pendingAcknowledgements is cleared, so the request keeps its 60 ids; 130
            // items are sent as 60, 60 and then 10.
            if (pendingAcknowledgements.size == BLOCK_SIZE) {
                val list = ArrayList<AcknowledgeContact>().apply {
                    addAll(pendingAcknowledgements)
                }
                val contact = RequestAcknowledgeUpdateContact(list)
                disposable.add(
                    viewModel.putAcknowledgeForContactList(contact)
                )
                pendingAcknowledgements.clear()
            } else if (remainingCount == 0 && pendingAcknowledgements.isNotEmpty()) {
                val contact = RequestAcknowledgeUpdateContact(pendingAcknowledgements)
                disposable.add(
                    viewModel.putAcknowledgeForContactList(contact)
                )
            }
            // The service stops in the same call that sends the last group, once every item has
            // been counted.
            if (remainingCount == 0) {
                stopSelf()
                stopForeground(true)
            }
    }

    private fun updateNotification(message: String?) {
        // Issue the notification.
        mBuilder?.setContentText(message)
        // Reposts under the same id, so the new text replaces the text shown before.
        mNotificationManager?.notify(notif_id, mBuilder!!.build())
    }

    /**
     * Returns true only when the lookup cursor has at least one row. A blank number, a null cursor
     * or a SecurityException (for example, when contacts permission is missing) all give false, so
     * the caller then inserts the contact.
     */
    private fun contactExists(context: Context, number: String?): Boolean {
        if(number.isNullOrBlank())
            return false
        return try {
            val lookupUri: Uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )
            val mPhoneNumberProjection = arrayOf(
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.DISPLAY_NAME
            )
            val cur: Cursor? = context.contentResolver.query(
                lookupUri, mPhoneNumberProjection, null, null, null
            )
            try {
                cur?.moveToFirst() ?: false
            } finally {
                cur?.close()
            }
        } catch (ex: SecurityException) {
            false
        }
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
