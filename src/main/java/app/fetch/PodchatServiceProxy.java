/*
 * A client-side binder wrapper for a single exchange. createRequestParcel starts a request
 * carrying the interface token, the caller appends its arguments, and transactAndRead sends the
 * request as transaction 1 and returns the reply.
 */
package app.fetch;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class PodchatServiceProxy implements IInterface {

	private final IBinder remote;
	private final String descriptor;

	public PodchatServiceProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	public final Parcel createRequestParcel() {
		final Parcel data;
		data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/**
	 * Takes ownership of data and always recycles it, even on failure. The returned reply belongs
	 * to the caller, who must recycle it after reading.
	 */
	public final Parcel transactAndRead(final Parcel data) throws RemoteException {
		final Parcel reply = Parcel.obtain();
		try {
			remote.transact(1, data, reply, 0);
			// Rethrows any exception the remote side wrote into the reply; in that case the reply
			// is recycled first.
			reply.readException();
		} catch (RuntimeException | RemoteException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}
}
