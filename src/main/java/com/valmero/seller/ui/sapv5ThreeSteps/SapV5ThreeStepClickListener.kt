/*
 * Callback through which the three-step list reports video CTA taps.
 */
package com.valmero.seller.ui.sapv5ThreeSteps

interface SapV5ThreeStepClickListener {
    fun onVideoClicked(srcUrl: String, position: Int)
}
