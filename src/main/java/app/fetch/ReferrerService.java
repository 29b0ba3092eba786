/*
 * Declares a binder interface with one call exchanging a Bundle for a Bundle.
 */
package app.fetch;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReferrerService extends IInterface {
	Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
