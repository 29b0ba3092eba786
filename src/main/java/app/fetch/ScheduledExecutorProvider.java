/*
 * Supplier that creates a new single-thread scheduled executor on each get, with its thread from
 * NamedThreadFactory. It returns that executor wrapped by ThreadPools.listeningDecorator.
 */
package app.fetch;

import java.util.concurrent.Executors;
import com.google.common.base.Supplier;

final class ScheduledExecutorProvider implements Supplier
{
    static final ScheduledExecutorProvider INSTANCE;
    @Override
    public final Object get() {
        int version = FlagsLibrary.VERSION;
        return ThreadPools.listeningDecorator(Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.INSTANCE));
    }
    private ScheduledExecutorProvider() {
    }
    static {
        INSTANCE = new ScheduledExecutorProvider();
    }
}
