/*
 * Click handler for a my-manager row that passes the row's shareUrl to the listener's
 * whatsappMember.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class MyManagerShareClickTwo(
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.MyManagerViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The row is resolved when clicked, and a missing item or shareUrl makes the click do
        // nothing.
        adapter.currentList.getOrNull(holder.adapterPosition)?.data?.shareUrl?.let {
            adapter.listener.whatsappMember(
                it
            )
        }
    }
}
