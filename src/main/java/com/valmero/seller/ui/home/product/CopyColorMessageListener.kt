/*
 * Copies the product's color share message to the system clipboard when a view is clicked, then
 * confirms with a short toast. The class is itself a (View) -> Unit function, so it can be passed
 * directly as a click handler. It reads the message from the response captured at construction.
 */
package com.valmero.seller.ui.home.product

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities

internal class CopyColorMessageListener(
    private val entities: ResponseViewEntities,
    private val activity: ViewProductActivity
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // A null data, content or message ends here, with no clipboard change and no toast.
        if (entities.data?.content?.color_share_message != null) {
            try {
                val clipboard = activity
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip: ClipData =
                    ClipData.newPlainText("description", entities.data?.content?.color_share_message)
                clipboard?.setPrimaryClip(clip)
            } catch (ignore: Exception) {
            }
            // Any exception from the clipboard service was discarded above, so this toast appears
            // whenever the message was non-null.
            Toast.makeText(
                activity,
                "Color message copied!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
