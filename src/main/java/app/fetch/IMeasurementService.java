/*
 * Binder interface type with no methods of its own.
 */
package app.fetch;

import android.os.IInterface;

public interface IMeasurementService extends IInterface {
}
