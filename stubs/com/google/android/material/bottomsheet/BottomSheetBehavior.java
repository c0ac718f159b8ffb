// Stand-in for Material BottomSheetBehavior: keeps the sheet's state, shows or hides the sheet view, tells its callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3, STATE_COLLAPSED = 4, STATE_HIDDEN = 5;
    private static final Map<View, BottomSheetBehavior<?>> BY_VIEW = new WeakHashMap<>();

    /** The state (getState). */
    public int J = STATE_COLLAPSED;
    /** skipCollapsed. */
    public boolean H;
    private boolean hideable;
    private int peekHeight;
    private final V sheet;
    private final List<c_2> callbacks = new ArrayList<>();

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

    /** setPeekHeight. */
    public void D(int height) { peekHeight = Math.max(0, height); }

    /** setHideable. */
    public void C(boolean value) {
        hideable = value;
        if (!value && J == STATE_HIDDEN) E(STATE_COLLAPSED);
    }

    /** setState. */
    public void E(int state) {
        if (state == J || (state == STATE_HIDDEN && !hideable)) return;
        J = state;
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (c_2 c : new ArrayList<>(callbacks)) c.c(sheet, state);
    }

    /** addBottomSheetCallback. */
    public void s(c_2 callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }

    /** BottomSheetCallback: b = onSlide/onLayout, c = onStateChanged. */
    public abstract static class c_2 {
        public abstract void b(View bottomSheet);

        public abstract void c(View bottomSheet, int newState);
    }
}
