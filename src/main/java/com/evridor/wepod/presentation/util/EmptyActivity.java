package com.evridor.wepod.presentation.util;

import android.os.Bundle;

import x.ComponentHostActivity;
import x.ComponentManager;
import x.ComponentManagerHolder;
import x.ContextReadyListener;
import x.RetainedComponent;
import x.StateHandleHolder;
import x.ViewModelExtras;
import x.ViewModelFactories;
import x.ViewModelFactory;

/**
 * Same component and state-holder wiring as BaseActivity, with no extra setup after creation.
 */
public final class EmptyActivity extends ComponentHostActivity implements ComponentManagerHolder {
    public volatile ComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public StateHandleHolder stateHolder;

    public EmptyActivity() {
        addOnContextAvailableListener(new ContextReadyListener(this, 1));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked lazy init: the volatile field and the lock leave every thread with one
     * ComponentManager.
     */
    public final ComponentManager getActivityComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this, 0);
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
        // super.onCreate must come before the retained holder is read.
        super.onCreate(savedInstanceState);
        ComponentManager retainedManager = (ComponentManager) getActivityComponent().owner;
        StateHandleHolder holder = ((RetainedComponent) ComponentManager
                .resolve(retainedManager.source, (ComponentHostActivity) retainedManager.owner)
                .retainedComponent()).stateHandleHolder;
        this.stateHolder = holder;
        // Extras are set only once; a retained holder keeps the first ones.
        if (holder.extras == null) {
            ViewModelExtras extras = getDefaultViewModelCreationExtras();
            StateHandleHolder stateHolder = this.stateHolder;
            // The holder accepts extras only for a ComponentActivity, otherwise creation fails
            // here.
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
        StateHandleHolder stateHolder = this.stateHolder;
        // Null if onCreate did not finish. Clearing extras lets the next create set fresh ones.
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
