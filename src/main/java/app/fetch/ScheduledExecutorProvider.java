package app.fetch;

import java.util.concurrent.Executors;

final class ScheduledExecutorProvider implements ListSupplier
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
