/*
 * Singleton provider. The first get builds one MyketReferrerProvider from the referrer store, core
 * lifecycle and context providers, and later calls return that same instance.
 */
package ir.dorravo.referrer;

import ir.dorravo.internal.CoreLifecycle_Provider;
import ir.dorravo.referrer.di.Context_Provider;
import ir.dorravo.utils.common.di.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MyketReferrerCapturer_Provider implements Provider<MyketReferrerProvider> {
    public static final MyketReferrerCapturer_Provider INSTANCE = new MyketReferrerCapturer_Provider();
    private static MyketReferrerProvider instance;

    private MyketReferrerCapturer_Provider() {
    }

    @Override
    public final MyketReferrerProvider get() {
        // Creation waits until the first request.
        if (instance == null) {
            instance = new MyketReferrerProvider(ReferrerStore_Provider.INSTANCE.get(), CoreLifecycle_Provider.INSTANCE.get(), Context_Provider.INSTANCE.get());
        }
        MyketReferrerProvider myketReferrerProvider = instance;
        if (myketReferrerProvider != null) {
            return myketReferrerProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        return null;
    }
}
