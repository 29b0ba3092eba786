/*
 * Binder interface type that adds nothing beyond asBinder from IInterface.
 */
package ir.dorravo.referrer;

import android.os.IInterface;

public interface ReferrerProviderInterface extends IInterface {
}
