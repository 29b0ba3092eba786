package app.fetch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that registers itself as the local interface for its descriptor and routes incoming
 * calls to dispatchTransact.
 */
public class InterfaceBinder extends Binder implements IInterface {

	/**
	 * Construct the interface, attaching the binder to the descriptor.
	 */
	public InterfaceBinder(String descriptor) {
		// attachInterface makes queryLocalInterface return this object to same-process callers
		// asking for the same descriptor.
		attachInterface(this, descriptor);
	}

	/**
	 * Last interface code for the descriptor.
	 */
	private static final int LAST_CALL_TRANSACTION = 0x00ffffff;

	/**
	 * Dispatch a transaction from a parcelable request.
	 *
	 * For interface codes the interface token is enforced by {@link #onTransact(int, Parcel, Parcel, int)} before this is called.
	 * The base implementation throws a {@link NullPointerException}.
	 *
	 * @param operation the operation code to dispatch to the main implementer.
	 * @param request   parcelable with the operation data.
	 * @param reply     parcelable with the operation result data.
	 * @param flags     operation result metadata flags.
	 * @return true if the operation was actually executed, false if the operation is unknown by the implementer
	 * @throws RemoteException if the operation fails remotely
	 */
	protected boolean dispatchTransact(int operation, Parcel request, Parcel reply, int flags) throws RemoteException {
		throw null;
	}

	/**
	 * Base implementation, defers operation handling to {@link #dispatchTransact}.
	 *
	 * Codes above {@link #LAST_CALL_TRANSACTION} are first offered to {@link Binder}'s own handling; for the others the interface token is enforced.
	 */
	@Override
	public boolean onTransact(int operation, Parcel request, Parcel reply, int flags) throws RemoteException {
		// Codes above 0x00ffffff are reserved for system transactions, such as ping or dump. These
		// skip the token check.
		if (operation > LAST_CALL_TRANSACTION) {
			// This is one of the standard Binder transactions. Let Binder handle it, and if it does not, we try to handle it ourselves.
			if (super.onTransact(operation, request, reply, flags)) {
				return true;
			}
		} else {
			// Make sure the request interface token matches ours
			request.enforceInterface(getInterfaceDescriptor());
		}
		// Reached for interface codes after the token check, and for system codes that Binder did
		// not handle.
		return dispatchTransact(operation, request, reply, flags);
	}

	@Override
	public IBinder asBinder() {
		// The binder is the interface object itself.
		return this;
	}

}
