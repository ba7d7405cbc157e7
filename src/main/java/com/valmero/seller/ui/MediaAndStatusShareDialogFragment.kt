/*
 * Runs a dialog that downloads a list of media URLs one at a time through BasicMediaDownloader,
 * then hands the collected file URIs, with a caption or description, to a share chooser that can
 * be aimed at one app package. The downloader's callbacks drive the download loop. onViewCreated
 * starts index 0, and each onCompleteWithUri or onError advances mCurrentIndexMediaList and starts
 * the next file, checking storage permission before each start. When the last file is done,
 * mDialogType picks the ending: 1 shares media with the story caption and lets onResume share the
 * description after a 10 s countdown, 2 shares media with the description and closes after 3 s,
 * and 3 only reports the download. With no media, the description is shared as text at once, and
 * the single timer field serves both countdown flows and is cancelled on dismissal and
 * destruction.
 */
package com.valmero.seller.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.BasicMediaDownloader
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.FacebookUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.CleverTapAPI
import com.orhanobut.logger.Logger

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements OnMediaLoaderListener so the downloader reports file names, progress, completion and
 * errors back to this fragment; every setting is read from arguments, not from saved instance
 * state.
 */
class MediaAndStatusShareDialogFragment : DialogFragment(), BasicMediaDownloader.OnMediaLoaderListener {

    /**
     * Request code checked in onRequestPermissionsResult to resume the download loop after the
     * storage prompt.
     */
    private val WRITE_REQUEST_CODE: Int = 201
    /**
     * Number of URLs to fetch; it is 0 when the list is null or empty, which sends onViewCreated
     * down the text-only path.
     */
    private var mTotalMediaListSize: Int = 0
    /**
     * Zero-based position of the file being downloaded; it indexes both shareMediaList and
     * mFileNameList, so the two lists must line up entry by entry.
     */
    private var mCurrentIndexMediaList: Int = 0
    private var shareSuccess: ShareSuccess? = null
    /**
     * One timer serves both the 3 s close in type 2 and the 10 s description countdown in type 1;
     * the null checks before creating it stop a second one from starting.
     */
    private var timer: CountDownTimer?=null
    private var milliSecondsLeft: Long =0
    /**
     * Holds 1, 2 or 3 to select the flow described at newInstance; onViewCreated overwrites it
     * from arguments, and a missing key reads as 0, which matches no branch.
     */
    private var mDialogType: Int =1
    /**
     * Target app package; null or empty means an open chooser with no package set.
     */
    private var selectedPackage: String? = ""
    private var mFileNameList: java.util.ArrayList<String?>? = ArrayList()
    /**
     * Set only for the two WhatsApp package names in onViewCreated; any other package leaves it
     * empty in the install toast.
     */
    private var selectedAppName: String = ""
    private var shareMediaList: ArrayList<String?>? = ArrayList()
    private var mDescriptionText: String? = ""
    private var mContactNumber: String? = ""
    private var checkForAlreadyDownloadedFiles: Boolean = false
    private var isDownloadInProgress: Boolean = false
    private var basicDownloader: BasicMediaDownloader? = null
    private var mContext: Context? = null
    private var cleverTapAPI:CleverTapAPI?=null
    /**
     * URIs of finished downloads in completion order, sent as EXTRA_STREAM once the last index
     * completes.
     */
    private var shareResult: ArrayList<Uri> = ArrayList()
    private var mStoryCaption: String?=""
    /**
     * Set when type 1 has launched the media share, so the next onResume knows the user has come
     * back from the chooser.
     */
    private var isMediaShared: Boolean = false
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it.
     */
    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * Cancels the countdown first so its onFinish cannot fire after dismissal;
     * dismissAllowingStateLoss lets this run from timer and download callbacks even after state is
     * saved, and any exception it throws is dropped.
     */
    internal fun dismissDialog() {
        timer?.cancel()
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {

        }

    }

    /**
     * Does nothing while the fragment has no view, since view is then null.
     */
    fun hideLoader() {
        if (view?.findViewById<ProgressBar>(R.id.progressBar) != null)
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    fun showLoader() {
        if (view?.findViewById<ProgressBar>(R.id.progressBar) != null)
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    // Without a package manager to ask, the app is assumed to be installed
    private fun isAppInstalled(packageName: String?): Boolean {
        // A null or empty package counts as not installed; otherwise false comes only from
        // getPackageInfo throwing NameNotFoundException.
        if (packageName.isNullOrEmpty()) {
            return false
        }
        activity?.packageManager?.apply {
            try {
                getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }
        return true
    }


    /**
     * Routes the change through Utils.runOnUiThread so downloader callbacks can call it; a null
     * view is ignored.
     */
    private fun setText(view: TextView?, text: String) {
        Utils.runOnUiThread {
            view?.text = text
        }

    }



    /**
     * Shares plain text. The two nested checks give three cases: with no package the chooser is
     * open, a package that is not installed gives the install toast, and an installed package gets
     * an intent limited to it. For example, if selectedPackage is com.whatsapp and it is missing
     * from the device, the user sees Please Install Whatsapp.
     */
    private fun shareDescription(text: String?) {
        try {
            if (selectedPackage.isNullOrEmpty() || !isAppInstalled(selectedPackage)) {
                // Inside the outer branch this is true only when no package is set, because a
                // package that reaches here is already known to be missing.
                if (selectedPackage.isNullOrEmpty() || isAppInstalled(selectedPackage)) {
                    val sendIntent = Intent()
                    // ACTION_MAIN is replaced by ACTION_SEND in the apply block below.
                    sendIntent.action = Intent.ACTION_MAIN

                    sendIntent.apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        if (!text.isNullOrEmpty()) {
                            putExtra(Intent.EXTRA_TEXT, text)
                        }
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    // Initializing the chooser intent.
                    val chooserIntent = Intent.createChooser(sendIntent, "Share")

                    // Calling startActivity() with the chooser intent
                    // created with createChooser().
                    mContext?.startActivity(chooserIntent)
                } else {
                    Toast.makeText(mContext, "Please Install $selectedAppName", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_MAIN

                sendIntent.apply {
                    if (!mContactNumber.isNullOrBlank())
                        putExtra("jid", "${mContactNumber?.replace("+","")?.replace(" ", "")}@s.whatsapp.net") //phone number without "+" prefix
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    if (!text.isNullOrEmpty()) {
                        putExtra(Intent.EXTRA_TEXT, text)
                    }

                    // With setPackage, the chooser offers only activities from that package.
                    setPackage(selectedPackage)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // Initializing the chooser intent.
                val chooserIntent = Intent.createChooser(sendIntent, "Share")

                // Calling startActivity() with the chooser intent
                // created with createChooser().
                mContext?.startActivity(chooserIntent)
            }
        } catch (e: Exception) {
            // Any exception while building or starting the intent is only logged, so the caller
            // goes on to its next step.
            Log.d("aaaa", e.localizedMessage)
        }
    }

    /**
     * Makes the same three-case choice as shareDescription, but sends the downloaded URIs with
     * ACTION_SEND_MULTIPLE and a wildcard type; the read-URI grant flag lets the receiving app
     * open them.
     */
    private fun shareMultipleFiles(list: ArrayList<Uri>?, text: String?) {
        try {
            if (selectedPackage.isNullOrEmpty() || !isAppInstalled(selectedPackage)) {
                if (selectedPackage.isNullOrEmpty() || isAppInstalled(selectedPackage)) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_MAIN

                    sendIntent.apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        type = "*/*"
                        if (!text.isNullOrEmpty()) {
                            putExtra(Intent.EXTRA_TEXT, text)
                        }
                        // A null or empty list is left out, so only the text is sent.
                        if (!list.isNullOrEmpty()) {
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                        }
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    // Initializing the chooser intent.
                    val chooserIntent = Intent.createChooser(sendIntent, "Share")

                    // Calling startActivity() with the chooser intent
                    // created with createChooser().
                    mContext?.startActivity(chooserIntent)
                } else {
                    Toast.makeText(mContext, "Please Install $selectedAppName", Toast.LENGTH_SHORT).show()
                }
            } else {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_MAIN

                    sendIntent.apply {
                        if (!mContactNumber.isNullOrBlank())
                            putExtra("jid", "${mContactNumber?.replace("+","")?.replace(" ", "")}@s.whatsapp.net") //phone number without "+" prefix

                        action = Intent.ACTION_SEND_MULTIPLE
                        setPackage(selectedPackage)
                        type = "*/*"
                        putExtra(Intent.EXTRA_TEXT, text)
                        if (!list.isNullOrEmpty()) {
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                        }
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    // Initializing the chooser intent.
                    val chooserIntent = Intent.createChooser(sendIntent, "Share")

                    // Calling startActivity() with the chooser intent
                    // created with createChooser().
                    mContext?.startActivity(chooserIntent)

            }
        } catch (e: Exception) {
            Log.d("aaaa", e.localizedMessage)
        }
    }

    /**
     * Keeps the context for toasts, permission checks and starting share intents; it is stored
     * before super runs.
     */
    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    /**
     * The downloader calls this for each finished file. The URI is stored first, then the index
     * decides between finishing and fetching the next file. With three files, the completion at
     * index 0 moves the index to 1, starts file two and shows 2/3; the completion at index 2 is
     * the last one and runs the dialog-type ending.
     */
    override fun onCompleteWithUri(uri: Uri, fileName: String) {
        isDownloadInProgress = false
        shareResult.add(uri)
        Logger.d("mCurrentIndexMediaList " + mCurrentIndexMediaList + " && " + mTotalMediaListSize)

        // True only at the last index; a one-file list reaches it on its first completion.
        if (mCurrentIndexMediaList == mTotalMediaListSize - 1) {
            if(cleverTapAPI !=  null) {
                // The event is skipped when onCreate got no CleverTap instance.
                CleverTapUtils.pushEvent(cleverTapAPI!!, "task_media_downloaded")
            }
            when (mDialogType) {
                // Type 1 marks the share as launched, so onResume, which runs when the user comes
                // back from the chooser, can go on to the description.
                1 -> {
                    isMediaShared = true
                    shareMultipleFiles(shareResult, mStoryCaption)
                }
                2 -> {
                    shareMultipleFiles(shareResult,mDescriptionText)
                    if (timer == null) {
                        // The timer is built inside a main-looper post because CountDownTimer ties
                        // its internal handler to the thread that constructs it.
                        Handler(Looper.getMainLooper()).post {
                            // Three seconds after the chooser opens, success is reported and the
                            // dialog closes; onTick only records the time left.
                            timer = object : CountDownTimer(3000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    milliSecondsLeft = millisUntilFinished
                                }

                                override fun onFinish() {
                                    shareSuccess?.onShareSuccess()
                                    dismissDialog()
                                }
                            }
                            timer?.start()
                        }
                    }
                }
                3 -> {
                    // The toast is posted to the main looper, while dismissal runs right away.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(mContext, "File Downloaded", Toast.LENGTH_SHORT)
                            .show()
                    }
                    dismissDialog()
                }
            }
        } else {
            // Not the last file, so the index moves on and the next download starts if storage
            // permission is still held; otherwise permission is requested and
            // onRequestPermissionsResult resumes at this index.
            mCurrentIndexMediaList += 1
            mContext?.let {
                if (EasyPermissions.hasPermissions(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (mCurrentIndexMediaList < mTotalMediaListSize) {
                        // A null entry starts no download, so the loop stops at this entry.
                        val mediaUrl = shareMediaList?.get(mCurrentIndexMediaList)
                        if (mediaUrl != null) {
                            val index = mCurrentIndexMediaList + 1
                            Handler(Looper.getMainLooper()).post {
                                view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                                    "$index/$mTotalMediaListSize"
                            }
                            showLoader()
                            Log.d("aaaaa", "1")
                            // The file name comes from the same index of mFileNameList; a null
                            // list passes a null name.
                            basicDownloader?.download(
                                mediaUrl,
                                mFileNameList?.get(mCurrentIndexMediaList)
                            )
                            isDownloadInProgress = true
                        }

                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * cleverTapAPI is nullable and checked before use; the downloader is built here with this
     * fragment as its listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI =  CleverTapAPI.getDefaultInstance(activity)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        basicDownloader = BasicMediaDownloader(this, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_media_with_status_share, container, false)
        // Taps outside the dialog do not dismiss it, which leaves Cancel as the visible way out
        // while files download.
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    /**
     * Stops any countdown so it cannot call onShareSuccess or dismiss after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            timer?.cancel()
        } catch (ex: Exception) {

        }
    }

    /**
     * dismissDialog and Cancel both end here, so the running download task is cancelled however
     * the dialog closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideLoader()
        basicDownloader?.cancelDownloadAsyncTask()
    }

    /**
     * Runs only while the view exists. A failed file is skipped and its URI is never added, so
     * shareResult can end up shorter than the media list.
     */
    override fun onError(error: BasicMediaDownloader.MediaError?) {
        if (view?.findViewById<TextView>(R.id.tvFileCount) != null) {
            isDownloadInProgress = false
            // The failed file is skipped and the next one starts. If the failed file was the last,
            // the share step in onCompleteWithUri runs with the files already downloaded, by
            // passing the last collected URI through it again.
            if (mCurrentIndexMediaList == mTotalMediaListSize - 1 && shareResult.isNotEmpty()) {
                Toast.makeText(mContext, error?.message, Toast.LENGTH_SHORT).show()
                // Example: with three files where the last fails, shareResult holds u0 and u1;
                // removeAt takes u1 and onCompleteWithUri adds it back, so the share sends u0 and
                // u1 once each.
                onCompleteWithUri(shareResult.removeAt(shareResult.size - 1), "")
                return
            }
            // If the last file fails with nothing collected, the index moves past the end, the
            // size check below fails, and no share or dismissal follows.
            mCurrentIndexMediaList += 1
            Toast.makeText(mContext, error?.message, Toast.LENGTH_SHORT).show()

            mContext?.let {
                if (EasyPermissions.hasPermissions(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (mCurrentIndexMediaList < mTotalMediaListSize) {
                        val mediaUrl = shareMediaList?.get(mCurrentIndexMediaList)
                        if (mediaUrl != null) {
                            val index = mCurrentIndexMediaList + 1
                            Handler(Looper.getMainLooper()).post {
                                view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                                    "$index/$mTotalMediaListSize"
                            }
                            showLoader()
                            Log.d("aaaaa", "2")
                            basicDownloader?.download(
                                mediaUrl,
                                mFileNameList?.get(mCurrentIndexMediaList)
                            )
                            isDownloadInProgress = true
                        }

                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * The reported name is not used; the label only shows a wait message.
     */
    override fun onGettingFileName(fileName: String?) {
        setText(view?.findViewById<TextView>(R.id.tvFileName), "Please wait...")
    }

    /**
     * The bar gets the value directly, while the percentage text goes through setText on the UI
     * thread.
     */
    override fun onProgressChange(progress: Int) {
        if (view?.findViewById<ProgressBar>(R.id.pbDownloadMedia) != null) {
            view?.findViewById<ProgressBar>(R.id.pbDownloadMedia)?.progress = progress
        }
        setText(view?.findViewById<TextView>(R.id.tvFileDownloadPercentage),  "$progress %")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On the storage request code, the download restarts at the index that was waiting for
        // permission and shows the same one-based counter.
        if (requestCode == WRITE_REQUEST_CODE) {
            if (mCurrentIndexMediaList < mTotalMediaListSize) {
                val mediaUrl = shareMediaList?.get(mCurrentIndexMediaList)
                if (mediaUrl != null) {
                    val index = mCurrentIndexMediaList + 1
                    Handler(Looper.getMainLooper()).post {
                        view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                            "$index/$mTotalMediaListSize"
                    }
                    Log.d("aaaaa", "3")
                    basicDownloader?.download(mediaUrl, mFileNameList?.get(mCurrentIndexMediaList))
                    showLoader()
                    isDownloadInProgress = true
                }
            }

        }
    }

    /**
     * Runs on first show and again when the user returns from a share chooser, so it both lays out
     * the dialog per type and, for type 1, carries on the flow after the media share.
     */
    override fun onResume() {
        super.onResume()

        // The download progress area shows only when there is media to fetch.
        if (!shareMediaList.isNullOrEmpty())
            view?.findViewById<ConstraintLayout>(R.id.clProgressMedia)?.visibility = View.VISIBLE
        else {
            view?.findViewById<ConstraintLayout>(R.id.clProgressMedia)?.visibility = View.GONE
        }
        when (mDialogType) {
            1 -> {
                // After the media share, a description marks the photo step done, shows the link
                // step in progress, and runs a 10 s countdown that fills the bar before the
                // description is shared; with no description, success is reported and the dialog
                // closes at once.
                if(isMediaShared) {
                    if (!mDescriptionText.isNullOrEmpty()) {
                        view?.findViewById<CardView>(R.id.cvProgressMedia)?.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tvSharePhoto)?.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.battleship_grey)
                        )
                        view?.findViewById<TextView>(R.id.tvShareLink)?.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                        view?.findViewById<ImageView>(R.id.ivSharePhoto)?.setImageDrawable(
                            requireContext().getDrawable(R.drawable.ic_done)
                        )
                        view?.findViewById<ImageView>(R.id.ivShareLink)?.setImageDrawable(
                            requireContext().getDrawable(R.drawable.ic_cached)
                        )
                        // The null check keeps repeated resumes from starting more than one
                        // countdown.
                        if (timer == null) {
                            timer = object : CountDownTimer(10000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    milliSecondsLeft = millisUntilFinished
                                    // Elapsed share of 10 s as a percentage. With 7000 ms left,
                                    // elapsedFraction is 0.3 and the bar shows 30.
                                    var elapsedFraction = (10000 - millisUntilFinished) / 10000f
                                    var percent = ((elapsedFraction * 100.0).toInt())
                                    view?.findViewById<ProgressBar>(R.id.pbDownloadMedia)
                                        ?.progress = percent
                                }

                                override fun onFinish() {
                                    // Success is reported before the description share starts, and
                                    // the dialog closes right after launching it.
                                    shareSuccess?.onShareSuccess()
                                    shareDescription(mDescriptionText)
                                    dismissDialog()
                                }
                            }
                            timer?.start()
                        }
                    } else {
                        shareSuccess?.onShareSuccess()
                        dismissDialog()
                    }
                }else{
                    // Before the media share, the progress card stays visible.
                    view?.findViewById<CardView>(R.id.cvProgressMedia)?.visibility = View.VISIBLE
                }

                // The description card is hidden when there is no description; otherwise its label
                // is replaced and the description body is hidden.
                if (mDescriptionText.isNullOrEmpty()) {
                    view?.findViewById<CardView>(R.id.cvDescription)?.visibility = View.GONE

                } else {
                    view?.findViewById<TextView>(R.id.tvDescriptionLabel)?.text =
                        "Whatsapp ke status option choose karein"
                    view?.findViewById<TextView>(R.id.tvDescription)?.visibility = View.GONE
                }
            }
            // Type 2 shows a single combined step plus the description text itself.
            2 -> {
                view?.findViewById<TextView>(R.id.tvSharePhoto)?.text =
                    "Sharing Media and links"
                view?.findViewById<TextView>(R.id.tvShareLink)?.visibility =
                    View.GONE
                view?.findViewById<ImageView>(R.id.ivShareLink)?.visibility =
                    View.GONE
                if (mDescriptionText.isNullOrEmpty()) {
                    view?.findViewById<CardView>(R.id.cvDescription)?.visibility = View.GONE
                } else {
                    view?.findViewById<TextView>(R.id.tvDescriptionLabel)?.text = "Message : "
                    view?.findViewById<TextView>(R.id.tvDescription)?.text = mDescriptionText
                }
            }
            // Type 3 shows one downloading step and no link step.
            3 -> {
                view?.findViewById<TextView>(R.id.tvSharePhoto)?.text =
                    "Downloading Media"
                view?.findViewById<TextView>(R.id.tvShareLink)?.visibility =
                    View.GONE
                view?.findViewById<ImageView>(R.id.ivShareLink)?.visibility =
                    View.GONE
            }
        }
    }


    /**
     * Reads every setting from arguments, then either starts downloading file 0 or, with no media,
     * shares the description straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            shareMediaList = it.getStringArrayList(SHARE_MEDIA_LIST)
            mDescriptionText = it.getString(SHARE_DESCRIPTION)
            selectedPackage = it.getString(SHARE_DESTINATION_PACKAGE)
            mContactNumber = it.getString(SHARE_CONTACT_NUMBER)
            mFileNameList =it.getStringArrayList(FILE_NAME)
            checkForAlreadyDownloadedFiles = it.getBoolean(CHECK_FOR_DOWNLOADED_FILES)
            mDialogType =it.getInt(DIALOG_TYPE)
            mStoryCaption =it.getString(STORY_CAPTION,"")
        }
        // Only these two package names get a display name for the install toast.
        if(selectedPackage == "com.whatsapp.w4b"){
            selectedAppName = "Whatsapp Business"
        }else if(selectedPackage == "com.whatsapp"){
            selectedAppName = "Whatsapp"
        }
        // Null and empty lists both become 0.
        mTotalMediaListSize =
            if (shareMediaList.isNullOrEmpty()) 0 else shareMediaList?.size ?: 0


        // Cancel stops the loader, the countdown and the running download before closing.
        view.findViewById<View>(R.id.btnCancel).setSafeOnClickListener {
            hideLoader()
            timer?.cancel()
            basicDownloader?.cancelDownloadAsyncTask()
            dismissDialog()
        }
        // With media present, the photo step shows in progress and the link step is greyed out
        // while files download.
        if (mTotalMediaListSize > 0) {


            view.findViewById<TextView>(R.id.tvShareLink)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.battleship_grey)
            )
            view.findViewById<TextView>(R.id.tvSharePhoto)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )

            view.findViewById<ImageView>(R.id.ivShareLink)?.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_done_grey)
            )
            view.findViewById<ImageView>(R.id.ivSharePhoto)?.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_cached)
            )
            mContext?.let {
                if (EasyPermissions.hasPermissions(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The list is non-empty here, so index 0 exists; the fetched URL is still
                    // checked for null.
                    if (shareMediaList?.get(mCurrentIndexMediaList) != null) {
                        val mediaUrl = shareMediaList?.get(mCurrentIndexMediaList)
                        if (mediaUrl != null) {
                            val index = mCurrentIndexMediaList + 1
                            Handler(Looper.getMainLooper()).post {
                                view.findViewById<TextView>(R.id.tvFileCount)?.text =
                                    "$index/$mTotalMediaListSize"
                            }
                            showLoader()
                            basicDownloader?.download(mediaUrl, mFileNameList?.get(mCurrentIndexMediaList))
                            isDownloadInProgress = true
                        }
                    }
                } else {
                    // Without storage permission, the first download waits for
                    // onRequestPermissionsResult.
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_REQUEST_CODE
                    )
                }
            }
        } else {
            // With no media and no description, nothing is shared and the dialog stays open until
            // cancelled.
            if (!mDescriptionText.isNullOrEmpty()) {
                shareDescription(mDescriptionText)

                // Success is reported as soon as the chooser is started, not when the user
                // finishes sharing.
                shareSuccess?.onShareSuccess()
                dismissDialog()
            }
        }

        // Runs only while the preference flag is unset; the flag is set before logging, so the
        // event is attempted at most once. The host activity must be a BaseActivity because of the
        // cast below.
        if(!prefs.isFacebookRegistrationCompleted()){

            prefs.setIsFacebookRegistrationCompleted(true)
            val paramBundle = Bundle()
            val userId = prefs.userId
            // With no user id the event is still logged, with an empty parameter bundle.
            if (userId != null) {
                paramBundle.putString("fb_registration_method", "INR")
                paramBundle.putString("UserId", userId)
            }

            FacebookUtils.logCompleteRegistrationEvent(
                (activity as BaseActivity).facebookLogger,
                "fb_mobile_complete_registration",
                paramBundle
            )
        }

    }

    /**
     * The listener is held in a plain field, so it is null again in a recreated instance until set
     * anew.
     */
    fun setShareSuccess(shareSuccess: ShareSuccess) {
        this.shareSuccess = shareSuccess
    }

    interface ShareSuccess {
        fun onShareSuccess()
    }

    /**
     * super is not called, so nothing is written to outState; after recreation, every field comes
     * back from arguments and the download loop restarts at index 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //Do nothing
    }

    companion object {
        private const val SHARE_MEDIA_LIST = "share_media_list"
        private const val SHARE_DESCRIPTION = "share_description"
        private const val SHARE_DESTINATION_PACKAGE = "destination_package"
        private const val SHARE_CONTACT_NUMBER = "share_contact_number"
        private const val CHECK_FOR_DOWNLOADED_FILES = "check_for_downloaded_files"
        private const val DIALOG_TYPE = "dialog_type"
        private const val FILE_NAME = "file_name"
        private const val STORY_CAPTION = "story_caption"

        /**
         * Packs all inputs into arguments. dialogType 1 shares media with storyCaption and then
         * the description, 2 shares media with the description and closes after 3 s, and 3 only
         * downloads. fileNames, when given, must be at least as long as shareMediaList because
         * both are read at the same index.
         */
        fun newInstance(
            shareMediaList: ArrayList<String>?,
            shareDescription: String?,
            destinationPackage: String?,
            shareContactNumber: String?,
            checkForDownloadedFiles: Boolean,
            dialogType: Int,
            fileNames: ArrayList<String>? = null,
            storyCaption: String=""
        ): DialogFragment {
            val dialogFragment = MediaAndStatusShareDialogFragment()
            val args = Bundle()
            args.putStringArrayList(SHARE_MEDIA_LIST, shareMediaList)
            args.putString(SHARE_DESCRIPTION, shareDescription)
            args.putString(SHARE_DESTINATION_PACKAGE, destinationPackage)
            args.putString(SHARE_CONTACT_NUMBER, shareContactNumber)
            args.putBoolean(CHECK_FOR_DOWNLOADED_FILES, checkForDownloadedFiles)
            args.putInt(DIALOG_TYPE, dialogType)
            args.putStringArrayList(FILE_NAME, fileNames)
            args.putString(STORY_CAPTION, storyCaption)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
