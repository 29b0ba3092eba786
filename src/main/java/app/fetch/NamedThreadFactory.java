package app.fetch;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory singleton that gives every new thread the same fixed name;
 * ScheduledExecutorProvider uses it for its scheduler thread.
 */
final class NamedThreadFactory implements ThreadFactory
{
    static final NamedThreadFactory INSTANCE;
    @Override
    public final Thread newThread(Runnable r) {
        int version = FlagsLibrary.VERSION;
        return new Thread(r, "ProcessStablePhenotypeFlag");
    }
    private NamedThreadFactory() {
    }
    static {
        INSTANCE = new NamedThreadFactory();
    }
}
