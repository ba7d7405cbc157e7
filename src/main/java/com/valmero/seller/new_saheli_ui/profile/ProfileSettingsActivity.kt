/*
 * Shows the signed-in user's profile in an editable form, lets them change their name, location
 * and job, and lets them upload a new profile picture or add a bank account. Profile data arrives
 * from ProfileViewModel.loadProfileDetails as LiveData and is rendered by
 * onProfileDetailsReceived. Update results, contact-list results, loading states and errors come
 * back through the Rx viewStateObservable and are dispatched by handleViewState. Picture upload
 * runs in three steps: pick the image, check the storage-read permission, then upload. The uri
 * field carries the picked image across a permission request, so onPermissionsGranted can finish
 * whichever step is still pending.
 */
package com.valmero.seller.new_saheli_ui.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityProfileSettingsBinding
import com.valmero.seller.models.network.response.ContactUpdate
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.models.new_network.RequestUpdateUserDetails
import com.valmero.seller.models.new_network.ResponseUserDetails
import com.valmero.seller.models.new_network.UserDetails
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.FileUtils
import com.valmero.seller.utils.setSafeOnClickListener
import com.valmero.seller.R
import io.reactivex.internal.functions.Functions
import pub.devrel.easypermissions.EasyPermissions

class ProfileSettingsActivity : BaseActivity() {


    lateinit var binding: ActivityProfileSettingsBinding
    /**
     * Set only when a ContentToUpdateContactList state carries a non-null contact_updates list.
     */
    private var tobeUpdatedContactModel: List<ContactUpdate>? = null
    /**
     * Picked image, saved before the permission check. A non-null value tells onPermissionsGranted
     * to upload rather than open the picker again.
     */
    private var uri: Uri? = null
    /**
     * Request code for the gallery picker; onActivityResult only acts on this code.
     */
    private val REQUEST_IMAGE_GALLERY = 300
    /**
     * Request code passed to both storage-permission requests.
     */
    private val READ_REQUEST_CODE = 200
    /**
     * Defaults to "female" until the server supplies a gender through setGender.
     */
    private var gender: String = "female"
    /**
     * Lazily created on first access. The first access is the viewStateObservable subscription in
     * onCreate, which runs after super.onCreate.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. RESULT_OK from the add-bank screen reloads the profile so
     * the bank section is redrawn.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fetchUserDetails()
            }
        }

    /**
     * Called from onProfileDetailsReceived after the fields are filled, so the initial setText
     * calls do not fire these watchers. Each profile load adds another pair of watchers.
     */
    private fun addTextChangeListeners() {
        // Each watcher toggles btnConfirm from its own field only. For example, typing "A" in
        // location disables the button even when the name has four characters.
        binding.etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                // The threshold is two characters: a length of 1 disables the button and a length
                // of 2 enables it.
                if (s.length < 2) {
                    binding?.btnConfirm?.isEnabled = false
                    binding?.btnConfirm?.isClickable = false
                } else if (s.length >= 2) {
                    binding?.btnConfirm?.isEnabled = true
                    binding?.btnConfirm?.isClickable = true
                }
            }
        })
        binding.etLocation?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                if (s.length < 2) {
                    binding?.btnConfirm?.isEnabled = false
                    binding?.btnConfirm?.isClickable = false
                } else if (s.length >= 2) {
                    binding?.btnConfirm?.isEnabled = true
                    binding?.btnConfirm?.isClickable = true
                }
            }
        })
    }

    /**
     * Registers a lifecycle-bound observer on the returned LiveData; each call adds a new
     * observer.
     */
    private fun fetchUserDetails() {
        viewModel.loadProfileDetails().observe(this) { onProfileDetailsReceived(it) }
    }

    /**
     * Acts only on a non-empty list and only when contacts permission is already granted;
     * otherwise the list is not saved. The list is saved to preferences first, then synced. Both
     * casts require the list to be an ArrayList at runtime, or a ClassCastException is thrown.
     */
    private fun handleToBeUpdatedContactsModel(it: List<ContactUpdate>?) {
        if (it != null && it.isNotEmpty()) {
            if (checkOnlyContactsPermissionGiven()) {
                mPrefs.saveContactList(it as ArrayList<ContactUpdate>)
                syncContactList(it as ArrayList<ContactUpdate?>)
            }
        }
    }

    private fun handleViewState(viewStates: ViewState) {
        when (viewStates) {
            is ViewState.Loading -> {
                if (viewStates.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    // The no-network layout is only hidden here, once loading ends.
                    binding?.layoutNoNetwork?.root?.visibility = View.GONE
                }
            }
            is ViewState.ContentUpdateUserDetails -> {
                viewStates.let { resUpdateUserDetails ->
                    resUpdateUserDetails.responseSuccess?.let { item ->
                        item.msg
                        // A non-null success response closes the screen with RESULT_OK. A null one
                        // leaves the screen open with no feedback.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            is ViewState.ContentToUpdateContactList -> {
                viewStates.responseToUpdateContactList?.let { resToUpdateContactList ->
                    resToUpdateContactList.data?.let { dataToUpdateContactList ->
                        dataToUpdateContactList.contact_updates?.let { apiContactList ->
                            tobeUpdatedContactModel = apiContactList
                            // Hides the force-sync button after a list arrives, so it cannot be
                            // tapped again until a later profile load shows it.
                            findViewById<MaterialButton>(R.id.btnForceSync)?.visibility =
                                View.GONE
                            handleToBeUpdatedContactsModel(apiContactList)
                        }
                    }
                }
            }

            is ViewState.Error -> {
                // A network error gets a fixed message. Otherwise the server message is shown, and
                // showErrorDialog skips null or empty text.
                if (viewStates.networkError)
                    showErrorDialog("No Internet Connection!")
                else
                    showErrorDialog(viewStates.msg)
            }
            else -> {}
        }
    }

    /**
     * Three independent passes over the same data: form fields, then the bank summary, then the
     * force-sync button.
     */
    private fun onProfileDetailsReceived(profileDetails: ResponseUserDetails?) {
        profileDetails?.data?.let {
            // Only "gold" and "platinum" users get the bank header and the add-bank row. For other
            // types only llBank is hidden; tvBank and llAddBank keep their layout visibility.
            if (it.user_type == "gold" || it.user_type == "platinum") {
                binding.tvBank.visibility = View.VISIBLE
                binding.llBank.visibility = View.VISIBLE
                binding.llAddBank.visibility = View.VISIBLE
                binding.llAddBank.setSafeOnClickListener {
                    openAddBankActivityForResult()
                }
            } else {
                binding.llBank.visibility = View.GONE
            }
            // Set user name
            if (!it.name.isNullOrBlank()) {
                // Blank server values leave the field as it was, so a reload never clears typed
                // text.
                binding?.etName?.setText("${it.name}")
            }
            if (!it.profileImageUrl.isNullOrEmpty())
                Glide.with(this).load(it.profileImageUrl)
                    .placeholder(R.drawable.profile_pic_placeholder)
                    .error(R.drawable.profile_pic_placeholder).into(binding.ivSetProfilePic)

            if (!it.location.isNullOrBlank()) {
                binding?.etLocation?.setText("${it.location}")
            }
            if (!it.contactNumber.isNullOrBlank()) {
                binding?.etMobileNumber?.setText("${it.contactNumber}")
                // Mobile and job become read-only once the server has a value for them. An empty
                // value leaves them editable.
                binding?.etMobileNumber?.isEnabled = false
            }
            if (!it.gender.isNullOrBlank()) {
                gender = it.gender!!
                setGender(it.gender!!)
            }
            if (!it.jobDescription.isNullOrBlank()) {
                binding?.etJob?.setText("${it.jobDescription}")
                binding?.etJob?.isEnabled = false
            }
            addTextChangeListeners()
        }

        // Runs after the user-type block, so existing bank details hide llBank and llAddBank for
        // any user type and show the added-bank summary instead.
        profileDetails?.data?.let {
            it.bankDetails?.let { bankDetails ->
                binding.llBank.visibility = View.GONE
                binding.llAddBank.visibility = View.GONE
                binding.llBankAdded.visibility = View.VISIBLE
                binding.tvAddedBank.text = bankDetails.bankNameAcNo
                binding.tvStatus.text = bankDetails.status
                // Color.parseColor accepts forms like "#FF0000" and throws
                // IllegalArgumentException on text it cannot parse.
                bankDetails.statusColor?.let { statusColor ->
                    binding.tvStatus.setTextColor(Color.parseColor(statusColor))
                }
            }
        }

        // Only an explicit true shows the button; null and false both hide it.
        if (profileDetails?.data?.show_force_sync == true) {
            findViewById<MaterialButton>(R.id.btnForceSync)?.visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnForceSync).setSafeOnClickListener {
                // CleverTap: Force Sync clicked from Profile Settings
                cleverTapDefaultInstance?.let { ct ->
                    CleverTapUtils.pushEvent(
                        ct, "saheli_profile_force_sync_clicked", mapOf(
                            "contact_number" to mPrefs.loggedInPhoneNumber,
                            "name" to mPrefs.loggedInContactName,
                            "source" to "profile"
                        )
                    )
                }
                // The requested list comes back through viewStateObservable as
                // ContentToUpdateContactList and is handled in handleViewState.
                disposable.add(viewModel.getToUpdateContactList(true))
            }
        } else {
            findViewById<MaterialButton>(R.id.btnForceSync)?.visibility = View.GONE
        }
    }

    private fun onProfilePicUploaded(response: ProfilePicUploadResponse) {
        Glide.with(this).load(response.profile_photo_url).into(binding.ivSetProfilePic)
    }

    private fun selectProfilePic() {
        // Below API 23 this permission is granted at install time, so the runtime request is only
        // made on 23 and above.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Have permission, do the thing!
            startSelectImageIntent()
        } else {
            // Ask for one permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_REQUEST_CODE
            )
        }
    }

    /**
     * Any value other than exactly "female" highlights male, including "Female" or "other",
     * because the comparison is case-sensitive. The gender field is also updated here.
     */
    private fun setGender(genderStr: String) {
        if (genderStr == "female") {
            gender = genderStr
            binding.llFemale.background =
                getDrawable(R.drawable.bg_curved_white_8r_blue_border)
            binding.ivFemale.setImageDrawable(getDrawable(R.drawable.ic_blue_female))
            binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
            binding.llMale.background = getDrawable(R.drawable.bg_curved_white_8r)
            binding.ivMale.setImageDrawable(getDrawable(R.drawable.ic_male))
            binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.basalt_50))
        } else {
            gender = genderStr
            binding.llFemale.background = getDrawable(R.drawable.bg_curved_white_8r)
            binding.ivFemale.setImageDrawable(getDrawable(R.drawable.ic_female))
            binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.basalt_50))
            binding.llMale.background =
                getDrawable(R.drawable.bg_curved_white_8r_blue_border)
            binding.ivMale.setImageDrawable(getDrawable(R.drawable.ic_blue_male))
            binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
        }
    }

    /**
     * Null or empty text shows no dialog at all.
     */
    private fun showErrorDialog(_msg: String?) {
        if (!_msg.isNullOrEmpty()) {
            val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
            dialog.setTitle("Alert")
            dialog.setMessage(_msg)
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Sends only name, location and job. Gender and mobile are not part of the request, and the
     * result returns as ContentUpdateUserDetails.
     */
    private fun updateUserDetails() {
        val requestData = RequestUpdateUserDetails()
        val userDetails = UserDetails().apply {
            name = binding.etName.text?.toString()
            location = binding.etLocation.text?.toString()
            jobDescription = binding.etJob.text?.toString()
        }
        requestData.userDetails = userDetails
        mPrefs.accessToken
        viewModel.updateUserDetails(requestData)
    }

    /**
     * Adds a new observer on every call. Repeated uploads before onStop therefore call
     * onProfilePicUploaded once per registered observer.
     */
    private fun uploadProfilePicToServer(path: String?) {
        viewModel.uploadPictureResponse.observe(this) {
            it?.let { onProfilePicUploaded(it) }
        }
        // A null or empty path, meaning FileUtils could not resolve the uri to a path, shows a
        // toast instead of uploading.
        if (path.isNullOrEmpty()) showToast("Please select another image")
        else viewModel.uploadProfilePicture(path)
    }

    /**
     * Checks name, then mobile, then location. The first failure focuses that field, sets its
     * error and stops, so only one error is shown at a time.
     */
    private fun validateTextFields(): Boolean {
        if (binding.etName.text.isNullOrBlank()) {
            binding.etName.requestFocus()
            binding.etName.error = getString(R.string.invalid_name)
            return false
        }

        // Mobile must be exactly 10 characters; "98765" fails here.
        if (binding.etMobileNumber.text.isNullOrBlank() || binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.requestFocus()
            binding.etMobileNumber.error = getString(R.string.invalid_mobile_number)
            return false
        }

        // Location must be exactly 6 characters; "56001" fails and "560001" passes.
        if (binding.etLocation.text.isNullOrBlank() || binding.etLocation.text.length != 6) {
            binding.etLocation.requestFocus()
            binding.etLocation.error = getString(R.string.invalid_pincode_6_digit)
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the gallery picker is handled; other request codes only
        // reach the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_GALLERY) {
            this.uri = data!!.data
            // If permission is missing, the upload waits: onPermissionsGranted sees the stored uri
            // and uploads it after the grant.
            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                uploadProfilePicToServer(FileUtils.getPath(this, this.uri!!))
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.read_file),
                    READ_REQUEST_CODE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Subscribed before fetchUserDetails, so loading and error states from the first load are
        // not missed. Functions.ON_ERROR_MISSING sends stream errors to RxJava's global error
        // handler.
        disposable.add(
            viewModel.viewStateObservable.subscribe(
                ::handleViewState,
                Functions.ON_ERROR_MISSING
            )
        )

        binding?.ivBack?.setOnClickListener { onBackPressed() }

        fetchUserDetails()

        // The update is sent only when validation passes; validation failures are shown as field
        // errors.
        binding.btnConfirm.setSafeOnClickListener {
            if (validateTextFields()) {
                updateUserDetails()
            }
        }
        binding?.layoutNoNetwork?.btnRetry?.setSafeOnClickListener {
            fetchUserDetails()
        }

        binding.ivSetProfilePic.setSafeOnClickListener {
            selectProfilePic()
        }
    }

    /**
     * Handles any request code the same way. A stored uri means the picker already returned, so
     * the image is uploaded; otherwise the picker is opened, which is the first-tap path from
     * selectProfilePic.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (this.uri != null) {
            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                uploadProfilePicToServer(FileUtils.getPath(this, this.uri!!))
            }
        } else {
            startSelectImageIntent()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes every upload observer owned by this activity; the next uploadProfilePicToServer
        // call registers one again.
        viewModel.uploadPictureResponse.removeObservers(this)
    }

    companion object {
        /**
         * Builds the Intent that callers use to open this screen.
         */
        fun createIntent(context: Context) =
            Intent(context, ProfileSettingsActivity::class.java)
    }

    fun openAddBankActivityForResult() {
        val intent = Intent(this, ProfileAddBankActivity::class.java)
        // Goes through resultLauncher, so a successful return triggers fetchUserDetails.
        resultLauncher.launch(intent)
    }

    fun startSelectImageIntent() {
        val intent =
            Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "image/*"
        intent.putExtra("return-data", true)
        startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
    }
}
