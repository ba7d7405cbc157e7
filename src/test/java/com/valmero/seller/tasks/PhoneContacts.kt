package com.valmero.seller.tasks

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * The phone's address book for the tests: Robolectric has no contacts provider, so this one keeps
 * raw contacts and their name and phone rows in an in-memory SQLite database and answers the
 * ContactsContract URIs the app uses (raw contacts, data, contacts, phones, contactables, phone
 * lookup).
 */
class PhoneContacts : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT, account_name TEXT)")
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT)")
        // one contact per raw contact: contact_id is the raw contact's id
        db.execSQL("""CREATE VIEW phones AS SELECT d._id, d.raw_contact_id AS contact_id, d.data1, d.data2,
            (SELECT n.data1 FROM data n WHERE n.raw_contact_id = d.raw_contact_id AND n.mimetype = '$NAME') AS display_name
            FROM data d WHERE d.mimetype = '$PHONE'""")
        db.execSQL("""CREATE VIEW contacts AS SELECT r._id, (SELECT n.data1 FROM data n WHERE n.raw_contact_id = r._id AND n.mimetype = '$NAME') AS display_name,
            (SELECT COUNT(*) > 0 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '$PHONE') AS has_phone_number FROM raw_contacts r""")
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val path = uri.pathSegments
        return when {
            path[0] == "phone_lookup" -> {
                val digits = path[1].filter(Char::isDigit).takeLast(10)
                db.rawQuery("SELECT contact_id AS _id, data1 AS number, display_name FROM phones WHERE substr(replace(replace(data1, ' ', ''), '-', ''), -10) = ?", arrayOf(digits))
            }
            path == listOf("contacts") -> db.query("contacts", projection, selection, args, null, null, sort)
            path == listOf("data", "phones") || path == listOf("data", "contactables") ->
                db.query("(SELECT *, display_name AS sort_key_alt FROM phones)", projection, selection, args, null, null, sort?.let { "sort_key_alt" })
            else -> db.query("data", projection, selection, args, null, null, sort)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = if (uri.pathSegments[0] == "raw_contacts") "raw_contacts" else "data"
        return Uri.withAppendedPath(uri, db.insert(table, null, values).toString())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        db.update("data", values, selection, args)

    /** Raw contacts are deleted by contact_id (which is their own id here) with their data rows. */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val where = selection?.replace(ContactsContract.Data.CONTACT_ID, "_id")
        db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE ${where ?: "1"})", args)
        return db.delete("raw_contacts", where, args)
    }

    override fun getType(uri: Uri): String? = null

    /** Adds a contact with a name and a mobile number; returns its id. */
    fun add(name: String, number: String): Long {
        val id = db.insert("raw_contacts", "account_type", ContentValues())
        db.insert("data", null, ContentValues().apply { put("raw_contact_id", id); put("mimetype", NAME); put("data1", name) })
        db.insert("data", null, ContentValues().apply {
            put("raw_contact_id", id); put("mimetype", PHONE); put("data1", number)
            put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE.toString())
        })
        return id
    }

    /** Every contact as "name: number". */
    fun all(): List<String> = db.rawQuery("SELECT display_name, data1 FROM phones ORDER BY contact_id", null).use { c ->
        generateSequence { if (c.moveToNext()) "${c.getString(0)}: ${c.getString(1)}" else null }.toList()
    }

    companion object {
        private const val NAME = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        private const val PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE

        /** Registers a fresh address book under the contacts authority. */
        fun install(): PhoneContacts =
            Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
    }
}
