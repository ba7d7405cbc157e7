/*
 * Login screen that takes a 10-digit mobile number and asks LoginViewModel to generate an OTP. The
 * text watcher enables the confirm icon once the input reaches 10 characters. The click handler
 * stores mobileNumber and calls vm.generateOtp. States from the view model come back through
 * handleViewState, where Content opens VerifyOtpActivity with the stored number. The footer text
 * links the terms of service and the privacy policy from the saved config to WebViewActivity.
 */
package com.valmero.seller.ui.login

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.verify_otp.VerifyOtpActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class LoginActivity : BaseActivity() {
    private lateinit var vm: LoginViewModel
    private var intentUriData: Uri? = null
    /**
     * Written in the confirm click handler before generateOtp is called, which the Content branch
     * relies on when it reads it.
     */
    private lateinit var mobileNumber: String

    lateinit var prefs: ValmeRoSharedPreferences

    /**
     * Set to -1 when the launching intent has no "DESTINATION" extra.
     */
    private var navIndex = 0

    private var cleverTapApi: CleverTapAPI? = null

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading) {
                    // While loading, the icon is unclickable so a second tap cannot start another
                    // request, though reaching 10 characters in the text watcher sets it clickable
                    // again.
                    findViewById<ImageView>(R.id.ibNumberConfirm).isClickable = false
                    showLoader(findViewById(R.id.progressBar))
                } else {
                    findViewById<ImageView>(R.id.ibNumberConfirm).isClickable = true
                    hideLoader(findViewById(R.id.progressBar))
                    // The no-network layout is hidden only when loading ends; nothing in this
                    // class shows it.
                    findViewById<View>(R.id.layoutNoNetwork).isVisible = false
                }
            }
            is ViewState.Content -> {
                startActivity(VerifyOtpActivity.createIntent(this, mobileNumber))

            }
            is ViewState.Error -> {
                if (viewState.networkError) {
                    // For network errors, a fixed message replaces viewState.msg.
                    showErrorDialog("No Internet Connection!")
                } else {
                    // A null or empty msg shows no dialog, because showErrorDialog returns early.
                    showErrorDialog(viewState.msg)
                }
            }
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        cleverTapApi = getCleverTapInstance()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        saveVisitorId()

        intentUriData = intent.data
        navIndex = intent.getIntExtra("DESTINATION", -1)

        vm = ViewModelProvider(this).get(LoginViewModel::class.java)

        // Each emitted ViewState goes to handleViewState; the subscription is added to the
        // container that getDisposable() returns.
        getDisposable().add(vm.viewStateObservable
            .subscribe(this::handleViewState))

        findViewById<TextInputEditText>(R.id.tetMobileNumber).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    // Example: at 9 characters the icon is disabled and shows ic_pending_tick;
                    // typing the 10th enables it with ic_confirm_tick. Lengths above 10 match
                    // neither branch, so the icon keeps its earlier state.
                    if (s.length < 10) {
                        findViewById<ImageView>(R.id.ibNumberConfirm).isEnabled = false
                        findViewById<ImageView>(R.id.ibNumberConfirm).isClickable = false
                        findViewById<ImageView>(R.id.ibNumberConfirm).setImageDrawable(
                            applicationContext.getDrawable(
                                R.drawable.ic_pending_tick
                            )
                        )
                    } else if (s.length == 10) {
                        findViewById<ImageView>(R.id.ibNumberConfirm).isEnabled = true
                        findViewById<ImageView>(R.id.ibNumberConfirm).isClickable = true
                        findViewById<ImageView>(R.id.ibNumberConfirm).setImageDrawable(
                            applicationContext.getDrawable(
                                R.drawable.ic_confirm_tick
                            )
                        )
                    }
                }


            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<ImageView>(R.id.ibNumberConfirm).setSafeOnClickListener {
            // Runs only when a CleverTap instance exists; the event carries the typed number and
            // is sent before the number is checked.
            cleverTapApi?.run {
                val phoneNumber = findViewById<TextInputEditText>(R.id.tetMobileNumber).text.toString()
                CleverTapUtils.pushEvent(this, "saheli_login_mobile_number_proceed_clicked",
                    hashMapOf("saheli phone number" to phoneNumber))
            }
            mobileNumber = findViewById<TextInputEditText>(R.id.tetMobileNumber).text.toString()

            // Any length other than 10, including empty, shows the invalid-number error on the
            // input layout instead of calling the view model.
            if (mobileNumber.isNotEmpty() && mobileNumber.length == 10) {
                vm.generateOtp(mobileNumber)
            } else {
                findViewById<TextInputLayout>(R.id.tlMobileNumber).error =
                    getString(R.string.invalid_mobile_number)
            }
        }

        // Each URL is null when the config or any step of this chain is missing; a tap on its link
        // then does nothing.
        val config = prefs.getConfig()?.config?.staticContent
        val privacyPolicyUrl = config?.privacy_policy_url
        val tos = config?.terms_of_service

        findViewById<TextView>(R.id.tvPrivacyPolicy).makeLinks(
            Pair(
                getString(R.string.terms_of_service),
                View.OnClickListener {
                    tos?.let {
                        openUrl(it)
                    }
                }),
            Pair(
                getString(R.string.privacy_policy_text),
                View.OnClickListener {
                    privacyPolicyUrl?.let {
                        openUrl(it)
                    }
                })
        )

        findViewById<TextInputEditText>(R.id.tetMobileNumber).requestFocus()
    }

    private fun openUrl(url: String) {
        startActivity(WebViewActivity.createIntent(this@LoginActivity, url, true))
    }

    private fun showErrorDialog(message: String?) {
        // A null or empty message is dropped without showing anything.
        if (message.isNullOrEmpty())
            return

        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()

        alertDialog.setTitle("Alert")
        alertDialog.setMessage(message)
        // The neutral OK button only dismisses the dialog; nothing else follows.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { di: DialogInterface, i: Int ->
            di.dismiss()
        }
        alertDialog.show()
    }
}
