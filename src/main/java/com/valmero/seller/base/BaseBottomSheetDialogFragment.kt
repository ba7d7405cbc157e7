/*
 * Shared base for the app's bottom-sheet dialogs: onCreate gets the shared-preferences wrapper and
 * the CleverTap instance, onStart sizes the sheet and applies the hide and cancel flag, and
 * onDestroy disposes the Rx subscriptions gathered in disposable. onCreateDialog and getTheme
 * together build each sheet with BottomSheetDialogTheme. The other helpers start dial or view
 * intents, toggle loader views and show toasts. setIsProfile must run before onStart for its flag
 * to take effect.
 */
package com.valmero.seller.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmero.seller.R
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read only in onStart. True lets the user dismiss the sheet by tapping outside it or by
     * swiping it down, and false blocks both.
     */
    var isHideableSet: Boolean = false
    var cleverTapDefaultInstance: CleverTapAPI? = null
    val disposable = CompositeDisposable()
    lateinit var valmeRoSharedPreferences: ValmeRoSharedPreferences

    // Function forms of the properties above, for the callers that read them that way.
    @JvmName("cleverTapDefaultInstanceOf") fun getCleverTapDefaultInstance() = cleverTapDefaultInstance
    @JvmName("disposableOf") fun getDisposable() = disposable
    @JvmName("valmeRoSharedPreferencesOf") fun getValmeRoSharedPreferences() = valmeRoSharedPreferences

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; for example "1800" becomes the URI tel:1800.
     */
    fun call(customerCareNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$customerCareNumber")
        startActivity(intent)
    }

    fun dismissAllDialogs() {
        dismissAllowingStateLoss()
    }

    fun hideLoader(view: View?) {
        view?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        valmeRoSharedPreferences =
            InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(
                requireContext()
            )
        // The !! makes onCreate throw if CleverTap returns no default instance for the application
        // context.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity?.applicationContext)!!
    }


    override fun onDestroy() {
        super.onDestroy()
        // dispose, unlike clear, leaves the container disposed, so anything added to it after this
        // point is disposed at once.
        disposable.dispose()
    }

    open fun setIsProfile(isProfileScreen: Boolean) {
        this.isHideableSet = isProfileScreen
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isHideableSet)
            // design_bottom_sheet is the Material container that holds the sheet's content, and
            // WRAP_CONTENT sizes it to that content.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Making the container transparent leaves only the content's own background visible.
            bottomSheet.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            behavior.isHideable = isHideableSet
            view?.requestLayout()
        }
    }

    fun openWhatsapp(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Limiting the intent to the package in the whatsapp_package string makes startActivity
        // throw ActivityNotFoundException when that package is not installed, and the catch turns
        // this into a toast.
        intent.setPackage(getString(R.string.whatsapp_package))
        if (url != null) intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.whatsapp_error))
        }
    }

    /**
     * theme resolves through the getTheme override below, so every sheet uses
     * BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }


    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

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

}
