/*
 * Lists the in-app credit packages as two-line rows and starts a store purchase when a row is
 * tapped. Rows come from the packages field, which setPackages swaps and redraws. Each tap hands
 * the package's sku to BillingManager, together with a PurchaseHandler built from CreditsManager
 * and the package list as it stands at that moment.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.InappPackagesModel;

import java.util.ArrayList;

import app.credits.CreditsManager;
import app.credits.PurchaseHandler;
import billing.BillingManager;

/**
 * The buy-credits list: one row per InappPackages package (title, credits, price); a tap starts
 * the store purchase of its sku, whose purchase PurchaseHandler credits.
 */
public final class PackagesAdapter extends RecyclerView.Adapter {
    public final ImageGeneratorActivity activity;
    public ArrayList<InappPackagesModel> packages;

    public PackagesAdapter(ImageGeneratorActivity activity, ArrayList<InappPackagesModel> packages) {
        this.activity = activity;
        // Null becomes an empty list, so getItemCount returns 0 rather than throwing.
        this.packages = packages == null ? new ArrayList<InappPackagesModel>() : packages;
    }

    /** Replaces the rows with the given packages. */
    public void setPackages(ArrayList<InappPackagesModel> packages) {
        this.packages = packages == null ? new ArrayList<InappPackagesModel>() : packages;
        // Any row may have changed with the new list, so every row is redrawn instead of single
        // items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PackageHolder holder = (PackageHolder) viewHolder;
        final InappPackagesModel model = packages.get(position);
        // Without a title, the row falls back to its credit count; for example, totalImages 50
        // gives "50 credits".
        holder.title.setText(model.title != null ? model.title : model.totalImages + " credits");
        // With a price, the detail reads "50 credits - " followed by the price; without one, it
        // reads just "50 credits".
        holder.detail.setText(model.totalImages + " credits" + (model.price != null ? " - " + model.price : ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The packages field is read when the tap happens, so a list set later through
                // setPackages is the one the handler receives.
                BillingManager.getInstance().purchaseCredits(activity, model.sku,
                        new PurchaseHandler(CreditsManager.getInstance(), packages));
            }
        });
    }

    public static final class PackageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public PackageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            detail = itemView.findViewById(android.R.id.text2);
        }
    }
}
