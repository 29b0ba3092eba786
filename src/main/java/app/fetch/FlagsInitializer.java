/*
 * Creates the process-wide FlagsBackend once, using the application Context of the first non-null
 * Context passed to initialize. Calls made after instance is set return at once. The first call
 * builds a ContextFlagsBackend around a ContextProvider passed through SupplierUtils.memoize,
 * publishes it in the volatile instance and increments generation. The static block checks
 * BuildInfoHolder.INSTANCE before generation is created.
 */
package app.fetch;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Supplier;

public final class FlagsInitializer {
    public static final int VERSION = 0;
    private static volatile FlagsBackend instance = null;
    private static final Object lock = new Object();
    private static final AtomicInteger generation;

    public static void initialize(Context context) {
        // Unlocked fast path: a null context, or an already published backend, returns without
        // taking the lock.
        if (instance != null || context == null) {
            return;
        }
        synchronized (lock) {
            if (instance == null) {
                synchronized (lock) {
                    FlagsBackend existing = instance;
                    Context prev = context.getApplicationContext();
                    // Falls back to the given Context when getApplicationContext returns null.
                    Context appContext = prev != null ? prev : context;
                    if (existing == null || existing.getContext() != appContext) {
                        if (existing != null) {
                            PhenotypeState.reset();
                            PreferenceRegistry.clearRegistry();
                        }
                        Supplier provider = SupplierUtils.memoize(new ContextProvider(appContext));
                        ContextFlagsBackend backend = new ContextFlagsBackend(appContext, (Supplier)provider);
                        // Publishing to the volatile field lets later callers see the backend on
                        // the unlocked fast path.
                        instance = backend;
                        // generation only ever increases, by one for each backend installed.
                        generation.incrementAndGet();
                    }
                }
            }
        }
    }

    static {
        new AtomicReference<>();
        BoundsMessages.checkNotNull(BuildInfoHolder.INSTANCE, "BuildInfo must be non-null");
        generation = new AtomicInteger();
    }
}
