/*
 * When status is true this listener intercepts every touch, so the RecyclerView and its items
 * react to none; when false, all touches pass through.
 */
package com.valmero.seller.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAbler(val status: Boolean) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return status
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
