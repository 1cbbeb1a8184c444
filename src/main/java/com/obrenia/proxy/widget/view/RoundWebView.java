/*
 * Rounds the corners of a WebView by drawing over its content rather than clipping it. After the
 * normal draw, everything outside a rounded rectangle is painted in a solid back color. The view
 * caches its size from onSizeChanged, and onDraw reads the size, radii and color on every frame.
 * Either one shared radius (allRounded) or four per-corner radii shape the rectangle. The setters
 * only store values and request no redraw, so a change shows on the next draw.
 */
package com.obrenia.proxy.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebView;

public final class RoundWebView extends WebView {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public int backColor;
    public float radius;
    //是否是全圆角
    public boolean allRounded;
    /**
     * Set only in onSizeChanged, so both stay 0 until the first layout.
     */
    public int width;
    public int height;

    public RoundWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Top corners default to 10dp converted to pixels with the system display metrics, while
        // bottom corners start at 0, so by default only the top corners are rounded.
        topLeftRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        topRightRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        backColor = Color.parseColor("#161731");
    }

    // Paints the area outside the rounded rectangle with the back color to mask the corners.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Path roundPath = new Path();
        // Inverse winding fills the outside of the path, so only the regions beyond the corner
        // curves get the back color.
        roundPath.setFillType(Path.FillType.INVERSE_WINDING);
        float[] outerRadii;
        if (allRounded) {
            // One radius repeated as x/y pairs for all four corners.
            outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        } else {
            // Path.addRoundRect takes eight values as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left, which this array follows.
            outerRadii = new float[]{
                    //左上
                    topLeftRadius, topLeftRadius,
                    //右上
                    topRightRadius, topRightRadius,
                    //右下
                    bottomRightRadius, bottomRightRadius,
                    //左下
                    bottomLeftRadius,bottomLeftRadius
            };
        }
        // The rectangle is shifted by getScrollY so it tracks the visible area of the scrolled
        // canvas; at scroll 300 with height 800 it spans 300 to 1100.
        roundPath.addRoundRect(new RectF(0, getScrollY(), width, getScrollY() + height),
                outerRadii, Path.Direction.CW);
        // A new Path, RectF and Paint are created on every draw.
        Paint paint = new Paint();
        paint.setColor(backColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // SRC_ATOP paints only where pixels were already drawn, leaving transparent areas
        // untouched.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawPath(roundPath, paint);
    }

    public final float getTopLeftRadius() {
        return topLeftRadius;
    }

    public final void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
    }

    public final float getTopRightRadius() {
        return topRightRadius;
    }

    public final void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
    }

    public final float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public final void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getBottomRightRadius() {
        return bottomRightRadius;
    }

    public final void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
    }

    public final float getRadius() {
        return radius;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final int getBackColor() {
        return backColor;
    }

    public final void setBackColor(int backColor) {
        this.backColor = backColor;
    }



    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * When true, radius replaces all four corner values in onDraw, but the per-corner fields keep
     * their values for when it is set back to false.
     */
    public final void setAllRounded(boolean allRounded) {
        this.allRounded = allRounded;
    }
}
