package app.fetch;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback that receives a {@link RemoteDelegate}.
 */
public interface RemoteInitializer extends IInterface {
  /**
   * @param delegate the delegate that becomes ready.
   */
  void initialize(RemoteDelegate delegate) throws RemoteException;
}
