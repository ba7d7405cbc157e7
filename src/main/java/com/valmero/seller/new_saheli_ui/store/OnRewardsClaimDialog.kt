/*
 * Shows one Reward in a dialog and picks one of two layouts from its claim_allowed flag.
 * newInstance puts the reward into the fragment arguments, onCreate reads it back, and
 * onViewCreated fills the banner, description and either a share button or a not-enough-coins
 * message. The share button opens the reward's link in WhatsApp through openWhatsapp. A listener
 * given through setListener is told when the dialog is closed with back.
 */
package com.valmero.seller.new_saheli_ui.store

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.new_network.Reward
import com.valmero.seller.ui.sms_share.DialogPermissionListener
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import androidx.fragment.app.DialogFragment
import com.clevertap.android.sdk.CleverTapAPI

class OnRewardsClaimDialog : DialogFragment() {
    companion object {
        private const val REWARD = "reward"

        /**
         * Passing the reward through arguments means Android restores it when it recreates the
         * fragment, unlike a constructor argument.
         */
        fun newInstance(reward: Reward): OnRewardsClaimDialog {
            val newReportBottomSheetDialog = OnRewardsClaimDialog()
            val argBundle = Bundle()
            argBundle.putParcelable(
                REWARD, reward)
            newReportBottomSheetDialog.arguments = argBundle
            return newReportBottomSheetDialog
        }
    }
    /**
     * Stays null if the arguments carry no reward, and then onViewCreated leaves the inflated
     * layout untouched.
     */
    private var reward: Reward? = null
    /**
     * Set in onAttach, which runs before onCreateDialog reads it; reading it earlier would throw
     * because it is lateinit.
     */
    private lateinit var contextLocal: Context
    private var cleverTapApi: CleverTapAPI? = null
    /**
     * A plain field, so it is null until setListener is called and is lost when the fragment is
     * recreated.
     */
    private var listener: DialogPermissionListener? = null
    lateinit var prefs: ValmeRoSharedPreferences
    override fun onAttach(context: Context) {
        contextLocal=context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        arguments?.let {
            it.getParcelable<Reward>(REWARD)?.let { it1 ->
                reward = it1
            }
        }

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Notifies the listener when the dialog is closed with the back button
        val dialog = object : Dialog(contextLocal, theme) {
            override fun onBackPressed() {
                // The dialog is cancelled first and the listener is told afterwards; a cancel by
                // touching outside goes through a different path, so it does not call doOnDismiss.
                super.onBackPressed()
                listener?.doOnDismiss()
            }
        }
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_on_reward_claim, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Sized here because the window exists only once the dialog has been created: full width,
        // with the height fitted to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cleverTapApi = CleverTapAPI.getDefaultInstance(context)
        prefs=InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        reward?.let {
            // A null claim_allowed fails this check, so an unknown flag is shown as not allowed.
            if (it.claim_allowed==true){
                Glide.with(requireContext()).load(it.claim_allowed_banner).into(requireView().findViewById<ImageView>(R.id.ivStatus))

                requireView().findViewById<TextView>(R.id.tvDescription).text=it.positive_description
                requireView().findViewById<MaterialButton>(R.id.btnShare).text=it.chat_with_saheli_cta
                requireView().findViewById<TextView>(R.id.tvNotEnoughCoins).visibility=View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnShare).visibility=View.VISIBLE
                // The lambda reads the reward again when clicked; if wa_redirection_link is null,
                // the click does nothing.
                requireView().findViewById<MaterialButton>(R.id.btnShare).setSafeOnClickListener {
                    reward?.wa_redirection_link?.let { it1 ->
                        openWhatsapp(it1)
                    }
                }

            }else {
                Glide.with(requireContext()).load(it.claim_not_allowed_banner).into(requireView().findViewById<ImageView>(R.id.ivStatus))
                // In this branch the description shows the remaining-coins text instead of
                // positive_description.
                requireView().findViewById<TextView>(R.id.tvDescription).text=it.coins_remaining
                requireView().findViewById<MaterialButton>(R.id.btnShare).visibility=View.GONE
                requireView().findViewById<TextView>(R.id.tvNotEnoughCoins).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvNotEnoughCoins).text=it.not_enough_coins_cta
            }
        }
    }

    fun openWhatsapp(redirectionUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Limits the intent to the WhatsApp package named in resources, so no other app can take
        // the link.
        intent.setPackage(getString(R.string.whatsapp_package))
        intent.data = Uri.parse(redirectionUrl)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.whatsapp_error), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Call this before the dialog is shown; otherwise a back press only closes it.
     */
    fun setListener(listen: DialogPermissionListener) {
        listener = listen;
    }
}
