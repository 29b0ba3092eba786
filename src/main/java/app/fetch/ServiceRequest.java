/*
 * Parcelable request sent to a remote service, holding versions, package, scopes, account or
 * account binder, extras and feature lists. The constructor replaces null inputs, so later code
 * can rely on non-null arrays and extras. Writing to a parcel is delegated to
 * ServiceRequestCreator.
 */
package app.fetch;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    /**
     * These shared empty arrays replace null scope and feature lists, so many requests can
     * reference the same zero-length instance.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];
    private final String callingPackage;
    final int clientVersion;
    final int protocolVersion;
    final int maxVersion;
    String packageName;
    Scope[] scopes;
    IBinder serviceBinder;
    Account account;
    Bundle extras;
    Feature[] features;
    Feature[] optionalFeatures;
    final boolean checkPermissions;
    final int serviceId;
    boolean includeOwner;

    ServiceRequest(int protocolVersion, int clientVersion, int maxVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] optionalFeatures, boolean checkPermissions, int serviceId, boolean includeOwner, String callingPackage) {
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }

        if (extras == null) {
            extras = new Bundle();
        }

        if (features == null) {
            features = EMPTY_FEATURES;
        }

        if (optionalFeatures == null) {
            optionalFeatures = EMPTY_FEATURES;
        }

        this.protocolVersion = protocolVersion;
        this.clientVersion = clientVersion;
        this.maxVersion = maxVersion;
        // A package name equal to this literal is replaced by the literal itself, so the field
        // then holds that interned string rather than the caller's instance.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Below protocol version 2, the account is resolved once from the binder, the passed
        // account is ignored and serviceBinder stays null; for example, version 1 with a null
        // binder gives a null account, while version 2 keeps both the binder and the account as
        // given.
        if(protocolVersion < 2) {
            if(binder != null) {
                IAccountAccessor accessor = IAccountAccessor.Stub.asInterface(binder);
                account = AccountBinder.getAccountSafely(accessor);
            } else {
                account = null;
            }

            this.account = account;
        } else {
            this.serviceBinder = binder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.optionalFeatures = optionalFeatures;
        this.checkPermissions = checkPermissions;
        this.serviceId = serviceId;
        this.includeOwner = includeOwner;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ServiceRequestCreator.write(this, parcel, flags);
    }

    public final String getCallingPackage() {
        return this.callingPackage;
    }
}
