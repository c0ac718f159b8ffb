/*
 * Parses the packages JSON into a list that becomes shared state. The same list object is stored
 * in CreditsManager and given to the adapter, which is then attached to the RecyclerView on the UI
 * thread.
 */
package app.credits;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.InappPackagesModel;

import java.util.ArrayList;
import java.util.Arrays;

import adapters.PackagesAdapter;

/**
 * Receives the "InappPackages" list as JSON, fills the buy-credits adapter and attaches it on the UI
 * thread.
 */
public final class PackagesLoadCallback implements ResultCallback {
    public final PackagesAdapter adapter;
    public final RecyclerView recyclerView;
    public final ImageGeneratorActivity activity;

    public PackagesLoadCallback(PackagesAdapter adapter, RecyclerView recyclerView, ImageGeneratorActivity activity) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public final void onResult(String json) {
        InappPackagesModel[] array = json == null ? null : new com.google.gson.Gson().fromJson(json, InappPackagesModel[].class);
        // A null body, or the JSON text null, gives an empty list; the result of Arrays.asList is
        // copied into an ArrayList so that the list can be resized.
        final ArrayList<InappPackagesModel> list = array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
        CreditsManager.getInstance().packages = list;
        // Adapter and view updates are posted to the UI thread, because views may only be changed
        // there.
        activity.runOnUiThread(() -> {
            adapter.setPackages(list);
            recyclerView.setAdapter(adapter);
        });
    }
}
