/*
 * Runnable that does one of two jobs selected by type, reading its three fields as untyped
 * arguments. Type 0 finishes an image generation: it shows a toast, queues the URL and prompt,
 * shows the generate button again and clears hasCredits. Any other type allocates a listen target,
 * building an entry from the next ID and the current sequence number, storing it on the holder and
 * adding it to the target cache.
 */
package gallery.ui;

import android.view.View;
import android.widget.Toast;

import com.dralador.basegpt.images.ImageGeneratorActivity;

import datastore.LocalQueryStore;
import datastore.TargetEntry;
import datastore.TargetPurpose;

import query.QueryTarget;

import java.util.Objects;

public final class MainThreadTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public void run() {
        switch (type) {
            case 0:
                ImageGeneratorActivity activity = (ImageGeneratorActivity) first;
                String imageUrl = (String) second;
                String prompt = (String) third;

                Objects.requireNonNull(activity);
                Toast.makeText(activity, "Image generated", Toast.LENGTH_SHORT).show();
                activity.queueImage(imageUrl, prompt);

                activity.generateButton.setVisibility(View.VISIBLE);
                activity.hasCredits = false;
                break;
            default:
                LocalQueryStore futureRef = (LocalQueryStore) first;
                LocalQueryStore.AllocationHolder taskRef = (LocalQueryStore.AllocationHolder) second;
                QueryTarget request = (QueryTarget) third;

                // The ID is saved on the holder before the entry is built, so the entry and the
                // caller see the same value.
                taskRef.targetId = futureRef.targetIdGenerator.nextId();

                TargetEntry task = new TargetEntry(request, taskRef.targetId, futureRef.persistence.getDelegate().getSequenceNumber(), TargetPurpose.LISTEN);
                taskRef.entry = task;
                futureRef.targetCache.add(task);
                break;
        }
    }

    public MainThreadTask(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
