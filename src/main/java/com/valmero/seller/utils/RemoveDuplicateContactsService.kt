/*
 * Foreground service that scans the device contacts on a worker thread and deletes repeated
 * contacts whose name carries a marker text. onCreate prepares the notification and, on newer
 * versions, its channel with a cancel action. onStartCommand with action "start" enters the
 * foreground and runs readPhoneContacts on a new thread; "stop" ends the service. The scan records
 * each number-plus-name key in phoneNumberHashSet and passes later matches to
 * deleteContactAcknowledgement. When the scan ends it clears the set and stops the service.
 */
package com.valmero.seller.utils

import android.annotation.SuppressLint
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
import android.util.Log
import androidx.core.app.NotificationCompat
import com.valmero.seller.R
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity

class RemoveDuplicateContactsService : Service() {

    /**
     * Set in onCreate; not read anywhere else in this class.
     */
    lateinit var prefs: ValmeRoSharedPreferences
    /**
     * Notification id passed to startForeground.
     */
    private val notif_id = 1337
    /**
     * Channel id shared by the builder and, on Android O and later, the channel created in
     * onCreate.
     */
    var channelId = "12"
    var mNotificationManager: NotificationManager? = null
    var mBuilder: NotificationCompat.Builder? = null

    /**
     * Keys seen during the current scan; it is emptied in the finally block, so each scan starts
     * with no keys.
     */
    private val phoneNumberHashSet: HashSet<String> = HashSet()

    /**
     * Checks only the first phone row of each contact that has a number. The key is number plus
     * display name, e.g. "5550100" + "ValmeRo Customer" gives "5550100ValmeRo Customer". The first
     * time a key is seen it is only recorded. A later contact with the same key is deleted only if
     * its name contains "ValmeRo Customer".
     */
    private fun readPhoneContacts() {

        val cr = contentResolver
        // All columns of every contact are requested; this cursor is closed in the finally block.
        val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        try {
        if (cur != null && cur.count > 0) {
            while (cur.moveToNext()) {
                val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                // The flag comes back as a string and is parsed; a value of 0 skips the contact
                // without a phone query.
                if (Integer.parseInt(
                        cur.getString(
                            cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                        )
                    ) > 0
                ) {
                    // Phone rows of this one contact, matched by contact id.
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id), null
                    )
                    if (pCur != null && pCur.moveToNext()) {
                        var typeStr: String? = null
                        val type =
                            pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                        val phoneNo =
                            pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val phone_id =
                            pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))

                        // The type becomes a short code used only in the log; any other type
                        // leaves typeStr null and it is logged as "null".
                        when (type) {
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> typeStr = "H"
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> typeStr = "M"
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> typeStr = "W"
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE -> typeStr = "WM"
                            ContactsContract.CommonDataKinds.Phone.TYPE_OTHER -> typeStr = "O"
                        }
                        // Feeds only the log line: it stays true only when the contact was passed
                        // for deletion.
                        var isduplicate = true
                        Log.d("aaaaa", "1" + phoneNo + name)

                        // Both tests must hold: a repeated key whose name lacks the marker goes to
                        // the else branch, is logged as not duplicate and changes nothing in the
                        // set.
                        if (phoneNumberHashSet.contains(phoneNo + name) && name.contains("ValmeRo Customer")) {
                            Log.d("aaaaa", "10000000000" + phoneNo + name)
                            deleteContactAcknowledgement(this, id, phoneNo)
                        } else {
                            Log.d("aaaaa", "2" + phoneNo + name)
                            phoneNumberHashSet.add(phoneNo + name)
                            isduplicate = false
                        }

                        Log.i(
                            "Contact details:",
                            phoneNo + ": " + name + ": " + isduplicate + " " + typeStr + ": " + id + ": " + phone_id
                        )
                    }
                    // Closed whether or not a phone row was read.
                    pCur?.close()
                }
            }
        }
        } finally {
            // Whether or not the query returned rows, the scan clears the set, closes the cursor
            // and stops the service.
            phoneNumberHashSet.clear()
            this.stopSelf()
            this.stopForeground(true)
            cur?.close()
        }

    }

    /**
     * Deletes the contact with the given id among the contacts found for the given number.
     */
    @Synchronized
    fun deleteContactAcknowledgement(ctx: Context, id: String, mobileNumber: String) {
        // The list is not cleared between loop passes, so each applyBatch call gets every delete
        // added so far.
        val ops = ArrayList<ContentProviderOperation>()
        @SuppressLint("Recycle")
        var contactCursor: Cursor? = null
        val cr = contentResolver

        // The number is URI-encoded so characters such as '+' or spaces stay intact in the lookup
        // path.
        val phoneLookupUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(mobileNumber)
        )
        if (cr != null) {
            // Only the contact id column is needed to match against the given id.
            contactCursor = cr.query(
                phoneLookupUri, arrayOf(ContactsContract.PhoneLookup._ID), null,
                null, null
            )
        }

        if (contactCursor != null) {
            while (contactCursor.moveToNext()) {
                val personId =
                    contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID))
                // Only the checked contact is deleted; every other contact with the number is kept.
                if (personId != id) {
                    continue
                }
                // Selecting by CONTACT_ID deletes every raw contact merged into that contact, not
                // one phone row.
                ops.add(
                    ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                        .withSelection(ContactsContract.RawContacts.CONTACT_ID + " = ? ", arrayOf(personId))
                        .build()
                )
                // A failed batch is printed and the loop goes on with the next row.
                try {
                    cr.applyBatch(ContactsContract.AUTHORITY, ops)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            contactCursor.close()
        }
    }

    /**
     * Works only as a started service; returning null refuses any bind.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val textTitle = getString(R.string.remove_duplicate_contacts)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        // Kept in a field so onStartCommand can build the foreground notification from it.
        mBuilder = NotificationCompat.Builder(applicationContext, channelId)
        val notificationIntent = Intent(applicationContext, WalkthroughActivity::class.java)
        // Tapping the notification opens WalkthroughActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)

        // The cancel button sends action "stop" back to this service, which onStartCommand
        // handles.
        val cancelIntent = Intent(this, RemoveDuplicateContactsService::class.java)
        cancelIntent.action = "stop"
        val cancelPendingIntent = PendingIntent.getService(
            this, 0,
            cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )

        mBuilder!!.setContentIntent(pendingIntent)
        mBuilder!!.setSmallIcon(R.mipmap.ic_launcher_round)
        mBuilder!!.setContentTitle(textTitle)
        mBuilder!!.setOngoing(false)
        mBuilder!!.priority = NotificationCompat.PRIORITY_MAX
        mBuilder!!.addAction(R.drawable.ic_close_24dp, getString(R.string.cancel), cancelPendingIntent)

        mBuilder!!.setOnlyAlertOnce(true)

        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_HIGH
        // The user-visible name of the channel.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelId, "Remove Duplicate Contacts", importance)
            mNotificationManager!!.createNotificationChannel(mChannel)
            mBuilder!!.setChannelId(channelId)
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Every start intent must carry an action, since a null action throws here.
        val action = intent.action!!
        if (action == "start") {
            // The service enters the foreground before the scan, and the blocking contact queries
            // and deletes run off the main thread.
            startForeground(notif_id, mBuilder!!.build())
            val th = Thread { readPhoneContacts() }
            th.start()
        } else if (intent.action == "stop") {
            this.stopSelf()
            this.stopForeground(true)
        }
        // START_NOT_STICKY means the system does not restart the service after killing it; only a
        // new start intent runs it again.
        return Service.START_NOT_STICKY
    }
}
