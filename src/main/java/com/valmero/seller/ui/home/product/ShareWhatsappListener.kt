/*
 * Opens the media-and-status share dialog with the product's WhatsApp message and image URLs when
 * a view is clicked. Data flows from the response captured at construction into a fresh dialog
 * instance. That instance is added in one fragment transaction, which first removes any earlier
 * dialog under the same tag.
 */
package com.valmero.seller.ui.home.product

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment

class ShareWhatsappListener(
    private val entities: ResponseViewEntities,
    private val activity: ViewProductActivity
) :
    (View) -> Unit {

    override fun invoke(view: View) {

        val message = entities.data?.whatsapp?.message
        val imageUrl: ArrayList<String> = ArrayList()
        // A null data or whatsapp section leaves the list empty and the message null, and both are
        // still passed on.
        entities.data?.whatsapp?.imageList?.forEach {
            imageUrl.add(it)
        }

        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prevFragment: Fragment? =
            activity.supportFragmentManager.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
        prevFragment?.let {
            ft.remove(it)
        }
        val dialogFragment =
            MediaAndStatusShareDialogFragment.newInstance(
                imageUrl, message, "com.whatsapp.w4b", "",
                false, 1, null, ""
            )
        if (!dialogFragment.isAdded && !dialogFragment.isVisible) {
            // Container id 0 adds the fragment without a parent view, and the dialog shows itself
            // once attached.
            ft.add(0, dialogFragment, MediaAndStatusShareDialogFragment::class.java.simpleName)
            ft.commit()
        }
    }
}
