/*
 * Binder interface for driving a remote map fragment's lifecycle; each call may throw
 * RemoteException.
 */
package app.fetch;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Remote interface of a map fragment's lifecycle.
 */
public interface MapFragmentService extends IInterface {
  void onStart() throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  /**
   * The context crosses the binder wrapped in IObjectWrapper, while the options and the saved
   * state travel as parcelables.
   */
  void createMap(IObjectWrapper context, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

  /**
   * No map is returned here; the result arrives through the initializer's callback as a
   * RemoteDelegate.
   */
  void getMapAsync(RemoteInitializer initializer) throws RemoteException;

  void onPause() throws RemoteException;

  String getIdentifier(String name) throws RemoteException;

  void onResume() throws RemoteException;

  void onSaveState(Bundle outstate) throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onLowMemory() throws RemoteException;

  /**
   * The inflater, the container and the resulting view are all passed wrapped in IObjectWrapper.
   */
  IObjectWrapper onCreateView(
      IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
      throws RemoteException;

  void onDestroy() throws RemoteException;

}
