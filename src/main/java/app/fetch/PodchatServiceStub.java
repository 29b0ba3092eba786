/*
 * A Binder-side object registered under a descriptor. Because of attachInterface,
 * queryLocalInterface with that descriptor returns this object directly when called in the same
 * process.
 */
package app.fetch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class PodchatServiceStub extends Binder implements IInterface {

	public PodchatServiceStub(String descriptor) {
		this.attachInterface(this, descriptor);
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

}
