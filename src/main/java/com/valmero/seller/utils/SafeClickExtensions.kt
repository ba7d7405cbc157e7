package com.valmero.seller.utils

import android.content.res.Resources
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Sets a click listener that ignores taps coming within SafeClickListener's interval of the last
 * accepted one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

@JvmName("setSafeOnClickListenerOf")
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
    view.setSafeOnClickListener(onSafeClick)
}

/** dp to pixels with the screen's density. */
fun getPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

val Int.px: Int
    @JvmName("pxOf") get() = getPx(this)

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

/** The clock time of a moment, e.g. "09:05 PM". */
fun getTimeWithAmPm(milliSeconds: Long): String {
    val formatter = SimpleDateFormat("hh:mm a")
    return formatter.format(Date(milliSeconds))
}
