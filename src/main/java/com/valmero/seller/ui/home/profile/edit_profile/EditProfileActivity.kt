/*
 * Lets the user pick an image, turns its content Uri into a file path, and hands that path to
 * EditProfileViewModel for upload. Before uploading, it checks for storage read permission and
 * asks for it through EasyPermissions if it is missing. The picked Uri is kept in a field, so the
 * permission-granted callback can resume the upload after the system prompt closes. Results come
 * back through the view model's LiveData. A non-null result updates the stored picture URL, shows
 * the new image, stops observing and opens a confirmation dialog that closes the screen.
 */
package com.valmero.seller.ui.home.profile.edit_profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityEditProfileBinding
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.utils.FileUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.activity_edit_profile.*

import pub.devrel.easypermissions.EasyPermissions

class EditProfileActivity : BaseActivity(),
  EasyPermissions.PermissionCallbacks {
  /**
   * Request code passed to EasyPermissions for the storage prompt. It is kept apart from
   * REQUEST_IMAGE_GALLERY (300), which tags the picker result.
   */
  private val READ_REQUEST_CODE = 200
  /**
   * Holds the Uri from the last successful pick, so onPermissionsGranted can start the upload once
   * the permission prompt is answered.
   */
  private var uri: Uri? = null
  private lateinit var vm: EditProfileViewModel
  private lateinit var binding: ActivityEditProfileBinding
  lateinit var prefs: ValmeRoSharedPreferences
  private val REQUEST_IMAGE_GALLERY = 300

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityEditProfileBinding.inflate(layoutInflater)
    setContentView(binding.root)

    vm = ViewModelProvider(this).get(EditProfileViewModel::class.java)
    prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

    binding.ibBack.setSafeOnClickListener{ finish() }
    binding.civEditProfilePicExt.setSafeOnClickListener {
      val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
      intent.type = "image/*"
      intent.putExtra("return-data",true)
      startActivityForResult(intent,REQUEST_IMAGE_GALLERY)
    }

    ibBack.setSafeOnClickListener{ finish() }
    // Shows the picture URL cached in preferences, with ic_profile drawn until it loads or when
    // there is nothing to load.
    Glide.with(this)
      .load(prefs.profilePicUrl)
      .placeholder(R.drawable.ic_profile)
      .into(civ_edit_profile_pic)

    //Observer
    vm.getUploadPictureResponse().observe(this, Observer {
      if (it != null) {
        onProfilePicUploaded(it)
      }
    })
  }

  private fun onProfilePicUploaded(response: ProfilePicUploadResponse) {
    // Only a non-empty URL replaces the stored one, so an empty response keeps the earlier URL in
    // preferences.
    if (!response.profile_photo_url.isNullOrEmpty()){
      prefs.profilePicUrl = response.profile_photo_url
    }

    Glide.with(this)
      .load(response.profile_photo_url)
      .into(civ_edit_profile_pic)

    // Dropping the observers after the first handled response stops later emissions from opening
    // the dialog again on this activity.
    vm.getUploadPictureResponse().removeObservers(this)

    //OnPicture Uploaded
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

    builder.setMessage("Profile picture has been updated")
      .setCancelable(true)
      .setPositiveButton("OKAY") { dialogInterface: DialogInterface, _: Int ->
        dialogInterface.cancel()
        // Tapping OKAY closes the dialog and then leaves the screen.
        finish()
      }

    ibBack.setSafeOnClickListener{ finish() }
    builder.create().show()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)

    // Cancelled picks and results for other request codes fall through with nothing done.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_GALLERY){
      uri = intent!!.data

      // With permission held, the upload starts at once. Without it, the prompt is shown and the
      // flow continues in onPermissionsGranted using the saved uri.
      if (EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
        uploadProfileToServer(FileUtils.getPath(this, uri!!))
      } else {
        EasyPermissions.requestPermissions(
          this, getString(R.string.read_file),
          READ_REQUEST_CODE, android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
      }
    }
  }

  private fun uploadProfileToServer(path: String?){
    vm.uploadProfilePicture(path)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Passes the system result to EasyPermissions, which calls back into this activity as its
    // PermissionCallbacks.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    // A grant with no image picked yet starts nothing.
    if (uri != null){
      if (EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
        uploadProfileToServer(FileUtils.getPath(this, uri!!))
      }
    }
  }
}
