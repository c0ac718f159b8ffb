/*
 * Runs one of four background jobs picked by an integer action code, with the target and argument
 * cast to the types that code expects. Code 0 parses an article from JSON with Gson and fills the
 * share screen. Code 1 makes sure a stop-observer fragment is attached to an activity and
 * registers a callback with it. Code 2 removes a query listener and, when it was the query's last,
 * tears down the sync engine's view and, if no query is left on it, the target. Any other code
 * runs a Callable and reports its outcome to a TaskCompletion.
 */
package listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.model.Article;
import com.dralador.texttoimage.R;

import assertions.Assert;
import firestorecore.ActivityScope;
import firestorecore.EventManager;
import firestorecore.FirestoreClient;
import firestorecore.Query;
import firestorecore.QueryListener;
import firestorecore.QueryView;
import firestorecore.SyncEngine;
import firestorelocal.LocalStore;
import firestorelocal.ReleaseTargetTask;
import com.google.gson.Gson;
import rpc.RpcStatus;
import tasks.TaskCompletion;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.action) {
            case 0: {
                ShareActivity shareActivity = (ShareActivity) this.target;
                String json = (String) this.argument;
                Objects.requireNonNull(shareActivity);

                // A malformed JSON string, a null parse result or a null content field throws
                // inside this try and ends in showError below.
                try {
                    // The title adds a word count from splitting content on runs of whitespace,
                    // e.g. "a  b c" gives 3 words.
                    Article article = (new Gson()).fromJson(json, Article.class);
                    ((TextView) shareActivity.findViewById(R.id.title)).setText(article.title + " (" + article.content.split("\\s+").length + " words)");
                    ((TextView) shareActivity.findViewById(R.id.content)).setText(article.content);
                    shareActivity.findViewById(R.id.lnrLoader).setVisibility(View.GONE);
                    shareActivity.findViewById(R.id.btn_summarize).setVisibility(View.VISIBLE);
                    // The summarize button gets a ShareClickListener with action 1, which takes
                    // its non-zero branch and sends this article on for summarizing.
                    shareActivity.findViewById(R.id.btn_summarize).setOnClickListener(new ShareClickListener(shareActivity, article, 1));
                    RelativeLayout mainLayout = (RelativeLayout) shareActivity.findViewById(R.id.rltMain);
                    // -1 is LayoutParams.MATCH_PARENT, so the main layout fills its parent once
                    // the article is shown.
                    mainLayout.getLayoutParams().height = -1;
                    mainLayout.getLayoutParams().width = -1;
                    shareActivity.webView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    shareActivity.showError();
                }

                return;
            }
            case 1: {
                FragmentActivity activity = (FragmentActivity) this.target;
                Runnable callback = (Runnable) this.argument;
                // The fragment is looked up by tag, so repeated calls on the same activity reuse
                // one fragment while it is not being removed.
                ActivityScope.StopListenerFragment fragment = ActivityScope.castFragment(ActivityScope.StopListenerFragment.class, activity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment");
                // Adds a fresh fragment when none is attached or the old one is being removed.
                if (fragment == null || fragment.l) {
                    fragment = new ActivityScope.StopListenerFragment();
                    FragmentManager manager = activity.getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(manager);
                    // Container id 0 adds the fragment without placing it in any view.
                    transaction.doAddOp(0, fragment, "FirestoreOnStopObserverSupportFragment", 1);
                    // Allowing state loss lets the add go through even after the activity has
                    // saved its state.
                    transaction.commitAllowingStateLoss();
                    FragmentManager pendingManager = activity.getSupportFragmentManager();
                    // Pending transactions are run at once, so the fragment is attached now rather
                    // than on a later pass of the main thread.
                    pendingManager.execPendingActions(true);
                    pendingManager.forcePostponedTransactions();
                }

                ActivityScope.CallbackList callbackList = fragment.callbackList;
                // The add happens under the list's lock, so it cannot interleave with other code
                // that synchronizes on the same list.
                synchronized (callbackList) {
                    callbackList.callbacks.add(callback);
                    return;
                }
            }
            case 2: {
                FirestoreClient client = (FirestoreClient) this.target;
                QueryListener listener = (QueryListener) this.argument;
                EventManager eventManager = client.eventManager;
                Objects.requireNonNull(eventManager);
                Query query = listener.query;
                // A query with no registered listeners gives null here, and then nothing is
                // removed and nothing is torn down.
                EventManager.QueryListenersInfo info = (EventManager.QueryListenersInfo) eventManager.queries.get(query);
                boolean empty = false;
                if (info != null) {
                    info.listeners.remove(listener);
                    empty = info.listeners.isEmpty();
                }

                // Stops listening to the query once its last listener is gone.
                if (empty) {
                    eventManager.queries.remove(query);
                    SyncEngine syncEngine = eventManager.syncEngine;
                    syncEngine.assertCallback("stopListening");
                    QueryView queryView = (QueryView) syncEngine.queryViewsByQuery.get(query);
                    // A query registered with the event manager must also have a view in the sync
                    // engine; if it has none, the hard assert fails.
                    Assert.hardAssert(queryView != null, "Trying to stop listening to a query not found");
                    syncEngine.queryViewsByQuery.remove(query);
                    int targetId = queryView.targetId;
                    // Several queries can share one target id, and the target is released only
                    // when the last of them is removed.
                    List queries = (List) syncEngine.queriesByTarget.get(targetId);
                    queries.remove(query);
                    if (queries.isEmpty()) {
                        LocalStore localStore = syncEngine.localStore;
                        // The local target is released in a persistence transaction, then the
                        // remote watch is stopped and the target's bookkeeping is cleared with an
                        // OK status.
                        localStore.persistence.runTransaction("Release target", new ReleaseTargetTask(localStore, targetId));
                        syncEngine.remoteStore.stopListening(targetId);
                        syncEngine.removeAndCleanupTarget(targetId, RpcStatus.OK);
                    }
                }

                return;
            }
            default: {
                TaskCompletion completion = (TaskCompletion) this.target;
                Callable task = (Callable) this.argument;

                try {
                    // The callable's result completes the task. On failure the exception is first
                    // set on the completion and then rethrown wrapped, so the running thread sees
                    // it too.
                    completion.setResult(task.call());
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
