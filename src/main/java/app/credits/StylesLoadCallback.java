package app.credits;

import android.app.Activity;
import android.util.Log;

import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.model.ArtStyles;

import java.util.ArrayList;
import java.util.Objects;

import listeners.BackgroundTask;

public final class StylesLoadCallback implements v6.d_2, ShareActivity.ArticleListener, ResultCallback {
    public final Object target;

    public StylesLoadCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onArticleReady(String str) {
        Activity activity = (ShareActivity) this.target;
        int i = ShareActivity.maxSummarizeLength;
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new BackgroundTask(activity, str, 0));
    }

    @Override
    public final void onResult(String string) {
        PurchaseHandler purchaseHandler = (PurchaseHandler) this.target;
        purchaseHandler.manager.showBuyDialog();
    }

    @Override
    public final void f(v6.i_2 task) {
        ResultCallback resultCallback = (ResultCallback) this.target;
        if (task.r()) {
            ArrayList arrayList = new ArrayList();

            for (ba.o document : (ba.p_2) task.n()) {
                ArtStyles.ArtStyle artStyle = (ArtStyles.ArtStyle) document.c(ArtStyles.ArtStyle.class);
                arrayList.add(artStyle);
            }
            resultCallback.onResult(new com.google.gson.Gson().toJson(arrayList));
            return;
        }
        Log.e("FirestoreManager", "Error getting documents.", task.m());
        resultCallback.onResult(null);
    }
}
