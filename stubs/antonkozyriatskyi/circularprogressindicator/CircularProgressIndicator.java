// Replacement for antonKozyriatskyi's CircularProgressIndicator (not served here): a view that
// keeps its progress and draws it as an arc with its text.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double maxProgress = 100;
    private double currentProgress;
    private ProgressTextAdapter textAdapter = progress -> String.valueOf((int) progress);

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    /**
     * The layout attributes only reach View; colours, stroke width and text size are fixed here,
     * unlike the library, which reads them from XML attributes.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.rgb(0x29, 0xB6, 0xF6));
        trackPaint.set(arcPaint);
        trackPaint.setColor(Color.rgb(0x3A, 0x4F, 0x66));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = Math.min(currentProgress, maxProgress);
        invalidate();
    }

    public double getProgress() {
        return currentProgress;
    }

    /** The property that ObjectAnimator animates as "progress". */
    public void setProgress(int progress) {
        // The library's setProgress takes the current and the maximum value; this one takes the
        // current value only and keeps the maximum.
        setCurrentProgress(progress);
    }

    public void setProgressTextAdapter(ProgressTextAdapter textAdapter) {
        this.textAdapter = textAdapter;
        invalidate();
    }

    public String getProgressText() {
        return textAdapter.formatText(currentProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        canvas.drawArc(bounds, -90, (float) (360 * currentProgress / maxProgress), false, arcPaint);
        canvas.drawText(getProgressText(), getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
