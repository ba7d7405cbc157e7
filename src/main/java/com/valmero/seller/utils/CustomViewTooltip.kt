package com.valmero.seller.utils

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A text bubble with an arrow pointing at a view, laid over the activity's content. Set it up
 * with the chained calls, then show(); close() removes it.
 */
class CustomViewTooltip private constructor(private val activity: Activity, private val target: View) {

    enum class ALIGN { START, CENTER, END }

    enum class Position { TOP, BOTTOM }

    companion object {
        fun on(activity: Activity, view: View): CustomViewTooltip {
            return CustomViewTooltip(activity, view)
        }
    }

    private var autoHide = true
    private var duration = 4000L
    private var clickToHide = true
    private var align = ALIGN.CENTER
    private var position = Position.BOTTOM
    private var text: String? = null
    private var textColor = Color.WHITE
    private var color = Color.BLACK
    private var corner = 30
    private var arrowWidth = 15
    private var arrowHeight = 15
    private var distanceWithView = 0
    private var tooltipView: TooltipView? = null

    fun autoHide(autoHide: Boolean, duration: Long): CustomViewTooltip = apply { this.autoHide = autoHide; this.duration = duration }
    fun clickToHide(clickToHide: Boolean): CustomViewTooltip = apply { this.clickToHide = clickToHide }
    fun align(align: ALIGN): CustomViewTooltip = apply { this.align = align }
    fun position(position: Position): CustomViewTooltip = apply { this.position = position }
    fun text(text: String?): CustomViewTooltip = apply { this.text = text }
    fun textColor(textColor: Int): CustomViewTooltip = apply { this.textColor = textColor }
    fun color(color: Int): CustomViewTooltip = apply { this.color = color }
    fun corner(corner: Int): CustomViewTooltip = apply { this.corner = corner }
    fun arrowWidth(arrowWidth: Int): CustomViewTooltip = apply { this.arrowWidth = arrowWidth }
    fun arrowHeight(arrowHeight: Int): CustomViewTooltip = apply { this.arrowHeight = arrowHeight }
    fun distanceWithView(distanceWithView: Int): CustomViewTooltip = apply { this.distanceWithView = distanceWithView }

    fun show(): CustomViewTooltip {
        val decor = activity.window.decorView as ViewGroup
        val view = TooltipView(activity)
        tooltipView = view
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (clickToHide) view.setOnClickListener { close() }
        // Placed once the bubble has its size.
        view.post { place(decor, view) }
        if (autoHide) Handler(Looper.getMainLooper()).postDelayed({ close() }, duration)
        return this
    }

    fun close() {
        tooltipView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tooltipView = null
    }

    private fun place(decor: ViewGroup, view: View) {
        val targetLocation = IntArray(2)
        val decorLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        decor.getLocationInWindow(decorLocation)
        val targetX = targetLocation[0] - decorLocation[0]
        val targetY = targetLocation[1] - decorLocation[1]
        val x = when (align) {
            ALIGN.START -> targetX
            ALIGN.CENTER -> targetX + (target.width - view.width) / 2
            ALIGN.END -> targetX + target.width - view.width
        }
        val y = when (position) {
            Position.TOP -> targetY - view.height - distanceWithView
            Position.BOTTOM -> targetY + target.height + distanceWithView
        }
        view.x = x.coerceIn(0, maxOf(0, decor.width - view.width)).toFloat()
        view.y = y.toFloat()
        (view as TooltipView).arrowX = (targetX + target.width / 2 - view.x).coerceIn(
            corner + arrowWidth / 2f, maxOf(corner + arrowWidth / 2f, view.width - corner - arrowWidth / 2f)
        )
        view.invalidate()
    }

    private inner class TooltipView(context: Context) : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@CustomViewTooltip.color }
        private val path = Path()
        var arrowX = 0f

        init {
            setWillNotDraw(false)
            val padding = (10 * resources.displayMetrics.density).toInt()
            val top = if (position == Position.BOTTOM) arrowHeight else 0
            val bottom = if (position == Position.TOP) arrowHeight else 0
            setPadding(padding, padding + top, padding, padding + bottom)
            addView(TextView(context).apply {
                text = this@CustomViewTooltip.text
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                gravity = Gravity.CENTER
            })
        }

        override fun onDraw(canvas: Canvas) {
            val top = if (position == Position.BOTTOM) arrowHeight.toFloat() else 0f
            val bottom = height - if (position == Position.TOP) arrowHeight.toFloat() else 0f
            path.reset()
            path.addRoundRect(RectF(0f, top, width.toFloat(), bottom), corner.toFloat(), corner.toFloat(), Path.Direction.CW)
            if (position == Position.BOTTOM) {
                path.moveTo(arrowX - arrowWidth / 2f, top)
                path.lineTo(arrowX, 0f)
                path.lineTo(arrowX + arrowWidth / 2f, top)
            } else {
                path.moveTo(arrowX - arrowWidth / 2f, bottom)
                path.lineTo(arrowX, height.toFloat())
                path.lineTo(arrowX + arrowWidth / 2f, bottom)
            }
            path.close()
            canvas.drawPath(path, paint)
            super.onDraw(canvas)
        }
    }
}
