/*
 * Lists uploaded videos in one section of BaseAdapter, binding every row with the
 * item_uploaded_video layout and a VideosListViewHolder that reports to the given delegate.
 */
package com.valmero.seller.ui.home.videos

import android.view.View
import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.uploaded_video.VideosList

class VideosListAdapter(private val delegate: VideosListViewHolder.Delegate) : BaseAdapter() {
    init {
        // Section 0 must exist before addVideosList or removeList index into it.
        addSection(mutableListOf<Any>())
    }

    fun addVideosList(resource: VideosList) {
        sections()[0].addAll(resource.content)
        notifyDataSetChanged()
    }

    fun removeList() {
        sections()[0].clear()
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder =
        VideosListViewHolder(view, delegate)

    override fun layout(sectionRow: SectionRow): Int =
        R.layout.item_uploaded_video

}
