// Stand-in for Material NavigationBarView: a row of the items of a menu resource (the layout's app:menu), keeps the
// selected item and calls its listener with the MenuItem.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationBarView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private int selectedId;
    private OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int res = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("menu".equals(attrs.getAttributeName(i))) res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) new MenuInflater(context).inflate(res, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) selectedId = menu.getItem(0).getItemId();
        refresh();
    }

    /** Selects the item as a tap on it would: the listener is told, the selected item too (no re-selected listener here), and may refuse it. */
    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item == null) return;
        if (listener != null && !listener.onNavigationItemSelected(item)) return;
        selectedId = id;
        refresh();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }

    private void refresh() {
        for (int i = 0; i < getChildCount() && i < menu.size(); i++) {
            boolean on = menu.getItem(i).getItemId() == selectedId;
            menu.getItem(i).setChecked(on);
            getChildAt(i).setSelected(on);
            getChildAt(i).setAlpha(on ? 1f : 0.6f);
            ((TextView) getChildAt(i)).setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
