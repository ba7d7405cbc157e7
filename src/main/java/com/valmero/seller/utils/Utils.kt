package com.valmero.seller.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import java.util.UUID

object Utils {

    fun generateUUId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * A grid of spanCount columns whose last, incomplete row of a vertical grid is centred: its
     * cells are shifted right by half the width of the columns left empty.
     */
    fun getGridManagerLastRowCenter(
        context: Context?,
        spanCount: Int,
        itemCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ): GridLayoutManager {
        val lastRowCount = itemCount % spanCount
        return object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
            override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
                if (getOrientation() == VERTICAL && lastRowCount != 0 && getPosition(child) >= itemCount - lastRowCount) {
                    val shift = (width - paddingLeft - paddingRight) * (spanCount - lastRowCount) / (2 * spanCount)
                    super.layoutDecoratedWithMargins(child, left + shift, top, right + shift, bottom)
                } else {
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom)
                }
            }
        }
    }
}
