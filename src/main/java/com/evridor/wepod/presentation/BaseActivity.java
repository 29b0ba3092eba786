/*
 * Base activity that sets up Hilt injection itself. A context-available listener triggers a
 * one-time injection. A lazily built component manager supplies the generated component and the
 * saved-state holder, and the default view model factory is wrapped with Hilt's. onCreate runs the
 * superclass creation, attaches creation extras, then starts a lifecycle-scoped coroutine with the
 * bundle, and onDestroy clears the holder set during creation. The @Keep methods ping, prepare and
 * setupView survive code shrinking, so they can be reached by name at run time.
 */
package com.evridor.wepod.presentation;

import android.os.Bundle;

import androidx.annotation.Keep;

import java.lang.reflect.Method;

import support.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kotlinx.coroutines.BuildersKt;
import support.EncodedText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.evridor.core.common.util.PreferenceUtil;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import support.SuspendBlock;
import support.TextDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class BaseActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    public volatile ActivityComponentManager activityComponent;
    public SavedStateHandleHolder extrasOwner;
    public final Object lock = new Object();
    /**
     * Set before injecting, so a repeated listener call or direct call injects only once per
     * instance.
     */
    public boolean injected = false;

    public BaseActivity() {
        // The listener runs when the activity gains a context, so injected fields are set before
        // the code in onCreate that follows the super call.
        addOnContextAvailableListener(context -> injectIfNeeded());
    }

    /**
     * Calls the superclass onCreate, then fetches the holder from the component manager. When the
     * holder reports itself invalid, it is given this activity's default view model creation
     * extras. This must run before any saved-state view model is created.
     */
    public final void initCreationExtras(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateRegistryOwner = getComponentManager().getSavedStateHandleHolder();
        this.extrasOwner = savedStateRegistryOwner;
        if (savedStateRegistryOwner.isInvalid()) {
            savedStateRegistryOwner.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // MainActivity gets its own generated injector so its fields are filled, and every
            // other subclass is injected only as a BaseActivity.
            if (this instanceof MainActivity) {
                ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
                return;
            }
            ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper builds Hilt view models from the activity component and hands other view
        // models to the framework's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second, inside the lock, stops two threads from each building one.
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
    public void onCreate(Bundle bundle) {
        // Runs before the launch so that creation and extras setup are done before the coroutine
        // starts.
        initCreationExtras(bundle);
        // Launches a coroutine in the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, bundle, null, 25));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateRegistryOwner = this.extrasOwner;
        // extrasOwner stays null if creation never reached initCreationExtras, so this check
        // prevents a null dereference on teardown.
        if (savedStateRegistryOwner != null) {
            savedStateRegistryOwner.clear();
        }
    }

    @Keep
    public final void ping() {
        System.out.println();
    }

    // Builds a method name from characters of the arguments and invokes it reflectively.
    @Keep
    public void prepare(Bundle bundle, String str, String str2) {
        try {
            // The first index comes from the decoded constant, and the rest are fixed, so str
            // needs at least 135 characters and str2 at least 213. Otherwise charAt throws, the
            // outer catch swallows the exception, and nothing runs.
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
                // getMethod finds only public, no-argument methods, declared here or inherited. A
                // failed lookup or invocation is swallowed by the inner catch, so the call ends
                // quietly.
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
        PreferenceUtil.Companion.getBooleanValue("isDarkMode", false);
        // Layout direction 0 is View.LAYOUT_DIRECTION_LTR, so the window's whole view tree lays
        // out left to right.
        getWindow().getDecorView().setLayoutDirection(0);
    }
}
