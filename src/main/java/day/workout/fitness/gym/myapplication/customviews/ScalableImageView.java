/*
 * Image view that, when adjust-view-bounds is on, sizes itself from its drawable's aspect ratio
 * whenever the parent fixes exactly one side. The free side is capped at the size the parent
 * offers, except inside a scrolling container, where it may grow past it. Without a drawable, with
 * the flag off, or with both or neither side fixed, normal ImageView measuring applies.
 */
package day.workout.fitness.gym.myapplication.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ScalableImageView extends ImageView {
    /**
     * Copy of the last value passed to setAdjustViewBounds, kept so onMeasure can read it.
     */
    boolean adjustViewBounds;
    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (adjustViewBounds) {
            // keep the drawable's aspect ratio along the side that is not fixed
            int dwidth = d.getIntrinsicWidth();
            int dheight = d.getIntrinsicHeight();

            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMsSpec = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthMsSpec = View.MeasureSpec.getMode(widthMeasureSpec);
            if (heightMsSpec == View.MeasureSpec.EXACTLY
                    && widthMsSpec != View.MeasureSpec.EXACTLY) {
                // Example: height fixed at 200 with a 100 by 50 drawable gives width 200 * 100 /
                // 50 = 400, reduced to widthSize when not inside a scrolling container.
                int width = heightSize * dwidth / dheight;
                if (isInScrollingContainer()) {
                    setMeasuredDimension(width, heightSize);
                } else {
                    setMeasuredDimension(Math.min(width, widthSize), heightSize);
                }

            } else if (widthMsSpec == View.MeasureSpec.EXACTLY
                    && heightMsSpec != View.MeasureSpec.EXACTLY) {

                // Example: width fixed at 300 with a 100 by 50 drawable gives height 300 * 50 /
                // 100 = 150.
                int height = widthSize * dheight / dwidth;
                if (isInScrollingContainer()) {
                    setMeasuredDimension(widthSize, height);
                } else {
                    setMeasuredDimension(widthSize, Math.min(height, heightSize));
                }

            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Walks up through ViewGroup ancestors and returns true at the first one whose
     * shouldDelayChildPressedState returns true, as scrolling containers do. Reaching a parent
     * that is not a ViewGroup, or the top of the tree, returns false.
     */
    public boolean isInScrollingContainer() {
        ViewParent p = getParent();
        while (p != null && p instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) p;
            if (vp.shouldDelayChildPressedState()) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }
}
