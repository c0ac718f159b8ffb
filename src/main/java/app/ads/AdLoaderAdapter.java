/*
 * Loads a banner ad through a mediation adapter, then wraps the loaded view in a banner component.
 * loadAd runs first: it turns the request's size into an AdSizeParcel and asks the adapter for
 * either an interscroller or a standard banner, passing the handle's listener as the callback.
 * createAd expects the adapter to have finished loading: it pulls the view back from the same
 * adapter wrapper and builds the component around it. It then points the handle's listener bridge
 * and an event listener at that component. Both methods choose the interscroller path from the
 * same client flag and config field.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AdLoaderAdapter implements AdapterAdLoader {
    public final Context context;
    /**
     * Factory for the banner component that createAd builds around the adapter's view.
     */
    public final BannerComponentFactory adFactory;
    /**
     * Executor on which the component's ad events are delivered to the adapter event listener.
     */
    public final Executor executor;

    public AdLoaderAdapter(Context context, BannerComponentFactory adFactory, Executor executor) {
        this.context = context;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    /**
     * Returns the ad object of a newly built banner component; adapter, remote and async failures
     * along the way are rethrown as AdapterException.
     */
    @Override
    public final Object createAd(AdLoadContext adRequestParcel, AdapterConfig parcel, AdapterHandle loadHandle) throws AdapterException, AdLoadException {
        View view;
        // The interscroller path needs both the client flag and an interscroller config; otherwise
        // the adapter's plain banner view is used.
        if ((Boolean) client.ClientSettings.INSTANCE.flags.get(AdFlags.INTERSCROLLER_ENABLED) && parcel.isInterscroller) {
            AdapterWrapper loaderWrapper = (AdapterWrapper) loadHandle.wrapper;
            InterscrollerAd interscrollerAd;
            try {
                interscrollerAd = loaderWrapper.adapter.getInterscrollerAd();
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
            // A null ad here means the adapter reported a load without providing an interscroller
            // ad, so the call fails instead of building a component with nothing in it.
            if (interscrollerAd == null) {
                AdLogger.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new AdapterException(new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
            }
            boolean interscrollerScrollable;
            try {
                view = (View) dynamic.WrappedObject.unwrap(interscrollerAd.getView());
                interscrollerScrollable = interscrollerAd.isScrollable();
            } catch (RemoteException e) {
                throw new AdapterException(e);
            }
            if (view == null) {
                throw new AdapterException(new Exception("BannerAdapterWrapper interscrollerView should not be null"));
            }
            // Scrollable interscroller views are passed through InterscrollerViewTransform on the
            // background executor, and this thread blocks on get until the replacement view is
            // ready; an interrupt or a failed transform becomes an AdapterException.
            if (interscrollerScrollable) {
                AsyncResult result = Helpers.transformAsync(Helpers.immediate(null), new InterscrollerViewTransform(this, view, parcel), AdExecutors.BACKGROUND);
                try {
                    view = (View) ((AbstractAsyncResult) result).get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new AdapterException(e);
                }
            }
        } else {
            AdapterWrapper loaderWrapper = (AdapterWrapper) loadHandle.wrapper;
            try {
                view = (View) dynamic.WrappedObject.unwrap(loaderWrapper.adapter.getBannerView());
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        }
        BannerComponentFactory factory = this.adFactory;
        AdComponentRequest request = new AdComponentRequest(adRequestParcel, parcel, loadHandle.adapterName);

        AdapterWrapper type = (AdapterWrapper) loadHandle.wrapper;
        AdapterSupplier generateController = new AdapterSupplier(type, 8);

        // Only the first size in the config goes to the module; the size resolved in loadAd is not
        // reused here.
        AdSizeInfo adapterResponse = (AdSizeInfo) parcel.sizes.get(0);
        BannerComponent component = factory.create(request, new BannerModule(view, null, generateController, adapterResponse));
        component.getContainer().setView(view);
        AdEventEmitter events = component.getAdEvents();
        AdapterWrapper loaderWrapper = (AdapterWrapper) loadHandle.wrapper;
        // Adapter events from the component are forwarded to the wrapper on this.executor, and the
        // handle's listener, a ListenerBridge, is then retargeted so later adapter callbacks reach
        // the component.
        events.addListener(new AdapterEventListener(loaderWrapper), this.executor);
        ((ListenerBridge) loadHandle.listener).setTarget(component.getAdapterListener());
        return component.getAd();

    }

    /**
     * Picks the size to send the adapter and starts the load; the outcome arrives later through
     * the handle's listener, which the adapter receives as its AdapterLoadCallback.
     */
    @Override
    public final void loadAd(AdLoadContext adRequestParcel, AdapterConfig adParcel, AdapterHandle loadHandle) throws AdapterException {
        client.AdSizeParcel adSize = ((RequestParams) adRequestParcel.request.params).adSize;

        client.AdSizeParcel resolvedSize;
        // Inline adaptive is checked before interscroller: a 320x250 inline adaptive request
        // becomes BannerSize(320, 250) with inlineMaxHeight 250 even when the config is an
        // interscroller.
        if (adSize.isInlineAdaptive) {
            sizing.BannerSize bannerSize = new sizing.BannerSize(adSize.width, adSize.height);
            bannerSize.inlineAdaptive = true;
            bannerSize.inlineMaxHeight = adSize.height;
            resolvedSize = new client.AdSizeParcel(this.context, bannerSize);
        } else if ((Boolean) client.ClientSettings.INSTANCE.flags.get(AdFlags.INTERSCROLLER_ENABLED) && adParcel.isInterscroller) {
            // Interscroller sizes keep the requested width and height and cap the height at the
            // requested height.
            sizing.BannerSize bannerSize = new sizing.BannerSize(adSize.width, adSize.height);
            bannerSize.interscroller = true;
            bannerSize.interscrollerMaxHeight = adSize.height;
            resolvedSize = new client.AdSizeParcel(this.context, bannerSize);
        } else {
            // All other requests let the helper pick a size from the config's list of sizes.
            resolvedSize = Helpers.resolveAdSize(this.context, adParcel.sizes);
        }
        // Which adapter method is called depends only on the flag and the config, not on which
        // size branch ran above.
        if ((Boolean) client.ClientSettings.INSTANCE.flags.get(AdFlags.INTERSCROLLER_ENABLED) && adParcel.isInterscroller) {
            AdapterWrapper wrapper = (AdapterWrapper) loadHandle.wrapper;
            client.AdRequestParcel adRequest = ((RequestParams) adRequestParcel.request.params).adRequest;
            // Adapter data is sent in its string form and extras as a JSON string, the same in
            // both branches.
            String adapterData = adParcel.adapterData.toString();
            String extras = util.JsonHelper.toJsonString(adParcel.extras);
            AdapterLoadCallback callback = (AdapterLoadCallback) loadHandle.listener;
            // Any Throwable from the adapter call, runtime errors included, is wrapped in
            // AdapterException.
            try {
                wrapper.adapter.requestInterscrollerAd(new dynamic.WrappedObject<>(context), resolvedSize, adRequest, adapterData, extras, callback);
                return;
            } catch (Throwable t) {
                throw new AdapterException(t);
            }
        } else {
            AdapterWrapper wrapper = (AdapterWrapper) loadHandle.wrapper;
            client.AdRequestParcel adRequest = ((RequestParams) adRequestParcel.request.params).adRequest;
            String adapterData = adParcel.adapterData.toString();
            String extras = util.JsonHelper.toJsonString(adParcel.extras);
            AdapterLoadCallback callback = (AdapterLoadCallback) loadHandle.listener;
            try {
                wrapper.adapter.requestBannerAd(new dynamic.WrappedObject<>(context), resolvedSize, adRequest, adapterData, extras, callback);
                return;
            } catch (Throwable t) {
                throw new AdapterException(t);
            }
        }
    }
}
