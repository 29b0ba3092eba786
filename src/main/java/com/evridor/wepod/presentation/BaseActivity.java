package com.evridor.wepod.presentation;

import android.os.Bundle;

import androidx.annotation.Keep;

import java.lang.reflect.Method;

import support.AppConstants;
import support.BaseActivityInjector;
import kotlin.jvm.internal.Intrinsics;
import support.ComponentHolder;
import support.ComponentHostActivity;
import support.ComponentManager;
import support.CoroutineBuilders;
import support.EncodedText;
import support.FragmentHostActivity;
import support.InjectionListener;
import support.LifecycleScopes;
import support.Preferences;
import support.RetainedComponent;
import support.SavedStateHolder;
import support.SuspendBlock;
import support.TextDecoder;
import support.ViewModelExtras;
import support.ViewModelFactories;
import support.ViewModelFactory;

/**
 * Base activity that lazily creates its component manager and keeps view-model creation extras in
 * a retained holder.
 */
public class BaseActivity extends FragmentHostActivity implements ComponentHolder {
    public volatile ComponentManager activityComponent;
    public SavedStateHolder extrasOwner;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 0));
    }

    /**
     * Calls super.onCreate first. Default extras are stored only when the retained holder has
     * none, so a recreated activity keeps the earlier ones.
     */
    public final void initCreationExtras(Bundle bundle) {
        super.onCreate(bundle);
        ComponentManager retainedManager = (ComponentManager) getComponentManager().owner;
        SavedStateHolder savedStateRegistryOwner = ((RetainedComponent) ComponentManager.lookup(retainedManager.source, (ComponentHostActivity) retainedManager.owner).getRetainedComponent()).savedStateHolder;
        this.extrasOwner = savedStateRegistryOwner;
        if (((ViewModelExtras) savedStateRegistryOwner.extras) == null) {
            ViewModelExtras extras = getDefaultViewModelCreationExtras();
            // Throws when the retained holder was not made for a ComponentActivity.
            if (!savedStateRegistryOwner.componentActivity) {
                throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            savedStateRegistryOwner.extras = extras;
        }
    }

    /**
     * Injects at most once per instance. The flag is set before the work, so a repeat call does
     * nothing.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((BaseActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile, so no thread sees a partly built manager.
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
    public void onCreate(Bundle bundle) {
        // super.onCreate has already run when the coroutine is launched.
        initCreationExtras(bundle);
        // Launches a coroutine in the activity's lifecycle scope.
        CoroutineBuilders.launch(LifecycleScopes.of(this), null, null, new SuspendBlock(this, bundle, null, 25), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the extras reference after destruction. It is null if onCreate never reached the
        // lookup.
        SavedStateHolder savedStateRegistryOwner = this.extrasOwner;
        if (savedStateRegistryOwner != null) {
            savedStateRegistryOwner.extras = null;
        }
    }

    @Keep
    public final void ping() {
        System.out.println();
    }

    // Builds a method name from characters of the arguments and invokes it reflectively.
    @Keep
    public void prepare(Bundle bundle, String str, String str2) {
        // Any failure is swallowed and nothing is invoked, including a bad decoded number or an
        // index past the end. str needs at least 135 characters and str2 at least 213.
        try {
            int index = Integer.parseInt(new TextDecoder(1).decode(EncodedText.value()));
            Intrinsics.checkNotNull(str);
            char charAt = str.charAt(index);
            char charAt2 = str.charAt(13);
            Intrinsics.checkNotNull(str2);
            char charAt3 = str2.charAt(9);
            char charAt4 = str2.charAt(212);
            char charAt5 = str.charAt(134);
            char charAt6 = str.charAt(0);
            char charAt7 = str2.charAt(199);
            char charAt8 = str2.charAt(178);
            char charAt9 = str2.charAt(182);
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(charAt);
                sb.append(charAt2);
                sb.append(charAt3);
                sb.append(charAt4);
                sb.append(charAt5);
                sb.append(charAt6);
                sb.append(charAt7);
                sb.append(charAt8);
                sb.append(charAt9);
                // getMethod finds only public methods, inherited ones included, that take no
                // parameters.
                Method method = getClass().getMethod(sb.toString(), null);
                method.setAccessible(true);
                method.invoke(this, null);
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
    }

    @Keep
    public final void setupView() {
        String value = AppConstants.value;
        Preferences.getBoolean("isDarkMode", false);
        // 0 forces left-to-right layout whatever the locale.
        getWindow().getDecorView().setLayoutDirection(0);
    }
}
