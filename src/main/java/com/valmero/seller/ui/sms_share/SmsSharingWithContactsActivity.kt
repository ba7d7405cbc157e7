package com.valmero.seller.ui.sms_share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivitySmsShareBinding
import com.valmero.seller.models.network.request.Contact
import com.valmero.seller.models.network.request.RegisterContactList
import com.valmero.seller.models.network.request.RequestRegisterContact
import com.valmero.seller.models.network.request.RequestShareContact
import com.valmero.seller.models.network.response.onboarding.ResponseSmsShare
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Invites phone contacts by SMS. The phone's contacts are sent to the server, which answers with
 * the ones that can be invited (paged, searchable); the selected ones are registered for one SMS
 * broadcast. Without contacts access the server's list from an earlier upload is shown.
 */
class SmsSharingWithContactsActivity : BaseActivity(), DialogPermissionListener {

    companion object {
        private const val SOURCE = "source"
        private const val GROUP_ID = "group_id"
        private const val SP_VERSION = "v3"
        private const val READ_CONTACT_PERMISSION_REQUEST_CODE = 108

        /**
         * source 0 comes from the new-saheli invite screens, 3 from the Saheli v3 screens; groupId
         * is the private group the invite is for, if any.
         */
        fun createIntent(context: Context, source: Int, groupId: String = ""): Intent {
            return Intent(context, SmsSharingWithContactsActivity::class.java).apply {
                putExtra(SOURCE, source)
                putExtra(GROUP_ID, groupId)
            }
        }
    }

    private lateinit var binding: ActivitySmsShareBinding
    private val viewModel: SmsSharingWithContactsViewModel by lazy {
        SmsSharingWithContactsViewModel()
    }
    private val contactsAdapter = SmsContactsAdapter { onSelectionChanged() }
    private var source = 0
    private var groupId = ""
    private var broadcastId = ""
    private var pageNo = 1
    private var hasMore = false
    private var isLoading = false
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmsShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        source = intent.getIntExtra(SOURCE, 0)
        groupId = intent.getStringExtra(GROUP_ID) ?: ""

        disposable.add(viewModel.getViewStateObservable().subscribe { handleViewState(it) })

        binding.rvContacts.adapter = contactsAdapter
        binding.ivClose.setSafeOnClickListener { finish() }
        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener { loadContacts() }
        binding.rbSelectAll.setOnClickListener { toggleSelectAll() }
        binding.tvSelectAll.setOnClickListener { toggleSelectAll() }
        binding.btnSmsBlast.setSafeOnClickListener { registerSelectedContacts() }
        onSelectionChanged()

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                search(text ?: "")
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean {
                // Clearing the field goes back to the full list.
                if (text.isNullOrBlank() && query.isNotBlank()) search("")
                return true
            }
        })

        // The next page is asked for when the list is scrolled to its end.
        binding.nsvContacts.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            if (child != null && scrollY >= child.measuredHeight - v.measuredHeight && hasMore && !isLoading) {
                pageNo++
                disposable.add(
                    if (query.isBlank()) viewModel.getContactsList(pageNo)
                    else viewModel.getSearchContactsList(query, pageNo)
                )
            }
        }

        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "ns_sms_share_init",
            mapOf(SOURCE to source, GROUP_ID to groupId)
        )
        loadContacts()
    }

    private fun loadContacts() {
        pageNo = 1
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            disposable.add(
                viewModel.putAndGetContactsList(RequestShareContact(SP_VERSION, readPhoneContacts()))
            )
        } else {
            val fragment = InfoForPermissionDialogFragment()
            fragment.listener = this
            fragment.permissionType = 1
            fragment.timing = if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_CONTACTS)) 1 else 0
            fragment.show(supportFragmentManager, "InfoForPermissionDialogFragment")
        }
    }

    /**
     * One entry per phone number of every contact in the phone book.
     */
    private fun readPhoneContacts(): ArrayList<Contact> {
        val contactList = ArrayList<Contact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val number = cursor.getString(numberIndex)?.trim() ?: continue
                contactList.add(Contact(cursor.getString(nameIndex) ?: "", number))
            }
        }
        return contactList
    }

    private fun search(text: String) {
        query = text.trim()
        pageNo = 1
        disposable.add(
            if (query.isBlank()) viewModel.getContactsList(pageNo)
            else viewModel.getSearchContactsList(query, pageNo)
        )
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                isLoading = viewState.loading
                if (viewState.loading) {
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                }
            }
            is ViewState.ContentSmsShare -> showContacts(viewState.responseSmsShare)
            is ViewState.ContentSearchSmsShare -> showContacts(viewState.responseSmsShare)
            is ViewState.ContentRegisterSmsShare -> {
                showToast(R.string.sms_invite_sent)
                finish()
            }
            is ViewState.Error -> {
                if (viewState.networkError)
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                else showToast(viewState.msg)
            }
            else -> {
            }
        }
    }

    private fun showContacts(response: ResponseSmsShare?) {
        val data = response?.data ?: return
        data.broadcast_id?.let { broadcastId = it }
        hasMore = data.has_more == true
        contactsAdapter.setContacts(data.contacts ?: emptyList(), pageNo > 1)
        binding.tvCustomerHint.visibility =
            if (contactsAdapter.itemCount == 0) View.VISIBLE else View.GONE
        onSelectionChanged()
    }

    private fun toggleSelectAll() {
        val selectAll = contactsAdapter.selectedIds().size < contactsAdapter.itemCount
        contactsAdapter.selectAll(selectAll)
    }

    private fun onSelectionChanged() {
        val selected = contactsAdapter.selectedIds().size
        binding.rbSelectAll.isChecked = selected > 0 && selected == contactsAdapter.itemCount
        binding.btnSmsBlast.isEnabled = selected > 0
        binding.btnSmsBlast.text = getString(R.string.send_sms_to_contacts, selected)
    }

    private fun registerSelectedContacts() {
        val ids = contactsAdapter.selectedIds()
        if (ids.isEmpty()) return
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            if (source == 3) "sapv3_sms_blast_send_sms_clicked" else "ns_sms_share_clicked",
            mapOf("count" to ids.size, GROUP_ID to groupId)
        )
        disposable.add(
            viewModel.registerContactForSms(
                RequestRegisterContact(SP_VERSION, RegisterContactList(broadcastId, ids))
            )
        )
    }

    override fun showPermissionDialog() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_CONTACTS),
            READ_CONTACT_PERMISSION_REQUEST_CODE
        )
    }

    override fun doOnDismiss() {
        // Without contacts access the list the server already holds is shown.
        disposable.add(viewModel.getContactsList(pageNo))
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE) {
            pushContactAccessStatus("allowed")
            loadContacts()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE) {
            pushContactAccessStatus("denied")
            disposable.add(viewModel.getContactsList(pageNo))
        }
    }

    private fun pushContactAccessStatus(status: String) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            if (source == 3) "sapv3_sms_blast_contact_access_status" else "ns_contacts_access_status",
            mapOf("permission" to status)
        )
    }
}
