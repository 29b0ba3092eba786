/*
 * Wires dependency injection into the photo fragment and hands Hilt a context it can resolve
 * components from. On attach it wraps the host context and then injects the fragment once through
 * UserPhotoFragment_GeneratedInjector. The component manager is built lazily under a lock and
 * shared by generatedComponent and inject. The wrapped context is what getContext returns and what
 * layout inflation uses, so views see the same component as the fragment.
 */
package com.evridor.wepod.view.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UserPhotoFragment extends PhotoFragment implements
    GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Guards inject so that a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to a different activity: if a wrapper already exists, its activity must
    // equal the one passed now, since the existing wrapper stays tied to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment has no host context and has never been wrapped; once a
    // wrapper exists it is returned even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Needs onAttach to have run first, because generatedComponent resolves the component through
   * the attached context.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserPhotoFragment_GeneratedInjector) generatedComponent()).injectUserPhotoFragment(UnsafeCasts.<UserPhotoFragment>unsafeCast(this));
    }
  }
}
