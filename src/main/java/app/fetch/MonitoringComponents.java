/*
 * Pairs a required crash reporter with an ANR detector that may be null, using value equality,
 * hashing and a readable string over both fields.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Monitoring components: the exception handler and an optional ANR detector.
 */
public final class MonitoringComponents {

    public final CrashReporter2 exceptionHandler;
    public final AnrDetector anrDetector;

    public MonitoringComponents(
        CrashReporter2 exceptionHandler,
        AnrDetector anrDetector
    ) {
        Intrinsics.checkNotNullParameter(exceptionHandler, "");
        this.exceptionHandler = exceptionHandler;
        // A null detector is accepted and stored as is; equals and hashCode both handle it.
        this.anrDetector = anrDetector;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonitoringComponents)) {
            return false;
        }
        MonitoringComponents other = (MonitoringComponents) o;
        if (!Intrinsics.areEqual(exceptionHandler, other.exceptionHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(anrDetector, other.anrDetector)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = exceptionHandler.hashCode();
        // A null detector contributes 0, so the hash then equals the reporter's hash times 31.
        return hashCode * 31 + (anrDetector == null ? 0 : anrDetector.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("MonitoringComponents(exceptionHandler=").append(exceptionHandler)
                .append(", anrDetector=").append(anrDetector).append(")").toString();
    }
}
