package com.evridor.wepod.presentation;

import android.os.Bundle;

import support.ComponentHolder;
import support.ComponentHostActivity;
import support.ComponentManager;
import support.InjectionListener;
import support.RetainedComponent;
import support.SavedStateHolder;
import support.ViewModelExtras;
import support.ViewModelFactories;
import support.ViewModelFactory;

/**
 * Minimal activity with the same lazy component manager and retained-extras handling as
 * BaseActivity, done directly in onCreate.
 */
public final class EmptyActivity extends ComponentHostActivity implements ComponentHolder {
    public volatile ComponentManager activityComponent;
    public SavedStateHolder extrasOwner;
    public final Object lock = new Object();
    public boolean injected = false;

    public EmptyActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 1));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on lock. The volatile field ensures the manager is fully built before
     * other threads see it.
     */
    public final ComponentManager getComponentManager() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ComponentManager(this, 0);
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
        super.onCreate(bundle);
        ComponentManager retainedManager = (ComponentManager) getComponentManager().owner;
        SavedStateHolder savedStateRegistryOwner = ((RetainedComponent) ComponentManager.lookup(retainedManager.source, (ComponentHostActivity) retainedManager.owner).getRetainedComponent()).savedStateHolder;
        this.extrasOwner = savedStateRegistryOwner;
        // Default extras are stored only the first time; later creations reuse what the retained
        // holder already has.
        if (((ViewModelExtras) savedStateRegistryOwner.extras) == null) {
            ViewModelExtras extras = getDefaultViewModelCreationExtras();
            if (!savedStateRegistryOwner.componentActivity) {
                throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            savedStateRegistryOwner.extras = extras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the extras reference on destroy. extrasOwner is null if onCreate did not get that
        // far.
        SavedStateHolder savedStateRegistryOwner = this.extrasOwner;
        if (savedStateRegistryOwner != null) {
            savedStateRegistryOwner.extras = null;
        }
    }
}
