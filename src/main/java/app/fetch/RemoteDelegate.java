package app.fetch;

import android.os.IInterface;

/**
 * Remote delegate handed to a {@link RemoteInitializer}.
 */
public interface RemoteDelegate extends IInterface {
}
