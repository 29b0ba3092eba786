/*
 * Config2 subclass that supplies two frozen configs: EMPTY, with no entries or parent, and
 * ENABLED, whose parent is EMPTY and which maps ENABLED_KEY to true.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Preconditions;

final class RootContext extends Config2 {

    /**
     * The context argument is ignored and the parent is always null.
     */
    private RootContext(final Config2 context, final CompactMap map) {
        super(null, map, null);
    }

    RootContext(final Config2 context, final CompactMap map, final byte[] bs) {
        super(context, map, null);
    }

    /**
     * Declared before the static block because static initializers run in textual order and
     * ENABLED needs EMPTY as its parent.
     */
    static final Config2 EMPTY = new RootContext(null, new CompactMap(0)).freeze();
    static final Config2 ENABLED;

    static {
        Config2 context = new RootContext(EMPTY, new CompactMap(), null);
        boolean frozen = context.isFrozen();
        Boolean value = true;
        Preconditions.checkState(!frozen, "Can't mutate after handing to trace");
        Intrinsics.checkNotNull(value);
        ContextKey key = Config2.ENABLED_KEY;
        Preconditions.checkState(!context.containsKey(key), "Key already present");
        // The entry is written while the config is still unfrozen, and freezing it afterwards
        // makes ENABLED read-only.
        context.entries().put(key, value);
        ENABLED = context.freeze();
    }
}
