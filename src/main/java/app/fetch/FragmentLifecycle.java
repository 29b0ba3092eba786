/*
 * Binder interface through which a fragment's lifecycle calls are forwarded to a remote
 * implementation; any call can throw RemoteException when the remote side fails.
 */
package app.fetch;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote interface of a fragment's lifecycle.
 */
public interface FragmentLifecycle extends IInterface {
  void setCallback(PanoramaCallback callback) throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroy() throws RemoteException;

  /**
   * The view comes back wrapped in an IObjectWrapper rather than as a View.
   */
  IObjectWrapper getView() throws RemoteException;

  void onStart() throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  void onResume() throws RemoteException;

  void onPause() throws RemoteException;

  void onSaveState(Bundle outState) throws RemoteException;
}
