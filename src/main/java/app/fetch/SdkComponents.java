package app.fetch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Container for all initialized SDK subsystem components.
 * <p>
 * Holds references to the core components required for SDK operation including
 * error reporting, session tracking, storage, processing,
 * crash detection, device info, performance monitoring, and thread pool execution.
 *
 * @property errorReporter Component for logging and reporting errors
 * @property sessionManager Manager for app session tracking and lifecycle
 * @property crashReportStorage Storage component for crash reports
 * @property reportProcessor Component for processing crash reports (may be null)
 * @property previousSessionCrashDetector Detector for crashes in previous sessions
 * @property deviceInfoCollector Collector for device information
 * @property performanceMonitor Monitor for performance metrics
 * @property optimizedThreadPool Thread pool executor
 */
public final class SdkComponents {
    /**
     * Private fields are read only by equals, hashCode and toString here; the public ones are what
     * callers reach directly.
     */
    private final CrashReporter errorReporter;
    public final SessionManager sessionManager;
    private final CrashLogger crashReportStorage;
    /**
     * The only component allowed to be null; equals, hashCode and toString accept that.
     */
    public final CrashReportProcessor reportProcessor;
    private final CrashSessionDetector previousSessionCrashDetector;
    private final DeviceInfoCollector deviceInfoCollector;
    public final PerformanceTracker performanceMonitor;
    public final BackgroundExecutor optimizedThreadPool;

    /**
     * Every argument except reportProcessor is required, and a null one throws during
     * construction.
     */
    public SdkComponents(
        CrashReporter errorReporter,
        SessionManager sessionManager,
        CrashLogger crashReportStorage,
        CrashReportProcessor reportProcessor,
        CrashSessionDetector previousSessionCrashDetector,
        DeviceInfoCollector deviceInfoCollector,
        PerformanceTracker performanceMonitor,
        BackgroundExecutor optimizedThreadPool
    ) {
        Intrinsics.checkNotNullParameter(errorReporter, "");
        Intrinsics.checkNotNullParameter(sessionManager, "");
        Intrinsics.checkNotNullParameter(crashReportStorage, "");
        Intrinsics.checkNotNullParameter(previousSessionCrashDetector, "");
        Intrinsics.checkNotNullParameter(deviceInfoCollector, "");
        Intrinsics.checkNotNullParameter(performanceMonitor, "");
        Intrinsics.checkNotNullParameter(optimizedThreadPool, "");
        this.errorReporter = errorReporter;
        this.sessionManager = sessionManager;
        this.crashReportStorage = crashReportStorage;
        this.reportProcessor = reportProcessor;
        this.previousSessionCrashDetector = previousSessionCrashDetector;
        this.deviceInfoCollector = deviceInfoCollector;
        this.performanceMonitor = performanceMonitor;
        this.optimizedThreadPool = optimizedThreadPool;
    }

    /**
     * Compares all eight components with equals, so containers built from the same component
     * objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdkComponents)) {
            return false;
        }
        SdkComponents other = (SdkComponents) o;
        if (!Intrinsics.areEqual(errorReporter, other.errorReporter)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionManager, other.sessionManager)) {
            return false;
        }
        if (!Intrinsics.areEqual(crashReportStorage, other.crashReportStorage)) {
            return false;
        }
        if (!Intrinsics.areEqual(reportProcessor, other.reportProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousSessionCrashDetector, other.previousSessionCrashDetector)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceInfoCollector, other.deviceInfoCollector)) {
            return false;
        }
        if (!Intrinsics.areEqual(performanceMonitor, other.performanceMonitor)) {
            return false;
        }
        if (!Intrinsics.areEqual(optimizedThreadPool, other.optimizedThreadPool)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Field order here must match equals. A null reportProcessor contributes 0, as in
        // MonitoringComponents.
        int hashCode = errorReporter.hashCode();
        int hashCode1 = sessionManager.hashCode();
        int hashCode2 = crashReportStorage.hashCode();
        // Each step multiplies by 31 and adds the next hash. int overflow wraps silently, which is
        // harmless for a hash code.
        return ((((((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31
                + (reportProcessor == null ? 0 : reportProcessor.hashCode())) * 31
                + previousSessionCrashDetector.hashCode()) * 31 + deviceInfoCollector.hashCode()) * 31
                + performanceMonitor.hashCode()) * 31 + optimizedThreadPool.hashCode();
    }

    @Override
    public String toString() {
        // Calls toString on every component, so the output and its cost depend on each of them.
        return new StringBuilder("SdkComponents(errorReporter=").append(errorReporter).append(", sessionManager=")
                .append(sessionManager).append(", crashReportStorage=").append(crashReportStorage)
                .append(", reportProcessor=").append(reportProcessor).append(", previousSessionCrashDetector=")
                .append(previousSessionCrashDetector).append(", deviceInfoCollector=").append(deviceInfoCollector)
                .append(", performanceMonitor=").append(performanceMonitor).append(", optimizedThreadPool=")
                .append(optimizedThreadPool).append(")")
                .toString();
    }
}
