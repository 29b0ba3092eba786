/*
 * Pairs a device info collector with a crash reporter, both required. It provides value equality,
 * hashing and a string form over the two.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reporting components: the device info collector and the error reporter.
 */
public final class ReportingComponents {

    final DeviceInfoCollector deviceInfoCollector;
    final CrashReporter errorReporter;

    public ReportingComponents(
        DeviceInfoCollector deviceInfoCollector,
        CrashReporter errorReporter) {

        // A null argument fails here at construction, so equals and hashCode can call methods on
        // both fields without null checks.
        Intrinsics.checkNotNullParameter(deviceInfoCollector, "");
        Intrinsics.checkNotNullParameter(errorReporter, "");
        this.deviceInfoCollector = deviceInfoCollector;
        this.errorReporter = errorReporter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportingComponents)) {
            return false;
        }
        ReportingComponents other = (ReportingComponents) o;
        if (!Intrinsics.areEqual(deviceInfoCollector, other.deviceInfoCollector)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorReporter, other.errorReporter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The collector's hash is multiplied by 31 and added to the reporter's hash, matching the
        // two fields compared in equals.
        return deviceInfoCollector.hashCode() * 31 + errorReporter.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ReportingComponents(deviceInfoCollector=").append(deviceInfoCollector)
                .append(", errorReporter=").append(errorReporter).append(")").toString();
    }
}
