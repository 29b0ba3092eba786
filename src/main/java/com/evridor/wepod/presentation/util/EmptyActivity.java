/*
 * A ComponentActivity with the same Hilt wiring as BaseActivity and no behaviour of its own: a
 * lazily created component manager, Hilt's view-model factory, and a SavedStateHandleHolder taken
 * from the retained component in onCreate and released in onDestroy. Every override is final and
 * the setup runs directly in onCreate, with no coroutine after it.
 */
package com.evridor.wepod.presentation.util;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import x.ContextReadyListener;
import x.RetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class EmptyActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Never read or written in this class.
     */
    public boolean injected = false;

    public SavedStateHandleHolder stateHolder;

    public EmptyActivity() {
        // The listener fires during super.onCreate, when ComponentActivity dispatches context
        // availability.
        addOnContextAvailableListener(new ContextReadyListener(this, 1));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the annotated view models and delegates the rest to the superclass
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked lazy init: the volatile field and the lock leave every thread with one
     * ActivityComponentManager.
     */
    public final ActivityComponentManager getActivityComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this, 0);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object getComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first so the context listener has run before the retained
        // component is resolved.
        super.onCreate(savedInstanceState);
        ActivityComponentManager retainedManager = (ActivityComponentManager) getActivityComponent().owner;
        SavedStateHandleHolder holder = ((RetainedComponent) ActivityComponentManager
                .resolve(retainedManager.source, (ComponentActivity) retainedManager.owner)
                .retainedComponent()).stateHandleHolder;
        this.stateHolder = holder;
        // Extras are set only when the holder has none, so a holder retained across recreation
        // keeps its own until onDestroy.
        if (holder.extras == null) {
            CreationExtras extras = getDefaultViewModelCreationExtras();
            SavedStateHandleHolder stateHolder = this.stateHolder;
            // Throws IllegalStateException, leaving extras null, when the holder was not created
            // for a ComponentActivity.
            if (!stateHolder.componentActivity) {
                throw new IllegalStateException(
                        "setExtras should only be called for an Activity that extends " +
                        "ComponentActivity");
            }
            stateHolder.extras = extras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before onCreate stored a holder.
        SavedStateHandleHolder stateHolder = this.stateHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
