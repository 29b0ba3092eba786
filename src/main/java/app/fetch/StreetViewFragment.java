/*
 * Hosts a street view inside a fragment by forwarding lifecycle calls to a
 * StreetViewFragmentHelper built around this fragment. Attaching or inflating gives the helper the
 * activity, and saved-state bundles get this class's class loader. Pause, resume, destroy, destroy
 * view and low memory reach the helper before the superclass; start and stop reach it after.
 */
package app.fetch;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that hosts a street view and forwards its lifecycle to a helper.
 */
public class StreetViewFragment extends BaseFragment {
  private final StreetViewFragmentHelper delegate = new StreetViewFragmentHelper(this);

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return delegate.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void setArguments(Bundle bundle) {
    super.setArguments(bundle);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    delegate.setActivity(activity);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Unlike inflation, creation runs under the current StrictMode policy.
    super.onCreate(savedInstanceState);
    delegate.onCreate(savedInstanceState);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    // Restored parcelables are resolved with this fragment's class loader; a null bundle or loader
    // is left alone.
    ClassLoader classLoader = StreetViewFragment.class.getClassLoader();
    if (savedInstanceState != null && classLoader != null) {
      savedInstanceState.setClassLoader(classLoader);
    }
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onDestroy() {
    delegate.onDestroy();
    super.onDestroy();
  }

  @Override public void onPause() {
    delegate.onPause();
    super.onPause();
  }

  @Override public void onResume() {
    delegate.onResume();
    super.onResume();
  }

  @Override public void onStart() {
    super.onStart();
    delegate.onStart();
  }

  @Override public void onDestroyView() {
    delegate.onDestroyView();
    super.onDestroyView();
  }

  @Override public void onStop() {
    super.onStop();
    delegate.onStop();
  }

  @Override public void onInflate(Activity activity,
      AttributeSet attrs, Bundle savedInstanceState) {
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    // StrictMode is relaxed only for the inflate steps, and the finally block restores the
    // previous policy even when one of them throws.
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder(oldPolicy)
        .permitAll()
        .build());

    try {
      super.onInflate(activity, attrs, savedInstanceState);
      delegate.setActivity(activity);
      // The helper gets an empty arguments Bundle; no options are read from the XML attributes.
      Bundle arguments = new Bundle();
      delegate.onInflate(activity, arguments, savedInstanceState);
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override public void onSaveInstanceState(Bundle savedInstanceState) {
    ClassLoader classLoader = StreetViewFragment.class.getClassLoader();
    if (savedInstanceState != null && classLoader != null) {
      savedInstanceState.setClassLoader(classLoader);
    }
    super.onSaveInstanceState(savedInstanceState);
    // The helper adds its state to the bundle after the superclass has written its own.
    delegate.onSaveInstanceState(savedInstanceState);
  }

  @Override public void onLowMemory() {
    delegate.onLowMemory();
    super.onLowMemory();
  }

}
