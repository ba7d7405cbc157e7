/*
 * Runs the OTP login screen. It takes the mobile number from the launching intent and lets the
 * user type a 4-digit code, or fills the code in from an SMS caught through SmsRetriever and
 * MySMSBroadcastReceiver, then sends it to VerifyOtpViewModel. Results come back as ViewState
 * values that handleViewState turns into saved preferences, CleverTap events and error dialogs.
 * After a successful verify, showLanguageSelectionDialog either opens a locale picker or moves on,
 * and onLanguageDialogDismiss continues once the picker closes. The next screen is onboarding when
 * the response's onboarding_v5 flag was true, and home otherwise.
 */
package com.valmero.seller.ui.verify_otp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.request.RequestSetName
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.localisation.LocaleSelectionDialogFragment
import com.valmero.seller.ui.localisation.OnLocaleSelectionDialogDismiss
import com.valmero.seller.ui.onboarding_v5.Sapv5OnbooardingActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.MySMSBroadcastReceiver
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_verify_otp.*

class VerifyOtpActivity: BaseActivity(), OnLocaleSelectionDialogDismiss, MySMSBroadcastReceiver.OTPReceiveListener {

    private lateinit var vm : VerifyOtpViewModel
    private var mobileNumber : String? = null
    // Set only by onOTPReceived with the code read from the SMS, then copied into the OTP field by
    // autoVerifyOtp.
    private var otp: String? = null

    // Stops a second locale dialog from opening on top of one that is still showing;
    // onLanguageDialogDismiss resets it to false.
    private var isLanguageSelectionDialogShown = false

    private var cleverTapAPI: CleverTapAPI? = null

    lateinit var prefs: ValmeRoSharedPreferences

    // Registered in onCreate and unregistered either on the first received OTP or in onDestroy, so
    // one of those two unregister calls can find it already gone.
    private lateinit var smsBroadcast : MySMSBroadcastReceiver

    // Copied from the verify response. Only true leads to onboarding, so both null and false lead
    // to the home screen.
    private var showOnBoardingV5: Boolean? = false

    companion object {
        const val INPUT_MOBILE_NUMBER = "input_number"

        /**
         * onCreate reads the number back under INPUT_MOBILE_NUMBER. A null number later makes
         * verifyOtp show an error instead of calling the view model.
         */
        fun createIntent(ctx: Context, mobileNumber: String?): Intent {
            val intent = Intent(ctx, VerifyOtpActivity::class.java)
            intent.putExtra(INPUT_MOBILE_NUMBER, mobileNumber)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_verify_otp)

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        cleverTapAPI = getCleverTapInstance()

        smsBroadcast = MySMSBroadcastReceiver()
        // The success and failure callbacks do nothing, so if SmsRetriever fails to start, only
        // manual entry remains.
        startSMSListener()
        // Makes this activity the target of the receiver's onOTPReceived and onOTPTimeOut
        // callbacks.
        smsBroadcast.initOTPListener(this)

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsBroadcast, intentFilter)

        mobileNumber = intent.getStringExtra(INPUT_MOBILE_NUMBER)

        vm = ViewModelProvider(this).get(VerifyOtpViewModel::class.java)
        // Every ViewState the view model emits goes to handleViewState, and the subscription is
        // held in disposable.
        disposable.add(vm.getViewStateObservable().subscribe(::handleViewState))

        // Each step of the config chain may be null. A link whose URL is missing does nothing when
        // tapped.
        val privacyPolicyUrl = prefs.getConfig()?.config?.staticContent?.privacy_policy_url
        val terms = prefs.getConfig()?.config?.staticContent?.terms_of_service

        tvPrivacyPolicy.makeLinks(
                Pair(getString(R.string.terms_of_service), View.OnClickListener {
                    terms?.let { openUrl(it) }
                }),
                Pair(getString(R.string.privacy_policy_text), View.OnClickListener {
                    privacyPolicyUrl?.let { openUrl(it) }
                })
        )

        tetOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The confirm button follows the text length. Below 4 it is disabled with the pending
            // icon, and at exactly 4 it is enabled with the confirm icon. Longer text matches
            // neither branch and keeps the previous state, so typing a fifth digit leaves it
            // enabled.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let { charSeq ->
                    if (charSeq.length < 4) {
                        ibConfirmOtp.isEnabled = false
                        ibConfirmOtp.isClickable = false
                        ibConfirmOtp.setImageDrawable(ContextCompat.getDrawable(this@VerifyOtpActivity, R.drawable.ic_pending_tick))
                    }
                    else if (charSeq.length == 4) {
                        ibConfirmOtp.isEnabled = true
                        ibConfirmOtp.isClickable = true
                        ibConfirmOtp.setImageDrawable(ContextCompat.getDrawable(this@VerifyOtpActivity, R.drawable.ic_confirm_tick))
                    }
                }
            }
        })

        tvPhoneNumberLabel.text = mobileNumber

        tetName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Enabled from 3 characters up, the same limit the name click handler in askForName
            // checks.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let { charSeq ->
                    if (charSeq.length < 3) {
                        ibNameConfirm.isEnabled = false
                        ibNameConfirm.isClickable = false
                        ibNameConfirm.setImageDrawable(ContextCompat.getDrawable(this@VerifyOtpActivity, R.drawable.ic_pending_tick))
                    }
                    else {
                        ibNameConfirm.isEnabled = true
                        ibNameConfirm.isClickable = true
                        ibNameConfirm.setImageDrawable(ContextCompat.getDrawable(this@VerifyOtpActivity, R.drawable.ic_confirm_tick))
                    }
                }
            }
        })

        ivBack.setSafeOnClickListener {
            finish()
        }

        // Logs a manual submission before verifying. autoVerifyOtp logs the same event with source
        // "autoread".
        ibConfirmOtp.setSafeOnClickListener {
            cleverTapAPI?.let {
                CleverTapUtils.pushEvent(
                        it, "saheli_otp_submitted", mapOf(
                        "saheli phone number" to mobileNumber,
                        "source" to "manual"
                )
                )
            }
            verifyOtp()
        }

        btnResend.setSafeOnClickListener {
            // No resend request is made when the intent carried no number.
            mobileNumber?.let { it1 -> vm.resendOtp(it1) }
        }

        Handler().postDelayed({
            tetOtp.requestFocus()
        }, 300)

        // Both titles put mobileNumber in place of %s. A null number is formatted as the text
        // "null".
        tvOtpTitle.text = String.format("SMS \u0938\u0947 OTP \u0926\u0947\u0916\u0947\u0902 %s \u092a\u0947 \u0939\u092e\u0928\u0947 SMS \u0926\u094d\u0935\u093e\u0930\u093e OTP \u092d\u0947\u091c\u093e \u0939\u0948", mobileNumber)
        tvConfirmNumber.text = String.format("\u0939\u092e\u0947 \u0906\u092a\u0915\u093e \u0928\u0902\u092c\u0930 %s \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0928\u093e \u0939\u0948", mobileNumber)
    }

    // The when covers loading, three kinds of success and two kinds of error, and ignores any
    // other state.
    private fun handleViewState(viewState: ViewState) {
        when(viewState) {

            is ViewState.Loading -> {
                // While a request is running, the confirm button takes no clicks, so the same code
                // is not submitted again. When loading ends, the no-network layout is hidden as
                // well.
                if(viewState.loading) {
                    ibConfirmOtp.isClickable = false
                    showLoader(progress_bar)
                } else {
                    ibConfirmOtp.isClickable = true
                    hideLoader(progress_bar)
                    layoutNoNetwork.visibility = View.GONE
                }
            }

            is ViewState.ContentVerifyOtp -> {
                val verifyOtpResponse = viewState.verifyOtpResponse
                verifyOtpResponse?.user_id?.let { id ->
                    prefs.setUserId(id)
                }

                // The contact number is the one entered on this screen, falling back to prefs;
                // the current number is only saved further down.
                CleverTapUtils.pushProfile(
                        cleverTapAPI!!, mapOf(
                        "Identity" to verifyOtpResponse?.user_id,
                        "contact_number" to (mobileNumber ?: prefs.getLoggedInPhoneNumber())
                ), verifyOtpResponse?.user_id
                )

                // Each save below is skipped when its value is null, so a missing field leaves the
                // previously stored value in place.
                mobileNumber?.let {
                    saveSaheliPhoneNumber(it)
                }

                saveSaheliName(verifyOtpResponse?.reseller_name)

                verifyOtpResponse?.onboarding_v5?.let {
                    prefs.setShowOnboardingv5(it)
                }

                verifyOtpResponse?.onboarding_v5_type?.let {
                    prefs.setShowOnboardingv5Type(it)
                }

                verifyOtpResponse?.token?.let {
                    saveToken(it)
                }

                // Read later by showLanguageSelectionDialog or onLanguageDialogDismiss to pick the
                // next screen.
                showOnBoardingV5 = verifyOtpResponse?.onboarding_v5
                cleverTapAPI?.let {
                    CleverTapUtils.pushEvent(
                        it, "ns_seller_app_login_success", mapOf(
                        "contact_number" to mobileNumber,
                        "onboarding_type" to prefs.getOnboardingv5Type()))
                }

                cleverTapAPI?.let {
                    CleverTapUtils.pushEvent(it, "saheli_login_complete", mapOf(
                        "saheli phone number" to mobileNumber,
                        "onboarding_type" to prefs.getOnboardingv5Type()))
                }

                // On every successful verify the name flag is set and the language step starts,
                // whatever the response held.
                prefs.setAskNameAsSet(true)
                showLanguageSelectionDialog()
            }

            is ViewState.ContentResendOtp -> {
                Toast.makeText(this, "OTP re-sent successfully", Toast.LENGTH_SHORT).show()
            }

            is ViewState.ContentSaveName -> {
                // The flag is set only when the response carries user data.
                viewState.userDataResponse?.let {
                    prefs.setAskNameAsSet(true)
                }
            }

            is ViewState.Error -> {
                // A network error replaces the message with a fixed one. An empty server message
                // shows nothing, because showErrorDialog skips empty text.
                if(viewState.networkError) showErrorDialog("No Internet Connection")
                else showErrorDialog(viewState.msg)
            }

            is ViewState.ErrorVerifyOtp -> {
                if(viewState.networkError) showErrorDialog("No Internet Connection")
                else showErrorDialog(viewState.msg)
            }
            else -> {}
        }
    }

    // Builds a one-button alert whose OK button only dismisses it. An empty msg returns without
    // any dialog.
    private fun showErrorDialog(msg: String) {
        if(msg.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
            alertDialog.setTitle("Alert")
            alertDialog.setMessage(msg)

            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })

            alertDialog.show()
        }
    }

    private fun saveSaheliPhoneNumber(phoneNumber: String) {
        prefs.setLoggedInPhoneNumber(phoneNumber)
    }

    private fun saveSaheliName(name: String?) {
        name?.let {
            prefs.setSaheliName(it)
        }
    }

    private fun saveToken(token: String) {
        prefs.setAccessToken(token)
    }

    private fun showHomePage() {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this and every earlier activity from the task,
        // so pressing back on home does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun verifyOtp() {
        val mOtp = tetOtp.text.toString()
        // Only a 4-character code reaches the request. For example, "123" or "12345" shows the
        // invalid-OTP dialog.
        if(mOtp != "" && mOtp.length == 4) {
            if(!mobileNumber.isNullOrEmpty()) {
                // The isNullOrEmpty check just above rules out null here.
                val verifyOtpRequest = VerifyOtpRequest(mobileNumber!!, mOtp)
                vm.verifyOtp(verifyOtpRequest)
            } else {
                showErrorDialog("Mobile number not found")
            }
        } else {
            showErrorDialog("Please enter valid OTP")
        }
    }

    // Swaps the OTP form for the name form and installs its submit handler. A valid name is stored
    // locally, sent to the view model with the stored user id, and language selection starts
    // without waiting for the response.
    private fun askForName() {
        clVerifyOtp.visibility = View.GONE
        clName.visibility = View.VISIBLE

        ibNameConfirm.setSafeOnClickListener {
            if(tetName.text?.length!! < 3)
                tlName.error = "Name should be longer than 2 characters"
            else {
                prefs.setSaheliName(tetName.text.toString())
                vm.setName(prefs.getUserId(), RequestSetName(tetName.text.toString()))
                showLanguageSelectionDialog()
            }
        }
    }

    private fun showLanguageSelectionDialog() {
        // A missing or blank stored language opens the picker once. Otherwise the next screen
        // opens at once, based on showOnBoardingV5.
        if(prefs.getSelectedLanguage().isNullOrBlank()) {
            if(!isLanguageSelectionDialogShown) {
                val df = LocaleSelectionDialogFragment.newInstance()
                df.setOnLocaleSelectionDialogDismiss(this)
                // The string is only the fragment manager tag for this dialog.
                df.show(supportFragmentManager, "Select Date")
                isLanguageSelectionDialogShown = true
            }
        } else {
            if(showOnBoardingV5 == true)
                showSaheliOnboarding()
            else
                showHomePage()
        }
    }

    private fun startSMSListener() {
        SmsRetriever.getClient(this).startSmsRetriever()
            .addOnSuccessListener { aVoid: Void? -> }
            .addOnFailureListener { e: Exception -> }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver may already be unregistered after an OTP was read, which makes
        // unregisterReceiver throw IllegalArgumentException.
        try {
            this.unregisterReceiver(smsBroadcast)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onLanguageDialogDismiss() {
        // The language goes to ValmeRoDataManager and CleverTap only when one was stored. Navigation
        // goes ahead either way.
        prefs.getSelectedLanguage()?.let {
            ValmeRoDataManager.setLanguage(it)
            CleverTapUtils.setLanguage(it)
        }
        // Cleared so a later call to showLanguageSelectionDialog could open the picker again.
        isLanguageSelectionDialogShown = false

        if(showOnBoardingV5 == true)
            showSaheliOnboarding()
        else {
            showHomePage()
        }
    }

    private fun showSaheliOnboarding() {
        startActivity(Sapv5OnbooardingActivity.createIntent(this))
        // Unlike showHomePage, no task flags are set, so finishing removes only this screen.
        finish()
    }

    // Unregisters on the first OTP, so later SMS broadcasts no longer reach this screen. The catch
    // handles a receiver that is already unregistered.
    override fun onOTPReceived(autoOtp: String) {
        Log.d("OTP", "onOTPReceived")
        try {
            this.unregisterReceiver(smsBroadcast)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        this.otp = autoOtp
        autoVerifyOtp()
    }

    private fun autoVerifyOtp() {
        cleverTapAPI?.let {
            CleverTapUtils.pushEvent(
                    it, "saheli_otp_submitted", mapOf(
                    "saheli phone number" to mobileNumber,
                    "source" to "autoread"
            )
            )
        }

        // setText also fires the OTP TextWatcher, which updates the confirm button. verifyOtp then
        // reads the text back, so a code that is not 4 characters gets the invalid-OTP dialog.
        otp?.let {
            tetOtp.setText(it)
        }
        verifyOtp()
    }

    // A timeout does nothing here. The user can still type the code or tap resend.
    override fun onOTPTimeOut() {

    }

    // Shared by the terms and privacy links, which both open in WebViewActivity.
    private fun openUrl(url: String) {
        startActivity(WebViewActivity.createIntent(
            this,
            url,
            true
        ))
    }
}
