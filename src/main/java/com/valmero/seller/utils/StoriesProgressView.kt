package com.valmero.seller.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A row of progress bars, one per story. Each bar fills in the story duration; when it is full the
 * listener hears onNext and the next bar starts, and after the last one it hears onComplete.
 */
class StoriesProgressView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<ProgressBar>()
    private var listener: StoriesListener? = null
    private var storyDuration = 4000L
    private var current = -1
    private var animator: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(storiesCount: Int) {
        destroy()
        removeAllViews()
        bars.clear()
        for (i in 0 until storiesCount) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            bar.max = MAX
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = SPACE })
            bars.add(bar)
        }
    }

    fun setStoriesListener(storiesListener: StoriesListener?) {
        listener = storiesListener
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    /** Shows the stories before [from] as seen and runs the one at [from]. */
    fun startStories(from: Int) {
        if (from !in bars.indices) return
        for (i in bars.indices) bars[i].progress = if (i < from) MAX else 0
        play(from)
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    /** Stops the running story; the bars keep what they show. */
    fun destroy() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    /** Stops the running story and empties every bar. */
    fun resetCurrentValues() {
        destroy()
        current = -1
        bars.forEach { it.progress = 0 }
    }

    private fun play(index: Int) {
        destroy()
        current = index
        val bar = bars[index]
        animator = ValueAnimator.ofInt(0, MAX).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    bar.progress = MAX
                    if (current + 1 < bars.size) {
                        listener?.onNext()
                        play(current + 1)
                    } else {
                        animator = null
                        listener?.onComplete()
                    }
                }
            })
            start()
        }
    }

    companion object {
        private const val MAX = 1000
        private const val SPACE = 4
    }
}
