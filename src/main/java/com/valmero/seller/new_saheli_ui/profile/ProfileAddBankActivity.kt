/*
 * Collects a bank name, account number (entered twice) and IFSC code, and submits them through
 * ProfileViewModel. The confirm button stays disabled until the IFSC field reaches 12 characters.
 * Pressing confirm or retry runs validateTextFields first, and saveBankDetails only when it
 * passes. The view model's results come back through viewStateObservable into handleViewState,
 * which shows or hides the loader, shows error dialogs, or finishes with RESULT_OK after a
 * successful save.
 */
package com.valmero.seller.new_saheli_ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.clevertap.android.sdk.CleverTapAPI

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityProfileAddBankBinding
import com.valmero.seller.models.new_network.BankDetails
import com.valmero.seller.models.new_network.RequestBankDetails
import com.valmero.seller.utils.setSafeOnClickListener

class ProfileAddBankActivity : BaseActivity() {

    private var data: Uri? = null
    private var cleverTapApi: CleverTapAPI? = null

    /**
     * Created on first access, which is the subscription in onCreate, so the view model exists
     * before any save can be requested.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    lateinit var binding: ActivityProfileAddBankBinding

    private fun addTextChangeListeners() {
        binding.etIfsc.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Length 11 or less disables the button and exactly 12 enables it; lengths above 12
            // leave the current state as it is, so typing a 13th character after the 12th keeps
            // the button enabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.length < 12) {
                        binding.btnConfirm.isEnabled = false
                        binding.btnConfirm.isClickable = false
                    } else if (s.length == 12) {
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
     * Handles only Loading, ContentSaveBankDetails and Error; any other state is ignored.
     */
    private fun handleViewState(viewState: ViewState) {
        if (viewState is ViewState.Loading) {
            if (viewState.loading) {
                showLoader(binding.progressBar)
            } else {
                hideLoader(binding.progressBar)
                // Hiding the no-network layout when loading ends clears it after a retry.
                binding.layoutNoNetwork?.root?.visibility = View.GONE
            }
        }
        else if (viewState is ViewState.ContentSaveBankDetails) {
            showToast("Bank details added")
            // RESULT_OK lets the caller know a bank account was added before this screen closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
        else if (viewState is ViewState.Error) {
            if (viewState.networkError) {
                showErrorDialog("No Internet Connection!")
            } else {
                showErrorDialog(viewState.msg)
            }
        }
    }

    private fun saveBankDetails() {
        val bankDetails = BankDetails().apply {
            bank_name = binding.etBankName.text.toString()
            // The account number is read from the confirm field, which validateTextFields has
            // already required to equal the first account field.
            accountNo = binding.etConfirmAcNumber.text.toString()
            ifscCode = binding.etIfsc.text.toString()
        }
        val request = RequestBankDetails(bankDetails)
        viewModel.setUserBankDetails(request)
    }

    private fun showErrorDialog(message: String?) {
        // A null or empty message shows no dialog, so an Error state without a message passes
        // silently.
        if (!message.isNullOrEmpty()) {
            val alertDialog: AlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
            alertDialog.setTitle("Alert")
            alertDialog.setMessage(message)
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialog, _ -> dialog.dismiss() }
            alertDialog.show()
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which gets focus and an error
     * message. For example, a 15-digit account number fails at the account check, so the IFSC and
     * match checks never run. The mismatch check comes last, so it only runs once both account
     * fields are at least 16 characters long.
     */
    private fun validateTextFields(): Boolean {
        if (binding.etBankName.text.isNullOrBlank()) {
            binding.etBankName.requestFocus()
            binding.etBankName.error = getString(R.string.invalid_bank_name)
            return false
        }
        else if (binding.etAccountNumber.text.isNullOrBlank() || binding.etAccountNumber.text.length < 16) {
            binding.etAccountNumber.requestFocus()
            binding.etAccountNumber.error = getString(R.string.invalid_bank_ac_no)
            return false
        }
        else if (binding.etConfirmAcNumber.text.isNullOrBlank() || binding.etConfirmAcNumber.text.length < 16) {
            binding.etConfirmAcNumber.requestFocus()
            binding.etConfirmAcNumber.error = getString(R.string.invalid_bank_ac_no)
            return false
        }
        else if (binding.etIfsc.text.isNullOrBlank() || binding.etIfsc.text.length < 12) {
            binding.etIfsc.requestFocus()
            binding.etIfsc.error = getString(R.string.invalid_bank_ifsc)
            return false
        }
        else if (binding.etConfirmAcNumber.text.toString() != binding.etAccountNumber.text.toString()) {
            binding.etConfirmAcNumber.requestFocus()
            binding.etConfirmAcNumber.error = getString(R.string.invalid_bank_match)
            return false
        }
        return  true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The subscription is added to the activity's disposable container so it can be disposed
        // with the activity.
        disposable.add(viewModel.viewStateObservable.subscribe {
            handleViewState(it)
        })

        binding.ivBack?.setOnClickListener {
            onBackPressed()
        }

        // The button starts disabled because the IFSC field is empty until the text watcher sees
        // 12 characters.
        binding.btnConfirm?.isEnabled = false
        binding.btnConfirm?.isClickable = false
        addTextChangeListeners()

        binding.btnConfirm?.setSafeOnClickListener {
            if (validateTextFields()) { saveBankDetails() }
        }

        // Retry repeats the same validation and save as the confirm button.
        binding.layoutNoNetwork?.btnRetry?.setSafeOnClickListener {
            if (validateTextFields()) { saveBankDetails() }
        }
    }

    companion object {
        /**
         * Callers use this intent, so a result is needed to receive the RESULT_OK set on success.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, ProfileAddBankActivity::class.java)
        }
    }
}
