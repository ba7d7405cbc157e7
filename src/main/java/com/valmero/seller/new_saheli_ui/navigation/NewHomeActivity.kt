/*
 * Runs the seller home screen: a bottom navigation bar whose selection swaps one of five tab
 * fragments into the container, and a back press returns to the home tab before leaving. onCreate
 * subscribes to the HomeViewModel view-state stream, opens a tab chosen by intent extras or hands
 * a stored deeplink to a redirection activity, and requests the bottom-bar titles. Contact updates
 * from the view model are saved and synced only while both contacts permissions are held;
 * otherwise an info dialog is shown, and its callback requests the permissions. The item listener
 * and onBackPressed share previousFragmentName to know which tab is showing.
 */
package com.valmero.seller.new_saheli_ui.navigation

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valmero.seller.R
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityNewHomeBinding
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.new_saheli_ui.WalkthroughBuilder
import com.valmero.seller.new_saheli_ui.deeplink.DeeplinkRedirectionActivity
import com.valmero.seller.new_saheli_ui.earning.EarningFragment
import com.valmero.seller.new_saheli_ui.navigation.home.HomeTabFragment
import com.valmero.seller.new_saheli_ui.navigation.home.HomeViewModel
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.LeaderboardFragment
import com.valmero.seller.new_saheli_ui.navigation.team.TeamFragment
import com.valmero.seller.new_saheli_ui.profile.ProfileFragment
import com.valmero.seller.ui.sms_share.DialogPermissionListener
import com.valmero.seller.ui.sms_share.InfoForPermissionDialogFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Acts as the DialogPermissionListener for the contacts info dialog, so that dialog calls back
 * into showPermissionDialog and doOnDismiss here.
 */
class NewHomeActivity : BaseActivity(),DialogPermissionListener {

    /*---------------------------------------------- private vals/vars  ---------------------------------- */

    /*----------------------------------------1. private lateinits----------------------------------------------*/
    private lateinit var binding: ActivityNewHomeBinding
    /**
     * Holds the deeplink read from mPrefs in onCreate; a blank value or the literal text "null"
     * both mean there is no deeplink.
     */
    private lateinit var data:String
    /**
     * Read from SUB_TARGET_PAGE (default 0) and passed to HomeTabFragment and LeaderboardFragment
     * whenever their tab is selected.
     */
    private var subTargetIndex = 0
    /**
     * Tab index from TARGET_PAGE (default 0), using the same numbering as handleNavigation.
     */
    private var targetIndex = 0

    // fragment name
    private var previousFragmentName = "home"

    /*----------------------------------------2. private lazys------------------------------------------------*/
    private val viewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    /**
     * Used as the request code in showPermissionDialog, and onPermissionsGranted only acts on this
     * code.
     */
    private val WRITE_CONTACT_PERMISSION_REQUEST_CODE : Int = 107
    /**
     * Stays -1 until the first contact-update response, then holds that list's size, including 0.
     */
    private var contactListSize : Int = -1
    /**
     * Makes onStart fetch contact updates once per activity instance, not on every return to the
     * foreground.
     */
    private var isFirstTime : Boolean = true
    /*---------------------------------------3. private funs-----------------------------------------------------*/

    private fun callHomeTabFragmentCoinWalkthrough() {
        // Uses the simple class name as the tag, the same tag each tab transaction uses. The
        // result is null while another tab is showing, so the walkthrough is then skipped.
        val fragment = supportFragmentManager.findFragmentByTag(HomeTabFragment::class.java.simpleName)

        if (fragment != null) {
            (fragment as HomeTabFragment).showCoinWalkthrough()
        }
    }

    /**
     * Returns true below API 23 or when both WRITE_CONTACTS and READ_CONTACTS are granted.
     * Otherwise it shows the info dialog and returns false, with timing 1 when the system says a
     * rationale is due and 0 when it does not. Any caller that uses this as a condition can
     * therefore pop the dialog as a side effect.
     */
    private fun checkReadContactsPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CONTACTS) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)
                ) {
                    openRequestPermissionInfoDialog(1, 1)
                } else {
                    openRequestPermissionInfoDialog(1, 0)
                }
                false
            }
        } else {
            return true
        }
    }

    /**
     * Hands the raw deeplink text to DeeplinkRedirectionActivity, which decides where to go; this
     * activity stays underneath.
     */
    private fun handleDeeplink(data: String) {
        startActivity(DeeplinkRedirectionActivity.createIntent(this, data))
    }

    private fun handleViewState(viewState: HomeViewModel.ViewState) {
        when (viewState) {
            is HomeViewModel.ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    // The no-network panel is hidden when loading finishes, so a panel left by an
                    // earlier network error does not stay after a retry.
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE

                }
            }
            is HomeViewModel.ViewState.ContentToUpdateContactList -> {
                // A missing response, data or list does nothing. An empty list only records size
                // 0, and because && short-circuits it never triggers the permission check or its
                // dialog.
                viewState.responseToUpdateContactList?.data?.contact_updates?.let {
                    contactListSize = it.size
                    if (it.isNotEmpty() && checkReadContactsPermission()) {
                        val list = it
                        // The list is stored in prefs before syncing, so a copy exists even if the
                        // sync step does not finish.
                        mPrefs.saveContactList(list)
                        syncContactList(list as ArrayList<ContactUpdate?>)
                    }
                }
            }
            is HomeViewModel.ViewState.ContentGetNewAwardedCoins -> {
                viewState.claimNewNotificationResponse.data?.let {
                    // A null notifications list counts as empty; the store opens only when there
                    // is at least one new notification.
                    if (it.notifications?.isNotEmpty() == true ) {
                        openNotificationStore(true)
                    }
                }
            }

            is HomeViewModel.ViewState.Error -> {
                // Network errors show the retry panel, whose button calls doApiCall; any other
                // error is only a toast.
                if (viewState.networkError) {
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                } else {
                    showToast(viewState.msg)
                }
            }
            is HomeViewModel.ViewState.ContentBottomBar -> {
                // the centre item (index 2) keeps its own title
                viewState.response.footerData?.footer?.let {
                    // With a five-item footer, the titles at indices 0, 1, 3 and 4 are replaced
                    // from the response, while index 2 keeps its own title.
                    for ((i,item) in it.withIndex()) {
                        if (i != 2) {
                            binding.navigation.menu.getItem(i).setTitle(item?.title)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun openRequestPermissionInfoDialog(permissionType: Int, timing: Int) {
        // Returns early while a dialog with this tag is already attached, so repeated permission
        // checks from onCreate and from each contact update don't stack dialogs.
        if (supportFragmentManager.findFragmentByTag("InfoForPermissionDialogFragment") != null) return
        val fragment = InfoForPermissionDialogFragment()
        // Registers this activity so that the dialog's accept action reaches showPermissionDialog.
        fragment.setListener(this)
        fragment.setPermissionType(1)
        fragment.setTiming(timing)
        fragment.show(supportFragmentManager, "InfoForPermissionDialogFragment")
    }

    /*---------------------------------------4. public funs-----------------------------------------------------*/
    fun doApiCall() {
        // Called once from onCreate and again from the no-network retry button; the result comes
        // back as ContentBottomBar.
        viewModel.getBottomBarData()
    }

    /**
     * Setting selectedItemId fires the item listener, which swaps the fragment; the menu item at
     * the same position is then checked. Example: index 3 selects action_earning and checks menu
     * item 3. Indices outside 0 to 4 do nothing.
     */
    fun handleNavigation(index : Int) {
        when (index) {
            0 -> {
                binding.navigation.selectedItemId= R.id.action_home
                binding.navigation.menu.getItem(index).isChecked = true
            }
            2 -> {
                binding.navigation.selectedItemId= R.id.action_leader_board
                binding.navigation.menu.getItem(index).isChecked = true
            }
            3 -> {
                binding.navigation.selectedItemId= R.id.action_earning
                binding.navigation.menu.getItem(index).isChecked = true
            }
            4 -> {
                binding.navigation.selectedItemId= R.id.action_profile
                binding.navigation.menu.getItem(index).isChecked = true
            }

            1 -> {
                binding.navigation.selectedItemId= R.id.action_team
                binding.navigation.menu.getItem(index).isChecked = true
            }
        }
    }

    /*--------------------------------------------5. listeners---------------------------------------------*/

    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            // Every branch records the tab label for back handling, closes any open walkthrough,
            // replaces the container under the fragment's simple class name tag, and returns true
            // so the bar shows the item as selected. Unknown ids return false.
            R.id.action_earning -> {
                previousFragmentName = "earning"
                // Dismissing here stops a walkthrough overlay from the previous tab staying over
                // the new one.
                WalkthroughBuilder.dismissCurrent()
                val fragment = EarningFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                    .commit()
                true
            }

            R.id.action_home -> {
                previousFragmentName = "home"
                WalkthroughBuilder.dismissCurrent()
                // A new HomeTabFragment is built on every selection, carrying the current
                // subTargetIndex.
                val fragment = HomeTabFragment.newInstance(subTargetIndex)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                    .commit()
                true
            }

            R.id.action_leader_board -> {
                previousFragmentName = "leader_board"
                WalkthroughBuilder.dismissCurrent()
                val fragment = LeaderboardFragment.newInstance(subTargetIndex)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                    .commit()
                true
            }

            R.id.action_profile -> {
                previousFragmentName = "profile"
                WalkthroughBuilder.dismissCurrent()
                val fragment = ProfileFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                    .commit()
                true
            }

            R.id.action_team -> {
                previousFragmentName = "team"
                WalkthroughBuilder.dismissCurrent()
                val fragment = TeamFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                    .commit()
                true
            }

            else -> false
        }
    }

    /*------------------------------------------6. Lifecycle---------------------------------------------*/

    override fun onBackPressed() {
        try {
            // From any non-home tab, back selects index 0, which replaces the container with a
            // fresh HomeTabFragment; back leaves the activity only from the home tab.
            if (previousFragmentName != "home") {
                handleNavigation(0)
            } else {
                super.onBackPressed()
            }
        } catch (_: Exception) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The saved language is pushed to the data manager and CleverTap before any requests
        // start; when nothing is saved, both keep their current language.
        mPrefs.selectedLanguage?.let {
            ValmeRoDataManager.setLanguage(it)
            CleverTapUtils.setLanguage(it)
        }

        // The subscription is added to disposable and made before the view-model requests below,
        // so their states are handled by handleViewState.
        disposable.add(viewModel.viewStateObservable.subscribe(this::handleViewState))

        with(binding) {

            navigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
            navigation.setItemIconTintList(null)
            // Home is selected first, so a valid tab sits under any deeplink screen. The later
            // target call then switches tabs: for example, createIntentWithTarget(ctx, 3) without
            // a deeplink ends on the earning tab.
            handleNavigation(0)
            data = mPrefs.deeplink
            targetIndex = intent.getIntExtra(TARGET_PAGE, 0)
            subTargetIndex = intent.getIntExtra(SUB_TARGET_PAGE, 0)
            if (data.isNotBlank() && data != "null") {
                handleDeeplink(data)
            } else {
                handleNavigation(targetIndex)
            }

            // The separate leaderboard icon goes to the same tab as menu index 2.
            ivLeaderboard.setSafeOnClickListener {

                handleNavigation(2)


            }

            layoutNoNetwork.btnRetry.setSafeOnClickListener {
                doApiCall()
            }
            // The local contact sync runs only when the stored deeplink is exactly "null" and both
            // permissions are held. In every other case the coin walkthrough is posted to run
            // after the pending fragment commit, so HomeTabFragment can be found by its tag.
            if (data == "null" && checkReadContactsPermission()) {
                syncContactListToLocal()
            } else {
                root.post { callHomeTabFragmentCoinWalkthrough() }
            }
            // New awarded-coin notifications are fetched only when there is no deeplink, the home
            // tab is the target, and the home page has been opened before.
            if (data == "null" && targetIndex == 0 && mPrefs.homePageOpenCount > 0) {
                viewModel.getMyNewNotificationFetched()
            }


        }

        doApiCall()
    }

    /**
     * After the contacts grant, the contact updates are fetched again, the local sync runs, and
     * the walkthrough deferred in onCreate is shown.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == WRITE_CONTACT_PERMISSION_REQUEST_CODE) {
            disposable.add(viewModel.getToUpdateContactList(false))
            syncContactListToLocal()
            callHomeTabFragmentCoinWalkthrough()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before the fetch, so later onStart calls skip it.
        if (isFirstTime) {
            isFirstTime = false
            disposable.add(viewModel.getToUpdateContactList(false))
        }
    }

    /*---------------------------------------------- companion object ---------------------------------------*/
    companion object {
        const val DATA = "data"
        const val TARGET_PAGE = "target"
        const val SUB_TARGET_PAGE = "sub_target"
        fun createIntent(ctx : Context,data : String) = Intent(ctx, NewHomeActivity::class.java).apply {
            putExtra(DATA, data)
            // NEW_TASK together with CLEAR_TASK makes this activity the only one left in its task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        /**
         * The target uses handleNavigation numbering: 0 home, 1 team, 2 leaderboard, 3 earning, 4
         * profile.
         */
        fun createIntentWithTarget(ctx : Context,target : Int) = Intent(ctx, NewHomeActivity::class.java).apply {
            putExtra(TARGET_PAGE, target)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        /**
         * The subTarget value is passed only to the home and leaderboard tab fragments.
         */
        fun createIntentWithTargetAndSubTarget(ctx : Context,target : Int,subTarget : Int) = Intent(ctx, NewHomeActivity::class.java).apply {
            putExtra(TARGET_PAGE, target)
            putExtra(SUB_TARGET_PAGE, subTarget)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    fun showErrorDialog(msg:String) {
        // An empty message shows nothing.
        if (msg.isNotEmpty()) {
            val builder = AlertDialog.Builder(this,R.style.AlertDialogTheme)
            val dialog = builder.create()
            dialog.setTitle("Alert")
            dialog.setMessage(msg)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL,"OK") { dialog, _ ->
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Requests both contacts permissions together under WRITE_CONTACT_PERMISSION_REQUEST_CODE, so
     * onPermissionsGranted can recognise the grant.
     */
    override fun showPermissionDialog() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
            WRITE_CONTACT_PERMISSION_REQUEST_CODE
        )
    }

    override fun doOnDismiss() {

    }


}
