/*
 * Click handler for an add-and-upgrade row that opens the row's video, also tagged "1st".
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class AddAndUpgradeVideoClickTwo(
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.AddAndUpgradeViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The item is read at click time, so a stale or -1 position, or missing data or URL, makes
        // the click do nothing.
        adapter.currentList.getOrNull(holder.adapterPosition)?.data?.videoSrcUrl?.let {
            adapter.listener.openVideo(
                it,
                "1st"
            )
        }
    }
}
