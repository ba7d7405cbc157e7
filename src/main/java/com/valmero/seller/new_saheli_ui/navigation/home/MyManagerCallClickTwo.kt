/*
 * Click handler for a my-manager row that passes the row's number to the listener's callNumber.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class MyManagerCallClickTwo(
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.MyManagerViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The row is looked up at click time, and a missing item or number stops the call quietly.
        adapter.currentList.getOrNull(holder.adapterPosition)?.data?.number?.let {
            adapter.listener.callNumber(
                it
            )
        }

    }
}
