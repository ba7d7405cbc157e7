/*
 * Acts as the launch screen: it decodes any deep link in the launching intent, records ad-user and
 * advertising-id details, then loads a remote config through LoginNewViewModel and routes to
 * login, onboarding or home. The config decides whether an immediate or flexible Play in-app
 * update is checked; those checks run alongside routing and can also trigger the home route. Home
 * and onboarding launches wait 1500 ms and are guarded by isHomeOrOnboarDone, so repeated calls to
 * goToHomePage start a screen only once. The activity registers itself as the install-state
 * listener in onCreate and unregisters on destroy, after completing an update, or once installed.
 */
package com.valmero.seller.new_saheli_ui.login

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.install.InstallState
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.ConfigResponse
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.onboard.ManagerAllotmentActivity
import com.valmero.seller.new_saheli_ui.onboard.OnboardActivity
import com.valmero.seller.new_saheli_ui.visiting_card.GenerateVisitingCardActivity
import com.valmero.seller.utils.CleverTapUtils

import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.applinks.AppLinkData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.TaskExecutors
import com.orhanobut.logger.Logger

import java.net.URLDecoder

class WalkthroughActivity : BaseActivity(), InstallStateUpdatedListener {

    companion object {
        fun createIntent(ctx: Context): Intent
                = Intent(ctx, WalkthroughActivity::class.java)
    }

    private lateinit var vm: LoginNewViewModel
    private var navIndex = -1
    /**
     * Launch URI, replaced in onCreate by its decoded form and passed on to login or home as a
     * string; it stays null when the app was opened without a link.
     */
    private var data: Uri? = null
    private var cleverTapApi: CleverTapAPI? = null
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Request codes that let onActivityResult tell the immediate flow's result from the flexible
     * flow's.
     */
    private val IMMEDIATE_UPDATE_REQUEST = 100
    private val FLEXIBLE_UPDATE_REQUEST = 101
    /**
     * Set by the first delayed goToHomePage callback that runs, so later callbacks posted by the
     * config, update or result paths start nothing more.
     */
    var isHomeOrOnboarDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_walkthrough)
        cleverTapApi = getCleverTapInstance()

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registering before any update flow starts lets onStateUpdate see a flexible download
        // reach DOWNLOADED.
        appUpdateManager.registerListener(this)

        vm = ViewModelProvider(this).get(LoginNewViewModel::class.java)
        data = intent.data
        navIndex = intent.getIntExtra("DESTINATION", -1)

        if (data != null) {
            var link = data.toString()
            Logger.d("inside link $link")
            link = link.replace("%2F", "/", false)
            link = link.replace("%3D", "=", false)
            Logger.d("inside link $link")
            link = try {
                URLDecoder.decode(link, "UTF-8")
            } catch (e: IllegalArgumentException) {
                link
            }
            Logger.d("inside link $link")

            data = Uri.parse(link)
        }

        Logger.d("inside link $data")

        // With no link, Kotlin's nullable toString stores the text "null" here.
        mPrefs.deeplink = data.toString()

        if (data?.authority != null) {
            if (data?.authority.equals("adsuser", ignoreCase = true)) {
                CleverTapUtils.setAdUser(true)
            }
        }

        // Runs asynchronously for installs attributed through a deferred app link; only the native
        // URL argument is inspected, and an "adsuser" authority marks the user the same way a
        // direct link does.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            val arguments = appLinkData?.argumentBundle
            if (arguments != null) {
                for (key in arguments.keySet()) {
                    if (key == "com.facebook.platform.APPLINK_NATIVE_URL") {
                        val authority = Uri.parse(arguments.get(key) as String).authority
                        if (authority.equals("adsuser", ignoreCase = true)) {
                            CleverTapUtils.setAdUser(true)
                        }
                    }
                }
            }
        }

        // count opens for a logged-in user
        if (mPrefs.accessToken.isNotBlank()) {
            mPrefs.homePageOpenCount += 1
        }
        // The lookup blocks, so it runs off the main thread; a failure stores an empty string,
        // which keeps this check true and retries on the next launch.
        if (mPrefs.advertisingId.isNullOrEmpty()) {
            AsyncTask.execute {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                    mPrefs.advertisingId = adInfo.id ?: ""

                } catch (e: Exception) {
                    e.printStackTrace();
                    mPrefs.advertisingId = ""
                }

            }
        }

        // The language is reset to English on every launch, overwriting any earlier choice.
        mPrefs.selectedLanguage = "en"
        CleverTapUtils.setLanguage("en")
        vm.loadDynamicConfig().observe(this, Observer { onLoadingConfig(it) })
    }

    /**
     * Stores the config and starts a forced or soft update check, then routes without waiting for
     * it: no token goes to login (with the link if present), a token without nameGender also goes
     * to login, and a complete profile goes home. The update checks finish later on the main
     * thread and may call goToHomePage themselves.
     */
    private fun onLoadingConfig(config: ConfigResponse?) {
        mPrefs.config = config

        if (config != null) {
            if (config.config.staticContent.forceUpdate) {
                checkForImmediateVersionUpdate();
            } else if (config.config.staticContent.softUpdate) {
                checkAndStartFlexibleUpdateFlow()

            }
        }

        if (mPrefs.accessToken.isNullOrEmpty()) {

            Logger.d("inside if  onLoadingConfig $data")

            if (data != null) {
                Logger.d("inside if if onLoadingConfig $data")

                goToLoginPageWithData(data)
            } else {
                Logger.d("inside if else onLoadingConfig $data")

                goToLoginPage();
            }
        } else {
            Logger.d("inside else  onLoadingConfig $data")

            if (!mPrefs.nameGender) {
                goToLoginPage()
            } else {
                goToHomePage()
            }

        }
    }

    /**
     * After 1500 ms, opens the stored onboarding step if one is set, otherwise NewHomeActivity
     * carrying the link string; in the onboarding branch the target method finishes this activity.
     */
    private fun goToHomePage() {
        val handler = Handler()
        handler.postDelayed(
            {

                if (!mPrefs.currentBoardStep.isNullOrBlank()) {
                    if (!isHomeOrOnboarDone) {
                        decideOnBoardScreen(mPrefs.currentBoardStep)
                        isHomeOrOnboarDone = true
                    }
                } else {
                    if (!isHomeOrOnboarDone) {
                        startActivity(
                            NewHomeActivity.createIntent(
                                this@WalkthroughActivity,
                                data.toString()
                            )
                        )
                        isHomeOrOnboarDone = true

                        finish()
                    }
                }
            }, 1500
        )
    }

    /**
     * Maps the stored step string to a screen; any other non-empty value opens nothing, and an
     * empty value falls back to goToHomePage.
     */
    private fun decideOnBoardScreen(currentBoardStep: String?) {
        if (currentBoardStep.isNullOrEmpty()) {
            goToHomePage()
        } else {
            when (currentBoardStep) {
                "start_onboard" -> startOnBoarding()
                "manager_assigned" -> goToManagerAllotment()
                "vc_setup" -> goToVisitingCardActivity(false)
                "vc_ready" -> goToVisitingCardActivity(true)
                else -> {
                }
            }
        }
    }

    private fun goToVisitingCardActivity(isNewVC: Boolean) {
        val i = GenerateVisitingCardActivity.createIntent(this@WalkthroughActivity, isNewVC)

        startActivity(i)
        finish()
    }

    private fun goToManagerAllotment() {
        val i = ManagerAllotmentActivity.createIntent(this@WalkthroughActivity)
        startActivity(i)
        finish()
    }

    private fun startOnBoarding() {
        val i = OnboardActivity.createIntent(this@WalkthroughActivity)
        startActivity(i)
        finish()
    }

    /**
     * Opens the login screen after the same 1500 ms delay used for home.
     */
    private fun goToLoginPage() {
        val handler = Handler()
        handler.postDelayed({
            startActivity(LoginNewActivity.createIntent(this@WalkthroughActivity))
            finish()
        }, 1500)
    }

    /**
     * Opens login at once with the full link in the "DATA" extra. For a link whose authority is
     * "login", its referral_code query value, or null when absent, is saved first. The flags clear
     * the existing task so back does not return here.
     */
    private fun goToLoginPageWithData(data: Uri?) {
        Logger.d("inside goToLoginPageWithData $data")

        if (data?.authority.equals("login", ignoreCase = true)) {
            Logger.d("inside if goToLoginPageWithData deeplink login")
            var code = data?.getQueryParameter("referral_code")
            mPrefs.referralCode = code
        } else {
            Logger.d("inside else goToLoginPageWithData deeplink login")
        }
        val intent = Intent(this@WalkthroughActivity, LoginNewActivity::class.java)
        intent.putExtra("DATA", data.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun navigateToHome() {
    }

    /**
     * Checks run in order: a finished download is installed, a developer-triggered update already
     * running is resumed, a new update is started if the immediate type is allowed, and only
     * otherwise does a logged-in user with nameGender go home. Cancelling the immediate flow
     * reruns this check from onActivityResult, prompting again.
     */
    private fun checkForImmediateVersionUpdate() {

        // Returns a task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener
        { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {

                // If an in-app update is already running, resume the update.
                startImmediateUpdateFlow(
                    appUpdateInfo
                );


            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            ) {
                startImmediateUpdateFlow(
                    appUpdateInfo
                );


            }else if (!mPrefs.accessToken.isNullOrEmpty() && mPrefs.nameGender) {
                goToHomePage()
            }
        })
    }

    /**
     * Shows a toast rather than a snackbar; completeUpdate then installs the downloaded update and
     * restarts the app.
     */
    private fun popupSnackbarForCompleteUpdate() {

        Toast.makeText(this,
            "An update has just been downloaded.", Toast.LENGTH_SHORT).show()
        appUpdateManager.completeUpdate()
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Launches the full-screen Play update UI; its result arrives in onActivityResult under
     * IMMEDIATE_UPDATE_REQUEST, and a failure to send the intent is only logged.
     */
    private fun startImmediateUpdateFlow(
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,

                // a constant specifying the type of update
                AppUpdateType.IMMEDIATE,

                // the activity performing the update
                this,

                // the request code checked in onActivityResult
                IMMEDIATE_UPDATE_REQUEST
            );
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops install callbacks from reaching this destroyed activity.
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Rechecks on each resume so a flexible download that finished while the app was in the
     * background still gets installed.
     */
    override fun onResume() {
        super.onResume()

        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener {appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (appUpdateInfo.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                }
            })
    }

    /**
     * A cancelled immediate update re-prompts; any of the three flexible outcomes continues to
     * home, relying on goToHomePage's flag if routing already ran.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            IMMEDIATE_UPDATE_REQUEST->{
                if (resultCode == RESULT_CANCELED) {
                    checkForImmediateVersionUpdate()

                }
            }
            FLEXIBLE_UPDATE_REQUEST -> when (resultCode) {
                RESULT_OK -> goToHomePage()
                RESULT_CANCELED -> goToHomePage()
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> goToHomePage()
            }
        }
    }

    /**
     * Availability is checked before a finished download here, the reverse of the immediate check;
     * if neither applies, a logged-in user with nameGender goes home. The flexible download runs
     * in the background and is installed from onStateUpdate or onResume.
     */
    private fun checkAndStartFlexibleUpdateFlow() {
        try {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            FLEXIBLE_UPDATE_REQUEST
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (!mPrefs.accessToken.isNullOrEmpty() && mPrefs.nameGender) {
                    goToHomePage()
                }
            })
        } catch (ex: IntentSender.SendIntentException) {
            ex.printStackTrace()
        }
    }

    /**
     * Receives install progress after registration in onCreate; DOWNLOADED triggers installation
     * and INSTALLED ends listening.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            appUpdateManager.unregisterListener(this)
        }
    }
}
