/*
 * Writes and reads ServiceRequest as tagged Parcel fields. write emits ids 1 to 15 (there is no 9)
 * between beginObject and endObject. createFromParcel walks fields in any order until the header's
 * end position, skips unknown ids and keeps defaults for absent ones, then calls the constructor.
 * The ids used in write and in the read switch must stay matched, or a field is silently dropped
 * into the default skip.
 */
package app.ads.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.FeatureInfo;

import parcel.ParcelReader;

import writer.ParcelWriter;

public final class ServiceRequestCreator implements Parcelable.Creator {
  public static void write(ServiceRequest serviceRequest, Parcel out, int writeFlags) {
    // The value returned by beginObject is handed back to endObject to close the object, so every
    // field write must stay between the two calls.
    int endPosition = ParcelWriter.beginObject(out, 20293);
    ParcelWriter.writeInt(out, 1, serviceRequest.version);
    ParcelWriter.writeInt(out, 2, serviceRequest.serviceId);
    ParcelWriter.writeInt(out, 3, serviceRequest.clientVersion);
    ParcelWriter.writeString(out, 4, serviceRequest.packageName);
    ParcelWriter.writeBinder(out, 5, serviceRequest.accessBinder);
    ParcelWriter.writeTypedArray(out, 6, serviceRequest.scopes, writeFlags);
    ParcelWriter.writeBundle(out, 7, serviceRequest.extras);
    ParcelWriter.writeParcelable(out, 8, serviceRequest.account, writeFlags);
    // Id 9 is never written; a reader meeting it takes the default skip branch.
    ParcelWriter.writeTypedArray(out, 10, serviceRequest.defaultFeatures, writeFlags);
    ParcelWriter.writeTypedArray(out, 11, serviceRequest.apiFeatures, writeFlags);
    ParcelWriter.writeBoolean(out, 12, serviceRequest.connectionInfo);
    ParcelWriter.writeInt(out, 13, serviceRequest.requestId);
    ParcelWriter.writeBoolean(out, 14, serviceRequest.telemetry);
    ParcelWriter.writeString(out, 15, serviceRequest.tag);
    ParcelWriter.endObject(out, endPosition);
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    int i = ParcelReader.readHeader(in);
    // When a field is absent, scopes and both feature arrays keep the shared empty constants and
    // extras keep a fresh Bundle.
    Scope[] scopeArr = ServiceRequest.EMPTY_SCOPES;
    Bundle bundle = new Bundle();
    FeatureInfo[] featureArr = ServiceRequest.EMPTY_FEATURES;
    // Both feature arrays start from the same empty constant, but ids 10 and 11 fill them
    // independently.
    FeatureInfo[] featureArr2 = featureArr;
    IBinder iBinder = null;
    Account account = null;
    String str = null;
    int i5 = 0;
    int i3 = 0;
    int i4 = 0;
    String str2 = null;
    boolean z = false;
    int i2 = 0;
    boolean z2 = false;
    while (in.dataPosition() < i) {
      int l = in.readInt();
      // The char cast takes the low 16 bits as the id. '\b', '\n', '\f' and '\r' are ids 8, 10, 12
      // and 13. Here continue does the same as break.
      switch ((char) l) {
        case 1:
          i2 = ParcelReader.readInt(in, l);
          continue;
        case 2:
          i3 = ParcelReader.readInt(in, l);
          continue;
        case 3:
          i4 = ParcelReader.readInt(in, l);
          continue;
        case 4:
          str = ParcelReader.readString(in, l);
          continue;
        case 5:
          iBinder = ParcelReader.readBinder(in, l);
          continue;
        case 6:
          scopeArr = ParcelReader.readTypedArray(in, l, Scope.CREATOR);
          continue;
        case 7:
          bundle = ParcelReader.readBundle(in, l);
          continue;
        case '\b':
          account = ParcelReader.readParcelable(in, l, Account.CREATOR);
          continue;
        case '\n':
          featureArr = ParcelReader.readTypedArray(in, l, FeatureInfo.CREATOR);
          continue;
        case 11:
          featureArr2 = ParcelReader.readTypedArray(in, l, FeatureInfo.CREATOR);
          continue;
        case '\f':
          z = ParcelReader.readBoolean(in, l);
          continue;
        case '\r':
          i5 = ParcelReader.readInt(in, l);
          continue;
        case 14:
          z2 = ParcelReader.readBoolean(in, l);
          continue;
        case 15:
          str2 = ParcelReader.readString(in, l);
          continue;
        default:
          ParcelReader.skip(in, l);
          continue;
      }
    }
    ParcelReader.checkEnd(in, i);
    // Arguments follow id order: version, serviceId and clientVersion (1 to 3), packageName,
    // binder, scopes, extras, account, features 10 and 11, connectionInfo, then i5 for id 13,
    // telemetry and tag.
    return new ServiceRequest(i2, i3, i4, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i5, z2, str2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ServiceRequest[i];
  }
}
