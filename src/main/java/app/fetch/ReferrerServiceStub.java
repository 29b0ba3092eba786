package app.fetch;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Defines a {@link IInterface} to be exposed to external processes via IPC.
 *
 * Implementing classes are expected to override {@link #dispatchTransact} in order to read the parameters used in the request and to implement the actual operation, which is identified by code.
 */
public abstract class ReferrerServiceStub extends InterfaceBinder implements ReferrerService {

	/**
	 * Construct a binder interface attached with a {@code null} descriptor.
	 */
	protected ReferrerServiceStub() {
		// With a null descriptor, queryLocalInterface on this binder matches no name, so
		// asInterface wraps even an in-process stub in a proxy.
		super(null);
	}

	public static ReferrerService asInterface(IBinder binder) {
		IInterface local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
		// The local object is used directly only when the binder was attached under this exact
		// descriptor.
		return (local instanceof ReferrerService) ? (ReferrerService) local : new ReferrerServiceProxy(binder);
	}

}
