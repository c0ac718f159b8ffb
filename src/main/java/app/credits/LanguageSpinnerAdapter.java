/*
 * Spinner adapter that shows one row per locale, labelled with that locale's display language. The
 * row count is the size of the list passed in. The list is read at each call, not copied.
 */
package app.credits;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralador.texttoimage.R;

import java.util.List;
import java.util.Locale;

public final class LanguageSpinnerAdapter extends BaseAdapter {
    public Activity activity;
    public final LayoutInflater inflater;
    public List<Locale> locales;

    public LanguageSpinnerAdapter(Activity activity, List<Locale> locales) {
        this.inflater = LayoutInflater.from(activity);
        this.locales = locales;
        this.activity = activity;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getCount() {
        return this.locales.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row for every position and ignores convertView. getItem returns null and
        // every id is 0, so callers must index locales themselves.
        convertView = this.inflater.inflate(R.layout.spinner_item, null, false);
        ((TextView) convertView.findViewById(R.id.title)).setText(this.locales.get(position).getDisplayLanguage());
        return convertView;
    }
}
