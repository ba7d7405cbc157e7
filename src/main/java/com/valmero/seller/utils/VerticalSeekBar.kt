package com.valmero.seller.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar turned upright: 0 at the bottom, max at the top. Width and height are swapped for the
 * horizontal bar underneath, which is drawn rotated by 270 degrees.
 */
class VerticalSeekBar : AppCompatSeekBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(c: Canvas) {
        c.rotate(-90f)
        c.translate(-height.toFloat(), 0f)
        super.onDraw(c)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val usable = (height - paddingTop - paddingBottom).coerceAtLeast(1)
                val fromBottom = height - paddingBottom - event.y
                setProgressInternally((max * fromBottom / usable).toInt().coerceIn(0, max), true)
            }
        }
        return true
    }

    private var changeListener: OnSeekBarChangeListener? = null

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        changeListener = l
        super.setOnSeekBarChangeListener(l)
    }

    /** Sets the progress and lays the thumb out again at once (the rotated bar would not). */
    @Synchronized
    fun setProgressInternally(progress: Int, fromUser: Boolean) {
        if (progress != getProgress()) {
            super.setProgress(progress)
            if (fromUser) changeListener?.onProgressChanged(this, progress, true)
        }
        onSizeChanged(width, height, 0, 0)
    }
}
