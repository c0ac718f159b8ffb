/*
 * Another target, payload and kind holder that serves three callbacks. a() branches on kind, while
 * onResult and onSuccess ignore it. onResult stores the parsed credit settings before asking for
 * the user's credits. ActionDispatcher.onResult depends on that order when it checks
 * creditSettings. Instances with kind 3 are built inside a() itself and reach its default branch.
 */
package app.credits;

import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.CreditSettingsModel;

import java.util.Objects;

import xa.u0_2;
import xa.v0_2;
import xa.w0_2;

public final class EventHandler implements ResultCallback, gd.c_2, com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 1:
                xa.g0_2 streamManager = (xa.g0_2) target;
                String trigger = (String) payload;
                xb.b_2 campaigns = (xb.b_2) obj;
                Objects.requireNonNull(streamManager);
                ad.h_2 result;
                // The cached-response chain is built only when campaigns.M() is false and the
                // trigger is exactly "ON_FOREGROUND". Otherwise the campaigns come back wrapped
                // unchanged.
                if (!campaigns.M() && trigger.equals("ON_FOREGROUND")) {
                    w0_2 cacheSource = streamManager.h;
                    bb.m_2 clock = streamManager.i;
                    // cacheSource.a() is joined through m() with ad.h_2.i(u0_2.K()). The result is
                    // then mapped by this same class with kind 3, which means its default branch,
                    // and filtered by v0_2.
                    ad.h_2 cached = cacheSource.a().m(ad.h_2.i(u0_2.K()));
                    EventHandler cacheMapper = new EventHandler(cacheSource, clock, 3);
                    nd.n_2 mapped = new nd.n_2<>(cached, cacheMapper);
                    v0_2 cacheFilter = new v0_2(cacheSource, clock);
                    nd.e filtered = new nd.e<>(mapped, cacheFilter);
                    nd.l_2 wrapped = new nd.l_2<>(filtered);
                    xa.r_2 responseCheck = xa.r_2.c;
                    pd.b_2 checked = new pd.b_2<>(wrapped, responseCheck);
                    Objects.requireNonNull(Boolean.FALSE, "value is null");
                    pd.c_2 fallbackSource = new pd.c_2<>();
                    id.a_2.g_2 fallback = new id.a_2.g_2<>(fallbackSource);
                    pd.d_2 withFallback = new pd.d_2<>(checked, fallback);
                    j4.s_2 condition = j4.s_2.i;
                    nd.f_2 conditioned = new nd.f_2<>(withFallback, condition);
                    // The last mapping step passes the outcome to a CallbackDispatcher built with
                    // the original campaigns and kind 4.
                    CallbackDispatcher campaignMapper = new CallbackDispatcher(campaigns, 4);
                    result = new nd.n_2<>(conditioned, campaignMapper);
                } else {
                    result = ad.h_2.i(campaigns);
                }
                return result;
            default:
                w0_2 cacheClient = (w0_2) target;
                bb.m_2 clockSource = (bb.m_2) payload;
                u0_2 response = (u0_2) obj;
                u0_2 emptyResponse = w0_2.d;
                Objects.requireNonNull(cacheClient);
                // Any kind other than 1 lands here. It calls L on the response with
                // clockSource.b() and cacheClient.c().
                return response.L(clockSource.b(), cacheClient.c());
        }
    }

    @Override
    public final void onResult(String result) {
        CreditsManager creditsManager = (CreditsManager) target;
        ImageGeneratorActivity imageGeneratorActivity = (ImageGeneratorActivity) payload;
        Objects.requireNonNull(creditsManager);
        creditsManager.creditSettings = new com.google.gson.Gson().fromJson(result, CreditSettingsModel.class);
        FirestoreManager firestoreManager = FirestoreManager.getInstance();
        String email = creditsManager.userEmail;
        ActionDispatcher mDispatcher = new ActionDispatcher(creditsManager, imageGeneratorActivity, 0);
        // Kind 0 plays no part in ActionDispatcher.onResult, because only run() reads it.
        firestoreManager.fetchUserCredits(email, mDispatcher);
    }

    @Override
    public final void onSuccess(Object obj) {
        xa.k0_2 metricsLogger = (xa.k0_2) target;
        bb.h_2 message = (bb.h_2) payload;
        String installationId = (String) obj;
        xa.k0_2.b_2 engagementSink = metricsLogger.a;
        // engagementSink must be a CreditsResetSavedCallback or the cast below throws
        // ClassCastException. The click-event bytes are built with the id the task delivers.
        byte[] bytes = metricsLogger.b(message, installationId, na.i_2.CLICK_EVENT_TYPE).h();
        ((CreditsResetSavedCallback) engagementSink).b(bytes);
    }
}
