/*
 * Adapts Firebase task callbacks, a Crashlytics provider hook and reactive mapping steps into one
 * class. The constructor's kind and target decide what each callback does. onComplete with kind 0
 * turns a Firestore query result into one JSON settings string for a ResultCallback. Any other
 * kind cancels a ScheduledFuture. In a(), kind 3 fails a TaskCompletionSource, and every other
 * kind builds a reactive chain that checks a campaign. Each method casts target to the type it
 * needs, so the target passed in must match the interface and kind the instance is registered
 * under.
 */
package app.credits;

import android.util.Log;

import com.dralador.basegpt.model.CreditSettingsModel;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class CallbackWrapper implements
                                   com.google.android.gms.tasks.OnCompleteListener,
                                   cb.a_2.a_3,
                                   com.google.android.gms.tasks.Continuation,
                                   gd.c_2,
                                   com.google.android.gms.tasks.OnSuccessListener
{

    /**
     * Set once by the constructor; only onComplete and a() branch on it.
     * FirestoreManager.fetchCreditSettings passes 0.
     */
    public final int kind;

    /**
     * Holds the object each callback casts to. A mismatched type fails with ClassCastException
     * only when that callback fires, not at construction.
     */
    public final Object target;

    @Override
    public final void c(cb.b_2 provider)
    {
        h9.c_2 crashlytics = (h9.c_2) target;
        Objects.requireNonNull(crashlytics);
        // Level 3 equals Log.DEBUG, so the message is written only when debug logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
        {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }

        // The provider is resolved with get() only here, when the native component reports itself
        // available, and the value replaces whatever crashlytics.b held before.
        crashlytics.b.set((h9.a_2) provider.get());
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task)
    {
        switch (kind)
        {
            case 0:
                {
                    // In kind 0, target is the ResultCallback handed to fetchCreditSettings.
                    app.credits.ResultCallback callback = (app.credits.ResultCallback) target;
                    if (task.isSuccessful())
                    {
                        // Every document in the snapshot is deserialized, but only the first one
                        // reaches the callback, in the snapshot's own order.
                        java.util.ArrayList<com.dralador.basegpt.model.CreditSettingsModel> settingsList = new
                            java.util.ArrayList<com.dralador.basegpt.model.CreditSettingsModel>();
                        for (
                            com.google.firebase.firestore.DocumentSnapshot document :
                            (com.google.firebase.firestore.QuerySnapshot) task.getResult())
                        {
                            com.dralador.basegpt.model.CreditSettingsModel settings = document
                                .toObject(com.dralador.basegpt.model.CreditSettingsModel.class);
                            settingsList.add(settings);
                        }

                        // No settings document is answered as a failed fetch.
                        callback.onResult(settingsList.isEmpty() ? null : new com.google.gson.Gson().toJson(settingsList.get(0)));
                    }
                    else
                    {
                        // A failed query is logged with its exception and then answered with null,
                        // the same value as an empty collection, so the callback cannot tell the
                        // two cases apart.
                        android.util.Log.e("FirestoreManager", "Error getting documents.", task.getException());
                        callback.onResult(null);
                    }
                    break;
                }
            // cancel(false) stops the future from running if it has not started, but it does not
            // interrupt a run already in progress.
            default:
                ((ScheduledFuture) target).cancel(false);
        }
    }

    @Override
    public final void onSuccess(Object o)
    {
        jb.f0_2 subscriber = (jb.f0_2) o;
        FirebaseMessaging firebasemessaging = (FirebaseMessaging) target;
        // A call to subscriber.g(0L) happens only when all three hold: firebasemessaging.g.b() is
        // true, subscriber.h.a() is non-null, and flag g is false.
        if (firebasemessaging.g.b())
        {
            if (subscriber.h.a() != null)
            {
                boolean syncScheduled;
                // The flag is read under the subscriber's own monitor, but the scheduling call
                // below runs after the lock is released.
                synchronized (subscriber)
                {
                    syncScheduled = subscriber.g;
                }
                if (!syncScheduled)
                {
                    subscriber.g(0L);
                    return;
                }
            }
        }
    }

    @Override
    public final Object a(Object o)
    {
        switch (kind)
        {
            // setException accepts only an Exception, so any other Throwable, such as an Error, is
            // wrapped in a RuntimeException before the task is failed.
            case 3:
                {
                    com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) target;
                    o = (Throwable) o;
                    if (o instanceof Exception)
                    {
                        completionSource.setException((Exception) o);
                    } else
                    {
                        completionSource.setException(new RuntimeException(((Throwable) (o))));
                    }
                    // Whichever branch ran, the same nd.d_2.a value is returned.
                    return nd.d_2.a;
                }
            default:
                {
                    xa.g0_2 owner = (xa.g0_2) target;
                    xb.b_2 campaign = (xb.b_2) o;
                    Objects.requireNonNull(owner);
                    ad.h_2 result;
                    // When campaign.M() holds, the campaign is emitted at once and no lookup is
                    // built.
                    if (campaign.M())
                    {
                        result = ad.h_2.i(campaign);
                    }
                    else
                    {
                        xa.z client = owner.g;
                        Objects.requireNonNull(client);
                        String campaignId;
                        // Whether N() matches 1 decides which nested object, Q() or L(), supplies
                        // the id that is looked up.
                        if (r.g_2.b(campaign.N(), 1))
                        {
                            campaignId = campaign.Q().K();
                        }
                        else
                        {
                            campaignId = campaign.L().K();
                        }
                        ad.h_2 source = client.a();
                        j4.t_2 mapper = j4.t_2.c;
                        Objects.requireNonNull(source);
                        nd.n_2 mapped = new nd.n_2<>(source, mapper);
                        ad.l_2 observable;
                        // If the mapped source is a jd.d_2, its own a() result is used in place of
                        // a new nd.v_2 wrapper.
                        if ((Object) mapped instanceof jd.d_2)
                        {
                            observable = ((jd.d_2) (Object) mapped).a();
                        }
                        else
                        {
                            observable = new nd.v_2<>(mapped);
                        }
                        Objects.requireNonNull(observable);
                        int bufferSize = ad.d_2.a;
                        // Integer.MAX_VALUE means no concurrency limit. Both values are passed to
                        // w.d_2.e under their parameter names before the flattening step is built.
                        w.d_2.e(Integer.MAX_VALUE, "maxConcurrency");
                        w.d_2.e(bufferSize, "bufferSize");
                        ad.l_2 flattened;
                        // A jd.h_2 source is evaluated right away with call(). For example, a null
                        // value becomes the od.d_2.a source, and a non-null value becomes a
                        // one-element od.m_2.
                        if (observable instanceof jd.h_2)
                        {
                            Object value = ((jd.h_2) observable).call();
                            flattened = value == null ? od.d_2.a : new od.m_2<>(value);
                        }
                        else
                        {
                            flattened = new od.f_2<>(observable, bufferSize);
                        }
                        j4.s_2 flatMapper = j4.s_2.g;
                        od.k_2 flatMapped = new od.k_2<>(flattened, flatMapper);
                        // The chain then tests whether any flattened element equals campaignId, so
                        // a null id is rejected here with the message "element is null".
                        Objects.requireNonNull(campaignId, "element is null");
                        id.a_2.e equalsPredicate = new id.a_2.e<>(campaignId);
                        od.c_2 anyMatch = new od.c_2<>(flatMapped, equalsPredicate);
                        pd.a_2 single = new pd.a_2<>(anyMatch);
                        Objects.requireNonNull(Boolean.FALSE, "value is null");
                        pd.c_2 fallback = new pd.c_2<>();
                        id.a_2.g_2 fallbackFunction = new id.a_2.g_2<>(fallback);
                        // pd.d_2 combines the single result with the fallback function, and
                        // xa.e0_2 is then attached around it for this campaign.
                        pd.d_2 resumed = new pd.d_2<>(single, fallbackFunction);
                        xa.e0_2 logger = new xa.e0_2(campaign);
                        pd.b_2 logged = new pd.b_2<>(resumed, logger);
                        v8.g_2 filter = v8.g_2.d;
                        nd.f_2 filtered = new nd.f_2<>(logged, filter);
                        n3.m_2 resultMapper = new n3.m_2(campaign);
                        // The logged result passes through filter v8.g_2.d and is mapped by
                        // n3.m_2, which also receives the campaign.
                        result = new nd.n_2<>(filtered, resultMapper);
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task)
    {
        // getResult() throws if the task failed, so a failure propagates through the continuation
        // instead of the reference being returned.
        com.google.firebase.firestore.DocumentReference listenerRegistration = (com.google.firebase.firestore.DocumentReference) target;
        task.getResult();
        return listenerRegistration;
    }

    public CallbackWrapper(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
}
