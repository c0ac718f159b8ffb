// Compile-level stand-in for Play services' GetServiceRequest.
package app.ads.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import common.FeatureInfo;

public class ServiceRequest {
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final FeatureInfo[] EMPTY_FEATURES = new FeatureInfo[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder accessBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureInfo[] defaultFeatures;
    public final FeatureInfo[] apiFeatures;
    public final boolean connectionInfo;
    public final int requestId;
    public final boolean telemetry;
    public final String tag;

    /**
     * Unlike Play services' GetServiceRequest, which swaps null scopes, extras and feature arrays
     * for empty ones, this constructor stores every argument as given, nulls included.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accessBinder, Scope[] scopes, Bundle extras, Account account, FeatureInfo[] defaultFeatures, FeatureInfo[] apiFeatures, boolean connectionInfo, int requestId, boolean telemetry, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accessBinder = accessBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionInfo = connectionInfo;
        this.requestId = requestId;
        this.telemetry = telemetry;
        this.tag = tag;
    }
}
