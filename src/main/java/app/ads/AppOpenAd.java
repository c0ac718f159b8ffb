/*
 * Loads an app-open ad. The static load method checks its arguments on the main thread and
 * initialises flags. When both background switches are on, it hands the whole load to an
 * AppOpenAdLoadTask on the background executor; otherwise it runs the load inline. The inline path
 * builds a ManagerLoader from the shared ApiBroker, gets an AdManager, sets mode 1, wraps the
 * caller's callback in an AppOpenListener and starts the load with the converted request.
 * Subclasses supply ad info and showing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;

import adclient.AdManager;
import adclient.AdSizeInfo;
import adclient.ApiBroker;
import adclient.ClientRegistry;
import adclient.ClientSingletons;
import adclient.ManagerLoader;
import adclient.ModeParcel;
import adclient.RequestConverter;
import adclient.RequestData;

import adcore.AdExecutors;
import adcore.AdFlags;
import adcore.AdLog;
import adcore.AdapterCreator;
import adcore.AppOpenListener;
import adcore.FeatureSwitches;

import adsdk.AdInfo;
import adsdk.AdLoadRequest;

import app.ads.internal.Checks;

public abstract class AppOpenAd {
  @Deprecated
  public static void load(final Context context, final String adUnitId,
                          final AdLoadRequest adRequest,
                          final LoadCallback loadCallback) {
    Checks.requireNotNull(context, "Context cannot be null.");
    Checks.requireNotNull(adUnitId, "adUnitId cannot be null.");
    // The thread check runs before any flag or network work, so a wrong-thread call fails before
    // anything starts.
    Checks.requireMainThread("#008 Must be called on the main UI thread.");
    AdFlags.init(context);
    // A background load needs both the feature switch and the registry flag to be true; if either
    // is false, control falls through to the inline load below.
    if (((Boolean) FeatureSwitches.LOAD_IN_BACKGROUND.value()).booleanValue()) {
      if (((Boolean) ClientRegistry.instance.flagReader.get(AdFlags.BACKGROUND_LOAD)).booleanValue()) {
        // Returning here keeps the inline path from loading the same ad a second time.
        AdExecutors.BACKGROUND.execute(new AppOpenAdLoadTask(context, adUnitId, adRequest, loadCallback));
        return;
      }
    }
    final RequestData requestData = adRequest.data;
    final AdapterCreator adapterCreator = new AdapterCreator();

    final RequestConverter requestConverter = RequestConverter.INSTANCE;

    try {
      AdSizeInfo adSize;
      adSize = AdSizeInfo.create();

      final ApiBroker apiBroker = ClientSingletons.instance.apiBroker;

      final ManagerLoader managerLoader = new ManagerLoader(apiBroker, context, adSize, adUnitId, adapterCreator);

      // When the loader yields null, this method skips the load and makes no callback.
      final AdManager adManager = (AdManager) managerLoader.load(context, false);
      if (adManager != null) {
        // Mode and listener are set before loadAd, so the manager is configured before the request
        // starts.
        adManager.setMode(new ModeParcel(1));
        adManager.setListener(new AppOpenListener(loadCallback, adUnitId));
        adManager.loadAd(requestConverter.toParcel(context, requestData));
      }
    } catch (RemoteException e) {
      // A remote failure is only logged; this method does not notify the caller's callback.
      AdLog.warn("#007 Could not call remote method.", e);
    }
  }

  public abstract AdInfo getAdInfo();

  public abstract void showAd(Activity activity);

  public abstract static class LoadCallback extends AdLoadCallback {

  }
}
