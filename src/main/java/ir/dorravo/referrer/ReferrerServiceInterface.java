/*
 * Binder interface through which BazaarServiceConnection reaches the referrer service.
 */
package ir.dorravo.referrer;

import android.os.IInterface;

public interface ReferrerServiceInterface extends IInterface {
}
