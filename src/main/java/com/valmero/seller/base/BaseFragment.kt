/*
 * Shared base for the app's fragments: onCreate sets up CleverTap, the shared-preferences wrapper
 * and the screen width in pixels, and later helpers read these, so those helpers need onCreate to
 * have run first. disposable gathers Rx subscriptions and is cleared each time the view is
 * destroyed. Other helpers check contacts permissions, start the contacts services, open a
 * media-share dialog, turn parts of a TextView into links, and size an ImageView from a bitmap
 * loaded with Glide.
 */
package com.valmero.seller.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.ContactsSyncService
import com.valmero.seller.utils.RemoveDuplicateContactsService
import com.valmero.seller.utils.ValmeRoSharedPreferences
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt

abstract class BaseFragment : Fragment() {

    var cleverTapDefaultInstance: CleverTapAPI? = null
    lateinit var valmeRoSharedPreferences: ValmeRoSharedPreferences
    /**
     * Width in pixels, set in onCreate and 0 before then; setOriginalImageToImageView scales
     * images against it.
     */
    var screenwidth = 0
    val disposable = CompositeDisposable()

    // Function forms of the properties above, for the callers that read them that way.
    @JvmName("cleverTapDefaultInstanceOf") fun getCleverTapDefaultInstance() = cleverTapDefaultInstance
    @JvmName("valmeRoSharedPreferencesOf") fun getValmeRoSharedPreferences() = valmeRoSharedPreferences
    @JvmName("screenwidthOf") fun getScreenwidth() = screenwidth
    @JvmName("disposableOf") fun getDisposable() = disposable
    /**
     * Taken from the system-wide resources when the fragment is constructed, and used to turn
     * bitmap pixels into screen size.
     */
    val density: Float = Resources.getSystem().displayMetrics.density

    private fun initCleverTap() {
        cleverTapDefaultInstance =
            CleverTapAPI.getDefaultInstance(activity?.applicationContext)!!
    }

    fun call(customerCareNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$customerCareNumber")
        startActivity(intent)
    }

    /**
     * Returns true only when both read and write contacts are granted, and always below API 23,
     * where these permissions are granted at install. It never requests them itself.
     */
    fun checkOnlyContactsPermissionGiven(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val writeContacts=ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CONTACTS);
            val readContacts=ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS);
            if (writeContacts == PackageManager.PERMISSION_GRANTED && readContacts == PackageManager.PERMISSION_GRANTED)
                return true
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_CONTACTS) || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)
            return false
        }
        else {
            return true
        }
    }

    /**
     * Runs initCleverTap again when the field is still null, for example if this is called before
     * onCreate.
     */
    fun getCleverTapInstance(): CleverTapAPI? {
        if (cleverTapDefaultInstance == null)
            initCleverTap()
        return cleverTapDefaultInstance
    }

    fun hideLoader(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * Precondition: each link's text must appear in this view's text, and only its first
     * occurrence becomes clickable. LinkMovementMethod sends touches to the spans. On a click the
     * selection is reset to position 0 and the view is redrawn before the pair's listener runs.
     */
    open fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val linkText = (view as TextView).text
                    Selection.setSelection(linkText as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCleverTap()
        valmeRoSharedPreferences = ValmeRoSharedPreferences(requireActivity())
        valmeRoSharedPreferences.sharePrefs
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // widthPixels of the default display, for example 1080 on a 1080x2340 screen.
        screenwidth = displayMetrics.widthPixels
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, keeps the container usable, so subscriptions added after the view
        // is created again still work.
        disposable.clear()
    }

    /**
     * Splits the share's files into media URLs and file names. Null entries and null fields are
     * skipped on their own, so the two lists can differ in length.
     */
    fun onGeneralIntentWhatsappShare(share: WhatsappShare) {
        val mediaList = arrayListOf<String>()
        val fileNamesList = arrayListOf<String>()
        share.fileList?.forEach {
            it?.mediaUrl?.let { mediaUrl -> mediaList.add(mediaUrl) }
        }
        share.fileList?.forEach {
            it?.fileName?.let{ fileName->fileNamesList.add(fileName)
            }
        }

        // Any dialog already under the same tag is removed in the same transaction that adds the
        // new one. With no activity the transaction is null and nothing is committed.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        val mediaAndStatusShareDialogFragment =
            activity?.supportFragmentManager?.findFragmentByTag(
                MediaAndStatusShareDialogFragment::class.java.simpleName
            )
        if (mediaAndStatusShareDialogFragment != null && transaction !=null) {
            transaction.remove(mediaAndStatusShareDialogFragment)
        }
        // Container id 0 attaches the fragment without placing it in a layout container.
        val fragment = MediaAndStatusShareDialogFragment.newInstance(
            mediaList,
            share.message, "com.whatsapp", "", false, 2, fileNamesList, "")
        if (!fragment.isAdded && !fragment.isVisible) {
            transaction?.add(
                0,
                fragment,
                MediaAndStatusShareDialogFragment::class.java.simpleName
            )
            transaction?.commit()
        }
    }

    fun openWhatsapp(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(getString(R.string.whatsapp_package))
        if (url != null) intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.whatsapp_error))
        }
    }

    /**
     * Starts the service with action "start". When the fragment has no context, no service is
     * started.
     */
    fun removeDuplicateContacts() {
        val intent = Intent(context, RemoveDuplicateContactsService::class.java)
        intent.action = "start"
        context?.startService(intent)
    }

    /**
     * Does nothing when no language is stored; otherwise the same value goes to both
     * ValmeRoDataManager and CleverTapUtils.
     */
    fun setLanguage() {
        val language = valmeRoSharedPreferences.getSelectedLanguage()
        language?.let {
            ValmeRoDataManager.setLanguage(it)
            CleverTapUtils.setLanguage(it)
        }
    }


    /**
     * Shows the bitmap at a size scaled by density and shrinks it to the screen width only when it
     * is wider. With screenwidth 1080 and density 2, a 400x300 bitmap gives a ratio of 1080/800 =
     * 1.35, which is above 1, so the view is 800x600. A 720x480 bitmap gives 0.75, so the view is
     * 1080 wide and 480*2*0.75 = 720 high.
     */
    fun setOriginalImageToImageView(imageUrl: String, imageview: ImageView) {
        var bitmapWidth = 0
        var bitmapHeight = 0
        Glide.with(requireContext())
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val screenWidth: Float = screenwidth.toFloat()
                    val scaleRatio = screenWidth / ((bitmap.width * density))
                    if (scaleRatio > 1) {
                        bitmapWidth = (bitmap.width * density).roundToInt()
                        bitmapHeight = (bitmap.height * density).roundToInt()
                    } else {
                        bitmapWidth = screenwidth
                        bitmapHeight =
                            (bitmap.height * density * scaleRatio).roundToInt()
                    }
                    imageview.setImageBitmap(bitmap)
                    imageview.layoutParams.height = bitmapHeight
                    imageview.layoutParams.width = bitmapWidth
                }
            })
    }
    fun showGif(imageview: ImageView){
    }
    fun showLoader(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun showNoNetwork(view: View) {
        view.visibility = View.VISIBLE
    }

    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: Int) {
        showToast(getString(msg))
    }

    /**
     * Starts the contact sync service with action "start", and nothing is started when the
     * fragment has no context.
     */
    fun syncContactList(contacts:ArrayList<ContactUpdate>?) {
        val syncContact=Intent(context,ContactsSyncService::class.java);
        syncContact.action = "start";
         context?.startService(syncContact);

    }
}
