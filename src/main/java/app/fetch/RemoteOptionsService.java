package app.fetch;

import android.os.IInterface;

/**
 * Remote binder interface without methods of its own.
 */
public interface RemoteOptionsService extends IInterface {
}
