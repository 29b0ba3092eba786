/*
 * Hosts a map inside a fragment by forwarding each lifecycle call to a MapFragmentHelper built
 * around this fragment. Attaching or inflating hands the helper the activity, and inflating also
 * passes map options read from XML attributes. Saved-state bundles get this class's class loader
 * before use. Pause, resume, destroy, destroy view and low memory reach the helper before the
 * superclass, while start and stop reach it after.
 */
package app.fetch;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;

/**
 * Fragment that hosts a map and forwards its lifecycle to a helper.
 */
public class MapFragment extends BaseFragment {
  private final MapFragmentHelper mapDelegate = new MapFragmentHelper(this);

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = mapDelegate.onCreateView(inflater, container, savedInstanceState);
    // A clickable view consumes touch events, so touches on the map do not fall through to views
    // behind it.
    view.setClickable(true);
    return view;
  }

  @Override public void setArguments(Bundle bundle) {
    super.setArguments(bundle);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    mapDelegate.setActivity(activity);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    // StrictMode checks are relaxed only while the superclass and the helper create, and the
    // finally block restores the old policy even if either throws.
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder(oldPolicy)
        .permitAll()
        .build());

    try {
      super.onCreate(savedInstanceState);
      mapDelegate.onCreate(savedInstanceState);
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    ClassLoader classLoader = MapFragment.class.getClassLoader();
    // Parcelables in the restored bundle are unmarshalled with the class loader that loaded this
    // fragment; a null bundle or loader leaves the bundle as it is.
    if (savedInstanceState != null && classLoader != null) {
      savedInstanceState.setClassLoader(classLoader);
    }
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onDestroy() {
    mapDelegate.onDestroy();
    super.onDestroy();
  }

  @Override public void onPause() {
    mapDelegate.onPause();
    super.onPause();
  }

  @Override public void onResume() {
    mapDelegate.onResume();
    super.onResume();
  }

  @Override public void onStart() {
    super.onStart();
    mapDelegate.onStart();
  }

  @Override public final void dump(
      String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    super.dump(prefix, fd, writer, args);
    writer.println(prefix + getClass().getName()
        + ":");
    LifecycleHelper helper = this.mapDelegate;
    String state;
    // The helper's delegate describes itself with the prefix plus two spaces, so prefix "  "
    // becomes "    "; without a delegate a fixed line is printed instead.
    if (helper.getDelegate() != null) {
      state = ((MapLifecycleDelegate) helper.getDelegate()).describe(String.valueOf(prefix).concat("  "));
    } else {
      state = "delegate is null";
    }
    writer.println(state);
  }

  @Override public void onDestroyView() {
    mapDelegate.onDestroyView();
    super.onDestroyView();
  }

  @Override public void onStop() {
    super.onStop();
    mapDelegate.onStop();
  }

  @Override public void onInflate(Activity activity,
      AttributeSet attrs, Bundle savedInstanceState) {
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder(oldPolicy)
        .permitAll()
        .build());

    try {
      super.onInflate(activity, attrs, savedInstanceState);
      mapDelegate.setActivity(activity);
      // Map options come from the XML attributes and reach the helper under the "MapOptions" key
      // of a fresh Bundle.
      GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attrs);
      Bundle arguments = new Bundle();
      arguments.putParcelable("MapOptions", options);
      mapDelegate.onInflate(activity, arguments, savedInstanceState);
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override public void onSaveInstanceState(Bundle savedInstanceState) {
    ClassLoader classLoader = MapFragment.class.getClassLoader();
    if (savedInstanceState != null && classLoader != null) {
      savedInstanceState.setClassLoader(classLoader);
    }
    super.onSaveInstanceState(savedInstanceState);
    // The helper writes its own state into the same bundle after the superclass has written its
    // state.
    mapDelegate.onSaveInstanceState(savedInstanceState);
  }

  @Override public void onLowMemory() {
    mapDelegate.onLowMemory();
    super.onLowMemory();
  }

}
