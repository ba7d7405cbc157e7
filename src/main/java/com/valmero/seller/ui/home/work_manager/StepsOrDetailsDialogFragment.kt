/*
 * Shows a dialog listing steps or details items passed in as arguments. When an item's share
 * action fires, it downloads that item's files and opens the WhatsApp Business app with them and
 * the item's message. newInstance packs the list and a dialog type into the arguments, and
 * onViewCreated reads them back, sets the title and fills the adapter. A click sets shareToContact
 * and calls shareFilesOnMessage, which starts one download per URL. Each download ends in
 * onDownloadFinished, which, once pendingDownloads reaches zero, chooses a text-only or a
 * multi-file share. result, pendingDownloads and the progress bar are shared by these callbacks,
 * and both share methods clear result.
 */
package com.valmero.seller.ui.home.work_manager

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Logger

import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.work_manager.ShareObject
import com.valmero.seller.models.network.response.work_manager.StepsOrDetails
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The adapter is given this fragment as its ClickListener, so item taps come back through
 * onShareObjectClicked.
 */
class StepsOrDetailsDialogFragment : DialogFragment(), StepsOrDetailsAdapter.ClickListener {

    /**
     * Matched in onRequestPermissionsResult, where it triggers a multi-file share of whatever
     * result holds at that moment.
     */
    private val WRITE_REQUEST_CODE: Int = 201
    private lateinit var adapter: StepsOrDetailsAdapter
    lateinit var prefs: ValmeRoSharedPreferences

    private var toBeSharedObject: ShareObject? = null

    private var shareObjectList: ArrayList<StepsOrDetails>? = arrayListOf()
    private var mDialogType: Int = 0

    private var cleverTapAPI : CleverTapAPI? = null

    private lateinit var viewModel: WorkManagerViewModel

    /**
     * Holds the view-state subscription from onCreate and every download subscription;
     * onDestroyView clears it, which also stops downloads still in flight.
     */
    val disposable = CompositeDisposable()
    var extraMessage: String? = ""
    var result: ArrayList<Uri> = arrayListOf()
    /**
     * Number of downloads subscribed but not yet finished; raised in the download loop and lowered
     * in onDownloadFinished.
     */
    private var pendingDownloads = 0
    var shareToContact: String? = ""
    var mediaList: ArrayList<String>? = arrayListOf()
    companion object {

        private const val DIALOG_TYPE = "dialog_type"
        private const val SHARE_OBJECT_LIST = "share_object_list"

        // dialogType 0 titles the dialog "Steps" and 1 titles it "Details"; any other value leaves
        // the layout's own title.
        fun newInstance(shareObjectList: ArrayList<StepsOrDetails>, dialogType: Int = 0): DialogFragment {
            val fragment = StepsOrDetailsDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(SHARE_OBJECT_LIST, shareObjectList)
            bundle.putInt(DIALOG_TYPE, dialogType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both branches are empty, so states from the view model are received but change nothing here.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.ContentResponseWorkManagerSubTaskStatusUpdate -> {
            }
            else -> {}
        }
    }

    /**
     * found starts true, so a missing activity (null package manager) reports the app as
     * installed; only NameNotFoundException gives false.
     */
    private fun isAppInstalled(name: String): Boolean {
        var found = true
        try {
            val pkgManager = activity?.packageManager
            if (pkgManager != null) {
                pkgManager.getPackageInfo(name, PackageManager.GET_ACTIVITIES)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    /**
     * Returns the live result field. The downloads fill it later on the main thread, and the share
     * clears it, so the list returned here holds no download results yet.
     */
    private fun shareFilesOnMessage(
        mediaList: ArrayList<String>?,
        extraMessage: String?
    ): ArrayList<Uri> {
        Logger.d("Inside downloadAndShareOnWhatsapp")
        Log.d("downloadAndShare", "Inside downloadAndShareOnWhatsapp")

        // The download callbacks and both share methods hide the progress bar again. The download
        // error path does so too, once the last download has finished.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        this.mediaList = mediaList
        this.extraMessage = extraMessage
        // Reset so that the list and the count describe only this call's downloads.
        result = arrayListOf()
        pendingDownloads = 0
        // With no media at all, the message text is shared alone.
        if (mediaList == null || mediaList.isEmpty()) {
            shareMessageOnWhatsapp(extraMessage)
            return result
        }
        // An empty URL is skipped and the later entries in the list are still handled.
        mediaList.forEachIndexed { index, mediaUrl ->
            if (TextUtils.isEmpty(mediaUrl)) return@forEachIndexed
            try {
                val uri = Uri.parse(mediaUrl.trim()) ?: return result
                try {
                    // Downloads go into an external_files folder under the app-specific external
                    // files directory, which is created first so the write below can succeed.
                    val dir: File? =
                        File(activity?.getExternalFilesDir(null).toString() + File.separator + "external_files")
                    if (!dir?.exists()!!) {
                        dir.mkdirs()
                    }
                    // Each URL starts its own download. Each success adds one content URI to
                    // result; once every download has finished, result is shared and the share
                    // clears it.
                    disposable.add(ValmeRoDataManager.downloadFile(uri.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val externalFile: File? =
                                File(activity?.getExternalFilesDir(null).toString() + File.separator + "external_files" + File.separator + "" + uri.lastPathSegment)
                            // The authority string must match a FileProvider declared with that
                            // authority, or getUriForFile throws.
                            val fileUri: Uri? = FileProvider.getUriForFile(requireContext(), "com.valmero.seller", externalFile!!)
                            // With a null body, nothing is written, but the URI is still added to
                            // result.
                            if (it != null) {
                                externalFile.writeBitmap(
                                    it.byteStream()
                                )
                            }
                            result.add(fileUri!!)
                            onDownloadFinished(extraMessage)
                        }, {
                            it.printStackTrace()
                            Toast.makeText(context, "Could not download a file", Toast.LENGTH_SHORT).show()
                            onDownloadFinished(extraMessage)
                        }))
                    // Raised after subscribing. Callbacks are observed on the main thread, which
                    // this loop occupies, so none can lower the count before it is raised.
                    pendingDownloads++
                } catch (e: Exception) {
                    e.printStackTrace()
                    shareMessageOnWhatsapp(extraMessage)
                    return@forEachIndexed
                }

            } catch (e: Exception) {
                shareMessageOnWhatsapp(extraMessage)
            }
        }
        // No download was started (e.g. every URL was empty), so no callback will hide the
        // progress bar.
        if (pendingDownloads == 0) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
        return result
    }

    /**
     * Example: three URLs with one failure bring the count from 3 to 2 to 1 to 0. At 0, result
     * holds two URIs, so the multi-file share runs; with none, only the text is shared.
     */
    private fun onDownloadFinished(extraMessage: String?) {
        pendingDownloads--
        if (pendingDownloads > 0) return
        if (result.isEmpty()) shareMessageOnWhatsapp(extraMessage)
        else shareMultipleFilesOnWhatsapp(result, extraMessage)
    }

    /**
     * Sends a plain-text ACTION_SEND aimed only at the business app's package. Any exception is
     * swallowed, and result is cleared whatever the outcome.
     */
    private fun shareMessageOnWhatsapp(extraMessage: String?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        try {

            val pkgInstalled = isAppInstalled("com.whatsapp.w4b")
            if (pkgInstalled) {
                val sendIntent = Intent(Intent.ACTION_MAIN)
                if (!shareToContact.isNullOrEmpty()) {
                    sendIntent.putExtra("jid", "${shareToContact!!.replace("+", "").replace(" ", "")}@s.whatsapp.net")
                }
                sendIntent.type = "text/plain"
                sendIntent.action = Intent.ACTION_SEND
                if (!extraMessage.isNullOrEmpty())
                    sendIntent.putExtra(Intent.EXTRA_TEXT, extraMessage)
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.setPackage("com.whatsapp.w4b")
                startActivity(sendIntent)
            } else {
                //gracefully notify the user error message
                Toast.makeText(
                    context,
                    "Whatsapp Business is not currently installed on your phone",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {

        }
        result.clear()
    }

    private fun shareMultipleFilesOnWhatsapp(result: ArrayList<Uri>, extraMessage: String?) {
        try {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            val pkgInstalled = isAppInstalled("com.whatsapp.w4b")
            if (pkgInstalled) {
                val sendIntent = Intent(Intent.ACTION_MAIN)
                if (!shareToContact.isNullOrEmpty()) {
                    sendIntent.putExtra("jid", "${shareToContact!!.replace("+", "").replace(" ", "")}@s.whatsapp.net")
                }
                sendIntent.type = "*/*"
                sendIntent.action = Intent.ACTION_SEND_MULTIPLE
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, result)
                if (!extraMessage.isNullOrEmpty())
                    sendIntent.putExtra(Intent.EXTRA_TEXT, extraMessage)
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.setPackage("com.whatsapp.w4b")
                startActivity(sendIntent)
            } else {
                //gracefully notify the user error message
                Toast.makeText(
                    context,
                    "Whatsapp Business is not currently installed on your phone",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clears the field, not the parameter; when called from onDownloadFinished both are the
        // same list.
        this.result.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because onDestroyView clears the same CompositeDisposable, this subscription ends when
        // the view is destroyed, not when the fragment is.
        viewModel = WorkManagerViewModel()
        cleverTapAPI =  CleverTapAPI.getDefaultInstance(activity)
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        disposable.add(
            viewModel.viewStateObservable.subscribe {
                handleViewState(it)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_fragment_steps_or_details, container, false)
    }


    /**
     * Disposing here stops download callbacks, which call requireView, from running after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            WRITE_REQUEST_CODE -> {
                shareMultipleFilesOnWhatsapp(result, extraMessage)
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * A null share_object passes null for both arguments, which leads to a text-only share with no
     * message.
     */
    override fun onShareObjectClicked(stepsOrDetails: StepsOrDetails) {
        shareToContact = stepsOrDetails.share_to_number
        shareFilesOnMessage(stepsOrDetails.share_object?.file_list, stepsOrDetails.share_object?.message)
    }

    /**
     * The window size is set here because the dialog's window exists by onStart; the sizes come
     * from the popup_width and popup_height dimensions.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = resources.getDimensionPixelSize(R.dimen.popup_width)
            val height = resources.getDimensionPixelSize(R.dimen.popup_height)
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = StepsOrDetailsAdapter(this, requireContext())
        requireView().findViewById<RecyclerView>(R.id.rcvStepsOrDetails).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rcvStepsOrDetails).layoutManager =
            LinearLayoutManager(context)

        // A missing list argument becomes an empty list just below, so the adapter always receives
        // a non-null list.
        arguments?.let {
            shareObjectList = it.getParcelableArrayList(SHARE_OBJECT_LIST)
            mDialogType = it.getInt(DIALOG_TYPE)
        }

        if (shareObjectList == null) {
            shareObjectList = arrayListOf()
        }

        when (mDialogType) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tvDialogTitle).text = "Steps"
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tvDialogTitle).text = "Details"
            }
        }


        // Dividers are added only between two or more items; any error while building the divider
        // is ignored and the list shows without it.
        if (shareObjectList?.size!! > 1) {

            try {
                val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

                val verticalDivider = requireContext().getDrawable(R.drawable.ic_mall_divider_image)

                if (verticalDivider != null)
                    dividerItemDecoration.setDrawable(verticalDivider)

                requireView().findViewById<RecyclerView>(R.id.rcvStepsOrDetails).addItemDecoration(dividerItemDecoration)
            } catch (e: Exception) {
            }
        }


        adapter.addStepsOrDetailsList(shareObjectList!!)


    }

    // Copies the stream into this file, closing both streams afterwards.
    fun File.writeBitmap(inputStream: InputStream) {
        FileOutputStream(this).use { output ->
            inputStream.use { input ->
                input.copyTo(output)
            }
        }
    }

}
