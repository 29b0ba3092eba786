/*
 * Gives each thread its own TraceSettings on first access, enabled according to TracingPolicy. It
 * also registers that state in SessionRegistry.sessions under the map's lock.
 */
package app.fetch;

final class TraceThreadLocal extends ThreadLocal<TraceSettings> {
    @Override
    protected final TraceSettings initialValue() {
        Thread thread = Thread.currentThread();
        TraceSettings state = new TraceSettings(TracingPolicy.isEnabledFor(thread));
        synchronized (SessionRegistry.sessions) {
            SessionRegistry.sessions.put(thread, state);
            return state;
        }
    }
}
