// Replacement for lzyzsd's CircleProgress (not served here): a circle filled from the bottom to its
// progress, with the percentage as text.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int max = 100;

    public CircleProgress(Context context, AttributeSet attrs) {
        // The layout attributes only reach View; the colours, text size and max of 100 are fixed,
        // unlike the library, which reads them from XML.
        super(context, attrs);
        fillPaint.setColor(Color.rgb(0x66, 0xBB, 0x6A));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The property that ObjectAnimator animates as "progress". */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        float angle = (float) Math.toDegrees(Math.acos(1 - 2f * progress / max));
        canvas.drawArc(bounds, 90 - angle, 2 * angle, false, fillPaint);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
