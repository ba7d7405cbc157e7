/*
 * Shows a dialog that cannot be cancelled, where the seller picks English ("en") or Hindi ("hi")
 * with two radio buttons. When the view is created, it applies the saved language, or "en" if none
 * is saved, through setSelectedLanguage. That method checks one button, sets the texts and writes
 * the code to the preferences and to CleverTapUtils. The choose button writes the checked language
 * again, calls the registered OnLocaleSelectionDialogDismiss and closes the dialog.
 */
package com.valmero.seller.ui.localisation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

class LocaleSelectionDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(): LocaleSelectionDialogFragment {
            return LocaleSelectionDialogFragment()
        }
    }

    private var contextInternal: Context? = null
    /**
     * Set only through setOnLocaleSelectionDialogDismiss; while it is null, the choose button just
     * closes the dialog.
     */
    private var onLocaleSelectionDialogDismiss: OnLocaleSelectionDialogDismiss? = null
    private var cleverTapAPI: CleverTapAPI? = null

    lateinit var prefs: ValmeRoSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, so it is ready before onViewCreated calls setData.
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    private fun setData() {
        val language = prefs.getSelectedLanguage()
        // A null or blank value, such as "" or "  ", falls back to "en"; other values pass
        // through, and codes other than "en" or "hi" change nothing.
        if (language != null && !language.isBlank()) {
            setSelectedLanguage(language)
        } else {
            setSelectedLanguage("en")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot close the dialog, so in this class it closes only
        // from the choose button.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setOnLocaleSelectionDialogDismiss(onLocaleSelectionDialogDismiss: OnLocaleSelectionDialogDismiss) {
        this.onLocaleSelectionDialogDismiss = onLocaleSelectionDialogDismiss
    }

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        cleverTapAPI = (activity as BaseActivity).getCleverTapInstance()
        // Must run after inflation, because setSelectedLanguage reaches its views through view
        // with !!.
        setData()

        val btnHindi = view.findViewById<View>(R.id.btnHindi)
        // Tapping a radio button applies and stores the language at once, without closing the
        // dialog.
        btnHindi.setSafeOnClickListener {
            setSelectedLanguage("hi")
        }
        val btnEnglish = view.findViewById<View>(R.id.btnEnglish)
        btnEnglish.setSafeOnClickListener {
            setSelectedLanguage("en")
        }
        val btnChooseLanguage = view.findViewById<View>(R.id.btnChooseLanguage)
        btnChooseLanguage.setSafeOnClickListener {
            // If neither button is checked, nothing is stored, but the listener is still called
            // and the dialog still closes.
            if (view.findViewById<RadioButton>(R.id.btnHindi).isChecked) {
                setSelectedLanguage("hi")
                prefs.setSelectedLanguage("hi")
                CleverTapUtils.setLanguage("hi")
            } else if (view.findViewById<RadioButton>(R.id.btnEnglish).isChecked) {
                setSelectedLanguage("en")
                prefs.setSelectedLanguage("en")
                CleverTapUtils.setLanguage("en")
            }
            onLocaleSelectionDialogDismiss?.onLanguageDialogDismiss()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_language_dialog, container, false)
    }

    /**
     * Builds the add transaction here so that an IllegalStateException from commit, such as after
     * the host has saved its state, is caught.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            // the transaction could not be committed; the dialog is not shown
        }
    }

    /**
     * Each call also writes the code to CleverTapUtils and the preferences, including the first
     * call from setData.
     */
    private fun setSelectedLanguage(code: String) {
        when (code) {
            "en" -> {
                view?.findViewById<RadioButton>(R.id.btnEnglish)!!.isChecked = true
                view?.findViewById<RadioButton>(R.id.btnHindi)!!.isChecked = false
                view?.findViewById<MaterialButton>(R.id.btnChooseLanguage)!!.text = getString(R.string.try_in_english)
                view?.findViewById<TextView>(R.id.tvSelectLanguage)!!.text = getString(R.string.try_in_english)
                CleverTapUtils.setLanguage("en")
                prefs.setSelectedLanguage("en")
            }
            "hi" -> {
                view?.findViewById<RadioButton>(R.id.btnHindi)!!.isChecked = true
                view?.findViewById<RadioButton>(R.id.btnEnglish)!!.isChecked = false
                view?.findViewById<MaterialButton>(R.id.btnChooseLanguage)!!.text = getString(R.string.try_in_hindi)
                view?.findViewById<TextView>(R.id.tvSelectLanguage)!!.text = getString(R.string.try_in_hindi)
                CleverTapUtils.setLanguage("hi")
                prefs.setSelectedLanguage("hi")
            }
        }
    }
}
