/*
 * Binder interface for driving a remote street view fragment's lifecycle; every call may throw
 * RemoteException.
 */
package app.fetch;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Remote interface of a street view fragment's lifecycle.
 */
public interface StreetViewService extends IInterface {
  void onStart() throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  /**
   * Returns nothing; the result arrives through the given PanoramaCallback.
   */
  void getStreetViewAsync(
      PanoramaCallback streetViewCallback) throws RemoteException;

  void onResume() throws RemoteException;
  void onStop() throws RemoteException;

  /**
   * The context crosses wrapped in IObjectWrapper, with the panorama options and the saved state
   * as parcelables.
   */
  void createStreetView(IObjectWrapper context, StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onSaveState(Bundle outstate) throws RemoteException;
  void onPause() throws RemoteException;

  /**
   * The inflater, the container and the created view are all wrapped in IObjectWrapper.
   */
  IObjectWrapper onCreateView(
      IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
      throws RemoteException;

  void onDestroy() throws RemoteException;
}
