/*
 * Image view whose measured height is always 0.74 of its measured width, whatever height the
 * parent offers, so every image gets the same landscape shape.
 */
package com.valmero.seller.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.roundToInt

class AspectRatioImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure has to run first, because it resolves measuredWidth from
        // widthMeasureSpec, and the height is then derived from that width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Height ignores heightMeasureSpec and follows the measured width: a width of 500 gives
        // 370.
        val height = (width * 0.74).roundToInt()
        setMeasuredDimension(width, height)
    }
}
