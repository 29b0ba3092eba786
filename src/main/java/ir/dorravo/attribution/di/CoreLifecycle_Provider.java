/*
 * Supplies CoreLifecycle through a stateless singleton Provider: each get reads the shared
 * ComponentHolder.coreComponent and asks it for coreLifecycle(), so that field must be assigned
 * before the first call.
 */
package ir.dorravo.attribution.di;

import ir.dorravo.attribution.ComponentHolder;
import ir.dorravo.di.CoreComponent;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.utils.common.di.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CoreLifecycle_Provider implements Provider<CoreLifecycle> {
    public static final CoreLifecycle_Provider INSTANCE = new CoreLifecycle_Provider();

    private CoreLifecycle_Provider() {
    }

    @Override
    public final CoreLifecycle get() {
        CoreComponent coreComponent = ComponentHolder.coreComponent;
        // An unassigned component raises Kotlin's uninitialized-property exception naming
        // coreComponent, not a NullPointerException.
        if (coreComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
            coreComponent = null;
        }
        return coreComponent.coreLifecycle();
    }
}
