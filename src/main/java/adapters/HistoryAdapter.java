/*
 * Binds stored History entries to the platform's two-line list rows, with the question on the top
 * line and the answer on the bottom line, plus a date when one is set. The adapter reads the given
 * list directly, so the row count and row contents follow whatever that list holds when the
 * RecyclerView asks.
 */
package adapters;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.model.History;

import java.util.ArrayList;
import java.util.List;

/** The history list: one row per stored entry, its question over its answer (and date). */
public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<History> items;

    public HistoryAdapter(Activity activity, List<History> items) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null;
        // a non-null list is kept as given, not copied.
        this.items = items == null ? new ArrayList<History>() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryHolder holder = (HistoryHolder) viewHolder;
        History history = items.get(position);
        holder.question.setText(history.question == null ? "" : history.question);
        String answer = history.answer == null ? "" : history.answer;
        // Only positive dates are shown, so zero or a negative value leaves the answer alone; for
        // example, the answer "Hi" with a set date becomes "Hi", then a newline, then the date in
        // the activity's short date format.
        if (history.date > 0) {
            answer += "\n" + DateFormat.getDateFormat(activity).format(history.date);
        }
        holder.answer.setText(answer);
    }

    public static final class HistoryHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answer;

        public HistoryHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(android.R.id.text1);
            answer = itemView.findViewById(android.R.id.text2);
        }
    }
}
