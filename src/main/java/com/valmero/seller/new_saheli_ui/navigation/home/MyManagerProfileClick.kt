/*
 * Click handler for a my-manager row that opens the profile of the row's userId.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class MyManagerProfileClick(
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.MyManagerViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {

        // If there is no item at the holder's position, or userId is null, nothing happens.
        adapter.currentList.getOrNull(holder.adapterPosition)?.data?.userId?.let { adapter.listener.openProfile(it) }
    }
}
