/*
 * Linear layout that can be dragged around its parent and still be clicked. On press it records
 * the raw touch point and the offset from the view's position to that point. Each move places the
 * view at finger plus offset, clamped inside the parent less the margins. On release, a short
 * movement is handed to performClick.
 */
package com.dralador.basegpt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MovableView extends LinearLayout implements View.OnTouchListener {

    public float offsetX;
    public float offsetY;
    public float touchStartX;
    public float touchStartY;

    public MovableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View child = view;
        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        float x;
        float y;
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN; keeping the offset holds the grabbed point under the finger
            // instead of snapping the view's corner to it.
            case 0:
                float x2 = (this.touchStartX = motionEvent.getRawX());
                float y2 = (this.touchStartY = motionEvent.getRawY());
                this.offsetX = child.getX() - x2;
                this.offsetY = child.getY() - y2;
                break;
            case 1:
                x = motionEvent.getRawX() - this.touchStartX;
                y = motionEvent.getRawY() - this.touchStartY;
                // a release close to the press point counts as a click
                if (Math.abs(x) < 10.0f && Math.abs(y) < 10.0f) {
                    return this.performClick();
                }
                return true;
            case 2:
                int width = child.getWidth();
                int height = child.getHeight();
                int width2 = ((View) child.getParent()).getWidth();
                int height2 = ((View) child.getParent()).getHeight();
                // keep the view inside the parent, respecting its margins
                y = this.offsetX + motionEvent.getRawX();
                x = Math.max((float) mlp.leftMargin, y);
                float min = Math.min((float) (width2 - width - mlp.rightMargin), x);
                float offY = this.offsetY + motionEvent.getRawY();
                float max = Math.max((float) mlp.topMargin, offY);
                // A zero-duration animation moves the view at once. Example: in a parent 1000 wide
                // with a view 200 wide and side margins of 16, x is clamped to the range 16 to
                // 784.
                child.animate().x(min).y(Math.min((float) (height2 - height - mlp.bottomMargin), max)).setDuration(0).start();
                break;
            default:
                return super.onTouchEvent(motionEvent);
        }
        return true;
    }
}
