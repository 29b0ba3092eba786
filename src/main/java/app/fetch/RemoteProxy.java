package app.fetch;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Defines a {@link android.os.IInterface} implementation that executes remote calls on the provided {@link android.os.IBinder}.
 */
public class RemoteProxy implements IInterface {

	private final IBinder binder;
	private final String descriptor;

	public RemoteProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/**
	 * Obtains a pooled parcel that already starts with the interface token. The receiving binder
	 * checks that token before reading any arguments.
	 */
	public final Parcel createRequest() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/**
	 * The data parcelable will also be recycled by this method, no matter if the execution is successful or not.
	 */
	public final void transact(int operation, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(operation, data, reply, 0);
			// readException rethrows an exception written into the reply by the remote side. The
			// finally block still recycles both parcels.
			reply.readException();
		} finally {
			data.recycle();
			reply.recycle();
		}
	}

	/**
	 * Execute this method only if your method is one-way.
	 * The data parcelable will always be recycled after execution, no matter if the execution is successful or not.
	 */
	public final void transactOneWay(int operation, Parcel data) throws RemoteException {
		try {
			// Flag 1 marks the call one-way, so it returns without waiting and no reply parcel is
			// passed.
			binder.transact(operation, data, null, 1);
		} finally {
			data.recycle();
		}
	}

	/**
	 * Execute this method to produce a result that must be read from the parcelable reply.
	 * The data parcelable will always be recycled after execution, no matter if the execution is successful or not.
	 */
	public final Parcel transactAndRead(int operation, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(operation, data, reply, 0);
			reply.readException();
		} catch (RuntimeException | RemoteException e) {
			// The reply is recycled only on failure. On success, the caller owns it and must
			// recycle it.
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}
}
