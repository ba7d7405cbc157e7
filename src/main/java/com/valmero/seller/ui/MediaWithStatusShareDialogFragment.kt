/*
 * Downloads a list of media URLs one at a time with BasicMediaDownloader, shows the progress in a
 * dialog, collects the resulting content Uris and hands them to a share chooser that can be aimed
 * at one app package and one contact. newInstance packs every input into the arguments.
 * onViewCreated unpacks them and starts the first download. The downloader's callbacks move
 * mCurrentIndexMediaList forward until finishMediaList runs. The dialog type (1, 2 or 3) then
 * picks the ending: a second text share after a 10 second countdown, a dismiss after a 3 second
 * countdown, or just a toast. mCurrentIndexMediaList, shareResult, timer and isMediaShared are
 * shared between these callbacks and onResume, which runs again when the user comes back from the
 * chooser.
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
import com.valmero.seller.utils.FacebookUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Registers itself as the downloader's listener, so onProgressChange, onGettingFileName,
 * onCompleteWithUri and onError drive the queue.
 */
class MediaWithStatusShareDialogFragment : DialogFragment(), BasicMediaDownloader.OnMediaLoaderListener {
    private var basicDownloader: BasicMediaDownloader? = null
    /**
     * Index into mediaList of the file being downloaded. It is also used to index fileNameList,
     * and only onCompleteWithUri and onError advance it.
     */
    private var mCurrentIndexMediaList = 0

    /**
     * Holds the remaining milliseconds of whichever countdown is running, updated on each tick.
     */
    internal var milliSecondsLeft = 0L
    /**
     * At most one countdown is created per fragment, because both places that build one check for
     * null first. It is cancelled in dismissDialog, by the Cancel button and in onDestroy.
     */
    private var timer: CountDownTimer? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Set true right after each download call and back to false when that download's completion or
     * error callback arrives.
     */
    private var isDownloadInProgress = false
    private var shareDescription: String? = ""
    private var selectedPackage: String? = ""
    private var selectedAppName = ""
    /**
     * Parallel to mediaList: entry i is passed as the file name for URL i.
     */
    private var fileNameList: ArrayList<String>? = ArrayList()
    private var mediaList: ArrayList<String>? = ArrayList()
    /**
     * Set only by finishMediaList for type 1, before the chooser opens. onResume uses it to tell
     * the return from the chooser apart from the first display.
     */
    private var isMediaShared = false
    /**
     * Used both when requesting storage permission and when matching the result in
     * onRequestPermissionsResult.
     */
    private val WRITE_REQUEST_CODE = 201
    /**
     * Kept only in memory, not in the arguments bundle, so the host must set it through
     * setShareSuccess after creating the fragment.
     */
    private var shareSuccess: ShareSuccess? = null
    private var mContactNumber: String? = ""
    private var mContext: Context? = null
    /**
     * Computed once in onViewCreated from mediaList, 0 when the list is null. Every index check in
     * the queue compares against it.
     */
    private var mTotalMediaListSize = 0
    /**
     * Selects the branches in onResume and finishMediaList. A value other than 1, 2 or 3 matches
     * no branch, so nothing happens after the last download.
     */
    private var mDialogType = 1
    /**
     * Uris in the order their downloads finished. Failed files are skipped, so this can be shorter
     * than mediaList, or even empty.
     */
    private var shareResult: ArrayList<Uri> = ArrayList()
    private var checkForAlreadyDownloadedFiles: Boolean = false
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it.
     */
    lateinit var prefs : ValmeRoSharedPreferences
    private var cleverTapAPI: CleverTapAPI ?= null
    /**
     * Sent as the text of the type 1 media share. shareDescription is sent later as a separate
     * text share.
     */
    private var mStoryCaption : String ?=""

    /**
     * The host must call this before the flow ends, or every onShareSuccess call is skipped by the
     * safe call.
     */
    fun setShareSuccess(localShareSuccess: ShareSuccess) {
        shareSuccess = localShareSuccess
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
         * Everything goes into the arguments bundle, which onViewCreated reads back. Null lists
         * are allowed: a null fileName makes every download receive a null name. dismissDialog
         * finds the fragment by its simple class name, so the caller must show it with that tag
         * for dismissDialog to close it.
         */
        fun newInstance(
            mediaList: ArrayList<String>?,
            shareDescription: String?,
            selectedPackage: String?,
            mContactNumber: String?,
            checkForDownloadedFiles: Boolean,
            dialogType: Int,
            fileName: ArrayList<String>? = null,
            storyCaption : String?= ""
        ): DialogFragment {
            val fragment = MediaWithStatusShareDialogFragment()
            val args = Bundle()
            args.putStringArrayList(SHARE_MEDIA_LIST, mediaList)
            args.putString(SHARE_DESCRIPTION, shareDescription)
            args.putString(SHARE_DESTINATION_PACKAGE, selectedPackage)
            args.putString(SHARE_CONTACT_NUMBER, mContactNumber)
            args.putBoolean(CHECK_FOR_DOWNLOADED_FILES, checkForDownloadedFiles)
            args.putInt(DIALOG_TYPE, dialogType)
            args.putStringArrayList(FILE_NAME, fileName)
            args.putString(STORY_CAPTION, storyCaption)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stops the download and the countdown first, so a pending tick or finish does not run after
     * the dialog is closed. It then looks itself up by tag and uses dismissAllowingStateLoss,
     * which lets timer callbacks dismiss it even after the activity has saved its state. If no
     * fragment has that tag, nothing is dismissed.
     */
    internal fun dismissDialog() {
        basicDownloader?.cancelDownloadAsyncTask()
        timer?.cancel()
        val fragment =
            activity?.supportFragmentManager?.findFragmentByTag(MediaWithStatusShareDialogFragment::class.java.simpleName)
        if (fragment != null) {
            val dialogFragment: MediaWithStatusShareDialogFragment =
                fragment as MediaWithStatusShareDialogFragment
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Does nothing once the view is gone, since both lookups go through the nullable view.
     */
    fun showLoader() {
        if (view?.findViewById<View>(R.id.progressBar) != null) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                View.VISIBLE
        }
    }

    fun hideLoader() {
        if (view?.findViewById<View>(R.id.progressBar) != null) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                View.GONE
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
     * into false. A null or empty name is false without any lookup.
     */
    private fun isAppInstalled(packageName: String?): Boolean {
        val pm: PackageManager? = getActivity()?.getPackageManager()
        var app_installed: Boolean
        app_installed = if (packageName !== null && packageName.isNotEmpty()) {
            try {
                pm?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }
        return app_installed
    }

    /**
     * Sends plain text in one of three ways. If the package is set and installed, the chooser is
     * limited to that package, and the contact extra is added when a number is present. If the
     * package is set but missing, only a toast naming selectedAppName is shown. If no package is
     * set, an untargeted chooser is used. Any exception thrown while starting the activity is
     * logged and dropped, so the caller carries on either way.
     */
    private fun shareDescription(shareDescription: String?) {
        val i = Intent(Intent.ACTION_MAIN)
        try {
            if (!selectedPackage.isNullOrEmpty() && isAppInstalled(selectedPackage) == true) {
                // Targets the chat of this number directly in WhatsApp
                if (mContactNumber.isNullOrBlank() == false) {
                    i.putExtra(
                        "jid",
                        mContactNumber?.replace("+", "")?.replace(" ", "") + "@s.whatsapp.net"
                    )
                }
                // The intent was built with ACTION_MAIN, but the action is replaced here, before
                // it is used.
                i.action = Intent.ACTION_SEND
                i.type = "text/plain"
                if (!shareDescription.isNullOrEmpty()) {
                    i.putExtra(Intent.EXTRA_TEXT, shareDescription)
                }
                i.setPackage(selectedPackage)
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext?.startActivity(
                    Intent.createChooser(i, "Share")
                )
            } else if (!selectedPackage.isNullOrEmpty() && isAppInstalled(selectedPackage) == false) {
                Toast.makeText(mContext, "Please Install $selectedAppName", Toast.LENGTH_SHORT)
                    .show()
            } else {
                i.action = Intent.ACTION_SEND
                i.type = "text/plain"
                if (!shareDescription.isNullOrEmpty()) {
                    i.putExtra(Intent.EXTRA_TEXT, shareDescription)
                }
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext?.startActivity(
                    Intent.createChooser(i, "Share")
                )
            }
        } catch (e: Exception) {
            Log.d("aaaa", e.localizedMessage)
        }

    }

    /**
     * Mirrors shareDescription, but sends a list of Uris with ACTION_SEND_MULTIPLE. The Uris are
     * added only when the list is non-empty, so if every download failed the share carries text
     * alone. In the targeted branch EXTRA_TEXT is put even when empty; the untargeted branch adds
     * it only when it is non-empty.
     */
    private fun shareMultipleFiles(shareImagesWithDescription: ArrayList<Uri>?, shareDescription: String?) {
        val i = Intent(Intent.ACTION_MAIN)
        try {
            if (!selectedPackage.isNullOrEmpty() && isAppInstalled(selectedPackage) == true) {
                // Targets the chat of this number directly in WhatsApp
                if (mContactNumber.isNullOrBlank() == false) {
                    i.putExtra(
                        "jid",
                        mContactNumber?.replace("+", "")?.replace(" ", "") + "@s.whatsapp.net"
                    )
                }
                i.action = Intent.ACTION_SEND_MULTIPLE
                i.setPackage(selectedPackage)
                i.putExtra(Intent.EXTRA_TEXT, shareDescription)
                // The wildcard type allows a list that mixes images and videos.
                i.setType("*/*")
                if (!shareImagesWithDescription.isNullOrEmpty()) {
                    i.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        shareImagesWithDescription
                    )
                }
                // Lets the receiving app read the content Uris of the downloaded files.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext?.startActivity(
                    Intent.createChooser(i, "Share")
                )
            } else if (!selectedPackage.isNullOrEmpty() && isAppInstalled(selectedPackage) == false) {
                Toast.makeText(mContext, "Please Install $selectedAppName", Toast.LENGTH_SHORT)
                    .show()
            } else {
                i.action = Intent.ACTION_SEND_MULTIPLE
                i.type = "*/*"
                if (!shareDescription.isNullOrEmpty()) {
                    i.putExtra(Intent.EXTRA_TEXT, shareDescription)
                }
                if (!shareImagesWithDescription.isNullOrEmpty()) {
                    i.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        shareImagesWithDescription
                    )
                }
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext?.startActivity(
                    Intent.createChooser(i, "Share")
                )
            }
        } catch (e: Exception) {
            Log.d("aaaa", e.localizedMessage)
        }

    }

    /**
     * Hands the update to the UI thread, so download callbacks can call this from whatever thread
     * they run on.
     */
    private fun setText(view: TextView?, value: String) {

        Utils.runOnUiThread {
            view?.text = value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapAPI = CleverTapAPI.getDefaultInstance(activity)
        // The fragment itself is passed as the listener, which ties every download callback to
        // this instance.
        basicDownloader = BasicMediaDownloader(this, requireContext())
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view: View =
            inflater.inflate(R.layout.dialog_fragment_media_with_status_share, container, false)
        val dialog = super.getDialog()
        // Outside taps no longer dismiss the dialog. Because onDismiss cancels the download, this
        // keeps a stray tap from stopping the queue.
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onAttach(context: Context) {
        // Kept so that toasts and startActivity in the share helpers have a context.
        mContext = context
        super.onAttach(context)
    }

    /**
     * Runs however the dialog closes, including the back button, and stops any download still
     * running.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideLoader()
        basicDownloader?.cancelDownloadAsyncTask()
    }

    /**
     * Runs on first display and again each time the user comes back from the chooser. In type 1
     * the media share comes first. After returning with isMediaShared set, a non-empty description
     * turns the screen into the link step and starts the countdown. With no description, the flow
     * ends at once. Types 2 and 3 only change labels here.
     */
    override fun onResume() {
        super.onResume()
        if (mediaList.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.clProgressMedia)?.visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clProgressMedia)?.visibility =
                View.VISIBLE
        }
        when (mDialogType) {
            1 -> {
                if (isMediaShared) {
                    if (!shareDescription.isNullOrEmpty()) {
                        Handler(Looper.getMainLooper()).post {
                            view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                                "Preparing link…"
                        }
                        requireView().findViewById<TextView>(R.id.tvFileDownloadPercentage)?.visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvSharePhoto)?.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.battleship_grey)
                        )
                        requireView().findViewById<TextView>(R.id.tvShareLink)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                        requireView().findViewById<ImageView>(R.id.ivSharePhoto)
                            ?.setImageDrawable(
                                requireContext().getDrawable(
                                    R.drawable.ic_done
                                )
                            )
                        requireView().findViewById<ImageView>(R.id.ivShareLink)
                            ?.setImageDrawable(
                                requireContext().getDrawable(
                                    R.drawable.ic_cached
                                )
                            )
                        // Gives the user time to post the status before the link is shared
                        if (timer == null) {
                            timer =
                                object : CountDownTimer(10000L, 1000L) {
                                    override fun onTick(millisUntilFinished: Long) {

                                        milliSecondsLeft = millisUntilFinished
                                        // Elapsed share of 10 seconds as a percent. With 7000 ms
                                        // left, (10000 - 7000) / 10000 * 100 gives 30. Ticks come
                                        // about once per second, so the bar moves in steps of
                                        // about 10.
                                        val progress = ((10000L - millisUntilFinished) / 10000.0f * 100.0).toInt()
                                        if (view?.findViewById<View>(R.id.pbDownloadMedia) != null) {
                                            view?.findViewById<ProgressBar>(R.id.pbDownloadMedia)
                                                ?.progress = progress
                                        }
                                    }

                                    // The order is: notify the host, send the description text,
                                    // then close the dialog.
                                    override fun onFinish() {
                                        shareSuccess?.onShareSuccess()
                                        shareDescription(shareDescription)
                                        dismissDialog()
                                    }
                                }
                            timer?.start()
                        }
                        requireView().findViewById<CardView>(R.id.cvProgressMedia)?.visibility =
                            View.VISIBLE
                    } else {
                        // Type 1 with no text to send: the media share was the whole job.
                        shareSuccess?.onShareSuccess()
                        dismissDialog()
                    }
                } else {
                    requireView().findViewById<CardView>(R.id.cvProgressMedia)?.visibility =
                        View.VISIBLE
                }
                // In type 1 only the label is shown and the description itself is hidden. Types 2
                // and 3 show it or hide the whole card.
                if (shareDescription.isNullOrEmpty()) {
                    requireView().findViewById<CardView>(R.id.cvDescription)?.visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tvDescriptionLabel)?.text =
                        "Whatsapp ke status option choose karein"
                    requireView().findViewById<TextView>(R.id.tvDescription)?.visibility =
                        View.GONE
                }
            }
            2 -> {
                // Type 2 sends media and text in one share, so the separate link row is hidden.
                requireView().findViewById<TextView>(R.id.tvSharePhoto)?.text =
                    "Sharing Media and links"
                requireView().findViewById<TextView>(R.id.tvShareLink)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivShareLink)?.visibility = View.GONE
                if (shareDescription.isNullOrEmpty()) {
                    requireView().findViewById<CardView>(R.id.cvDescription)?.visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tvDescriptionLabel)?.text =
                        "Message : "
                    requireView().findViewById<TextView>(R.id.tvDescription)?.text = shareDescription
                }
            }
            3 -> {
                // Type 3 only downloads, so the share link row is hidden as well.
                requireView().findViewById<TextView>(R.id.tvSharePhoto)?.text =
                    "Downloading Media"
                requireView().findViewById<TextView>(R.id.tvShareLink)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivShareLink)?.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the arguments before anything else uses the fields; onResume runs after this, so it
     * sees the values set here. The first download starts only when storage permission is already
     * granted. Otherwise the request is made and onRequestPermissionsResult picks up the queue.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = this.arguments
        if (args != null) {
            mediaList = args.getStringArrayList(SHARE_MEDIA_LIST)
            shareDescription =
                args.getString(SHARE_DESCRIPTION)
            selectedPackage = args.getString(SHARE_DESTINATION_PACKAGE)
            mContactNumber = args.getString(SHARE_CONTACT_NUMBER)
            fileNameList = args.getStringArrayList(FILE_NAME)
            checkForAlreadyDownloadedFiles = args.getBoolean(CHECK_FOR_DOWNLOADED_FILES)
            mDialogType = args.getInt(DIALOG_TYPE)
            mStoryCaption = args.getString(STORY_CAPTION,"")
        }
        // Only these two packages get a display name. Any other package leaves it empty, and the
        // install toast then shows no app name.
        if (selectedPackage == "com.whatsapp.w4b") {
            selectedAppName = "Whatsapp Business"
        } else if (selectedPackage == "com.whatsapp") {
            selectedAppName = "Whatsapp"
        }
        mTotalMediaListSize = mediaList?.size ?: 0
        // Stops the loader, the countdown and the download before closing, so no callback
        // continues the queue.
        setSafeOnClickListener(requireView().findViewById(R.id.btnCancel)) {
            hideLoader()
            timer?.cancel()
            basicDownloader?.cancelDownloadAsyncTask()
            dismissDialog()
        }
        // An empty list with a description shares the text straight away and closes. With no
        // description either, the dialog stays open until Cancel.
        if (mTotalMediaListSize > 0) {
            if (mContext != null) {
                if (ContextCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    requireView().findViewById<TextView>(R.id.tvFileDownloadPercentage)
                        ?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvShareLink)
                        ?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.battleship_grey
                            )
                        )
                    requireView().findViewById<TextView>(R.id.tvSharePhoto)
                        ?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    requireView().findViewById<ImageView>(R.id.ivShareLink)
                        ?.setImageDrawable(
                            requireContext()
                                .getDrawable(
                                    R.drawable.ic_done_grey
                                )
                        )
                    requireView().findViewById<ImageView>(R.id.ivSharePhoto)
                        ?.setImageDrawable(
                            requireContext()
                                .getDrawable(R.drawable.ic_cached)
                        )
                    // Always index 0 here, so for three files the counter reads "1/3".
                    mediaList?.get(mCurrentIndexMediaList)?.let { mediaUrl ->
                        val count = mCurrentIndexMediaList + 1
                        Handler(Looper.getMainLooper())
                            .post {
                                getView()?.findViewById<TextView>(R.id.tvFileCount)
                                    ?.text = "$count/$mTotalMediaListSize"
                            }
                        showLoader()
                        Log.d("aaaaa", "3")
                        basicDownloader?.download(
                            mediaUrl,
                            fileNameList?.get(mCurrentIndexMediaList)
                        )
                        isDownloadInProgress = true
                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_REQUEST_CODE
                    )
                }
            }

        } else {
            if (!shareDescription.isNullOrEmpty()) {
                shareDescription(shareDescription)
                shareSuccess?.onShareSuccess()
                dismissDialog()
            }
        }



        // The flag is set before the event is sent, so the event is logged once for each stored
        // preference. The cast requires the host activity to be a BaseActivity.
        if (!prefs.isFacebookRegistrationCompleted()) {
            prefs.setIsFacebookRegistrationCompleted(true)
            val params = Bundle()
            prefs.getUserId()?.let {
                params.putString("UserId", it);
            }
            FacebookUtils.logCompleteRegistrationEvent((activity as BaseActivity).facebookLogger, "fb_mobile_complete_registration", params)
        }
    }

    /**
     * Called at the end of the type 1 and type 2 flows, and for the immediate text share, but not
     * for type 3.
     */
    interface ShareSuccess {
        fun onShareSuccess();
    }


    /**
     * Resumes the queue at mCurrentIndexMediaList. That is the index at which onViewCreated,
     * onError or onCompleteWithUri stopped to ask for permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_REQUEST_CODE) {
            if (mCurrentIndexMediaList < mTotalMediaListSize) {
                mediaList?.get(mCurrentIndexMediaList)?.let { mediaUrl ->
                    val count = mCurrentIndexMediaList + 1
                    Handler(Looper.getMainLooper())
                        .post {
                            view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                                "${
                                    count
                                }/${mTotalMediaListSize}"
                        }

                    basicDownloader?.download(mediaUrl, fileNameList?.get(mCurrentIndexMediaList))
                    showLoader()
                    isDownloadInProgress = true
                }
            }
        }
    }

    /**
     * Does nothing once the view is gone. Otherwise it reports the message, moves past the failed
     * file, and either starts the next file or ends the queue with the Uris collected so far. For
     * example, with 3 files, a failure at index 2 makes the index 3, which is not below 3, so
     * finishMediaList runs.
     */
    override fun onError(error: BasicMediaDownloader.MediaError?) {
        if (view?.findViewById<View>(R.id.tvFileCount) != null) {
            isDownloadInProgress = false
            // A failed file is skipped and the next one is downloaded
            mCurrentIndexMediaList = mCurrentIndexMediaList + 1
            Toast.makeText(mContext, error?.message, Toast.LENGTH_SHORT).show()
            if (mCurrentIndexMediaList >= mTotalMediaListSize) {
                finishMediaList()
                return
            }
            if (mContext != null) {
                if (ContextCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    if (mCurrentIndexMediaList < mTotalMediaListSize) {
                        mediaList?.get(mCurrentIndexMediaList)?.let { mediaUrl ->
                            val count = mCurrentIndexMediaList + 1
                            Handler(Looper.getMainLooper())
                                .post {
                                    view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                                        "${
                                            count
                                        }/${mTotalMediaListSize}"
                                }
                            showLoader()
                            Log.d("aaaaa", "1")
                            basicDownloader?.download(mediaUrl, fileNameList?.get(mCurrentIndexMediaList))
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
     * Stores the Uri, then ends the queue if this was the last index. Otherwise it moves on. For
     * example, with 3 files, finishing index 0 moves to index 1, and the counter shows "2/3".
     */
    override fun onCompleteWithUri(uri: Uri, fileName: String) {
        isDownloadInProgress = false

        shareResult.add(uri)
            if (mCurrentIndexMediaList == mTotalMediaListSize - 1) {
                finishMediaList()
            } else {
                mCurrentIndexMediaList = mCurrentIndexMediaList + 1
                if (mContext != null) {
                    if (ContextCompat.checkSelfPermission(
                            mContext!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        if (mCurrentIndexMediaList < mTotalMediaListSize) {
                            mediaList?.get(mCurrentIndexMediaList)?.let { mediaUrl ->
                                val count = mCurrentIndexMediaList + 1
                                Handler(Looper.getMainLooper())
                                    .post {
                                        view?.findViewById<TextView>(R.id.tvFileCount)?.text =
                                            "${
                                                count
                                            }/${mTotalMediaListSize}"
                                    }
                                showLoader()
                                Log.d("aaaaa", "2")
                                basicDownloader?.download(mediaUrl, fileNameList?.get(mCurrentIndexMediaList))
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
     * For type 1, isMediaShared is set before the chooser opens, so the onResume that follows the
     * return takes the link step. For type 2, the share is followed by a 3 second countdown. It is
     * created inside a post to the main looper, so the timer is built on the main thread, which
     * then delivers its ticks. For type 3, a toast is shown and the dialog closes without
     * notifying the host.
     */
    private fun finishMediaList() {
        // Last file downloaded: act according to the dialog type
        when (mDialogType) {
            1 -> {
                isMediaShared = true
                shareMultipleFiles(shareResult, mStoryCaption)
            }
            2 -> {
                shareMultipleFiles(shareResult, shareDescription)
                if (timer == null) {
                    Handler(Looper.getMainLooper())
                        .post {
                            timer =
                                object :
                                    CountDownTimer(
                                        3000L,
                                        1000L
                                    ) {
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
                Handler(Looper.getMainLooper())
                    .post {
                        Toast.makeText(mContext,"File Downloaded",Toast.LENGTH_SHORT).show()
                    }
                dismissDialog()
            }
        }
    }

    /**
     * Takes a percent value. It sets the bar and shows, for example, "45 %" in the text beside it.
     */
    override fun onProgressChange(progress: Int) {
        if (view?.findViewById<View>(R.id.pbDownloadMedia) != null) {
            view?.findViewById<ProgressBar>(R.id.pbDownloadMedia)
                ?.setProgress(progress)
        }
        setText(
            view?.findViewById(R.id.tvFileDownloadPercentage),
            "$progress %"
        )

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * The received name is not shown; a fixed waiting message appears instead.
     */
    override fun onGettingFileName(fileName: String?) {
        setText(view?.findViewById(R.id.tvFileName), "Please wait...")
    }

    /**
     * Cancelling here keeps a countdown's onFinish from sharing or dismissing after the fragment
     * is destroyed. Exceptions from the cleanup are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer?.cancel()
            runnable?.let { handler?.removeCallbacks(it) }
        } catch (e: Exception) {

        }
    }
}
