/*
 * Sets the heights of two Space views in a ConstraintLayout as fixed fractions of a target view's
 * size, and recomputes them whenever the target's bounds change. attach registers a layout-change
 * listener that reruns the sizing, plus a one-shot pre-draw listener for the first layout. Both
 * defer the work with post so it runs after the current layout pass. detach removes the layout
 * listener, so attach can be called again.
 */
package club.prinonor.pro.utilities;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SpaceSizer {

    /**
     * Non-null while attached. attach and detach record a Crashlytics exception and do nothing
     * when called out of turn.
     */
    private LayoutChangeListener layoutListener;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Tall targets, whose height/width is at or above 2408/1500, get 0.12458 and 0.51246 of the
     * target height. For shorter targets, the height is scaled to width 1500, half its gap to 2408
     * is subtracted from those fractions of 2408, and the result is scaled back. Example:
     * 1080x1620 gives bannerHeight 2250 and delta 79, so the banner gets (299.99-79)/2250*1620 ≈
     * 159 and usage gets (1234.0-79)/2250*1620 ≈ 831. A 1080x1920 target takes the first branch
     * and gets 239 and 983.
     */
    private static void resizeSpaces(Space banner, Space usage, View targetView) {
        // A zero height means the target is not laid out yet; the layout listener tries again once
        // the bounds change.
        if (targetView.getHeight() == 0) {
            return;
        }

        float ratio = 2408;
        float bannerHeight = (1500 * (float) targetView.getHeight() / targetView.getWidth());
        float delta = (ratio - bannerHeight) / 2;

        float topUsedHeight = 0.12458f * ratio;
        float bottomUsedHeight = ratio * 0.51246f;

        if ((float) targetView.getHeight() / targetView.getWidth() >= ratio / 1500) {
            ConstraintLayout.LayoutParams topLp = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
            topLp.height = (int) (0.12458f * targetView.getHeight());
            banner.setLayoutParams(topLp);

            ConstraintLayout.LayoutParams bottomLp = (ConstraintLayout.LayoutParams) usage.getLayoutParams();
            bottomLp.height = (int) (0.51246f * targetView.getHeight());
            usage.setLayoutParams(bottomLp);
        } else {
            float topUsed = (topUsedHeight - delta) / bannerHeight * targetView.getHeight();
            float bottomUsed = (bottomUsedHeight - delta) / bannerHeight * targetView.getHeight();

            ConstraintLayout.LayoutParams topLp = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
            topLp.height = (int) topUsed;
            banner.setLayoutParams(topLp);

            ConstraintLayout.LayoutParams bottomLp = (ConstraintLayout.LayoutParams) usage.getLayoutParams();
            bottomLp.height = (int) bottomUsed;
            usage.setLayoutParams(bottomLp);
        }
    }

    public void attach(Space banner, Space usage, View targetView) {
        if (layoutListener != null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Listener for already exists"));
            return;
        }

        layoutListener = new LayoutChangeListener(banner, usage, targetView);
        targetView.addOnLayoutChangeListener(layoutListener);

        preDrawListener = () -> onPreDraw(targetView, banner, usage);

        targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    private boolean onPreDraw(View targetView, Space banner, Space usage) {
        // Removes itself so it runs only before the first draw. Returning false cancels the
        // current draw pass, and the posted resize changes layout params, which requests a new
        // layout.
        targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);

        targetView.post(() -> postResize(banner, usage, targetView));

        return false;
    }

    private static void postResize(Space banner, Space usage, View targetView) {
        resizeSpaces(banner, usage, targetView);
    }

    /**
     * Only the layout listener is removed here; after that, attach may register a new pair.
     */
    public void detach(View targetView) {
        if (layoutListener == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("There is no listener"));
            return;
        }
        targetView.removeOnLayoutChangeListener(layoutListener);
        layoutListener = null;
    }

    private static class LayoutChangeListener implements View.OnLayoutChangeListener {

        private Space banner;
        private Space usage;
        private View targetView;

        public LayoutChangeListener(Space banner, Space usage, View targetView) {
            this.banner = banner;
            this.usage = usage;
            this.targetView = targetView;
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if ((left == oldLeft) && (right == oldRight) && (top == oldTop) && (bottom == oldBottom)) {
                return; // bounds unchanged
            }

            if (banner == null || usage == null || targetView == null) {
                return;
            }

            // Posted so the Space params change after this layout pass rather than inside it.
            targetView.post(this::resize);
        }

        private void resize() {
            resizeSpaces(banner, usage, targetView);
        }
    }
}
