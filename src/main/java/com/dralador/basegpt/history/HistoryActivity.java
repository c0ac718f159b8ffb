/*
 * Shows the saved history entries in a vertical list and, for users without a purchase, a banner
 * ad. The entries are read from AppUtils once in onCreate and handed to HistoryAdapter. The banner
 * listener wraps HistoryAdCallback, so ad load results do not change this screen.
 */
package com.dralador.basegpt.history;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.model.History;
import com.dralador.texttoimage.R;

import androidx.appcompat.app.AppCompatActivity;

import app.credits.AppUtils;

import java.util.List;

import ads.AdManager;
import ads.HistoryBannerAdListener;

import adapters.HistoryAdapter;

public class HistoryActivity extends AppCompatActivity{

    public Parcelable scrollState;

    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // History is read once per creation, so new entries appear only when the activity is
        // created again.
        List<History> list = AppUtils.getHistory(this);

        HistoryAdapter adapter = new HistoryAdapter(this, list);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        scrollState = recyclerView.getLayoutManager().onSaveInstanceState();

        recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);

        HistoryAdCallback adCallback = new HistoryAdCallback();

        // The ad is skipped entirely for purchasers, and the container stays as the layout defines
        // it.
        if(!AppUtils.isPurchased(this)){

            AdManager.getInstance().loadBanner(this, (ViewGroup) findViewById(R.id.ad_view_container), new HistoryBannerAdListener(adCallback));
        }
    }
}
