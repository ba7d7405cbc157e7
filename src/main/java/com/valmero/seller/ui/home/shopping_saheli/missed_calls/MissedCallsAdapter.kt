/*
 * Backs the missed-calls list with a single section of CallEntry rows, created at construction, so
 * every method here works on section 0. Server pages are appended to that section, and rows bind
 * through MissedCallsViewHolder using the item_missed_call layout.
 */
package com.valmero.seller.ui.home.shopping_saheli.missed_calls

import android.view.View
import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.CallEntry
import com.valmero.seller.models.network.response.ToBeCalledEntriesResponse

class MissedCallsAdapter(private val delegate: MissedCallsViewHolder.Delegate) :
        BaseAdapter() {
    init {
        addSection(ArrayList<CallEntry>())
    }

    fun addMissedCallsList(resource: ToBeCalledEntriesResponse) {
        sections()[0]?.addAll(resource.results)
        notifyDataSetChanged()
    }

    fun getListSize(): Int {
        return if (sections()[0] != null) sections()[0]!!.size else 0
    }

   fun removeList(){
        // Clears the rows without notifying, so callers must refresh the view themselves.
        sections()[0]?.clear()
    }

    override fun viewHolder(layout: Int, view: View) = MissedCallsViewHolder(view, delegate)

    override fun layout(sectionRow: SectionRow) = R.layout.item_missed_call

    /**
     * Redraws only the row at that adapter position.
     */
    fun updateListForCallInitiated(callEntryPosition: Int) {
        notifyItemChanged(callEntryPosition)
    }

}
