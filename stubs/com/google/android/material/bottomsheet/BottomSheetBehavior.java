// Stand-in for Material BottomSheetBehavior: keeps the sheet's state, shows or hides the sheet view, tells its callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Any non-null view gets one behavior, kept per view, unlike Material's from(), which throws
 * unless a CoordinatorLayout gave the view this behavior.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3, STATE_COLLAPSED = 4, STATE_HIDDEN = 5;
    private static final Map<View, BottomSheetBehavior<?>> BY_VIEW = new WeakHashMap<>();

    private int state = STATE_COLLAPSED;
    /**
     * Stored only: skip-collapsed and peek height affect nothing here.
     */
    private boolean skipCollapsed;
    private boolean hideable;
    private int peekHeight;
    private final V sheet;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();

    private BottomSheetBehavior(V sheet) { this.sheet = sheet; }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (view == null) throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        synchronized (BY_VIEW) {
            BottomSheetBehavior<?> b = BY_VIEW.get(view);
            if (b == null) BY_VIEW.put(view, b = new BottomSheetBehavior<>(view));
            return (BottomSheetBehavior<V>) b;
        }
    }

    public void setPeekHeight(int height) { peekHeight = Math.max(0, height); }

    public void setHideable(boolean value) {
        hideable = value;
        if (!value && state == STATE_HIDDEN) setState(STATE_COLLAPSED);
    }

    public void setSkipCollapsed(boolean value) { skipCollapsed = value; }

    public int getState() { return state; }

    public void setState(int state) {
        if (state == this.state || (state == STATE_HIDDEN && !hideable)) return;
        this.state = state;
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback c : new ArrayList<>(callbacks)) c.onStateChanged(sheet, state);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }

    public abstract static class BottomSheetCallback {
        public abstract void onLayout(View bottomSheet);

        public abstract void onStateChanged(View bottomSheet, int newState);
    }
}
