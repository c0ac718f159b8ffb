/*
 * Holds the load arguments so that an app-open ad load can run as a Runnable on a background
 * executor. run repeats the inline sequence of AppOpenAd.load: ManagerLoader, then AdManager, then
 * mode, listener and loadAd. A RemoteException is logged. An IllegalStateException from anywhere
 * in the load goes to the crash reporter, because a background thread has no caller to throw it
 * to.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import adclient.AdManager;
import adclient.AdSizeInfo;
import adclient.ApiBroker;
import adclient.ClientSingletons;
import adclient.ManagerLoader;
import adclient.ModeParcel;
import adclient.RequestConverter;
import adclient.RequestData;

import adcore.AdLog;
import adcore.AdapterCreator;
import adcore.AppOpenListener;
import adcore.CrashReporter;

import adsdk.AdLoadRequest;

public final class AppOpenAdLoadTask implements Runnable {
  public final Context context;
  public final String adUnitId;
  public final AdLoadRequest request;
  public final int loadMode;
  public final AppOpenAd.LoadCallback callback;

  public AppOpenAdLoadTask(Context context, String adUnitId, AdLoadRequest adRequest, AppOpenAd.LoadCallback callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = adRequest;
    // This constructor always sets 1, so the mode check in run always passes for tasks built here.
    this.loadMode = 1;
    this.callback = callback;
  }

  @Override
  public final void run() {
    final RequestConverter requestConverter;
    try {
      final RequestData requestData = request.data;

      final AdapterCreator adapterCreator = new AdapterCreator();

      requestConverter = RequestConverter.INSTANCE;
      try {
        final AdSizeInfo adSize = AdSizeInfo.create();


        final ApiBroker apiBroker = ClientSingletons.instance.apiBroker;

        final ManagerLoader managerLoader = new ManagerLoader(apiBroker, context, adSize, adUnitId, adapterCreator);

        final AdManager adManager = (AdManager) managerLoader.load(context, false);
        if (adManager != null) {
          // A mode of 3 means no mode is sent to the manager; any other value is wrapped in a
          // ModeParcel.
          if (loadMode != 3) {
            adManager.setMode(new ModeParcel(loadMode));
          }
          adManager.setListener(new AppOpenListener(callback, adUnitId));
          adManager.loadAd(requestConverter.toParcel(context, requestData));
        }
      } catch (final RemoteException e) {
        AdLog.warn("#007 Could not call remote method.", e);
      }
    } catch (final IllegalStateException e) {
      // The report is tagged "AppOpenAd.load", the same call site the public API exposes.
      CrashReporter.get(context).report(e, "AppOpenAd.load");
    }
  }
}
