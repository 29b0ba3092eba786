/*
 * Sends getInstallReferrer across a binder: the request carries the interface token, a
 * null-or-present marker and the Bundle, goes out as transaction 1, and the reply is unpacked the
 * same way.
 */
package app.fetch;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Defines a {@link ReferrerService} implementation that executes remote calls on the provided {@link android.os.IBinder}.
 */
public final class ReferrerServiceProxy extends RemoteProxy implements ReferrerService {

	ReferrerServiceProxy(IBinder binder) {
		super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}

	@Override
	public final Bundle getInstallReferrer(Bundle params) throws RemoteException {
		Parcel parcel = super.createRequest();

		ParcelUtils.writeParcelable(parcel, params);

		Parcel reply = super.transactAndRead(1, parcel);

		Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
		// transactAndRead hands back the reply unrecycled on success, so it is recycled here after
		// reading.
		reply.recycle();
		return result;
	}
}
