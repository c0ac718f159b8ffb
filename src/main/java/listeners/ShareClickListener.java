/*
 * Handles two kinds of click by an integer action code. Code 0 picks the three-month plan on the
 * basegpt pro screen. Any other code takes the stored article from the share screen and cuts its
 * content to the share screen's maximum summarize length. If any text is left, it sends the
 * article as JSON to the app's main activity and closes the share screen; otherwise it shows a
 * toast.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.model.Article;

import com.google.gson.Gson;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    public final Object article;

    public ShareClickListener(Activity activity, Object article, int action) {
        this.action = action;
        this.activity = activity;
        this.article = article;
    }

    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 is the pro screen's 3-months card: it selects that plan.
            case 0:
                ProActivity proActivity = (ProActivity) this.activity;
                Objects.requireNonNull(proActivity);
                proActivity.selectThreeMonths();
                proActivity.updateButtonForPlan("3 Months");
                return;
            default:
                ShareActivity shareActivity = (ShareActivity) this.activity;
                Article sharedArticle = (Article) this.article;
                Objects.requireNonNull(shareActivity);
                String content = sharedArticle.content;
                int maxLength = ShareActivity.maxSummarizeLength;
                if (content.length() > maxLength) {
                    // Longer content keeps only its first maxLength characters, and the shortened
                    // text is written back onto the article object itself.
                    content = content.substring(0, maxLength);
                }

                sharedArticle.content = content;
                // Empty content skips the launch and leaves the screen open with a toast.
                if (content.length() > 0) {
                    try {
                        // The class name is built from the runtime package name plus
                        // ".activities.MainActivity". If no such class exists, the stack trace is
                        // printed and the share screen still closes below.
                        Class mainActivityClass = Class.forName(shareActivity.getApplicationContext().getPackageName() + ".activities.MainActivity");
                        Intent intent = new Intent(shareActivity.getApplicationContext(), mainActivityClass);
                        intent.putExtra("sharedTextToSummarize", (new Gson()).toJson(sharedArticle));
                        shareActivity.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    shareActivity.finish();
                    return;
                }

                Toast.makeText(shareActivity, "Text is empty", Toast.LENGTH_LONG).show();
        }
    }
}
