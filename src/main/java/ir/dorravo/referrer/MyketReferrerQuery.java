/*
 * Runs one install-referrer query against a bound Myket service, delivers the result to the
 * connection's listener, and then unbinds. It wraps the binder and sends a Bundle holding this
 * app's package name as transaction code 1, then reads back a reply Bundle. A reply is accepted
 * only when response_code is 0 and install_referrer is present. Any other outcome, including a
 * thrown exception, reaches a set listener as onError.
 */
package ir.dorravo.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ir.dorravo.utils.common.Time;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MyketReferrerQuery extends Lambda implements Function0 {
    public final IBinder iBinder;
    public final MarketReferrerConnection connection;

    public MyketReferrerQuery(IBinder iBinder, MarketReferrerConnection marketReferrerConnection) {
        super(0);
        this.iBinder = iBinder;
        this.connection = marketReferrerConnection;
    }

    @Override
    public final Object invoke() {
        IBinder iBinder = this.iBinder;
        ReferrerProviderInterface referrerProviderInterface;
        if (iBinder == null) {
            referrerProviderInterface = null;
        } else {
            // A local interface comes back only when the service lives in the same process;
            // otherwise the binder is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.myket.installreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof ReferrerProviderInterface) {
                referrerProviderInterface = (ReferrerProviderInterface) queryLocalInterface;
            } else {
                referrerProviderInterface = new ReferrerProviderProxy(iBinder);
            }
        }
        MarketReferrerConnection marketReferrerConnection = this.connection;
        Bundle bundle;
        try {
            Bundle request = new Bundle();
            request.putString("package_name", marketReferrerConnection.context.getPackageName());
            if (referrerProviderInterface != null) {
                ReferrerProviderProxy proxy = (ReferrerProviderProxy) referrerProviderInterface;
                // Marshals the install referrer request to the remote service by hand
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.myket.installreferrer.IGetInstallReferrerService");
                    // The 1 written before the Bundle marks a non-null parcelable, the usual AIDL
                    // encoding; the reply's leading int is read the same way below.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    proxy.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply; the outer catch
                    // turns it into a null bundle.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        bundle = null;
                    }
                } finally {
                    // Both parcels return to the pool whether or not the transaction succeeded.
                    reply.recycle();
                    data.recycle();
                }
            } else {
                bundle = null;
            }
        } catch (Exception e) {
            bundle = null;
        }
        ReferrerData referrerData = null;
        // A missing response_code defaults to 6, so only an explicit 0 counts as success; a reply
        // without the key is treated as a failure.
        if (bundle != null && bundle.getInt("response_code", 6) == 0) {
            String string = bundle.getString("install_referrer");
            if (string != null) {
                // Myket times are in seconds, unlike Cafebazaar's millisecond keys.
                Time time2 = new Time(bundle.getLong("install_begin_timestamp_seconds"), TimeUnit.SECONDS);
                Time time = new Time(bundle.getLong("referrer_click_timestamp_seconds"), TimeUnit.SECONDS);
                referrerData = new ReferrerData(true, "MYKET", time2, time, string);
            }
        }
        // Stays null when there is no data or no listener, which sends control into the error
        // branch.
        Unit delivered = null;
        if (referrerData != null) {
            ReferrerCallback referrerCallback = marketReferrerConnection.listener;
            if (referrerCallback != null) {
                referrerCallback.onReferrerReceived(referrerData);
                delivered = Unit.INSTANCE;
            }
        }
        if (delivered == null) {
            ReferrerCallback referrerCallback2 = marketReferrerConnection.listener;
            if (referrerCallback2 != null) {
                referrerCallback2.onError();
            }
        }
        MarketReferrerConnection marketReferrerConnection2 = this.connection;
        try {
            // The connection object is itself the ServiceConnection given to unbindService, so the
            // query ends the binding it ran on.
            marketReferrerConnection2.context.unbindService(marketReferrerConnection2);
        } catch (Exception e) {
            // unbinding failures are ignored
        }
        return Unit.INSTANCE;
    }
}
