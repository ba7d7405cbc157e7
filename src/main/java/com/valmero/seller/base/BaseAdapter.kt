package com.valmero.seller.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of sections. Each row is shown with the layout that
 * layout() returns for it; that layout id is also the row's view type.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val sections: MutableList<MutableList<Any>> = ArrayList()

    fun sections(): MutableList<MutableList<Any>> {
        return sections
    }

    fun addSection(section: List<Any?>) {
        sections.add(ArrayList<Any>(section.filterNotNull()))
    }

    protected abstract fun layout(sectionRow: SectionRow): Int

    protected abstract fun viewHolder(layout: Int, view: View): BaseViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return viewHolder(viewType, view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val sectionRow = sectionRowFromPosition(position)
        try {
            holder.bindData(sections[sectionRow.section()][sectionRow.row()])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layout(sectionRowFromPosition(position))
    }

    override fun getItemCount(): Int {
        var count = 0
        for (section in sections) {
            count += section.size
        }
        return count
    }

    private fun sectionRowFromPosition(position: Int): SectionRow {
        val sectionRow = SectionRow()
        var cursor = 0
        for (section in sections) {
            for (item in section) {
                if (cursor == position) {
                    return sectionRow
                }
                cursor++
                sectionRow.nextRow()
            }
            sectionRow.nextSection()
        }
        return sectionRow
    }
}
