/*
 * A seek bar that paints its own thumb over the stock drawing: a white disc, a slightly smaller
 * gradient-filled disc on top, and a caller-supplied string, all placed from the current progress.
 * Paints are built once in the constructor and reused on every draw. setText stores the string and
 * invalidates, so the next onDraw shows it.
 */
package com.valmero.seller.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.valmero.seller.R;

public class TextThumbSeekbar extends AppCompatSeekBar {
    private String progressText = "0"; // 要在滑块旁显示的文本

    private Paint mCirclePaint;
    private Paint strokePaint;
    private TextPaint mTextPaint; // 用于绘制文本的画笔

    private int mThumbSize = getResources() // 滑块尺寸
            .getDimensionPixelSize(R.dimen.thumb_size);
    public int[] colors;
    public float positions[] = null;

    public TextThumbSeekbar(Context context) {
        this(context, null);
    }

    public TextThumbSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The first and last stops match, so the gradient, with null positions spacing the stops
        // evenly and mirrored every 22 px, repeats with no hard edge.
        colors = new int[]{
                ContextCompat.getColor(context, R.color.selective_yellow),
                ContextCompat.getColor(context, R.color.whitish_yellow),
                ContextCompat.getColor(context, R.color.selective_yellow)
        };

        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.BLACK); // 设置字体颜色
        mTextPaint.setTextSize(22); // 根据需求调整字体大小
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.LEFT); // 左对齐，从滑块位置开始绘制文本

        mCirclePaint = new Paint();
        // The gradient is fixed in canvas coordinates, not to the thumb, so the pattern stays put
        // while the thumb moves.
        mCirclePaint.setShader(new LinearGradient(
                        0, 0, 22, 22, colors,
                        positions, Shader.TileMode.MIRROR));
        mCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint();
        String strokeColor = "#ffffff";
        strokePaint.setColor(Color.parseColor(strokeColor));
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect bounds = new Rect();
        // With empty text, bounds stay zero and the baseline falls at the exact vertical middle.
        if (!progressText.isEmpty()) {
            mTextPaint.getTextBounds(progressText, 0, progressText.length(), bounds);

        }

        int paddingLeft = getPaddingLeft() - getThumbOffset();
        int paddingRight = getPaddingRight() - getThumbOffset();
        int width = getWidth() - paddingLeft - paddingRight;

        // Example: progress 50 of max 100 gives 0.5, so the center is paddingLeft + width/2; at 0
        // it is paddingLeft + mThumbSize/2, at max paddingLeft + width − mThumbSize/2. A max of 0
        // makes this division non-finite.
        float progressFraction = (float) getProgress() / getMax();
        // 计算滑块的水平位置（文本绘制的起始位置）
        float thumbCenterX = paddingLeft + width * progressFraction + (0.5f - progressFraction) * mThumbSize;

        // 计算绘制文字的垂直居中位置
        float textYCenter = getHeight() / 2.0f + bounds.height() / 2.0f;

        // Radius 37 under 35 leaves a 2 px white ring; this order puts the fill over the ring and
        // the text over both.
        canvas.drawCircle(thumbCenterX+12,textYCenter-8, 37,
                strokePaint);

        canvas.drawCircle(thumbCenterX+12,textYCenter-8, 35,
                mCirclePaint);

        canvas.drawText(progressText, thumbCenterX, textYCenter, mTextPaint);

    }



    /**
     * Must not be null, since onDraw calls isEmpty on it.
     */
    public void setText(String text) {
        this.progressText = text;
        invalidate();
    }


}
