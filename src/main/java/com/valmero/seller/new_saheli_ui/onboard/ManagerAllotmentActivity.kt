/*
 * Shows the manager assigned during onboarding and moves the onboarding flow forward. onCreate
 * subscribes to the view model's state stream, then posts the stored step as incomplete. Each
 * Content state with onboarding data saves a non-blank next step to preferences, and for the two
 * visiting-card steps it opens the visiting card screen and finishes. Whenever manager data is
 * present, it also fills the views and asks for contacts permissions. Once those are granted, the
 * manager is added as a contact. The Got it button posts the stored step as complete, and that
 * response returns through the same state handler.
 */
package com.valmero.seller.new_saheli_ui.onboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityManagerAllotmentBinding
import com.valmero.seller.models.new_network.ManagerAssignedData
import com.valmero.seller.models.new_network.ManagerContactData
import com.valmero.seller.models.new_network.ManagerDetails
import com.valmero.seller.models.new_network.RequestOnBoardingStep
import com.valmero.seller.new_saheli_ui.visiting_card.GenerateVisitingCardActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class ManagerAllotmentActivity : BaseActivity() {
    private lateinit var binding: ActivityManagerAllotmentBinding
    /**
     * onPermissionsGranted compares against this request code to tell the contacts request apart
     * from any other.
     */
    private val WRITE_CONTACT_PERMISSION_REQUEST_CODE = 107;
    /**
     * Set just before the permission request so the grant callback can read the manager's name and
     * number later.
     */
    var managerContactDetails: ManagerContactData? = null
    /**
     * The "DATA" extra, forwarded to the visiting card screen; onCreate stores "" when the extra
     * is absent.
     */
    private var data: String? = null
    private val viewModel: OnBoardViewModel by lazy { ViewModelProvider(this).get(OnBoardViewModel::class.java) }

    companion object {
        /**
         * The intent carries no "DATA" extra, so an activity started this way holds "" in data.
         */
        fun createIntent(ctx: Context) : Intent {
            return Intent(ctx, ManagerAllotmentActivity::class.java)
        }
    }

    private fun getOnBoardViewData() {
        val onBoarding = RequestOnBoardingStep()
        // A null or blank stored step falls back to "manager_assigned".
        onBoarding.step = if (!mPrefs.currentBoardStep.isNullOrBlank()) mPrefs.currentBoardStep!! else "manager_assigned"
        onBoarding.action = "incomplete"
        // onCreate subscribes to the view state stream before calling this, so handleViewState
        // receives the response.
        viewModel.postOnBoarding(onBoarding)
    }

    @SuppressLint("ResourceAsColor")
    private fun handleViewState(it: ViewState) {
        when (it){
            is ViewState.Loading -> {
                // Hiding the loader also hides the no-network layout, so a load that finishes
                // clears that layout.
                if (it.loading){
                    showLoader(binding.progressBar)
                }else{
                    hideLoader(binding.progressBar)
                    binding.layoutNoNetwork.root.visibility = View.GONE
                }
            }
            is ViewState.Content -> {
                val onBoard = it.responseOnBoarding?.onBoardParentData
                if (onBoard != null ){
                    var nextStep = onBoard.nextStep
                    // A null or blank next step leaves the stored step unchanged. For example,
                    // "vc_ready" is stored and opens the visiting card screen with true, while
                    // "vc_setup" opens it with false.
                    if (nextStep.isNullOrBlank().not()){
                        mPrefs.currentBoardStep = nextStep
                        if (nextStep == "vc_setup") openVisitingCardScreen(false)
                        else
                            if (nextStep == "vc_ready") openVisitingCardScreen(true)
                    }

                    // This runs even after openVisitingCardScreen has called finish, so the views
                    // are still filled from the same response.
                    onBoard.managerAssignedData?.let { it1 -> setUpUIFromData(it1) }
                }
            }
            is ViewState.Error -> {
                // Network errors get a fixed message. Other errors show their own message, and
                // showErrorDialog drops it when it is null or empty.
                if (it.networkError)
                    showErrorDialog("No Internet Connection!")
                else
                    showErrorDialog(it.msg)
            }
            else -> {}
        }
    }

    private fun openVisitingCardScreen(isVisitingCard: Boolean) {
        // A blank data value starts the visiting card screen with no "DATA" extra at all.
        if (!data.isNullOrBlank()) {
            val intent = GenerateVisitingCardActivity.createIntent(this@ManagerAllotmentActivity, isVisitingCard)
            intent.putExtra("DATA", data.toString())
            startActivity(intent)
            // Finishing removes this screen from the back stack once the flow has moved past it.
            this@ManagerAllotmentActivity.finish()
        }
        else {
            startActivity(GenerateVisitingCardActivity.createIntent(this@ManagerAllotmentActivity, isVisitingCard))
            this@ManagerAllotmentActivity.finish()
        }
    }

    private fun saveManagerContact(manager_contact_details: ManagerContactData?) {
        managerContactDetails = manager_contact_details

        // The result comes back to onPermissionsGranted with this request code.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
            WRITE_CONTACT_PERMISSION_REQUEST_CODE
        )
    }

    @SuppressLint("SetTextI18n")
    private fun saveStateAndGetNextStep() {
        val onBoarding = RequestOnBoardingStep()
        // This reads the stored step, which the Content branch may already have replaced with the
        // server's next step. The response is handled by handleViewState like any other.
        onBoarding.step = mPrefs.currentBoardStep
        onBoarding.action = "complete"
        viewModel.postOnBoarding(onBoarding)

    }

    private fun setUpManagerView(manager_details: ManagerDetails?) {
        if (manager_details != null) {
            // The analytics event and all view updates below are skipped when the details are
            // null.
            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_manager_allocation_completed",
                hashMapOf(
                    Pair("reseller_id", mPrefs.userId),
                    Pair("manage_name", manager_details.managerName),
                    Pair("manage_reseller_id", manager_details.managerId),
                    Pair("team_id", manager_details.teamId)
                )
            )

            binding.tvMyManager.text = manager_details.title
            binding.tvCallMangerLabel.text = manager_details.label
            binding.tvCallManagerDescription.text = manager_details.subLabel
            binding.tvManagerName.text = manager_details.managerName
            binding.tvManagerLevel.text = manager_details.managerType
            // Entity 0 fills the customers row and entity 1 fills the earnings row. A null list,
            // missing entity, name or value shows as an empty string.
            binding.tvCustomers.text = manager_details.entities?.getOrNull(0)?.name ?: ""
            binding.tvCustomerValue.text = manager_details.entities?.getOrNull(0)?.value ?: ""
            binding.tvEarnings.text = manager_details.entities?.getOrNull(1)?.name ?: ""
            binding.tvEarningValue.text = manager_details.entities?.getOrNull(1)?.value ?: ""
            binding.tvMyManager.text = manager_details.title
            Glide.with(this)
                .load(manager_details.profilePic)
                .into(binding.ivProfile)
            Glide.with(this)
                .load(manager_details.imageUrl)
                .into(binding.ivCallManger)
            Glide.with(this)
                .load(manager_details.badgeUrl)
                .into(binding.ivBadge)

            // This stroke pass uses managerType and runs after the userType pass in
            // setUpUIFromData. When managerType is gold, platinum or silver, it sets the final
            // colour; any other value keeps the earlier one.
            if (!manager_details.managerType.isNullOrBlank())
                when(manager_details.managerType){
                    "gold" ->
                        binding.ivProfile.setStrokeColorResource(R.color.gold_saheli)

                    "platinum" ->
                        binding.ivProfile.setStrokeColorResource(R.color.platinum_saheli)

                    "silver" ->
                        binding.ivProfile.setStrokeColorResource(R.color.silver_saheli)
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpUIFromData(data: ManagerAssignedData) {
        // The permission request is made every time manager data arrives, before any view is
        // filled.
        saveManagerContact(data.manager_contact_details)
        val manager_details = data.manager_details
        // If the details are null or the type is not one of the three listed, the profile stroke
        // stays as it is.
        when(manager_details?.userType){
            "gold" ->
                binding.ivProfile.setStrokeColorResource(R.color.gold_saheli)

            "platinum" ->
                binding.ivProfile.setStrokeColorResource(R.color.platinum_saheli)

            "silver" ->
                binding.ivProfile.setStrokeColorResource(R.color.silver_saheli)
        }

        Glide.with(this)
            .load(data.backgroundImgUrl)
            .into(binding.ivApprovedBg)

        Glide.with(this)
            .load(data.imageUrl)
            .into(binding.ivTick)

        binding.tvManagerTitle.text = data.title
        binding.btnGotit.text = data.ctaLabel

        // This receives the same details object as manager_details above, so the stroke may be set
        // again from managerType.
        setUpManagerView(data.manager_details)
    }

    private fun showErrorDialog(error: String?) {
        // A null or empty message shows no dialog at all.
        if (!error.isNullOrEmpty()){
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
            alertDialogBuilder.setTitle("Alert")
            alertDialogBuilder.setMessage(error)
            alertDialogBuilder.setButton(
                AlertDialog.BUTTON_NEUTRAL, "OK",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            alertDialogBuilder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManagerAllotmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes "", which openVisitingCardScreen treats as blank.
        data = intent.getStringExtra("DATA") ?: ""

        binding.btnGotit.isEnabled = true
        binding.btnGotit.isClickable = true

        disposable.add(
            viewModel.getViewStateObservable()
                .subscribe { handleViewState(it) }
        )

        // This must come after the subscription above so its result reaches handleViewState.
        getOnBoardViewData()

        binding.btnGotit.setSafeOnClickListener {
            saveStateAndGetNextStep()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Grants for any other request code are ignored here.
        if (requestCode == WRITE_CONTACT_PERMISSION_REQUEST_CODE){
            try {
                // contact_number is passed both as the second argument and as the last one, and
                // the five arguments between them are null.
                addContactWithExistingNumber(managerContactDetails?.contact_name,
                    managerContactDetails?.contact_number, null, null, null, null, null,
                    managerContactDetails?.contact_number)
                // An exception from the contact insert jumps past this line and the sync below.
                binding.btnGotit.isEnabled = true
                binding.btnGotit.isClickable = true
                // The local contact list is synced only after the manager's contact has been
                // added.
                syncContactListToLocal()
            }catch (e: Exception){
            }
        }
    }
}
