/*
 * Click listener that passes a click to onSafeCLick only when at least defaultInterval
 * milliseconds (1500 by default) have passed since the last click it passed on.
 */
package com.valmero.seller.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1500, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Example: clicks at 10000 ms and 11000 ms since boot; the second is dropped because 1000
        // < 1500, and lastTimeClicked stays at 10000.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        onSafeCLick(v);
    }
}
