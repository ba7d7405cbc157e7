package com.valmero.seller.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import java.util.UUID

object Utils {

    fun generateUUId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * A grid of spanCount columns whose last, incomplete row is centred: every cell spans two
     * sub-columns of a 2 * spanCount grid, and the last row's first cell also takes the free
     * sub-columns on its left half.
     */
    fun getGridManagerLastRowCenter(
        context: Context?,
        spanCount: Int,
        itemCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, spanCount * 2, orientation, reverseLayout)
        val lastRowCount = itemCount % spanCount
        val lastRowStart = itemCount - lastRowCount
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (lastRowCount != 0 && position == lastRowStart) {
                    return 2 + (spanCount - lastRowCount)
                }
                return 2
            }
        }
        return layoutManager
    }
}
