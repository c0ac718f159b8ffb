/*
 * Mutable holder reached through a static instance field; the recycler, adapter, header and footer
 * views stay null until assigned elsewhere.
 */
package app.texttoimage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScreenViews {
    public static ScreenViews instance;

    public RecyclerView recyclerView;
    public View headerView;

    public gallery.ui.GalleryAdapter adapter;
    public View footerView;
}
