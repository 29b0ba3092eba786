/*
 * Base FragmentActivity with Hilt wiring: it lazily creates one ActivityComponentManager, hands
 * Hilt's view-model factory to the framework, and during creation links the retained component's
 * SavedStateHandleHolder to this activity's default creation extras. onCreate runs that setup
 * synchronously and then continues in a coroutine on the lifecycle scope, while onDestroy clears
 * the extras again. prepare can call a public no-argument method of this class by a name it
 * assembles at runtime, swallowing every failure.
 */
package com.evridor.wepod.presentation.util;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import java.lang.reflect.Method;
import java.util.HashMap;

import x.ActivityInjector;
import x.ActivitySuspendBlock;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import x.ContextReadyListener;
import kotlinx.coroutines.BuildersKt;
import x.KeySource;
import androidx.lifecycle.LifecycleOwnerKt;
import x.PreferenceCache;
import x.Preferences;
import x.RetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import x.StringTransformer;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider.Factory;

public class BaseActivity extends FragmentActivity implements GeneratedComponentManager {
    /**
     * Written once under componentLock by getActivityComponent; volatile so a thread that skips
     * the lock still sees a fully published manager.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second injectOnce call does nothing even if the
     * first one threw.
     */
    public boolean injected = false;

    /**
     * Filled by setupState and read by onDestroy, which checks for null because setupState may
     * never have stored a holder.
     */
    public SavedStateHandleHolder stateHolder;

    public BaseActivity() {
        // ComponentActivity signals context availability inside its own onCreate, so this listener
        // fires during the super.onCreate call made by setupState.
        addOnContextAvailableListener(new ContextReadyListener(this, 0));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // View models are built by Hilt's factory, with the superclass default factory passed in
        // as the delegate for the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Must run first in onCreate: it performs the superclass onCreate, then takes the state holder
     * from the component that Hilt keeps across configuration changes.
     */
    public final void setupState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager retainedManager = (ActivityComponentManager) getActivityComponent().owner;
        SavedStateHandleHolder holder = ((RetainedComponent) ActivityComponentManager
                .resolve(retainedManager.source, (ComponentActivity) retainedManager.owner)
                .retainedComponent()).stateHandleHolder;
        this.stateHolder = holder;
        // Extras are filled only when empty, so a holder kept across recreation keeps its extras
        // until onDestroy clears them.
        if (holder.extras == null) {
            CreationExtras extras = getDefaultViewModelCreationExtras();
            SavedStateHandleHolder stateHolder = this.stateHolder;
            // A holder not made for a ComponentActivity raises IllegalStateException here, leaving
            // its extras null.
            if (!stateHolder.componentActivity) {
                throw new IllegalStateException(
                        "setExtras should only be called for an Activity that extends " +
                        "ComponentActivity");
            }
            stateHolder.extras = extras;
        }
    }

    /**
     * Fetching the component forces its lazy creation; the cast throws ClassCastException if that
     * component is not an ActivityInjector.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) getComponent()).getClass();
        }
    }

    @Override
    public final Object getComponent() {
        return getActivityComponent().generatedComponent();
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
    public void onCreate(Bundle savedInstanceState) {
        // State wiring happens synchronously first; the coroutine launched next is cancelled by
        // the lifecycle scope when the activity is destroyed.
        setupState(savedInstanceState);
        // Continue the setup in a coroutine on the lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ActivitySuspendBlock(this, savedInstanceState, null, 26), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before setupState stored a holder.
        SavedStateHandleHolder stateHolder = this.stateHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }

    @Keep
    public final void ping() {
        System.out.println();
    }

    // Builds a method name from characters of the given strings and invokes it reflectively
    @Keep
    public void prepare(Bundle bundle, String s, String s1) {
        try {
            // The first index is parsed from the transformed key, so a non-numeric key raises
            // NumberFormatException and ends in the silent catch.
            int anInt = Integer.parseInt(new StringTransformer(1).transform(KeySource.current()));
            int[] letters = new int[] {13, 9, 212, 134, 0, 199, 178, 182};
            // Each index must lie inside its string; a too-short s or s1 throws
            // StringIndexOutOfBoundsException, which is also swallowed.
            char c = s.charAt(anInt);
            char c1 = s.charAt(letters[0]);
            char c2 = s1.charAt(letters[1]);
            char c3 = s1.charAt(letters[2]);
            char c4 = s.charAt(letters[3]);
            char c5 = s.charAt(letters[4]);
            char c6 = s1.charAt(letters[5]);
            char c7 = s1.charAt(letters[6]);
            char c8 = s1.charAt(letters[7]);

            // getMethod matches only public methods with no parameters, inherited ones included;
            // no match gives NoSuchMethodException and nothing runs.
            Method setupMethod = getClass().getMethod("" + c + c1 + c2 + c3 + c4 + c5 + c6 + c7 + c8);
            setupMethod.setAccessible(true);
            // An exception from the target arrives wrapped and is dropped by the empty catch, so
            // callers never learn whether anything ran.
            setupMethod.invoke(this);
        } catch (Exception ignored) {
        }
    }
    @Keep
    public final void setupView() {
        HashMap cachedValues = PreferenceCache.values;
        Preferences.getBoolean("isDarkMode", false);
        // Forces left-to-right layout on the whole window regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
}
