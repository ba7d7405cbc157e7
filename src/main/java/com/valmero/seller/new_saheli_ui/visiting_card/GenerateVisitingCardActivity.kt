/*
 * Runs the visiting-card onboarding step: a form for name, mobile number, pincode and gender, and
 * a share screen that shows a generated card image and sends it to WhatsApp. onCreate subscribes
 * to the view model's view state, reads the stored deeplink and the setup flag, and then calls
 * decideVisitingCardFlow, which picks a screen from that flag and the stored onboarding step.
 * Submitting the form, sharing and Done each post an onboarding step through the view model.
 * handleViewState handles each reply: card data switches to the share screen, and a ready response
 * clears the stored step and leaves for home or the deeplink target.
 */
package com.valmero.seller.new_saheli_ui.visiting_card

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityGenerateVisitingCardBinding
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.models.new_network.RequestOnBoardingStep
import com.valmero.seller.models.new_network.ResponseShareVC
import com.valmero.seller.models.new_network.ResponseUserDetails
import com.valmero.seller.models.new_network.UserDetailsForVC
import com.valmero.seller.new_saheli_ui.deeplink.DeeplinkRedirectionActivity
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.FileUtils
import com.valmero.seller.utils.setSafeOnClickListener
import pub.devrel.easypermissions.EasyPermissions

class GenerateVisitingCardActivity : BaseActivity() {

    lateinit var binding : ActivityGenerateVisitingCardBinding

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same instance serves every
     * post and observer here.
     */
    private val viewModel : VisitingCardViewModel by lazy {  ViewModelProvider(this).get(VisitingCardViewModel::class.java) }

    /**
     * The gallery pick. onPermissionsGranted uploads it when it is set and reopens the picker when
     * it is null.
     */
    private var uri: Uri? = null//select profile
    /**
     * Deeplink read from prefs in onCreate. goToHomePage treats null, blank or the literal text
     * "null" as no deeplink.
     */
    private var data: String? = ""
    /**
     * Stays "female" unless setGender replaces it. It is reported only in the setup-completed
     * analytics event.
     */
    private var gender : String? = "female"

    /**
     * Set to false by selectProfilePic and back to true by shareVc. onPermissionsGranted acts only
     * while it is false, so a grant before any picture selection does nothing.
     */
    private var sharingVc = true
    /**
     * Becomes true only after the card bitmap has loaded. Until then, a tap on share shows a
     * please-wait dialog instead of sharing.
     */
    var canShareVc = false

    /**
     * Filled from the onboarding response. It supplies the title, button labels, image URL and
     * WhatsApp payload for the share screen.
     */
    var shareVisitingCardData : ResponseShareVC? = null

    /**
     * Holds the delayed "complete" post that follows a share. Done and onDestroy both remove a
     * pending run.
     */
    private val completeHandler = Handler()
    private val sendCompleteRunnable = Runnable { saveStateAndGetNextStep("complete") }

    /**
     * Matched in onActivityResult. READ_REQUEST_CODE is used by both permission-request paths.
     */
    private val REQUEST_IMAGE_GALLERY : Int = 300
    private val READ_REQUEST_CODE : Int = 200

    /**
     * Read from the intent extra in onCreate and false when the extra is absent.
     */
    private var isSetupDone = false

    companion object{
        private const val IS_SETUP_DONE = "SetupDone"
        /**
         * Passing true sends decideVisitingCardFlow straight to its share branches and skips the
         * profile form.
         */
        fun createIntent(ctx : Context, setupDone : Boolean) : Intent{
            val intent = Intent(ctx, GenerateVisitingCardActivity::class.java)
            intent.putExtra(IS_SETUP_DONE, setupDone)
            return intent
        }
    }

    /**
     * Each watcher sets the confirm button from only the field just edited, so the last edit wins.
     * For example, name "Al" enables it, and then clearing location to "" disables it even though
     * the name is still valid. validateTextFields checks all fields again on click. These watchers
     * are added after the form is prefilled, so setText calls there do not trigger them.
     */
    private fun addTextChangeListeners(){
        binding.etName?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Two characters is the threshold: "A" (length 1) disables the button and "AB"
                    // (length 2) enables it. A null sequence leaves the button unchanged.
                    if (s.length < 2) {
                        binding.btnConfirm.isEnabled = false
                        binding.btnConfirm.isClickable = false
                    } else if (s.length >= 2) {
                        binding.btnConfirm.isEnabled = true
                        binding.btnConfirm.isClickable = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etLocation?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length < 2) {
                        binding.btnConfirm.isEnabled = false
                        binding.btnConfirm.isClickable = false
                    } else if (s.length >= 2) {
                        binding.btnConfirm.isEnabled = true
                        binding.btnConfirm.isClickable = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Without the setup flag, step "vc_setup" loads the profile into the form. Step "vc_ready"
     * shows the card if its data is held, and otherwise shows the share layout and asks the server
     * for the data. Any other step leaves the initial layout untouched. With the flag set, held
     * card data is shown and the step is stored as "vc_ready"; otherwise the share layout is
     * requested as well. The retry button runs this again.
     */
    private fun decideVisitingCardFlow(){
        if(!isSetupDone){
            if(mPrefs.getCurrentBoardStep() == "vc_setup" ){
                fetchUserDetails()
            }else if(mPrefs.getCurrentBoardStep() == "vc_ready"){
                if(shareVisitingCardData!=null){
                    showShareVisisitngCard()
                }else{
                    binding.clMain.visibility = View.GONE
                    binding.llBtnConfirm.visibility = View.GONE
                    binding.clVcShare.visibility = View.VISIBLE
                    binding.llBtnDone.visibility = View.VISIBLE
                    // handleViewState handles the reply to this "incomplete" post. It stores
                    // shareVisitingCardData and fills the share screen if the reply carries it.
                    saveStateAndGetNextStep("incomplete")
                }
            }
        }
        else if(shareVisitingCardData!=null){
            // The step is stored first, so any later saveStateAndGetNextStep reports "vc_ready".
            mPrefs.setCurrentBoardStep("vc_ready")
            showShareVisisitngCard()
        }else {
            binding.clMain.visibility = View.GONE
            binding.llBtnConfirm.visibility = View.GONE
            binding.clVcShare.visibility = View.VISIBLE
            binding.llBtnDone.visibility = View.VISIBLE
            saveStateAndGetNextStep("incomplete")
        }
    }

    private fun fetchUserDetails(){
        // The observer is bound to this activity's lifecycle, so profile results reach
        // onProfileDetailsReceived only while the activity is started.
        viewModel.loadProfileDetails().observe(this) { profileDetails ->
            onProfileDetailsReceived(profileDetails)
        }
    }

    private fun goToHomePage(){
        // With a real deeplink, DeeplinkRedirectionActivity gets it. Otherwise NewHomeActivity
        // receives data.toString(), which is "null" when data is null. Both paths finish this
        // activity.
        if(!data.isNullOrBlank() && data != "null"){
            val intent = DeeplinkRedirectionActivity.createIntent(this,data.toString())
            startActivity(intent)
            finish()
        }else{
            val intent = NewHomeActivity.createIntent(this,data.toString())
            startActivity(intent)
            finish()
        }
    }

    /**
     * Receives every state emitted by the view model subscription made in onCreate. All posts made
     * by this activity are answered here.
     */
    private fun handleViewState(viewState: ViewState){
        when(viewState){
            is ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    // Hiding the loader also hides the no-network layout.
                    binding.layoutNoNetwork.root.visibility = View.GONE
                }
            }
            is ViewState.Content -> {
                // Two independent checks run here. Card data switches to the share screen and
                // stores step "vc_ready". A ready response, checked afterward, clears the step and
                // leaves. One response can trigger both.
                viewState.responseOnBoarding?.onBoardParentData?.shareVisitingCardData?.let {
                    shareVisitingCardData = it
                    showShareVisisitngCard()
                    mPrefs.setCurrentBoardStep("vc_ready")
                }
                if(viewState.responseOnBoarding?.onBoardParentData?.responseVcReady != null){
                    mPrefs.setCurrentBoardStep("")
                    goToHomePage()
                }
            }
            is ViewState.Error -> {
                // Network errors get a fixed message. Other errors use viewState.msg, which
                // showErrorDialog skips when it is null or empty.
                if (viewState.networkError)
                    showErrorDialog("No Internet Connection!")
                else
                    showErrorDialog(viewState.msg)
            }
            else -> {}
        }
    }

    /**
     * Only non-blank fields are copied into the form. A present contact number or job description
     * is also locked against editing. A blank gender leaves the field at "female" and does not
     * call setGender.
     */
    private fun onProfileDetailsReceived(details: ResponseUserDetails?){
        details?.data?.let {
            if (!it.name.isNullOrBlank())
                binding.etName.setText(it.name.toString())
            if (!it.location.isNullOrBlank())
                binding.etLocation.setText(it.location.toString())
            if (!it.contactNumber.isNullOrBlank()){
                binding.etMobileNumber.setText(it.contactNumber.toString())
                binding.etMobileNumber.isEnabled = false
            }

            if (!it.gender.isNullOrBlank())
                setGender(it.gender!!)

            if (!it.jobDescription.isNullOrBlank()){
                binding.etJob.setText(it.jobDescription.toString())
                binding.etJob.isEnabled = false
            }

            if (!it.profileImageUrl.isNullOrEmpty())
                Glide.with(this).load(it.profileImageUrl).placeholder(R.drawable.profile_pic_placeholder)
                    .error(R.drawable.profile_pic_placeholder).into(binding.ivSetProfilePic)
        }

        // These lines run even when details or its data is null. The text watchers and the confirm
        // click are attached only once a profile result arrives.
        addTextChangeListeners()
        binding.btnConfirm.setSafeOnClickListener {
            updateUserDetailsAndPostOnBoard()
        }
    }

    private fun onProfilePicUploaded(profilePicUploadResponse: ProfilePicUploadResponse) {
        // Shows the uploaded photo's URL in the avatar view.
        Glide.with(this).load(profilePicUploadResponse.profile_photo_url).into(binding.ivSetProfilePic)
    }

    /**
     * Reports the stored step with the given action ("incomplete" or "complete"). The reply comes
     * back through the view state to handleViewState.
     */
    private fun saveStateAndGetNextStep(action: String){
        viewModel.postOnBoarding(
            RequestOnBoardingStep().apply {
                step = mPrefs.getCurrentBoardStep()
                this.action = action
            }
        )
    }

    private fun selectProfilePic() {
        // Marks a picture selection as in progress so a later permission grant opens the picker.
        // On SDK levels below M without the permission, nothing is requested.
        sharingVc = false
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            startSelectImageIntent()
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_REQUEST_CODE)
    }

    /**
     * Only the exact text "female" highlights the female option. Any other value, for example
     * "Male" or "M", highlights male and is stored as given.
     */
    private fun setGender(gender : String){
        if(gender == "female"){
            this.gender = gender
            binding.llFemale.background = getDrawable(R.drawable.bg_curved_white_8r_blue_border)
            binding.ivFemale.setImageDrawable(getDrawable(R.drawable.ic_blue_female))
            binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.light_blue))

            binding.llMale.background = getDrawable(R.drawable.bg_curved_white_8r)
            binding.ivMale.setImageDrawable(getDrawable(R.drawable.ic_male))
            binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.basalt_50))
        }
        else{
            this.gender = gender
            binding.llFemale.background = getDrawable(R.drawable.bg_curved_white_8r)
            binding.ivFemale.setImageDrawable(getDrawable(R.drawable.ic_female))
            binding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.basalt_50))

            binding.llMale.background = getDrawable(R.drawable.bg_curved_white_8r_blue_border)
            binding.ivMale.setImageDrawable(getDrawable(R.drawable.ic_blue_male))
            binding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
        }
    }

    /**
     * Called on every showShareVisisitngCard, so these listeners are replaced each time. Done
     * cancels any pending delayed "complete" and posts "complete" at once. Both Done and share
     * push the onboarding_completed event.
     */
    private fun setShareClickListenrs(){
        binding.btnDone.setSafeOnClickListener {
            val name = mPrefs.loggedInContactName
            val resellerId = mPrefs.userId
            val resellerNo = mPrefs.loggedInPhoneNumber
            val obj = mapOf(
                "name" to name,
                "reseller_id" to resellerId,
                "number" to resellerNo
            )
            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_completed", obj)
            completeHandler.removeCallbacks(sendCompleteRunnable)
            saveStateAndGetNextStep("complete")
        }

        binding.llVcShare.setOnClickListener {
            if(canShareVc){
                val name = mPrefs.loggedInContactName
                val resellerId = mPrefs.userId
                val resellerNo = mPrefs.loggedInPhoneNumber
                val obj = mapOf(
                    "name" to name,
                    "reseller_id" to resellerId,
                    "number" to resellerNo
                )
                CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_completed", obj)
                shareVc()
                // completeHandler uses this thread's looper. "complete" is posted 10000 ms (10 s) after
                // the share intent starts.
                completeHandler.removeCallbacks(sendCompleteRunnable)
                // Because the pending run is removed first, repeated share taps restart the 10 s
                // delay instead of queuing several "complete" posts.
                completeHandler.postDelayed(sendCompleteRunnable,10000)
            }
            else
            {
                showErrorDialog("Please Wait..\nVisiting card is getting ready")
            }
        }
    }

    private fun shareVc(){
        // Sets sharingVc so later permission grants do not open the picker. The share happens only
        // when the response carried a WhatsApp payload.
        val obj = mapOf(
            "source" to "onBoarding page"
        )
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "vc_share_clicked", obj)
        sharingVc = true
        shareVisitingCardData?.let {
            it.whatsappShare?.let {
                onGeneralIntentWhatsappShare(it,"")
            }
        }
    }

    private fun showErrorDialog(msg: String?) {
        msg?.let {
            if (it.isNotEmpty()) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme).create().apply {
                    setTitle("Alert")
                    setMessage(msg)
                    setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }
        }
    }

    /**
     * Swaps the form for the share layout and applies server labels only when they are non-null,
     * otherwise keeping the layout's text. The spinner stays until the bitmap arrives, and only
     * onResourceReady is handled. With no imageUrl, the spinner remains and canShareVc stays
     * false.
     */
    private fun showShareVisisitngCard(){
        hideKeyboard(this)
        binding.clMain.visibility = View.GONE
        binding.llBtnConfirm.visibility = View.GONE
        binding.clVcShare.visibility = View.VISIBLE
        binding.llBtnDone.visibility = View.VISIBLE

        shareVisitingCardData?.let {
            if(it.title!=null){
                binding.tvVCReady.text = it.title
            }
        }

        shareVisitingCardData?.let {
            if(it.ctaLabel!=null){
                binding.btnDone.text = it.ctaLabel
            }
        }

        shareVisitingCardData?.let {
            if(it.shareCtaLabel!=null){
                binding.tvShareVc.text = it.shareCtaLabel
            }
        }

        binding.pbVisitingCard.visibility = View.VISIBLE
        binding.ivVisitingCard.visibility = View.GONE

        shareVisitingCardData?.let {
            if(it.imageUrl!=null){
                Glide
                    .with(this)
                    .asBitmap()//to ensure the picture is loaded as a static picture only
                    .load(it.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(80000)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.pbVisitingCard.visibility = View.GONE
                            binding.ivVisitingCard.visibility = View.VISIBLE
                            binding.ivVisitingCard.setImageBitmap(resource)
                            // The only place that allows sharing.
                            canShareVc = true
                        }
                    })
            }
        }

        setShareClickListenrs()
    }

    /**
     * After validation passes, it pushes the setup-completed event, including the stored gender
     * and the pincode text as "location". It then posts "complete" for the current step with the
     * name, pincode and mobile number read from the form.
     */
    private fun updateUserDetailsAndPostOnBoard() {
        if (validateTextFields()) {
            val name = mPrefs.loggedInContactName
            val resellerId = mPrefs.userId
            val resellerNo = mPrefs.loggedInPhoneNumber
            val location = findViewById<EditText>(R.id.etLocation).text.toString()

            val obj = mapOf(
                "name" to name,
                "reseller_id" to resellerId,
                "number" to resellerNo,
                "gender" to gender,
                "location" to location
            )
            CleverTapUtils.pushEvent(cleverTapDefaultInstance, "onboarding_vc_setup_completed", obj)

            viewModel.postOnBoarding(
                RequestOnBoardingStep().apply {
                    step = mPrefs.getCurrentBoardStep()
                    action = "complete"
                    user_details = UserDetailsForVC().apply {
                        this.name = binding.etName.text?.toString()
                        this.location = binding.etLocation.text?.toString()
                        contactNumber = binding.etMobileNumber.text?.toString()
                    }
                }
            )
        }
    }

    /**
     * Fields are checked in order: name, mobile, pincode. Only the first failing field gets focus
     * and an error. Mobile must be exactly 10 characters and pincode exactly 6; for example,
     * "98765" or "56001" fails. Only length is checked here, not digits.
     */
    private fun validateTextFields() : Boolean{

        if (binding.etName.text.isNullOrBlank()) {
            binding.etName.requestFocus()
            binding.etName.error = getString(R.string.invalid_name)
            return false

        } else if (binding.etMobileNumber.text.isNullOrBlank() || binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.requestFocus()
            binding.etMobileNumber.error = getString(R.string.invalid_mobile_number)
            return false

        } else if (binding.etLocation.text.isNullOrBlank() || binding.etLocation.text.length != 6) {
            binding.etLocation.requestFocus()
            binding.etLocation.error = getString(R.string.invalid_pincode_6_digit)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateVisitingCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Subscribing before decideVisitingCardFlow means replies to posts made there already
        // reach handleViewState.
        disposable.add(
            viewModel.viewStateObservable.subscribe { handleViewState(it) }
        )

        // Read before the flow decision, because goToHomePage may run after any reply.
        data = mPrefs.deeplink

        isSetupDone = intent.getBooleanExtra(IS_SETUP_DONE,false)

        decideVisitingCardFlow()

        // Retry repeats the whole flow decision, including any server post it makes.
        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
            decideVisitingCardFlow()
        }

        binding.ivSetProfilePic.setSafeOnClickListener {
            selectProfilePic()
        }
    }

    /**
     * Acts only during picture selection. With a picked uri, it uploads that file; otherwise it
     * opens the picker.
     */
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        if(!sharingVc){
            if (uri != null) {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                    uploadProfileToServer(FileUtils.getPath(this@GenerateVisitingCardActivity, uri!!))
            } else
                startSelectImageIntent()
        }
    }

    /**
     * A successful gallery result stores the uri. It then uploads at once if read permission is
     * held, or asks for permission with a rationale; a grant continues in onPermissionsGranted
     * with the uri already set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GALLERY) {
                uri = data!!.data

                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                    uploadProfileToServer(FileUtils.getPath(this@GenerateVisitingCardActivity, uri!!))
                else
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.read_file),
                        READ_REQUEST_CODE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
            }
        }
    }

    //select a picture from phone gallery
    fun startSelectImageIntent() {
        // Start the Intent
        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        // Restricts the picker to image MIME types.
        intent.type = "image/*"
        intent.putExtra("return-data", true)
        startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
    }

    //api call to upload profile picture
    private fun uploadProfileToServer(filePath: String?) {
        // Registered on each upload before the upload starts, so the reply is observed. onStop
        // removes these observers.
        viewModel.uploadPictureResponse.observe(this) { response ->
            response?.let { onProfilePicUploaded(it) }
        }

        // A path that resolves to null or empty makes the user pick again, and no upload is made.
        if (filePath.isNullOrEmpty())
            showToast("Please select another image")
        else
            viewModel.uploadProfilePicture(filePath)
    }

    override fun onStop() {
        super.onStop()
        // Drops upload observers while the activity is stopped. The next upload registers a new
        // one.
        viewModel.uploadPictureResponse.removeObservers(this)
    }

    override fun onDestroy() {
        // Cancels a pending delayed "complete" so it does not post after the activity is gone.
        completeHandler.removeCallbacks(sendCompleteRunnable)
        super.onDestroy()
    }
}
