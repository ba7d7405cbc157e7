/*
 * Runs a phone-number login in four steps on one screen: phone entry, OTP entry, name and gender,
 * then invite code. Each step is shown by toggling the visibility of its layout group. User
 * actions call LoginNewViewModel. Results come back through the view-state stream subscribed in
 * onCreate, and handleViewState then switches layouts, stores the returned credentials in prefs
 * and picks the next activity. The phone number can also come from the credential hint picker via
 * onActivityResult, and the OTP from an SMS Retriever broadcast via onOTPReceived. The shared
 * fields mobileNumber, otp, gender, userName and data carry values between these steps and the
 * final navigation.
 */
package com.valmero.seller.new_saheli_ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.orhanobut.logger.Logger
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityLoginNewBinding
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.models.new_network.RequestSetUserDetails
import com.valmero.seller.new_saheli_ui.deeplink.DeeplinkRedirectionActivity
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.onboard.ManagerAllotmentActivity
import com.valmero.seller.new_saheli_ui.onboard.OnboardActivity
import com.valmero.seller.new_saheli_ui.visiting_card.GenerateVisitingCardActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.MySMSBroadcastReceiver
import com.valmero.seller.utils.setSafeOnClickListener

const val RESOLVE_HINT = 2

/**
 * Implements the GoogleApiClient callbacks because requestHint passes this activity to
 * addConnectionCallbacks and enableAutoManage. It implements OTPReceiveListener so
 * MySMSBroadcastReceiver can hand a received code back to onOTPReceived.
 */
class LoginNewActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, MySMSBroadcastReceiver.OTPReceiveListener {

    /**
     * Set in onCreate before any other use; everything after setContentView reaches views through
     * safe calls.
     */
    private var binding: ActivityLoginNewBinding? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Initialised in onCreate before it is registered; onDestroy unregisters it, so it must have
     * been assigned by then.
     */
    private lateinit var smsBroadcast: MySMSBroadcastReceiver
    /**
     * Deeplink stored in prefs, read once in onCreate and forwarded as the "DATA" extra or to
     * DeeplinkRedirectionActivity when the screen is left.
     */
    private var data: String? = ""

    private var mobileNumber = ""
    /**
     * Matches the first selection applied by setUserClickListeners, so that first changeGender
     * call changes no styling.
     */
    private var gender = "female"
    private var userName = ""
    private var otp = ""

    /**
     * Resolved through ViewModelProvider with this activity as owner, so the same
     * LoginNewViewModel survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(LoginNewViewModel::class.java)
    }

    companion object {
        private const val CREDENTIAL_PICKER_REQUEST = 2

        /**
         * NEW_TASK together with CLEAR_TASK starts this screen as the root of a fresh task,
         * discarding every activity already in it.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, LoginNewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The receiver is created, the retriever is started and the listener is attached before
        // registration, so a code arriving right away has somewhere to go.
        smsBroadcast = MySMSBroadcastReceiver()
        startSMSListener()
        smsBroadcast.initOTPListener(this)

        // very important step, broadcast receiver will get data only when SMS is received
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered for SMS_RETRIEVED_ACTION only; it is unregistered again in onDestroy.
        registerReceiver(smsBroadcast, intentFilter)

        saveVisitorId()

        data = getMPrefs().getDeeplink()

        // Subscribes before any view-model call below, so states emitted by generateLoginOtp reach
        // handleViewState; the subscription is disposed in onDestroy.
        disposable.add(
            viewModel.getViewStateObservable()
                .subscribe { viewState ->
                    handleViewState(viewState)
                })
        addTextChangeListeners()

        // With a stored token, OTP verification is already done: if the name and gender flag is
        // set, the user goes home, otherwise they resume at the user-detail step. Without a token
        // the phone step starts.
        if (getMPrefs().getAccessToken().isNullOrEmpty().not()) {
            if (getMPrefs().getNameGender())
                goToHomePage()
            else
                showUserDetailLayout()
        } else {
            // Kept disabled until the phone TextWatcher sees at least 10 characters.
            binding?.btnSendOtp?.isEnabled = false
            binding?.btnSendOtp?.isClickable = false
            binding?.etMobileNumber?.isFocusableInTouchMode  = true
            binding?.etMobileNumber?.requestFocus()
            binding?.btnSendOtp?.setSafeOnClickListener {
                mobileNumber = binding?.etMobileNumber?.text.toString()
                // The analytics event is pushed on every tap, including taps with an invalid
                // number.
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "login_flow_initiated", mapOf("saheli phone number" to mobileNumber))
                // Requires exactly 10 characters; for example "98765" only sets the field error
                // and no OTP is requested.
                if (mobileNumber.isNotEmpty() && mobileNumber.length == 10) {
                    viewModel.generateLoginOtp(mobileNumber)
                } else
                    binding?.etMobileNumber?.error = getString(R.string.invalid_mobile_number)
            }

            // Opens the phone-number hint picker straight away on a fresh login; a picked number
            // arrives in onActivityResult.
            requestHint()
        }
    }

    /**
     * Gates each step's confirm button on input length: phone needs at least 10 characters, OTP
     * exactly 4, name at least 2. The invite field changes only the button label.
     */
    private fun addTextChangeListeners() {

        binding?.etMobileNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null) {
                    if (s.length < 10) {
                        binding?.btnSendOtp?.isEnabled = false
                        binding?.btnSendOtp?.isClickable = false
                    } else if (s.length >= 10) {
                        binding?.btnSendOtp?.isEnabled = true
                        binding?.btnSendOtp?.isClickable = true
                    }
                }
            }
        })

        binding?.tetOtp?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null) {
                    // A length above 4 matches neither branch, so the button keeps its previous
                    // state. Typing up from 4 leaves it enabled; pasting 5 characters into an
                    // empty field leaves it disabled.
                    if (s.length < 4) {
                        binding?.btnOtpConfirm?.isEnabled = false
                        binding?.btnOtpConfirm?.isClickable = false
                    } else if (s.length == 4) {
                        binding?.btnOtpConfirm?.isEnabled = true
                        binding?.btnOtpConfirm?.isClickable = true
                    }
                }
            }
        })

        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null) {
                    if (s.length < 2) {
                        binding?.btnUserConfirm?.isEnabled = false
                        binding?.btnUserConfirm?.isClickable = false
                    } else if (s.length >= 2) {
                        binding?.btnUserConfirm?.isEnabled = true
                        binding?.btnUserConfirm?.isClickable = true
                    }
                }
            }
        })

        binding?.tetInvite?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The invite button is never disabled. Under 2 characters it reads as skip, and its
            // click handler then sends no code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.length < 2)
                        binding?.btnInviteConfirm?.text = getString(R.string.continue_skip)
                    else
                        binding?.btnInviteConfirm?.text = getString(R.string.confirm)
                }
            }
        })
    }

    /**
     * Maps each view-model state onto the UI. Successful states move to the next step or navigate
     * away, and error states show a dialog.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {

            is ViewState.Loading -> {
                // Only btnSendOtp clickability follows loading; the no-network layout is hidden
                // when loading ends.
                if (viewState.loading) {
                    binding?.btnSendOtp?.isClickable = false
                    showLoader(binding?.progressBar)
                } else {
                    binding?.btnSendOtp?.isClickable = true
                    hideLoader(binding?.progressBar)
                    binding?.layoutNoNetwork?.root?.visibility = View.GONE
                }
            }

            is ViewState.Content -> {
                // OTP generation succeeded, whether started from the send button or from the hint
                // picker.
                showOTPLayout()
            }

            is ViewState.ContentResendOtp -> {
                showToast("OTP re-sent successfully")
            }

            is ViewState.ContentVerifyOtp -> {
                // Each field is stored only when present; the phone number saved is the one held
                // in mobileNumber.
                viewState.verifyOtpResponse?.user_id?.let { getMPrefs().setUserId(it) }
                viewState.verifyOtpResponse?.token?.let { getMPrefs().setAccessToken(it) }
                viewState.verifyOtpResponse?.reseller_name?.let { getMPrefs().setSaheliName(it) }
                getMPrefs().setLoggedInPhoneNumber(mobileNumber)
                showUserDetailLayout()
            }

            is ViewState.ContentSetUserDetails -> {
                // A response with null data changes nothing, so the user stays on the invite step.
                viewState.responseSetUserDetails.data?.let { data ->
                    getMPrefs().setNameGender(true)
                    // "silver" is used when the response carries no user type.
                    CleverTapUtils.setUserType(data.user_details?.user_type ?: "silver")
                    val onboardStartStep = data.onboard_start_step
                    // A non-empty onboarding step is persisted, then routed by
                    // decideOnBoardScreen; an empty one goes straight home.
                    if (!onboardStartStep.isNullOrEmpty()) {
                        getMPrefs().setCurrentBoardStep(onboardStartStep)
                        decideOnBoardScreen(onboardStartStep)
                    } else {
                        goToHomePage()
                    }
                }
            }

            is ViewState.Error -> {
                // Network errors get a fixed text; other errors show the server message, which
                // showErrorDialog skips when null or empty.
                if (viewState.networkError) {
                    showErrorDialog("No Internet Connection!")
                } else {
                    showErrorDialog(viewState.msg)
                }
            }

            is ViewState.ErrorVerifyOtp -> {
                if (viewState.networkError)
                    showErrorDialog("No Internet Connection")
                else
                    showErrorDialog(viewState.msg)

            }
            else -> {}
        }

    }

    /**
     * Setting the text fires the OTP TextWatcher, which enables the confirm button for a 4-digit
     * code; verifyOtp then reads the code back from the field.
     */
    private fun autoVerifyOtp() {
        binding?.tetOtp?.setText(otp)
        verifyOtp()
    }

    /**
     * Needs mobileNumber, set by the send button or the hint picker. For example "123" or "12345"
     * produces the dialog, and "1234" sends VerifyOtpRequest.
     */
    private fun verifyOtp() {
        otp = binding?.tetOtp?.text.toString()
        if (otp.isNullOrEmpty() || mobileNumber.isNullOrEmpty()) {
            showErrorDialog("Please enter valid OTP")
        } else {
            if (otp.length == 4) {
                val verifyOtpRequest = VerifyOtpRequest(mobileNumber, otp)
                viewModel.verifyLoginOtp(verifyOtpRequest)
            } else {
                showErrorDialog("Please enter valid OTP")
            }
        }

    }

    /**
     * Null or empty messages show nothing. The isFinishing check avoids showing a dialog on an
     * activity that is already closing, which Android rejects with a window token error.
     */
    private fun showErrorDialog(msg: String?) {
        msg?.let {
            if (it.isEmpty().not()) {
                val builder = androidx.appcompat.app.AlertDialog.Builder(
                    this,
                    R.style.AlertDialogTheme
                ).create()
                builder.setTitle("Alert")
                builder.setMessage(it)
                builder.setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    "OK"
                ) { dialog, _ -> dialog.dismiss() }
                if (!isFinishing) {
                    builder.show()
                }
            }
        }
    }

    /**
     * Swaps the phone group for the OTP group and disables confirm until 4 digits are entered;
     * click listeners are attached each time this step is shown.
     */
    private fun showOTPLayout() {
        binding?.clLoginPhone?.visibility = View.GONE
        binding?.btnSendOtp?.visibility = View.GONE
        binding?.clOtp?.visibility = View.VISIBLE
        binding?.llbtnOtpConfirm?.visibility = View.VISIBLE
        binding?.btnOtpConfirm?.isEnabled = false
        binding?.btnOtpConfirm?.isClickable = false
        binding?.tetOtp?.isFocusableInTouchMode  = true
        binding?.tetOtp?.requestFocus()

        setOtpClickListeners()
    }

    /**
     * Hides every other group because this step is reached both after verification and directly
     * from onCreate, when the screen may be in any state.
     */
    private fun showUserDetailLayout() {
        binding?.clOtp?.visibility = View.GONE
        binding?.llbtnOtpConfirm?.visibility = View.GONE
        binding?.clLoginPhone?.visibility = View.GONE
        binding?.llbtnSendOtp?.visibility = View.GONE
        binding?.clInvite?.visibility = View.GONE
        binding?.llbtnInviteConfirm?.visibility = View.GONE
        binding?.clUserDetails?.visibility = View.VISIBLE
        binding?.llbtnUserConfirm?.visibility = View.VISIBLE
        binding?.btnUserConfirm?.isEnabled = false
        binding?.btnUserConfirm?.isClickable = false
        binding?.etName?.isFocusableInTouchMode = true
        binding?.etName?.requestFocus()
        setUserClickListeners()
    }

    private fun showInviteCodeLayout() {
        binding?.clUserDetails?.visibility = View.GONE
        binding?.llbtnUserConfirm?.visibility = View.GONE
        binding?.llbtnInviteConfirm?.visibility = View.VISIBLE
        binding?.clInvite?.visibility = View.VISIBLE
        binding?.tetInvite?.isFocusableInTouchMode = true
        binding?.tetInvite?.requestFocus()

        // True only when a referral code exists and is not blank. The field is then locked to that
        // code and the button reads confirm.
        if (getMPrefs().getReferralCode()?.isNullOrBlank() == false) {
            binding?.tetInvite?.setText(getMPrefs().getReferralCode())
            binding?.tetInvite?.isEnabled = false
            binding?.btnInviteConfirm?.text = getString(R.string.confirm)
        }

        setInviteViewListeners()
    }

    /**
     * Resend uses the mobileNumber captured when the OTP was first requested, not the current
     * field text.
     */
    private fun setOtpClickListeners() {
        binding?.btnOtpConfirm?.setSafeOnClickListener {
            verifyOtp()
        }

        binding?.tvOtpResend?.setSafeOnClickListener {
            viewModel.resendOtp(mobileNumber)
        }
    }

    /**
     * Enables the invite button when the field is already filled, for example by the referral
     * prefill.
     */
    private fun setInviteViewListeners() {
        if (binding?.tetInvite?.text.isNullOrEmpty().not()) {
            binding?.btnInviteConfirm?.isEnabled = true
            binding?.btnInviteConfirm?.isClickable = true
        }

        binding?.btnInviteConfirm?.setSafeOnClickListener {
            val invite = binding?.tetInvite?.text.toString()
            // For example "A" sends no invite code, while "AB" is sent as given.
            if (invite.isNullOrEmpty() || invite.length <= 1)
                callPutUserDetailApi(null)
            else
                callPutUserDetailApi(invite)
        }
    }

    /**
     * Name validation repeats the TextWatcher's two-character rule. The changeGender(gender) call
     * pushes an analytics event but, because the value is unchanged, applies no styling.
     */
    private fun setUserClickListeners() {
        binding?.btnUserConfirm?.setSafeOnClickListener {
            userName = binding?.etName?.text.toString()
            if (userName.isNullOrEmpty() || userName.length < 2)
                binding?.etName?.error = getString(R.string.invalid_mobile_name)
            else
                showInviteCodeLayout()
        }

        changeGender(gender)

        // These use the plain click listener, so repeated taps each push a gender event.
        binding?.llFemale?.setOnClickListener {
            changeGender("female")
        }

        binding?.llMale?.setOnClickListener {
            changeGender("male")
        }
    }


    /**
     * Pushes the event on every call. Styling changes only when the choice differs: the chosen
     * option gets the blue border, blue icon and light_blue text, and the other gets the plain
     * background and basalt_50 text.
     */
    private fun changeGender(mGender: String) {
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "login_flow_gender_selected", mapOf("gender" to mGender))
        if (mGender != gender) {
            if (mGender == "female") {
                gender = mGender
                binding?.llFemale?.background = getDrawable(R.drawable.bg_curved_white_8r_blue_border)
                binding?.ivFemale?.setImageDrawable(getDrawable(R.drawable.ic_blue_female))
                binding?.tvFemale?.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
                binding?.llMale?.background = getDrawable(R.drawable.bg_curved_white_8r)
                binding?.ivMale?.setImageDrawable(getDrawable(R.drawable.ic_male))
                binding?.tvMale?.setTextColor(ContextCompat.getColor(this, R.color.basalt_50))
            } else {
                gender = mGender
                binding?.llFemale?.background = getDrawable(R.drawable.bg_curved_white_8r)
                binding?.ivFemale?.setImageDrawable(getDrawable(R.drawable.ic_female))
                binding?.tvFemale?.setTextColor(ContextCompat.getColor(this, R.color.basalt_50))
                binding?.llMale?.background = getDrawable(R.drawable.bg_curved_white_8r_blue_border)
                binding?.ivMale?.setImageDrawable(getDrawable(R.drawable.ic_blue_male))
                binding?.tvMale?.setTextColor(ContextCompat.getColor(this, R.color.light_blue))

            }
        }
    }


    /**
     * gender and userName come from the earlier user-detail step; a null invite means no code was
     * entered.
     */
    private fun callPutUserDetailApi(invite: String?) {
        val requestUserDetail = RequestSetUserDetails().apply {
            this.gender = this@LoginNewActivity.gender
            this.userName = this@LoginNewActivity.userName
            this.inviteCode = invite
        }
        viewModel.setUserDetails(requestUserDetail)

    }

    /**
     * Maps the server's onboarding step to a screen. For example "vc_ready" opens the visiting
     * card with showQr true, and an unrecognised value starts nothing, leaving this screen open.
     */
    private fun decideOnBoardScreen(onboardStartScreen: String?) {
        if (onboardStartScreen.isNullOrEmpty())
            goToHomePage()
        else {
            when (onboardStartScreen) {
                "vc_setup" -> {
                    goToVisitingCardActivity(false)
                }
                "vc_ready" -> {
                    goToVisitingCardActivity(true)
                }
                "start_onboard" -> {
                    startOnBoarding()
                }
                "manager_assigned" -> {
                    goToManagerAllotment()
                }
            }
        }
    }

    /**
     * With a stored deeplink it is passed along as the "DATA" extra; either way this screen
     * finishes.
     */
    private fun goToManagerAllotment() {
        if (!data.isNullOrBlank()) {
            val intent =
                ManagerAllotmentActivity.createIntent(this)
            intent.putExtra("DATA", data.toString())
            startActivity(intent)
            finish()
        } else {
            startActivity(
                ManagerAllotmentActivity.createIntent(this)
            )
            finish()
        }
    }

    private fun startOnBoarding() {
        // Uses isNullOrEmpty here, so a whitespace-only deeplink is still forwarded as "DATA".
        if (!data.isNullOrEmpty()) {
            val intent =
                OnboardActivity.createIntent(this)
            intent.putExtra("DATA", data.toString())
            startActivity(intent)
            finish()
        } else {
            startActivity(
                OnboardActivity.createIntent(this)
            )
            finish()
        }
    }

    private fun goToVisitingCardActivity(showQr: Boolean) {
        // With a stored deeplink the intent is built with false, so showQr only reaches the intent
        // when no deeplink is stored.
        if (!data.isNullOrBlank()) {
            val intent = GenerateVisitingCardActivity.createIntent(this, false)
            intent.putExtra("DATA", data.toString())
            startActivity(intent)
            finish()
        } else {
            startActivity(
                GenerateVisitingCardActivity.createIntent(
                    this,
                    showQr
                )
            )
            finish()
        }
    }

    private fun goToHomePage() {
        // The literal text "null" counts as no deeplink. In the else branch a null data becomes
        // the string "null" through Kotlin's nullable toString.
        if (!data.isNullOrBlank() && data!="null") {
            startActivity(DeeplinkRedirectionActivity.createIntent(this, data.toString()))
            finish()
        } else {
            startActivity(
                NewHomeActivity.createIntent(
                    ctx = this,
                    data = data.toString()
                )
            )
            finish()
        }
    }


    /**
     * Handles only the hint-picker result; any other request code falls through.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                CREDENTIAL_PICKER_REQUEST -> {
                    // Obtain the phone number from the result
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        val credentials: Credential? =
                            data.getParcelableExtra(Credential.EXTRA_KEY)
                        credentials?.let {
                            // Keeps the last 10 characters of the credential id, so
                            // "+919876543210" becomes "9876543210". An OTP is then requested
                            // without a tap on the send button.
                            mobileNumber = it.id.takeLast(10)
                            binding?.etMobileNumber?.setText(mobileNumber)

                            if (mobileNumber.isNotEmpty() && mobileNumber.length == 10) {
                                viewModel.generateLoginOtp(mobileNumber)
                            } else
                                binding?.etMobileNumber?.error =
                                    getString(R.string.invalid_mobile_number)
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Builds a phone-number hint request with a cancel button and a GoogleApiClient that
     * enableAutoManage ties to this activity's lifecycle under client id 0. It then launches the
     * picker with CREDENTIAL_PICKER_REQUEST, so the choice lands in onActivityResult.
     */
    private fun requestHint() {
        Logger.d("Inside requestHint")
        val activity = this

        try {
            val hintRequest = HintRequest.Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
                .setPhoneNumberIdentifierSupported(true)
                .build()

            val credentialsClient = GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(activity)
                .enableAutoManage(this, 0, this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
            mGoogleApiClient = credentialsClient

            val intent = Auth.CredentialsApi.getHintPickerIntent(credentialsClient, hintRequest)

            startIntentSenderForResult(
                intent.intentSender,
                CREDENTIAL_PICKER_REQUEST, null, 0, 0, 0
            )
        } catch (e: Exception) {
        }
    }

    /**
     * These callbacks have empty bodies; they exist because the client built in requestHint is
     * given this activity as listener.
     */
    override fun onConnected(connectionHint: Bundle?) {
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(result: ConnectionResult) {
    }

    private fun startSMSListener() {
        // Get an instance of SmsRetriever
        val mClient = SmsRetriever.getClient(this)

        // Starts SmsRetriever, which waits for ONE matching SMS message until timeout.
        // The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        val task = mClient.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
        }
        // A failure leaves manual OTP entry as the only path.
        task.addOnFailureListener {
        }
    }

    /**
     * Detaches and disconnects the hint client when the screen stops; a client never created is
     * skipped by the safe calls.
     */
    override fun onStop() {
        super.onStop()
        try {
            mGoogleApiClient?.unregisterConnectionCallbacks(this)
            mGoogleApiClient?.disconnect()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Disposes the view-state subscription first, so no state reaches a destroyed activity;
        // super.onDestroy runs even if unregistering throws.
        disposable.dispose()
        try {
            unregisterReceiver(smsBroadcast)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsBroadcast)
        } finally {
            super.onDestroy()
        }
    }

    /**
     * Auto-verifies only when no token is stored, that is while login is still in progress; after
     * verification a late SMS is ignored.
     */
    override fun onOTPReceived(autoOtp: String) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsBroadcast)
        this.otp = autoOtp
        if (getMPrefs().getAccessToken().isNullOrEmpty()) {
            autoVerifyOtp()
        }
    }

    /**
     * A retriever timeout needs no action because the code can still be typed by hand.
     */
    override fun onOTPTimeOut() {
    }
}
