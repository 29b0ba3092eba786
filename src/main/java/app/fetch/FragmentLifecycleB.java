/*
 * Binder interface that forwards fragment lifecycle calls, including low memory, to a remote side;
 * each method may throw RemoteException.
 */
package app.fetch;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface FragmentLifecycleB extends IInterface {
  IObjectWrapper getView() throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  void onStop() throws RemoteException;

  void onPause() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  /**
   * Returns nothing; the delegate arrives through the initializer's initialize callback.
   */
  void getMapAsync(RemoteInitializer initializer)
      throws RemoteException;

  void onResume() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onSaveState(Bundle outState) throws RemoteException;
}
