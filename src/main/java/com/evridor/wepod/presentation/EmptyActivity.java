/*
 * Minimal activity with the same hand-written Hilt setup as BaseActivity, built on
 * ComponentActivity. A context listener injects once, and a lazily built component manager
 * provides the generated component and the saved-state holder. View models are created through
 * Hilt's factory. onCreate gives an invalid holder the default creation extras, and onDestroy
 * clears the holder.
 */
package com.evridor.wepod.presentation;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public final class EmptyActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile for the double-checked creation in getComponentManager, so no thread sees a partly
     * built manager.
     */
    public volatile ActivityComponentManager activityComponent;
    public SavedStateHandleHolder extrasOwner;
    public final Object lock = new Object();
    public boolean injected = false;

    public EmptyActivity() {
        addOnContextAvailableListener(context -> {
            // Injects at most once per instance, as BaseActivity.injectIfNeeded does.
            if (!this.injected) {
                this.injected = true;
                ((EmptyActivity_GeneratedInjector) generatedComponent()).injectEmptyActivity(this);
            }
        });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the activity component, and other view models fall back to
        // the framework factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The first check avoids locking once the manager exists, and the check inside the lock keeps
     * two threads from creating two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass call comes first, so the activity is set up and injected before the
        // holder is fetched.
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateRegistryOwner = getComponentManager().getSavedStateHandleHolder();
        this.extrasOwner = savedStateRegistryOwner;
        if (savedStateRegistryOwner.isInvalid()) {
            savedStateRegistryOwner.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateRegistryOwner = this.extrasOwner;
        // The holder is null if onCreate did not get as far as assigning it, and this check skips
        // clearing it in that case.
        if (savedStateRegistryOwner != null) {
            savedStateRegistryOwner.clear();
        }
    }
}
