/*
 * Shows a bottom sheet for one policy that the user can only leave through its button. newInstance
 * puts the policy into the fragment arguments, and onCreate reads it back into readPolicy.
 * onViewCreated then fills the title, icon, subtitle, HTML details and button label from it.
 * onStart locks the dialog so that back presses, outside taps and swiping cannot close it.
 */
package com.valmero.seller.ui.read_policy

import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseBottomSheetDialogFragment
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.utils.setSafeOnClickListener

private const val READ_POLICY = "read_policy"

class ReadPolicyFragment : BaseBottomSheetDialogFragment() {

    private var readPolicy: ResponseReadPolicy? = null

    companion object {
        /**
         * The policy goes into the arguments bundle, so the fragment can be recreated with it. If
         * the fragment is built without this method, readPolicy stays null and every field shows
         * empty text.
         */
        fun newInstance(readPolicy: ResponseReadPolicy): ReadPolicyFragment {
            val fragment = ReadPolicyFragment()
            val args = Bundle().apply {
                putParcelable(READ_POLICY, readPolicy)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This runs before onCreateView and onViewCreated, so readPolicy is already set when
            // the views are filled.
            readPolicy = it.getParcelable(READ_POLICY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_read_policy, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // design_bottom_sheet is the Material bottom-sheet container inside the dialog. Its
            // behavior controls dragging.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            // With setHideable(false), dragging the sheet down cannot hide it, so the two calls
            // above are not bypassed.
            behavior.setHideable(false)
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle).text = readPolicy?.title
        requireContext().let { Glide.with(it).load(readPolicy?.icon).into(requireView().findViewById<ImageView>(R.id.ivPolicy)) }
        requireView().findViewById<TextView>(R.id.tvSubtitle).text = readPolicy?.subTitle
        requireView().findViewById<TextView>(R.id.tvDetails).text = Html.fromHtml(readPolicy?.details)
        requireView().findViewById<MaterialButton>(R.id.btnOkay).text = readPolicy?.ctaLabel
        // This button is the only way to close the sheet. dismissAllowingStateLoss avoids the
        // IllegalStateException that dismiss would throw after the state has been saved.
        requireView().findViewById<Button>(R.id.btnOkay).setSafeOnClickListener { dismissAllowingStateLoss() }
    }
}
