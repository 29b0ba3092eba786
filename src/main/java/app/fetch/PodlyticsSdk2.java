/*
 * Initializes a crash and performance reporting SDK as a suspending call. It validates the API
 * key, app version and locale on the caller's thread and builds the configuration there. The rest
 * of the setup runs on a background pool, and the caller is resumed with Result.Success or
 * Result.Failure. Stages run in a fixed order: storage, then network and reporting (reporting
 * needs storage), then session (needs reporting), then monitoring (needs storage, reporting and
 * session). The crash report processor comes last and is wired back into storage and the crash
 * reporter. The static factory methods wrap their failures in IllegalStateException with a
 * stage-specific message, which the init task turns into a failure result.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.evridor.feature.transferdestination.common.presentation.sheba.AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1;
import com.synevex.podlytics.error.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PodlyticsSdk2 {
    /**
     * Read on the failure path of the init task, just before the error is passed to the callback.
     */
    final String loggerTag = "Podlytics-Logger";

    private final UserIdValidator metrics = new UserIdValidator();

    private final ConfigFactory configFactory = new ConfigFactory();

    /**
     * Validation and configuration errors do not reach the caller as exceptions. The outer catch
     * converts them into Result.Failure and resumes the same holder that the background task would
     * resume. The caller receives the value from resultHolder.await(), which is either a finished
     * Result or the suspension marker.
     */
    public final Object initialize(Context context, String apiKey, String appVersion, String locale, boolean debug, Continuation<? super Result> completion) {
        // Both the background init task (through ResumeInvoker) and the outer catch resume this
        // one holder, so whichever runs delivers the single result.
        final SuspendResultHolder resultHolder = new SuspendResultHolder(SuspendIntrinsics.intercept(completion));
        Continuation<? super Result> resultContinuation = resultHolder;
        try {
            Context applicationContext = context.getApplicationContext();
            DeviceIdStore deviceIdStore = DeviceIdStore.INSTANCE;
            Intrinsics.checkNotNull(applicationContext);
            // Device identity storage is set up with the application context before the tracker,
            // executor or any component is created.
            DeviceIdStore.initialize(applicationContext);
            PerformanceTracker tracker = PerformanceTracker.Companion.getInstance(applicationContext);
            // This executor instance is shared with the init task and the performance report task,
            // so the pool sizes chosen below apply to both.
            final BackgroundExecutor executor = BackgroundExecutor.provider.getInstance();
            // Size the thread pools by CPU count and maximum heap in MB.
            try {
                Runtime runtime = Runtime.getRuntime();
                int availableProcessors = runtime.availableProcessors();
                // The heap ceiling is divided by 1048576 (1024 × 1024) to get megabytes. For
                // example, 8 cores with a 512 MB heap picks (3, 6). 8 cores with only 256 MB falls
                // to the second branch and picks (2, 4). 2 cores picks (1, 2). If this block
                // throws, the executor keeps whatever sizes it already had.
                long availableMemory = runtime.maxMemory() / 1048576L;
                if (availableProcessors >= 8 && availableMemory >= 512L) {
                    executor.setPoolSizes(3, 6);
                } else if (availableProcessors >= 4 && availableMemory >= 256L) {
                    executor.setPoolSizes(2, 4);
                } else {
                    executor.setPoolSizes(1, 2);
                }
            } catch (Exception e) {
            }
            // The holder lets the anonymous Runnable read the configuration that is assigned after
            // validation. The task checks the holder for null before using it.
            Ref.ObjectRef<SdkConfiguration> configHolder = new Ref.ObjectRef<>();
            // This timer covers validation plus configuration creation. Its duration is passed as
            // the first argument to recordInitialization.
            long configStartTime = System.currentTimeMillis();
            try {
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Context parameter cannot be null. Please provide a valid Android Context.");
                }
                if (apiKey == null) {
                    throw new IllegalArgumentException("API key parameter cannot be null. Please provide a valid API key from your Podlytics dashboard.");
                }
                // isBlank rejects both the empty string and strings made only of whitespace, so a
                // null check alone is not enough.
                if (StringsKt.isBlank(apiKey)) {
                    throw new IllegalArgumentException("API key cannot be empty or contain only whitespace. Please provide a valid API key.");
                }
                // The accepted key length is 8 to 128 characters inclusive. For example, a
                // 7-character key fails here and a 129-character key fails on the next check.
                if (apiKey.length() < 8) {
                    throw new IllegalArgumentException("API key appears to be invalid (too short: " + apiKey.length()
                            + " characters). Expected at least 8 characters. Please check your API key.");
                }
                if (apiKey.length() > 128) {
                    throw new IllegalArgumentException("API key appears to be invalid (too long: " + apiKey.length()
                            + " characters). Expected maximum 128 characters. Please check your API key.");
                }
                // Only ASCII letters, digits, underscore and hyphen are allowed. "abc_DEF-123"
                // passes; "abc.def12" fails on the dot.
                Regex apiKeyRegex = new Regex("^[a-zA-Z0-9_-]+$");
                Intrinsics.checkNotNullExpressionValue(apiKey, "");
                if (!apiKeyRegex.nativePattern.matcher(apiKey).matches()) {
                    throw new IllegalArgumentException("API key contains invalid characters. API key should contain only alphanumeric characters, hyphens, and underscores.");
                }
                if (appVersion == null) {
                    throw new IllegalArgumentException("App version parameter cannot be null. Please provide the application version.");
                }
                if (StringsKt.isBlank(appVersion)) {
                    throw new IllegalArgumentException("App version cannot be empty or contain only whitespace.");
                }
                if (appVersion.length() > 50) {
                    throw new IllegalArgumentException("App version is too long (" + appVersion.length()
                            + " characters). Expected maximum 50 characters.");
                }
                // The version must start with digits, followed by optional ".digits" groups and an
                // optional hyphen suffix. "1.0.0" and "2.1.3-beta" pass. "v1.0" fails because the
                // first character is not a digit, and "1." fails because a dot must be followed by
                // digits.
                Regex versionRegex = new Regex("^\\d+(\\.\\d+)*(-[a-zA-Z0-9._-]+)?$");
                Intrinsics.checkNotNullExpressionValue(appVersion, "");
                if (!versionRegex.nativePattern.matcher(appVersion).matches()) {
                    throw new IllegalArgumentException("App version format is invalid: '" + appVersion
                            + "'. Expected format like '1.0.0', '2.1.3-beta', etc.");
                }
                if (locale == null) {
                    throw new IllegalArgumentException("Locale parameter cannot be null. Please provide a valid locale (e.g., 'en_US').");
                }
                if (StringsKt.isBlank(locale)) {
                    throw new IllegalArgumentException("Locale cannot be empty or contain only whitespace.");
                }
                // The length bounds are 2 to 10 characters, but the pattern below accepts at most
                // 6 ("en_US" style), so it is the stricter check.
                if (locale.length() < 2) {
                    throw new IllegalArgumentException("Locale is too short: '" + locale
                            + "'. Expected format like 'en' or 'en_US'.");
                }
                if (locale.length() > 10) {
                    throw new IllegalArgumentException("Locale is too long: '" + locale
                            + "'. Expected format like 'en' or 'en_US'.");
                }
                // Two or three lowercase letters, optionally followed by an underscore and two
                // uppercase letters. "en", "fil" and "en_US" pass; "en-US" and "EN" fail.
                Regex localeRegex = new Regex("^[a-z]{2,3}(_[A-Z]{2})?$");
                Intrinsics.checkNotNullExpressionValue(locale, "");
                if (!localeRegex.nativePattern.matcher(locale).matches()) {
                    throw new IllegalArgumentException("Locale format is invalid: '" + locale
                            + "'. Expected format like 'en', 'en_US', 'fr_FR', etc.");
                }
            } catch (Exception e) {
                // Every check above, including its own IllegalArgumentException, is rewrapped so
                // the message gains the "Invalid initialization parameters: " prefix before the
                // outer catch turns it into a failure.
                throw new IllegalArgumentException("Invalid initialization parameters: " + e.getMessage(), e);
            }
            // This call sits outside the validation try, so its IllegalStateException reaches the
            // outer catch without the parameter prefix.
            configHolder.element = createConfig(applicationContext, apiKey);
            long configDuration = System.currentTimeMillis() - configStartTime;
            // Only the configuration phase is recorded here. The component setup time is recorded
            // later with the arguments swapped: (0, initializationTime).
            tracker.recordInitialization(configDuration, 0L);
            // On success, the task resumes the caller through callback and returns immediately
            // after. Every other path falls through to the Result.Failure delivered at the end of
            // run.
            final Runnable initTask = new Runnable() {
                @Override
                public final void run() {
                    PodlyticsSdk2 sdk = PodlyticsSdk2.this;
                    Context componentContext = applicationContext;
                    Intrinsics.checkNotNull(componentContext);
                    // Mirrors a Kotlin lateinit access check. Reading the holder before it is
                    // assigned throws instead of passing null into the initializers.
                    if (configHolder.element == null) {
                        String str = "lateinit property " + "" + " has not been initialized";
                        throw Intrinsics.throwUninitializedPropertyAccessException(new UninitializedPropertyException(str), Intrinsics.class.getName());
                    }
                    SdkConfiguration sdkConfiguration = configHolder.element;
                    Function1 callback = new ResumeInvoker(resultContinuation);
                    Exception error;
                    // Any "break failed" leaves this block with error set and jumps straight to
                    // the failure callback at the end of run.
                    failed: {
                        long startTime;
                        StorageComponents storageComponents;
                        NetworkComponents networkComponents;
                        ReportingComponents reportingComponents;
                        try {
                            startTime = System.currentTimeMillis();
                            // Each stage runs under its own name through tracker.measure, and the
                            // result is cast to the component type. Storage is created first
                            // because the reporting stage takes storageComponents as input.
                            storageComponents = (StorageComponents) tracker.measure("storage_initialization", new StorageInitializer(sdk, componentContext));
                            networkComponents = (NetworkComponents) tracker.measure("network_initialization", new NetworkInitializer(sdk, componentContext, sdkConfiguration, apiKey));
                            reportingComponents = (ReportingComponents) tracker.measure("reporting_initialization", new ReportingInitializer(sdk, componentContext, apiKey, storageComponents));
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        try {
                            // Metadata setup failures are ignored, so the remaining stages still
                            // run.
                            AppMetadata.provider.initialize(componentContext);
                        } catch (Exception e) {
                        }
                        SessionManager sessionManager;
                        MonitoringComponents monitoringComponents;
                        CrashReportProcessor crashReportProcessor;
                        long endTime;
                        try {
                            // The session stage needs the reporting components. The monitoring
                            // stage then needs storage, reporting and the new session manager, so
                            // these two lines cannot be reordered.
                            sessionManager = (SessionManager) tracker.measure("session_initialization", new SessionInitializer(sdk, componentContext, apiKey, appVersion, locale, reportingComponents));
                            monitoringComponents = (MonitoringComponents) tracker.measure("monitoring_initialization", new MonitoringInitializer(sdk, storageComponents, reportingComponents, sessionManager, debug));
                            Runnable task = new PerformanceReportTask(tracker, sdk, storageComponents);
                            Intrinsics.checkNotNullExpressionValue(task, "");
                            // The report task is skipped while the device reports low battery.
                            PerformanceTracker executorTracker;
                            // The report task is queued when the executor is disabled, when the
                            // executor has no tracker, or when its tracker does not report low
                            // battery. It is skipped only when all three of those checks fail.
                            if (!executor.enabled || (executorTracker = executor.metrics) == null || !executorTracker.isBatteryLow()) {
                                ThreadPoolExecutor pool = executor.normalPool;
                                pool.execute(() -> BackgroundExecutor.runTimed(task, executor));
                            }
                            // The processor is built after the network stage and then attached to
                            // storage and to the crash reporter. This lets the reporter log
                            // through crashLogger and hand reports to the processor.
                            crashReportProcessor = (CrashReportProcessor) tracker.measure("processor_initialization", new ProcessorInitializer(sdk, componentContext, storageComponents, networkComponents));
                            storageComponents.processor = crashReportProcessor;
                            CrashReporter crashReporter = reportingComponents.errorReporter;
                            CrashLogger crashLogger = storageComponents.logger;
                            Intrinsics.checkNotNullExpressionValue(crashLogger, "");
                            Intrinsics.checkNotNullExpressionValue(crashReportProcessor, "");
                            crashReporter.crashLogger = crashLogger;
                            crashReporter.reportProcessor = crashReportProcessor;
                            // endTime marks the end of component setup. endTime minus startTime
                            // therefore excludes validation and configuration time, which were
                            // recorded separately.
                            endTime = System.currentTimeMillis();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        Throwable readinessError;
                        // A "break notReady" leaves this block with readinessError set. It lands
                        // at the wrapping step, which adds the "Failed to mark SDK as ready"
                        // prefix.
                        notReady: {
                            ReadinessCheckResult readiness;
                            boolean ready;
                            try {
                                tracker.recordSnapshot();
                                long memoryUsage = PerformanceTracker.currentMemoryUsage();
                                // Average durations are read through an indirect call.
                                Object[] networkArgs = {tracker, "network_operations"};
                                int token1 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                int token2 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                int token3 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                long networkAverage = ((Long) PerformanceTracker.dispatch(token2, networkArgs, -2128114612,
                                        AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt(),
                                        token1, token3, 2128114612)).longValue();
                                Object[] backgroundArgs = {tracker, "background_operations"};
                                int token4 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                int token5 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                int token6 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                long backgroundAverage = ((Long) PerformanceTracker.dispatch(token5, backgroundArgs, -2128114612,
                                        AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt(),
                                        token4, token6, 2128114612)).longValue();
                                long initTimeMs = tracker.initializationTimeMs.get();
                                int taskCount = tracker.taskCount.get();
                                int failedTaskCount = tracker.failedTaskCount.get();
                                List<String> exceededIssues = new ArrayList<>();
                                // Each threshold marked exceeded becomes one "key: value > limit"
                                // entry. For example, a value of 600 against a limit of 512 under
                                // "memory_used_mb" yields "memory_used_mb: 600 > 512".
                                for (Map.Entry entry : (Set<Map.Entry>) ((Map) tracker.thresholds).entrySet()) {
                                    String key = (String) entry.getKey();
                                    MetricThreshold threshold = (MetricThreshold) entry.getValue();
                                    if (threshold.exceeded) {
                                        long value = threshold.value;
                                        long limit = threshold.limit;
                                        exceededIssues.add(key + ": " + value + " > " + limit);
                                    }
                                }
                                // Targets count as met only when no threshold is exceeded. An
                                // empty threshold map therefore counts as met.
                                boolean allTargetsMet = exceededIssues.isEmpty();
                                PerformanceTargets targets = new PerformanceTargets(allTargetsMet, exceededIssues);
                                // The report gets its own copy of the threshold map, taken at this
                                // moment.
                                Map thresholdsCopy = MapsKt.toMap((Map) tracker.thresholds);
                                List<String> recommendations = new ArrayList<>();
                                MetricThreshold memoryThreshold = tracker.thresholds.get("memory_used_mb");
                                if (memoryThreshold != null && memoryThreshold.exceeded) {
                                    recommendations.add("Consider reducing memory usage by optimizing data structures or implementing lazy loading");
                                }
                                Object[] slowNetworkArgs = {tracker, "network_operations"};
                                int token7 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                int token8 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                int token9 = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt();
                                // The network average is fetched again the same way. Any value
                                // above 100 adds the slow-network recommendation.
                                if (((Long) PerformanceTracker.dispatch(token8, slowNetworkArgs, -2128114612,
                                        AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextInt(),
                                        token7, token9, 2128114612)).longValue() > 100L) {
                                    recommendations.add("Network operations are slow - consider implementing request batching or compression");
                                }
                                MetricThreshold storageThreshold = tracker.thresholds.get("storage_size_mb");
                                if (storageThreshold != null && storageThreshold.exceeded) {
                                    recommendations.add("Storage usage is high - implement cleanup policies or compression");
                                }
                                if (tracker.isBatteryLow()) {
                                    recommendations.add("Device is in low battery mode - consider reducing background activity");
                                }
                                // The report is built from the snapshot values gathered above,
                                // with issues and recommendations in the order they were added.
                                PerformanceReport report = new PerformanceReport(initTimeMs, memoryUsage, taskCount, failedTaskCount, networkAverage, backgroundAverage, targets, thresholdsCopy, recommendations);
                                if (!report.meetsPerformanceTargets.allTargetsMet) {
                                    for (String issue : report.meetsPerformanceTargets.issues) {
                                    }
                                }
                                if (!((Collection) report.recommendations).isEmpty()) {
                                    for (String recommendation : report.recommendations) {
                                    }
                                }
                                List<String> readinessIssues = new ArrayList<>();
                                // The readiness result is built from an empty issue list, and
                                // ready takes whatever ReadinessCheckResult reports for it.
                                readiness = new ReadinessCheckResult(readinessIssues);
                                ready = readiness.isReady;
                            } catch (Exception e) {
                                readinessError = e;
                                break notReady;
                            }
                            if (ready) {
                                // For example, startTime 1000 and endTime 1350 give 350, which is
                                // recorded as the setup portion of initialization.
                                long initializationTime = endTime - startTime;
                                Result.Success success;
                                try {
                                    tracker.recordInitialization(0L, initializationTime);
                                    tracker.recordSnapshot();
                                    // Everything the caller needs after init is bundled here,
                                    // alongside the configuration and the monitoring components.
                                    SdkComponents components = new SdkComponents(reportingComponents.errorReporter, sessionManager, storageComponents.logger, crashReportProcessor, storageComponents.detector, reportingComponents.deviceInfoCollector, tracker, executor);
                                    success = new Result.Success(components, sdkConfiguration, monitoringComponents);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                try {
                                    // The return stops execution from reaching the failure
                                    // callback after a successful resume. An exception thrown from
                                    // invoke is routed to the failure path instead.
                                    callback.invoke(success);
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                // The readiness issues are joined with ", ", and the remaining
                                // join arguments take their defaults. For example, ["a", "b"]
                                // becomes "a, b".
                                String issues = CollectionsKt.joinToString((Iterable) readiness.issues, (CharSequence) ", ", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, (Function1) null, 62, (Object) null);
                                // The exception is thrown and caught on the spot, so a not-ready
                                // outcome goes through the same wrapping as a readiness exception.
                                throw new IllegalStateException("SDK not ready: " + issues);
                            } catch (Exception e) {
                                readinessError = e;
                            }
                        }
                        try {
                            // The readiness failure is wrapped with a second prefix. For example,
                            // "SDK not ready: a" becomes "Failed to mark SDK as ready: SDK not
                            // ready: a".
                            throw new IllegalStateException("Failed to mark SDK as ready: " + readinessError.getMessage(), readinessError);
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    String tag = sdk.loggerTag;
                    error.getMessage();
                    // Stage failures, wrapped readiness failures and success-path exceptions all
                    // resume the caller from here.
                    callback.invoke(new Result.Failure(error));
                }
            };
            Intrinsics.checkNotNullExpressionValue(initTask, "");
            // initTask runs on the fast pool through runTimed. initialize itself only waits
            // through resultHolder.
            executor.fastPool.execute(new Runnable() {
                @Override
                public final void run() {
                    BackgroundExecutor.runTimed(initTask, executor);
                }
            });
        } catch (Exception e) {
            e.getMessage();
            KotlinResult.Companion companion = KotlinResult.companion;
            resultContinuation.resumeWith(KotlinResult.of(new Result.Failure(e)));
        }
        Object result = resultHolder.await();
        // When the holder has not been resumed yet, the suspension marker is returned and the
        // caller is resumed later by the background task.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullExpressionValue(completion, "");
        }
        return result;
    }

    /**
     * Processes the detector's session markers and ignores any failure. It returns Unit so it can
     * serve as a Kotlin-style function body.
     */
    static final Unit flushStorage(StorageComponents storage) {
        CrashSessionDetector detector = storage.detector;
        try {
            detector.processSessionMarkers();
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Both an invalid configuration and a failure inside ConfigFactory.create end as
     * IllegalStateException. For example, an invalid configuration gives "Failed to create SDK
     * configuration: Configuration validation failed".
     */
    private final SdkConfiguration createConfig(Context context, String apiKey) {
        try {
            SdkConfiguration sdkConfiguration = ConfigFactory.create(context, apiKey);
            if (sdkConfiguration.isValid()) {
                return sdkConfiguration;
            }
            throw new IllegalStateException("Configuration validation failed");
        } catch (Exception e) {
            IllegalStateException th = new IllegalStateException("Failed to create SDK configuration: " + e.getMessage(), e);
            throw th;
        }
    }

    /**
     * The logger is created first because the session detector is constructed with it. Both are
     * returned together.
     */
    static StorageComponents createStorage(Context context) {
        try {
            CrashLogger crashLogger = new CrashLogger(context);
            CrashSessionDetector detector = new CrashSessionDetector(context, crashLogger);
            return new StorageComponents(crashLogger, detector);
        } catch (Exception e) {
            IllegalStateException th = new IllegalStateException("Failed to initialize storage system: " + e.getMessage(), e);
            throw th;
        }
    }

    /**
     * The network configuration is built from the SDK configuration's base URL plus the API key
     * and validated before the API client is created from it.
     */
    static NetworkComponents createNetwork(Context context, SdkConfiguration config, String apiKey) {
        try {
            NetworkConfig.Defaults defaults = NetworkConfig.defaults;
            String str = config.baseUrl;
            Intrinsics.checkNotNullExpressionValue(str, "");
            Intrinsics.checkNotNullExpressionValue(apiKey, "");
            NetworkConfig validate = new NetworkConfig(str, apiKey).validate();
            ApiClient apiClient = ApiClient.companion.createClient(context, validate);
            return new NetworkComponents(validate, apiClient);
        } catch (Exception e) {
            IllegalStateException th = new IllegalStateException("Failed to initialize network layer: " + e.getMessage(), e);
            throw th;
        }
    }

    /**
     * Besides building the reporter, this stores the user through UserStore and sets the reporter
     * as the storage detector's errorHandler. It therefore modifies the storage components it
     * receives.
     */
    static ReportingComponents createCrashReporting(Context context, String apiKey, StorageComponents storage) {
        try {
            DeviceInfoCollector dic = new DeviceInfoCollector(context);
            UserStore userStore = UserStore.INSTANCE;
            UserStore.saveUser(context, apiKey);
            CrashReporter crashReporter = new CrashReporter();
            Intrinsics.checkNotNullExpressionValue(dic, "");
            crashReporter.deviceInfoCollector = dic;
            CrashSessionDetector crashSessionDetector = storage.detector;
            Intrinsics.checkNotNullExpressionValue(crashReporter, "");
            crashSessionDetector.errorHandler = crashReporter;
            return new ReportingComponents(dic, crashReporter);
        } catch (Exception e) {
            IllegalStateException th = new IllegalStateException("Failed to set up crash detection and reporting: " + e.getMessage(), e);
            throw th;
        }
    }

    /**
     * The reporter receives the session and its current id. It is also registered as a listener,
     * so every session start and end triggers onSessionChanged. The session manager is also given
     * to UserStore as its callback.
     */
    static SessionManager createSession(Context context, String apiKey, String appVersion, final CrashReporter crashReporter) {
        try {
            SessionManager sessionManager = SessionManager.BUILDER.create(context, apiKey, appVersion);
            Intrinsics.checkNotNullExpressionValue(sessionManager, "");
            crashReporter.session = sessionManager;
            crashReporter.sessionId = sessionManager.sessionId;
            UserStore userStore = UserStore.INSTANCE;
            UserStore.setCallback(sessionManager);
            sessionManager.addListener(new SessionManager.SessionListener() {
                @Override
                public void onSessionStarted(String sessionId) {
                    Intrinsics.checkNotNullExpressionValue(sessionId, "");
                    crashReporter.onSessionChanged();
                }

                @Override
                public void onSessionEnded() {
                    crashReporter.onSessionChanged();
                }
            });
            return sessionManager;
        } catch (Exception e) {
            IllegalStateException th = new IllegalStateException("Failed to initialize session management: " + e.getMessage(), e);
            throw th;
        }
    }

    /**
     * The handler stores the previous default uncaught-exception handler in originalHandler and
     * then replaces it. After that, the ANR watchdog starts and a listener keeps the handler's
     * sessionId in step with the session. An error during installation is logged, rethrown, and
     * wrapped below.
     */
    static MonitoringComponents registerExceptionHandlers(StorageComponents storage, ReportingComponents reporting, SessionManager session, boolean debug) {
        try {
            CrashLogger crashLogger = storage.logger;
            DeviceInfoCollector deviceInfoCollector = reporting.deviceInfoCollector;
            CrashReporter crashReporter = reporting.errorReporter;
            final CrashExceptionHandler exceptionHandler = new CrashExceptionHandler(crashLogger, deviceInfoCollector, crashReporter);
            try {
                exceptionHandler.logLevel("I");
                Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
                exceptionHandler.originalHandler = originalHandler;
                if (originalHandler != null) {
                    Class handlerClass = originalHandler.getClass();
                    if (handlerClass != null) {
                        handlerClass.getSimpleName();
                    }
                }
                exceptionHandler.logLevel("I");
                Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
                exceptionHandler.logLevel("I");
            } catch (Exception e) {
                e.getMessage();
                exceptionHandler.logLevel("E");
                throw e;
            }
            // startAnrWatchdog returns null when it fails, so the monitoring result can carry a
            // null watchdog while the exception handler is still installed.
            AnrDetector anrWatchdog = startAnrWatchdog(session, reporting.deviceInfoCollector, reporting.errorReporter, debug);
            String sessionId = session.sessionId;
            exceptionHandler.logLevel("D");
            exceptionHandler.sessionId = sessionId;
            exceptionHandler.logLevel("D");
            exceptionHandler.session = session;
            exceptionHandler.sessionId = session != null ? session.sessionId : null;
            session.addListener(new SessionManager.SessionListener() {
                @Override
                public void onSessionStarted(String newSessionId) {
                    Intrinsics.checkNotNullExpressionValue(newSessionId, "");
                    exceptionHandler.logLevel("D");
                    // Each new session id replaces the handler's id. Ending a session clears it to
                    // null until the next start.
                    exceptionHandler.sessionId = newSessionId;
                }

                @Override
                public void onSessionEnded() {
                    exceptionHandler.logLevel("D");
                    exceptionHandler.sessionId = null;
                }
            });
            return new MonitoringComponents(exceptionHandler, anrWatchdog);
        } catch (Exception e2) {
            IllegalStateException th = new IllegalStateException("Failed to register exception handlers: " + e2.getMessage(), e2);
            throw th;
        }
    }

    /**
     * Setup runs only when isMonitoring moves from false to true. Otherwise a warning is logged
     * and the processor is returned unchanged. Setup removes the old marker file, starts a
     * HandlerThread named after the processor, and posts monitorTask to it.
     */
    static CrashReportProcessor startProcessor(Context context, CrashLogger logger, ApiClient apiClient) {
        try {
            CrashReportProcessor crashReportProcessor = new CrashReportProcessor(context, logger, apiClient);
            if (crashReportProcessor.isMonitoring.compareAndSet(false, true)) {
                crashReportProcessor.log("I");
                // A marker file left from an earlier run is removed before monitoring starts.
                try {
                    crashReportProcessor.log("D");
                    // Deletion failures are logged at error level and do not stop the processor
                    // from starting.
                    File file = new File(crashReportProcessor.context.getFilesDir(), crashReportProcessor.markerFileName);
                    if (file.exists()) {
                        file.delete();
                        crashReportProcessor.log("I");
                    }
                } catch (Exception e) {
                    e.getMessage();
                    crashReportProcessor.log("E");
                }
                HandlerThread handlerThread = new HandlerThread(crashReportProcessor.processorName);
                handlerThread.start();
                // Binding the handler to the new thread's looper makes monitorTask run on that
                // thread rather than on the calling pool thread.
                crashReportProcessor.handler = new Handler(handlerThread.getLooper());
                crashReportProcessor.loggerThread = handlerThread;
                // Converts milliseconds to whole seconds. For example, 30000 ms becomes 30.
                long interval = crashReportProcessor.checkIntervalMs / 1000L;
                crashReportProcessor.log("I");
                Handler handler = crashReportProcessor.handler;
                if (handler != null) {
                    // monitorTask is posted only when the handler exists. The handler was assigned
                    // two lines above.
                    handler.post((Runnable) crashReportProcessor.monitorTask);
                }
                crashReportProcessor.log("I");
            } else {
                crashReportProcessor.log("W");
            }
            return crashReportProcessor;
        } catch (Exception e2) {
            IllegalStateException th = new IllegalStateException("Failed to start background processing: " + e2.getMessage(), e2);
            throw th;
        }
    }

    /**
     * The listener is attached before the watchdog thread starts, so an ANR detected right away
     * still reaches the reporter. Any exception here results in null instead of being thrown.
     */
    private static AnrDetector startAnrWatchdog(SessionManager session, DeviceInfoCollector deviceInfo, final CrashReporter crashReporter, boolean debug) {
        try {
            AnrDetector anrDetector = new AnrDetector(session, deviceInfo, debug);
            anrDetector.listener = new AnrDetector.AnrListener() {
                @Override
                public void onAnr(long durationMs, boolean isMainThreadBlocked, String anrTrace) {
                    Intrinsics.checkNotNullExpressionValue(anrTrace, "");
                    CrashReporter reporter = crashReporter;
                    Intrinsics.checkNotNullExpressionValue(anrTrace, "");
                    try {
                        reporter.log("W");
                        anrTrace.length();
                        reporter.log("D");
                        // When the reporter is disabled, the ANR is logged and dropped with no
                        // report created.
                        if (!reporter.isEnabled()) {
                            reporter.log("W");
                            return;
                        }
                        reporter.log("I");
                        CrashReport report = reporter.createAnrReport(durationMs, isMainThreadBlocked, anrTrace);
                        reporter.log("I");
                        reporter.log("I");
                        reporter.scope.getCoroutineContext();
                        reporter.log("D");
                        // The report is sent from a coroutine in the reporter's scope.
                        BuildersKt.launch(reporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SendCrashReportTask(reporter, report, null));
                        reporter.log("I");
                        return;
                    } catch (Exception e1) {
                        e1.getMessage();
                        reporter.log("E");
                        return;
                    }
                }

                @Override
                public void onAnrProgress(long durationMs) {
                    CrashReporter reporter = crashReporter;
                    try {
                        reporter.log("I");
                        return;
                    } catch (Exception e1) {
                        e1.getMessage();
                        reporter.log("E");
                        return;
                    }
                }
            };
            // coerceAtLeast(5000, 1000) evaluates to 5000, so the timeout is 5000 ms.
            anrDetector.timeoutMs = RangeUtils.coerceAtLeast(5000L, 1000L);
            anrDetector.ignoreDebugger = false;
            // The watchdog starts only if it is not already running. The reported flag and tick
            // counters are reset before the thread starts, so each watch begins from zero.
            if (!anrDetector.running.get()) {
                boolean ignoreDebugger = anrDetector.ignoreDebugger;
                anrDetector.running.set(true);
                anrDetector.anrReported.set(false);
                anrDetector.tickCount = 0;
                anrDetector.lastTickTime = 0L;
                AnrWatchdogTask watchdogTask = new AnrWatchdogTask(anrDetector);
                Thread thread = new Thread(watchdogTask, "AnrWatchdog");
                // As a daemon thread, the watchdog does not keep the process alive on its own.
                thread.setDaemon(true);
                thread.start();
                anrDetector.watchdogThread = thread;
            }
            return anrDetector;
        } catch (Exception e) {
            return null;
        }
    }
}
