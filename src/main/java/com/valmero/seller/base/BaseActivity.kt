/*
 * Abstract base activity that gives its subclasses shared helpers: saving or updating device
 * contacts with contact-permission handling, downloading media and handing it to share intents,
 * writing media to MediaStore, showing fragments, and analytics setup. onCreate has to run before
 * the other helpers, because it assigns mPrefs, cleverTapDefaultInstance and facebookLogger, and
 * later calls read them. Contact saving runs from addContactWithExistingNumber through
 * contactExists into addContact or updateContactList. When READ_CONTACTS is missing, the arguments
 * are kept in requestSaveContact and replayed from onRequestPermissionsResult. Shared downloads
 * raise pendingDownloads once per started request and lower it once per callback, so
 * shareMultipleFiles runs when the count returns to zero.
 */
package com.valmero.seller.base

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.network.response.MediaObject
import com.valmero.seller.models.new_network.RequestSaveContact
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.notification.NotificationActivity
import com.valmero.seller.room.DatabaseHelperImpl
import com.valmero.seller.room.service.SyncContactToLocalService
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.ContactsSyncService
import com.valmero.seller.utils.Utils
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.ResponseBody

import pub.devrel.easypermissions.EasyPermissions

/**
 * EasyPermissions.PermissionCallbacks lets the EasyPermissions call in onRequestPermissionsResult
 * route grant and denial results to onPermissionsGranted and onPermissionsDenied.
 */
abstract class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code used by both contact permission requests in this class and matched in
         * onRequestPermissionsResult to replay a pending contact save.
         */
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 1

        /**
         * Runs once, when the class is loaded, so vector drawables loaded from resources work in
         * every subclass.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPrefs: ValmeRoSharedPreferences

    lateinit var dbHelper: DatabaseHelperImpl

    /**
     * Only initFacebookLogger writes this, because the setter is private.
     */
    lateinit var facebookLogger: AppEventsLogger
        private set

    /**
     * Assigned in initCleverTap with !!, so a null default instance throws during onCreate rather
     * than later.
     */
    lateinit var cleverTapDefaultInstance: CleverTapAPI

    /**
     * Disposed in onDestroy. After that, RxJava disposes anything added to it immediately.
     */
    val disposable = CompositeDisposable()

    /**
     * Width of the default display in pixels. It stays 0 until onCreate measures it.
     */
    var screenwidth = 0

    // Function forms of the properties here, for the callers that read them that way.
    @JvmName("mPrefsOf") fun getMPrefs() = mPrefs
    @JvmName("cleverTapDefaultInstanceOf") fun getCleverTapDefaultInstance() = cleverTapDefaultInstance
    @JvmName("disposableOf") fun getDisposable() = disposable
    @JvmName("screenwidthOf") fun getScreenwidth() = screenwidth


    /**
     * Arguments of a contact save that is waiting for permission. addContactWithExistingNumber
     * sets this together with the flag below, and onRequestPermissionsResult replays it after a
     * grant.
     */
    private var requestSaveContact: RequestSaveContact? = null
    private var saveContactAfterPermission = false


    /**
     * Returns true when PhoneLookup matches at least one contact row for the number, and false on
     * a null or blank number, an empty cursor or any query failure. A blank value such as "  "
     * returns false before any query, so callers treat it as a new contact.
     */
    private fun contactExists(context: Context, number: String?): Boolean {
        //number is the phone number
        if (number == null || number.isBlank()) {
            return false
        }

        try {
            Logger.d("Inside contact contactExists try")
            // Uri.encode escapes characters such as '+' and spaces, so a number like "+91 98765"
            // stays a single path segment of the filter URI.
            val lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )
            val mPhoneNumberProjection =
                arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME)
            // query can return null. use closes the cursor on every path, including the early
            // return.
            val cur = context.contentResolver.query(lookupUri, mPhoneNumberProjection, null, null, null)
            cur?.use {
                if (it.moveToFirst()) {
                    return true
                }
            }
        } catch (ex: Exception) {
            // Only a SecurityException (missing contact permission) gets special handling. Any
            // other exception just falls through to return false.
            if (ex is SecurityException) {
                // The flag flips once per activity instance. The first failure asks for
                // permissions, and every later failure shows the settings dialog instead.
                if (isFirstTimeContactSyncError) {
                    isFirstTimeContactSyncError = false
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
                        ), PERMISSIONS_REQUEST_READ_CONTACTS
                    )
                    // requestPermissions returns without waiting for the user. The result of this
                    // repeat lookup is not used, and the method still reaches return false.
                    contactExists(applicationContext, number)
                } else {
                    showSettingDialog()
                }
            }
        }
        return false
    }

    /**
     * Channel groups and channels exist only from API 26, so older devices skip this step. The
     * group is created first so that the channel can be attached to it by groupId. Notifications
     * must name channelId to be posted into this high-importance channel.
     */
    private fun createNotificationChannel() {
        //Channel Creation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1. Create Channel Group
            val groupId = "ValmeRoGroupId"
            val groupName = "ValmeRoGroupName"
            CleverTapAPI.createNotificationChannelGroup(applicationContext, groupId, groupName)
            // 2. Create Channel
            val channelId = "W26mVRVtlA"
            val channelName = "ValmeRoChannelName"
            val channelDescription = "ValmeRo Channel description"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val showBadge = true
            CleverTapAPI.createNotificationChannel(applicationContext, channelId, channelName, channelDescription, importance, groupId, showBadge)
        }

    }

    private fun initCleverTap() {
        // getDefaultInstance can return null. !! turns that into an immediate exception during
        // onCreate.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)!!
    }

    private fun initFacebookLogger() {
        facebookLogger = AppEventsLogger.newLogger(this)
    }

    /**
     * The positive button opens this app's system details page, where the user can grant the
     * contact permission by hand. No negative button is set, so back or an outside tap dismisses
     * the dialog.
     */
    private fun showSettingDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.MultiChoiceAlertDialog).create()
        alertDialog.setTitle("Enable Contact Permission")
        alertDialog.setMessage("We need contact permission to proceed. Do you want to go to settings menu?")
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Settings") { _, _ ->
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            settingsIntent.data = Uri.parse("package:$packageName")
            startActivity(settingsIntent)
        }
        alertDialog.show()
    }

    /**
     * Applies one update to Data rows whose display name equals name and that are TYPE_MOBILE
     * phone rows, setting their NUMBER to mobileNumber. It returns true whenever applyBatch does
     * not throw, even if no row matched. For example, a contact "Asha" with mobile and home
     * numbers gets only the mobile row changed.
     */
    private fun updateContactList(context: Context, name: String?, mobileNumber: String?): Boolean {
        val ops = ArrayList<ContentProviderOperation>()

        ops.add(
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    ContactsContract.Contacts.DISPLAY_NAME + " = ? AND " + ContactsContract.Data.MIMETYPE
                            + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = ? ", arrayOf(
                        name, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE.toString()
                    )
                )
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobileNumber)
                .build()
        )
        val result = try {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        return result
    }

    /**
     * Inserts a new contact when no contact matches existingMobileNumber. A null
     * existingMobileNumber makes contactExists return false, so the insert path runs. Otherwise it
     * only rewrites the mobile number of rows matched by displayName. Each null field simply
     * leaves out its data row from the batch.
     */
    fun addContact(
        displayName: String? = null, mobileNumber: String? = null, homeNumber: String? = null, workNumber: String? = null,
        emailID: String? = null, company: String? = null, jobTitle: String? = null, existingMobileNumber: String? = null
    ) {
        val context = applicationContext
        if (!contactExists(context, existingMobileNumber)) {
            val mContentProviderOperations = ArrayList<ContentProviderOperation>()
            // A raw contact with null account type and name is stored as a local, device-only
            // contact. This insert must stay at index 0, because every data row back-references
            // it.
            mContentProviderOperations.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build()
            )
            //------------------------------------------------------ Names
            if (displayName != null) {
                // withValueBackReference(..., 0) fills RAW_CONTACT_ID with the id produced by
                // operation 0 in the same batch. This ties every row to the new raw contact
                // without a separate query.
                mContentProviderOperations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference
                    (ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, displayName)
                        .build()
                )
            }
            //------------------------------------------------------ Mobile Number
            if (mobileNumber != null) {
                mContentProviderOperations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference
                    (ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        ).withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobileNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone
                                .TYPE_MOBILE
                        )
                        .build()
                )
            }
            //------------------------------------------------------ Home Numbers
            if (homeNumber != null) {
                mContentProviderOperations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference
                    (ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        ).withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, homeNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone
                                .TYPE_HOME
                        )
                        .build()
                )
            }
            //------------------------------------------------------ Work Numbers
            if (workNumber != null) {
                mContentProviderOperations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference
                    (ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        ).withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, workNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone
                                .TYPE_WORK
                        ).build()
                )
            }
            //------------------------------------------------------ Email
            if (emailID != null) {
                mContentProviderOperations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference
                    (ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, emailID)
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK
                        )
                        .build()
                )
            }
            //------------------------------------------------------ Organization
            if (!company.equals("") && !jobTitle.equals("")) {
                // The row is skipped only when company or jobTitle equals "" exactly. Kotlin's
                // nullable equals gives false for null, so null values still add an organization
                // row with null columns.
                mContentProviderOperations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference
                    (ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                        )
                        .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, jobTitle)
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                        )
                        .build()
                )
            }
            // The toast tells whether the batch wrote the contact.
            try {
                // All rows go in one applyBatch call. The toast text depends only on whether that
                // call throws.
                contentResolver.applyBatch(ContactsContract.AUTHORITY, mContentProviderOperations)
                Toast.makeText(this, "Contact $displayName added.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this, "Contact $displayName could not be added.", Toast.LENGTH_SHORT).show()
            }
        } else {
            // On the update path only the mobile number changes. The other fields are ignored, and
            // nothing happens at all when displayName is null.
            if (displayName != null) {
                updateContactList(context, displayName, mobileNumber)
            }
        }
    }

    /**
     * Without READ_CONTACTS the arguments are stored and replayed from onRequestPermissionsResult
     * once PERMISSIONS_REQUEST_READ_CONTACTS is granted.
     */
    fun addContactWithExistingNumber(
        displayName: String? = null, mobileNumber: String? = null, homeNumber: String? = null,
        workNumber: String? = null, emailID: String? = null, company: String? = null, jobTitle: String? = null,
        existingMobileNumber: String? = null
    ) {

        /*
        * 1. If READ CONTACT Permission Given
        *   1.1 If Existing Number Is Null Save Contact
        *   1.2 If Existing Number Is Not Null then check is contact exist it than update
        *       else save contact
        *
        * 2. If Not Given
        *   2.1 Set save contact after permission boolean as true
        *   2.2 Set Request Data as not null
        * */

        val permissionGranted = EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)

        // Only READ_CONTACTS is checked here, although the request below asks for READ and WRITE
        // together.
        if (permissionGranted) {
            if (existingMobileNumber == null) {
                // No existing number means nothing to match against, so addContact always takes
                // its insert path.
                addContact(displayName, mobileNumber, homeNumber, workNumber, emailID, company, jobTitle)
            } else {
                val context = applicationContext
                // addContact repeats this lookup with the same number, so the branch chosen here
                // normally matches the one it takes.
                if (!contactExists(context, existingMobileNumber)) {
                    addContact(
                        displayName,
                        mobileNumber,
                        homeNumber,
                        workNumber,
                        emailID,
                        company,
                        jobTitle,
                        existingMobileNumber
                    )
                } else {
                    if (displayName != null) {
                        updateContactList(context, displayName, mobileNumber)
                    }
                }
            }
        } else {
            // The flag and the stored arguments let onRequestPermissionsResult call this method
            // again after a grant. With the permission present, that second call takes the branch
            // above.
            saveContactAfterPermission = true
            requestSaveContact = RequestSaveContact(
                displayName,
                mobileNumber,
                homeNumber,
                workNumber,
                emailID,
                company,
                jobTitle,
                existingMobileNumber
            )

            // WRITE_CONTACTS is requested as well, because the later insert or update writes to
            // the contacts provider.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
                ), PERMISSIONS_REQUEST_READ_CONTACTS
            )
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission is
     * needed. Without a dialer app, startActivity throws ActivityNotFoundException.
     */
    fun call(customerCareNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$customerCareNumber")
        startActivity(callIntent)
    }

    /**
     * Returns true only when both READ_CONTACTS and WRITE_CONTACTS are granted. Below API 23,
     * permissions are granted at install time, so it returns true there.
     */
    fun checkOnlyContactsPermissionGiven(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val writeContatPermissionGranted =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            val readContatPermissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            return if (writeContatPermissionGranted && readContatPermissionGranted) true
            else {
                if (
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CONTACTS) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)
                ) {
                }

                false
            }
        } else return true
    }


    /**
     * These three fields hold the state of the last share request. onPermissionsGranted reads them
     * to repeat the share, and onDownloadComplete reads them to send the files.
     */
    var mMediaList = ArrayList<String>()
    var extraShareMessage: String = ""
    var shareResult: ArrayList<Uri> = arrayListOf()
    // The downloads of the last share still running; the share opens when the last one ends.
    private var pendingDownloads = 0
    @JvmName("extraShareMessageOf") fun getExtraShareMessage() = extraShareMessage
    @JvmName("shareResultOf") fun getShareResult() = shareResult

    /**
     * Request code matched in onPermissionsGranted to repeat the last download-and-share.
     */
    private val WRITE_REQUEST_CODE_PHOTOS: Int = 301

    /**
     * Downloads every URL into app-specific external storage and shares the resulting FileProvider
     * URIs together with the message. Callbacks are delivered on the main thread, so when this
     * runs on the main thread the returned list is still empty. The full list reaches
     * shareMultipleFiles when the last download reports back.
     */
    fun downloadAndShareOnWhatsapp(mMediaList: ArrayList<String>?, extraShareMessage: String?): ArrayList<Uri> {
        Logger.d("Inside downloadAndShareOnWhatsapp")
        Log.d("downloadAndShare", "Inside downloadAndShareOnWhatsapp")
        // A null list throws at this cast, and a null message throws at the !! below, before any
        // state changes beyond this line.
        this.mMediaList = mMediaList as ArrayList<String>
        this.extraShareMessage = extraShareMessage!!
        shareResult = arrayListOf()
        pendingDownloads = 0
        // With no media, only the text is shared, through the plain-text send intent.
        if (mMediaList.isEmpty()) {
            shareMessage(extraShareMessage)
            return shareResult
        }

        // Example: three URLs raise pendingDownloads to 3. Each success or failure lowers it, and
        // the callback that brings it to 0 opens the chooser once. An empty URL at any index
        // shares the text, shows a toast and returns at once.
        mMediaList.forEachIndexed { index, fileUrl ->
            if (TextUtils.isEmpty(fileUrl)) {
                shareMessage(extraShareMessage)
                showToast("Download url not found!")
                return shareResult
            } else {
                // Uri.parse rarely throws. If it does, the text is shared and the loop moves on to
                // the next URL.
                val uri: Uri? = try {
                    Uri.parse(fileUrl.trim())
                } catch (e: Exception) {
                    shareMessage(extraShareMessage)
                    return@forEachIndexed
                }
                if (uri == null) {
                    shareMessage(extraShareMessage)
                    return shareResult
                }

                try {
                    // getExternalFilesDir is app-specific storage, which needs no storage
                    // permission on API 19 and above.
                    val downloadFolderPath = "" + getExternalFilesDir(null) +
                        File.separator + "external_files"

                    val directory = File(downloadFolderPath)

                    if (!directory.exists()) directory.mkdirs()

                    // The counter goes up for each request actually started, so zero means every
                    // started download has reported back.
                    pendingDownloads++
                    ValmeRoDataManager
                        .downloadFile(uri.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ responseBody: ResponseBody? ->
                            val futureFile = File(downloadFolderPath + File.separator + uri.lastPathSegment)
                            // Canonical paths keep the written file inside the download folder. A
                            // last path segment that resolves elsewhere, such as one containing
                            // "..", is skipped but still counted down.
                            if (!futureFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                                if (--pendingDownloads == 0) shareMultipleFiles(shareResult, extraShareMessage)
                                return@subscribe
                            }
                            // getUriForFile throws if the authority has no matching FileProvider
                            // path. In RxJava 2, a throw inside this success lambda is routed to
                            // the error lambda below, which still counts down.
                            val fileUri = FileProvider.getUriForFile(this@BaseActivity, "com.valmero.seller", futureFile)
                            responseBody?.byteStream()?.let { inputStream ->
                                futureFile.writeBitmap(inputStream)
                            }
                            // This runs once per finished download and adds that file. The share
                            // chooser opens once, with every file, when the last download ends.
                            shareResult.add(fileUri)
                            if (--pendingDownloads == 0) shareMultipleFiles(shareResult, extraShareMessage)
                        }, { throwable: Throwable ->
                            throwable.printStackTrace()
                            // A failed download also counts down. The chooser then opens with
                            // whatever files succeeded, or with the text alone if none did.
                            if (--pendingDownloads == 0) shareMultipleFiles(shareResult, extraShareMessage)
                        })

                } catch (e: Exception) {
                    // Errors while preparing the folder or starting a request share the text only.
                    e.printStackTrace()
                    shareMessage(extraShareMessage)
                }
            }
        }

        return shareResult
    }

    fun getCleverTapInstance(): CleverTapAPI {
        return cleverTapDefaultInstance
    }

    open fun getMimeType(uri: Uri): String? {
        var mimeType: String? = null
        mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr = contentResolver
            cr.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.toLowerCase()
            )
        }
        return mimeType
    }

    fun getThumbnailRequest(previewUrl: String?): RequestBuilder<Drawable> {
        // The Glide request is tied to this activity's lifecycle. Nothing loads until the caller
        // passes it to into().
        return Glide.with(this).load(previewUrl)
    }

    open fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideLoader(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * Each pair's text must appear in the TextView's text. Only its first occurrence becomes
     * clickable. Example: in "Accept Terms and Privacy", the text "Terms" starts at index 7, so
     * the span covers 7 to 12.
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Resetting the selection clears the highlight that LinkMovementMethod leaves
                    // on a tapped span.
                    Selection.setSelection((widget as TextView).text as Spannable, 0)
                    widget.invalidate()
                    link.second.onClick(widget)
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink +
                        link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * The order matters: analytics and the notification channel are set up first, then the screen
     * width and preferences, because later helpers read all of these.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Initialize CleverTap
        initCleverTap()

        //Initialize Facebook logger
        initFacebookLogger()

        //Create notification Channel
        createNotificationChannel()

        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        // widthPixels is in physical pixels, not dp.
        screenwidth = metrics.widthPixels
        mPrefs = ValmeRoSharedPreferences(this)
        mPrefs.sharePrefs

        // The stored language is set to "en" on every create, before it is read back below and
        // passed to the data manager and to CleverTapUtils.
        mPrefs.selectedLanguage = "en"

        CleverTapUtils.setLanguage("en")

        val language = mPrefs.selectedLanguage
        language?.let {
            ValmeRoDataManager.setLanguage(it)
            CleverTapUtils.setLanguage(it)
        }
    }

    /**
     * Disposing stops subscriptions held in disposable. The receiver is unregistered only if
     * marked registered, and IllegalArgumentException from an unregistered receiver is caught.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        try {
            if (isBroadcastReceiverRegister) unregisterReceiver(onDownloadComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Prefixes numbers without +91, so "9876543210" becomes "+919876543210" while "+919876543210"
     * stays unchanged and null stays null. File names and URLs are collected in separate passes
     * that each skip nulls, so the two lists can differ in length. Any existing dialog with the
     * same tag is removed in the same transaction that adds the new one.
     */
    fun onGeneralIntentWhatsappShare(share: WhatsappShare, phoneNum: String?) {
        var phoneNumber = phoneNum
        if (phoneNumber != null && !phoneNumber.startsWith("+91", true)) {
            phoneNumber = "+91$phoneNumber"
        }
        val shareMessage = share.message
        val imageUrl = arrayListOf<String>()
        val imageName = arrayListOf<String>()
        share.fileList?.forEach { mediaObject: MediaObject? ->
            mediaObject?.fileName?.let {
                imageName.add(it)
            }
        }
        share.fileList?.forEach { mediaObject: MediaObject? ->
            mediaObject?.mediaUrl?.let {
                imageUrl.add(it)
            }
        }

        val fragmentManager: FragmentManager = this.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val prev: Fragment? = this.supportFragmentManager.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        if (prev != null) {
            ft.remove(prev)
        }
        val mediaAndStatusShareDialogFragment: Fragment = MediaAndStatusShareDialogFragment
            .newInstance(imageUrl, shareMessage, "", phoneNumber, false, 2, imageName, "")
        if (!mediaAndStatusShareDialogFragment.isAdded && !mediaAndStatusShareDialogFragment.isVisible) {
            ft.add(mediaAndStatusShareDialogFragment, MediaAndStatusShareDialogFragment::class.java.simpleName).commit()
        }
    }

    /**
     * Denials need no action in this class. The contact case is handled in
     * onRequestPermissionsResult.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Only code 301 repeats the last download-and-share, using the list and message saved by the
     * earlier call. Other codes are only logged.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Logger.d("On permission granted $mMediaList && $requestCode")
        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            Logger.d("On permission granted inside requestcode $mMediaList && $requestCode")
            downloadAndShareOnWhatsapp(mMediaList, extraShareMessage)
        } else {
            Logger.d("On permission granted inside else requestcode $mMediaList && $requestCode")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions dispatches every request code to the callbacks above, and the contact
        // code is then handled below as well.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        if (requestCode == WRITE_REQUEST_CODE_PHOTOS) {
            // A grant reaches onPermissionsGranted through EasyPermissions above, which downloads;
            // a refusal downloads nothing.

        } else if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {

            // Only grantResults[0] is checked. That entry is READ_CONTACTS, because it comes first
            // in both requests made by this class.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted
                Toast.makeText(this, "You have given a contacts permission", Toast.LENGTH_LONG).show()
                if (saveContactAfterPermission) {
                    // Replaying the stored arguments re-enters addContactWithExistingNumber, which
                    // now finds the permission granted.
                    requestSaveContact?.let {
                        addContactWithExistingNumber(
                            it.displayName,
                            it.mobileNumber,
                            it.homeNumber,
                            it.workNumber,
                            it.emailID,
                            it.company,
                            it.jobTitle,
                            it.existingMobileNumber
                        )
                    }
                }
            } else {
                Toast.makeText(this, "You have disabled a contacts permission", Toast.LENGTH_LONG).show()
                // After a refusal, the settings dialog offers the system page where the permission
                // can still be granted.
                showSettingDialog()
            }

        }
    }

    /**
     * Any exception from show, such as an IllegalStateException after the state is saved, is
     * swallowed, and the sheet simply does not appear.
     */
    fun openBottomSheetFragment(fragment: BottomSheetDialogFragment, tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragment.show(fragmentTransaction, tag)
        } catch (ignored: Exception) {
        }
    }

    /**
     * setPackage limits resolution to the package named in resources. text becomes the intent data
     * URI. If that app is missing, the ActivityNotFoundException becomes a toast.
     */
    fun openBusinessWhatsapp(text: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(getString(R.string.whatsapp_business_package))
        text?.let {
            intent.data = Uri.parse(it)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val errorMsg: String = getString(R.string.whatsapp_business_error)
            showToast(errorMsg)
        }
    }

    fun openNotificationStore(openScreen: Boolean) {
        if (openScreen) startActivity(NotificationActivity.createIntent(this))
    }

    /**
     * Same as openBusinessWhatsapp, but it targets the package and error message from the plain
     * WhatsApp resources.
     */
    fun openWhatsapp(shareMessage: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(getString(R.string.whatsapp_package))
        shareMessage?.let {
            intent.data = Uri.parse(it)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val errorMsg: String = getString(R.string.whatsapp_error)
            showToast(errorMsg)
        }
    }

    /**
     * The fragment's simple class name becomes its tag. commit is asynchronous, and exceptions
     * such as committing after the state is saved are swallowed.
     */
    fun replaceFragment(fragment: Fragment, container: Int) {
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                container, fragment,
                fragment.javaClass.simpleName
            )
            fragmentTransaction.commit()
        } catch (ignored: Exception) {

        }
    }


    /**
     * Copies a local file into the shared MediaStore collection under "Movies/<app name>/" or
     * "Pictures/<app name>/". It does nothing below API 29, for a null path, or when the insert
     * returns null. Videos are copied byte for byte, and images are decoded and re-encoded as JPEG
     * at quality 90.
     */
    fun saveMediaFile2(media: String?, isVideo: Boolean, fileName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        if (media == null) return

        val values = ContentValues()
        val dirType =
            if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/mp4" else "image/jpeg")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "$dirType/${getString(R.string.app_name)}/")
        // IS_PENDING = 1 hides the new item from other apps until the update at the end clears it.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        val collection =
            if (isVideo) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val uri = contentResolver.insert(collection, values) ?: return

        if (isVideo) {
            contentResolver.openFileDescriptor(uri, "w")?.use { parcelFileDescriptor ->
                FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                    FileInputStream(File(media)).use { inputStream ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val sz = inputStream.read(buf)
                            // read returns -1 at end of stream. Stopping on 0 as well ends the
                            // copy there too.
                            if (sz <= 0) break
                            outputStream.write(buf, 0, sz)
                        }
                    }
                }
            }
        } else {
            contentResolver.openOutputStream(uri).use { outputStream ->
                val options = BitmapFactory.Options()
                val bitmap = BitmapFactory.decodeFile(media, options)
                val quality = 90
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                bitmap.recycle()
            }
        }

        // Clearing the values makes the update touch only IS_PENDING. The Video constant names the
        // same MediaColumns column, so it also works for image rows.
        values.clear()
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        contentResolver.update(uri, values, null, null)
    }

    //save Visitor Id
    fun saveVisitorId() {
        // A missing or empty visitor id gets a fresh UUID, and an existing id is kept.
        if (mPrefs.visitorId?.length == 0 || mPrefs.visitorId == null) {
            mPrefs.visitorId = Utils.generateUUId()
        }
    }

    /**
     * Listens for DownloadManager completion broadcasts. Only the download whose id equals
     * lastImageDownloadId sends shareResult and the saved message. The -1 default covers
     * broadcasts without an id.
     */
    open var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (lastImageDownloadId == downloadId) {
                shareMultipleFilesWhatsapp(shareResult, extraShareMessage)
            }
        }
    }

    /**
     * Plain-text ACTION_SEND started without a chooser. Failures to start it are ignored.
     */
    fun shareMessage(msg: String) {
        val myIntent = Intent(Intent.ACTION_SEND)
        myIntent.type = "text/plain"
        myIntent.putExtra(Intent.EXTRA_TEXT, msg)
        try {
            startActivity(myIntent)
        } catch (e: Exception) {

        }
    }


    fun shareMultipleFiles(files: ArrayList<Uri>, message: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "*/*"

            if (!files.isNullOrEmpty()) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
            }

            intent.putExtra(
                Intent.EXTRA_TEXT,
                message
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
        }
    }


    /**
     * No package is set, so this resolves like any ACTION_SEND_MULTIPLE intent. Any failure shows
     * the install toast.
     */
    fun shareMultipleFilesWhatsapp(files: ArrayList<Uri>, message: String) {
        try {
            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND_MULTIPLE
            waIntent.putExtra(Intent.EXTRA_TEXT, message)

            waIntent.type = "*/*"

            waIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(waIntent)
        } catch (e: Exception) {
            showToast("Please install whatsapp")
        }
    }

    /**
     * Setting the package restricts the text share to WhatsApp, so a missing app raises
     * ActivityNotFoundException and shows the toast.
     */
    fun shareProductOnWhatsApp(msg: String) {
        val waIntent = Intent(Intent.ACTION_SEND)
        waIntent.type = "text/plain"
        waIntent.setPackage(getString(R.string.whatsapp_package))
        waIntent.putExtra(Intent.EXTRA_TEXT, msg)
        try {
            startActivity(waIntent)
        } catch (e: ActivityNotFoundException) {
            showToast("Please install whatsapp")
        }
    }

    fun showLoader(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun showNoNetwork(view: View) {
        view.visibility = View.VISIBLE
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Requires onCreate to have run, since the CleverTap instance is lateinit.
     */
    fun stickyNavClickEvent(from: String, to: String) {
        val cleverTapAPI = getCleverTapInstance()
        CleverTapUtils.pushEvent(
            cleverTapAPI, "sticky_nav_clicked", hashMapOf<String, Any>("from" to from, "to" to to)
        )
    }

    /**
     * Starts ContactsSyncService with action "start".
     */
    fun syncContactList(contactList: ArrayList<ContactUpdate?>) {
        val intent = Intent(this, ContactsSyncService::class.java)
        intent.action = "start"
        startService(intent)
    }

    /**
     * Hands the work to SyncContactToLocalService through its enqueueWork with action
     * "start_sync_local", rather than calling startService.
     */
    fun syncContactListToLocal() {

        val intent = Intent(this, SyncContactToLocalService::class.java)
        intent.action = "start_sync_local"
        SyncContactToLocalService.enqueueWork(this, intent)
    }

    /**
     * Copies the stream into this file byte for byte. FileOutputStream truncates any existing
     * content, and use closes both streams even on failure.
     */
    fun File.writeBitmap(inputStream: InputStream) {
        val fileOutputStream = FileOutputStream(this)
        fileOutputStream.use { output ->
            inputStream.use {
                it.copyTo(output)
            }
        }
    }

    /**
     * Read by onDestroy to decide whether to unregister onDownloadComplete.
     */
    private var isBroadcastReceiverRegister = false

    /**
     * onDownloadComplete compares each finished download's id against this value.
     */
    private var lastImageDownloadId: Long = 0

    /**
     * System display density factor, for example 3.0 on a 480 dpi screen, since density is dpi
     * divided by 160.
     */
    val density = Resources.getSystem().displayMetrics.density

    /**
     * Lets contactExists request permissions only once per activity instance before falling back
     * to the settings dialog.
     */
    private var isFirstTimeContactSyncError = true

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun showToast(@StringRes msg: Int) {
        val message = getString(msg)
        showToast(message)
    }
}
