/*
 * Loads a full-screen ad through a mediation adapter and wraps the result in a full-screen
 * component. loadAd asks the adapter for an ad, passing the handle's listener as the callback.
 * createAd later builds the component, forwards its ad events to the adapter wrapper on the
 * executor, and retargets the handle's listener bridge to the component. Unlike createAd, loadAd
 * reports its failures only through the log.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterLoaderTask implements AdapterAdLoader {
    public final Context context;
    public final Executor executor;
    public final FullScreenComponentFactory loader;

    public AdapterLoaderTask(Context context, Executor executor, FullScreenComponentFactory loader) {
        this.context = context;
        this.executor = executor;
        this.loader = loader;
    }

    /**
     * The component gets no view from the adapter; its module receives a HandleCallback over the
     * load handle instead.
     */
    @Override
    public final Object createAd(AdLoadContext adRequestParcel, AdapterConfig adParcel, AdapterHandle loadHandle) throws AdapterException, AdLoadException {
        FullScreenComponentFactory adapterLoader = this.loader;
        AdComponentRequest request = new AdComponentRequest(adRequestParcel, adParcel, loadHandle.adapterName);
        FullScreenComponent component = adapterLoader.create(request, new FullScreenModule(new HandleCallback(loadHandle, 13)));
        component.getAdEvents().addListener(new AdapterEventListener((AdapterWrapper) loadHandle.wrapper), this.executor);
        ((ListenerBridge) loadHandle.listener).setTarget(component.getAdapterListener());
        return component.getAd();
    }


    @Override
    public final void loadAd(AdLoadContext adRequestParcel, AdapterConfig adParcel, AdapterHandle loadHandle) throws AdapterException {
        try {
            RequestParams params = (RequestParams) adRequestParcel.request.params;
            // A request kind of 3 goes to requestAlternateAd; every other value goes to requestAd
            // with the same arguments.
            if (params.requestKind.value == 3) {
                AdapterWrapper wrapper = (AdapterWrapper) loadHandle.wrapper;
                client.AdRequestParcel adRequest = params.adRequest;
                String adapterData = adParcel.adapterData.toString();
                AdapterLoadCallback callback = (AdapterLoadCallback) loadHandle.listener;
                try {
                    wrapper.adapter.requestAlternateAd(new dynamic.WrappedObject<>(context), adRequest, adapterData, callback);
                } catch (Throwable th) {
                    throw new AdapterException(th);
                }
            } else {
                AdapterWrapper wrapper = (AdapterWrapper) loadHandle.wrapper;
                client.AdRequestParcel adRequest = params.adRequest;
                String adapterData = adParcel.adapterData.toString();
                AdapterLoadCallback callback = (AdapterLoadCallback) loadHandle.listener;
                try {
                    wrapper.adapter.requestAd(new dynamic.WrappedObject<>(context), adRequest, adapterData, callback);
                } catch (Throwable th) {
                    throw new AdapterException(th);
                }
            }
        } catch (Exception e) {
            // Casting errors from the setup above, and wrapped adapter failures that are
            // Exceptions, end up here, so the caller sees a logged warning naming the adapter
            // rather than an exception.
            AdLogger.warn("Fail to load ad from adapter " + loadHandle.adapterName, e);
        }
    }
}
