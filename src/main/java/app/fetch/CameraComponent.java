/*
 * Builds and connects the camera feature's objects in three nested graphs. AppComponent holds
 * application-wide bindings made from a ConfigModule and a ScopesModule. ActivityComponent adds
 * bindings for one ActivityModule, and ViewModelComponent adds bindings for one ViewModelModule;
 * both reach app bindings through the AppComponent reference they are given. Each component keeps
 * one Provider field per binding and fills it in its constructor with a SwitchingProvider, whose
 * integer id selects a case in a switch that constructs the object. Dependencies are looked up
 * through the owning component's fields only when get() runs, so nothing is built until an entry
 * point such as cameraController(), callbacks() or cameraProvider() is called. ActivityComponent
 * uses DelegateProvider placeholders for three bindings that refer to each other.
 */
package app.fetch;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import dagger.internal.Preconditions;
import androidx.datastore.core.DataStore;

/**
 * Only groups the builder and component classes below and has no fields or methods of its own.
 */
public final class CameraComponent {

    /**
     * Holds the two modules an AppComponent is constructed from. Both fields are public, start
     * null and are assigned directly by whoever uses the builder.
     */
    public static final class Builder {
        public ScopesModule scopesModule;
        public ConfigModule configModule;

        /**
         * Runs the private no-argument constructor, so scopesModule and configModule are still
         * null afterwards.
         */
        public Builder(byte b) {
            this();
        }

        private Builder() {
        }
    }

    /**
     * Collects the ViewModelModule for one ViewModelComponent. The AppComponent is fixed at
     * construction and is shared by every component this builder creates. AppComponent's
     * ViewModelFactory binding (case 4) makes a new builder each time that case runs.
     */
    static final class ViewModelComponentBuilder implements ViewModelGraph.Builder {
        private ViewModelModule viewModelModule;
        private final AppComponent appComponent;

        /**
         * Entry used by AppComponent's case 4, which passes (byte) 0; it forwards to the private
         * constructor.
         */
        ViewModelComponentBuilder(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        private ViewModelComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ViewModelGraph build() {
            // Dagger's Preconditions.checkBuilderRequirement throws IllegalStateException when the
            // module is still null, so viewModelModule(...) must be called with a non-null module
            // before build().
            Preconditions.checkBuilderRequirement(viewModelModule, ViewModelModule.class);
            // Every build() creates a fresh component with its own set of providers. Objects held
            // by this component's providers belong to it alone, while app-level ones come from the
            // shared AppComponent.
            return new ViewModelComponent(appComponent, viewModelModule);
        }

        @Override
        public final ViewModelGraph.Builder viewModelModule(ViewModelModule viewModelModule) {
            // A later call replaces an earlier module. Passing null here makes the next build()
            // throw.
            this.viewModelModule = viewModelModule;
            return this;
        }
    }

    /**
     * Graph for one view model. Its providers take view-model inputs from viewModelModule and
     * shared services from appComponent, and cameraController() is its only entry point.
     */
    static final class ViewModelComponent implements ViewModelGraph {
        private final ViewModelComponent viewModelComponent = this;
        /**
         * Package-private so SwitchingProvider can read it. SwitchingProvider also reads app
         * bindings straight from its own AppComponent reference, which is the same object.
         */
        final AppComponent appComponent;
        /**
         * Its methods are called afresh each time a case needs a value; they are not routed
         * through a provider, so no result from them is held here.
         */
        final ViewModelModule viewModelModule;
        /**
         * Provider fields are package-private and non-final because SwitchingProvider reads them
         * through the component reference at get() time.
         */
        Provider<CoroutineScope> coroutineScopeProvider;
        Provider<CameraDevices> cameraDevicesProvider;
        Provider<ZoomFeature> zoomFeatureProvider;
        Provider<TorchFeature> torchFeatureProvider;
        Provider<ExposureFeature> exposureFeatureProvider;
        Provider<FocusFeature> focusFeatureProvider;
        Provider<CaptureFeature> captureFeatureProvider;
        Provider<FeatureSet> featureSetProvider;
        private Provider<ViewModelController> viewModelControllerProvider;

        ViewModelComponent(AppComponent appComponent, ViewModelModule viewModelModule) {
            this.appComponent = appComponent;
            this.viewModelModule = viewModelModule;
            // Each provider's id must match the case that builds the field's type. For example, id
            // 1 runs case 1, which returns a CoroutineScope. A mismatched id would only fail with
            // a ClassCastException where the value is used, because the (T) cast in get() is
            // unchecked.
            coroutineScopeProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 1));
            // Id 2 runs case 2. That case passes the app's CameraManager provider through to
            // CameraDevicesModule instead of a manager instance.
            cameraDevicesProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 2));
            // Ids 4 to 8 are left unwrapped. Every get() on these five providers runs the case
            // again and constructs a new feature object.
            zoomFeatureProvider = new SwitchingProvider<>(appComponent, this, 4);
            torchFeatureProvider = new SwitchingProvider<>(appComponent, this, 5);
            exposureFeatureProvider = new SwitchingProvider<>(appComponent, this, 6);
            focusFeatureProvider = new SwitchingProvider<>(appComponent, this, 7);
            // Id 8 builds a CaptureFeature. Like the other four feature providers, it is handed to
            // the feature-set case as a provider and never read directly by the controller.
            captureFeatureProvider = new SwitchingProvider<>(appComponent, this, 8);
            // Id 3 receives the five bare feature providers, not feature instances. How many
            // feature objects exist therefore depends on how often
            // FeatureSetModule.provideFeatureSet calls get() on them.
            featureSetProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 3));
            // Id 0 builds the ViewModelController. Its case reads the scope, device and
            // feature-set providers, so it is the root of this component's graph.
            viewModelControllerProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 0));
        }

        @Override
        public final CameraController cameraController() {
            // The first call runs case 0, which in turn runs cases 1, 2 and 3 and, through the
            // feature set, possibly 4 to 8. Whether a later call rebuilds the controller depends
            // on the SingleCheckProvider.wrap wrapper around id 0.
            return viewModelControllerProvider.get();
        }

        // The id selects which binding of this component the provider creates.
        static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponent appComponent;
            private final ViewModelComponent viewModelComponent;
            /**
             * Valid values are 0 to 8. Any other id reaches the default branch and throws.
             */
            private final int id;

            SwitchingProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public final T get() {
                // Each case fetches its inputs when it runs. A get() on another provider may run
                // that provider's case first. For example, case 0 calls
                // coroutineScopeProvider.get(), which runs case 1 before case 0 continues.
                switch (id) {
                    case 0:
                        {
                            // Builds the ViewModelController from view-model inputs (callback,
                            // capture source, control state, camera host, options, camera state)
                            // and app-level services.
                            CoroutineScope coroutineScope = viewModelComponent.coroutineScopeProvider.get();
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            SettingsSnapshot settings = appComponent.settingsSnapshotProvider.get();
                            // Module outputs are checked for null because a non-@Nullable
                            // @Provides method must not return null. The same NullPointerException
                            // check guards every module call in all three switches.
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CaptureSource captureSource = viewModelComponent.viewModelModule.captureSource();
                            if (captureSource == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            ControlState controlState = viewModelComponent.viewModelModule.controlState();
                            if (controlState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // These two reads run cases 2 and 3 if their wrapped providers have
                            // not produced a value yet. Case 3 only collects the feature
                            // providers, so no feature is built here.
                            CameraDevices cameraDevices = viewModelComponent.cameraDevicesProvider.get();
                            FeatureSet featureSet = viewModelComponent.featureSetProvider.get();
                            // The CaptureCoordinator has no provider of its own. It is constructed
                            // inline on every run of this case, from a second read of lazyScopes,
                            // callback, cameraState, statusReporter and settings.
                            ViewModelComponent component = viewModelComponent;
                            LazyScopes coordinatorScopes = component.appComponent.lazyScopesProvider.get();
                            // callback() is called on the module again instead of reusing the
                            // earlier local. Whether both calls return the same object is up to
                            // ViewModelModule.
                            Callback3.Callback coordinatorCallback = component.viewModelModule.callback();
                            if (coordinatorCallback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // cameraState() is called here for the coordinator and again further
                            // down for the controller itself.
                            CameraState coordinatorState = component.viewModelModule.cameraState();
                            if (coordinatorState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // statusReporterProvider.get() runs app case 16 on first use, which
                            // needs the status store (11) and the settings snapshot (17).
                            StatusReporter coordinatorReporter = component.appComponent.statusReporterProvider.get();
                            SettingsSnapshot coordinatorSettings = component.appComponent.settingsSnapshotProvider.get();
                            CaptureCoordinator captureCoordinator = new CaptureCoordinator(coordinatorScopes, coordinatorCallback,
                                    coordinatorState, coordinatorReporter, coordinatorSettings);
                            // requestDispatcherProvider holds RequestDispatcher. Assigning it to
                            // RequestSink compiles only because RequestDispatcher is a
                            // RequestSink.
                            RequestSink requestSink = appComponent.requestDispatcherProvider.get();
                            FeatureFlags featureFlags = appComponent.featureFlagsProvider.get();
                            StatusReporter statusReporter = appComponent.statusReporterProvider.get();
                            // clockProvider yields an ElapsedRealtimeClock, stored here as the
                            // Clock interface.
                            Clock clock = appComponent.clockProvider.get();
                            CameraHost cameraHost = viewModelComponent.viewModelModule.cameraHost();
                            if (cameraHost == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The options type is nested in ViewModelController. It comes only
                            // from the module and has no provider.
                            ViewModelController.Options options = viewModelComponent.viewModelModule.controllerOptions();
                            if (options == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CameraState cameraState = viewModelComponent.viewModelModule.cameraState();
                            if (cameraState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            UiEventBus uiEventBus = appComponent.uiEventBusProvider.get();
                            // The 17 arguments must follow ViewModelController's constructor
                            // order. cameraController() returns this object as a CameraController,
                            // so ViewModelController must implement that type.
                            return (T) new ViewModelController(coroutineScope, lazyScopes, settings, callback, captureSource,
                                    controlState, cameraDevices, featureSet, captureCoordinator, requestSink, featureFlags,
                                    statusReporter, clock, cameraHost, options, cameraState, uiEventBus);
                        }
                    case 1:
                        {
                            // The view-model scope is derived from the app-wide LazyScopes and Job
                            // through ViewModelScopeModule, not from anything in ViewModelModule.
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            Job job = appComponent.jobProvider.get();
                            // The null check keeps the non-null rule for module outputs: a null
                            // scope fails here instead of later inside the controller.
                            CoroutineScope coroutineScope = ViewModelScopeModule.Companion.provideViewModelScope(lazyScopes, job);
                            if (coroutineScope == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) coroutineScope;
                        }
                    case 2:
                        {
                            // Passes the provider itself, not a CameraManager. The app side wraps
                            // it with DoubleCheck, so whenever CameraDevicesModule calls get(), it
                            // receives one shared manager.
                            Provider<CameraManager> cameraManagers = appComponent.cameraManagerProvider;
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The app Job is fetched inline as the last argument. Through the
                            // app's jobProvider it is the same Job source that case 1 reads for
                            // the scope.
                            return (T) CameraDevicesModule.provideCameraDevices(cameraManagers, lazyScopes, callback,
                                    appComponent.jobProvider.get());
                        }
                    case 3:
                        {
                            // Collects the five bare feature providers (ids 4 to 8) so that
                            // provideFeatureSet decides when, and how often, each feature is
                            // constructed.
                            Provider<ZoomFeature> zoomFeatures = viewModelComponent.zoomFeatureProvider;
                            Provider<TorchFeature> torchFeatures = viewModelComponent.torchFeatureProvider;
                            Provider<ExposureFeature> exposureFeatures = viewModelComponent.exposureFeatureProvider;
                            Provider<FocusFeature> focusFeatures = viewModelComponent.focusFeatureProvider;
                            Provider<CaptureFeature> captureFeatures = viewModelComponent.captureFeatureProvider;
                            // The module callback is the only instance argument in this case;
                            // everything else is a provider.
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) FeatureSetModule.provideFeatureSet(zoomFeatures, torchFeatures, exposureFeatures,
                                    focusFeatures, captureFeatures, callback);
                        }
                    case 4:
                        {
                            // ZoomFeature, ExposureFeature, FocusFeature and CaptureFeature share
                            // lazyScopes, cameraState and callback. Each constructor takes them in
                            // its own order, so arguments must follow the order of that
                            // constructor.
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            CameraState cameraState = viewModelComponent.viewModelModule.cameraState();
                            if (cameraState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) new ZoomFeature(lazyScopes, cameraState, callback);
                        }
                    case 5:
                        {
                            // TorchFeature needs no callback, only the camera state and scopes.
                            CameraState cameraState = viewModelComponent.viewModelModule.cameraState();
                            if (cameraState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            return (T) new TorchFeature(cameraState, lazyScopes);
                        }
                    case 6:
                        {
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            CameraState cameraState = viewModelComponent.viewModelModule.cameraState();
                            if (cameraState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // A new ExposureFeature on every call, since id 6 is not wrapped.
                            return (T) new ExposureFeature(lazyScopes, cameraState, callback);
                        }
                    case 7:
                        {
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CameraState cameraState = viewModelComponent.viewModelModule.cameraState();
                            if (cameraState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // Here the callback comes before the camera state, unlike ZoomFeature
                            // and ExposureFeature.
                            return (T) new FocusFeature(lazyScopes, callback, cameraState);
                        }
                    case 8:
                        {
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            Callback3.Callback callback = viewModelComponent.viewModelModule.callback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CameraState cameraState = viewModelComponent.viewModelModule.cameraState();
                            if (cameraState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // statusStoreProvider holds an AppStatusStore. This assignment shows
                            // AppStatusStore is a StatusStore.
                            StatusStore statusStore = appComponent.statusStoreProvider.get();
                            SettingsSnapshot settings = appComponent.settingsSnapshotProvider.get();
                            // CaptureFeature is the only feature that also needs the status store
                            // and settings snapshot from the app graph.
                            return (T) new CaptureFeature(lazyScopes, callback, cameraState, statusStore, settings);
                        }
                    default:
                        // Reached only for an id outside 0 to 8, which the constructor above never
                        // passes. The id becomes the error message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Collects the ActivityModule for one ActivityComponent, bound to the AppComponent that
     * created the builder.
     */
    static final class ActivityComponentBuilder implements ActivityGraph.Builder {
        private ActivityModule activityModule;
        private final AppComponent appComponent;

        ActivityComponentBuilder(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        private ActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityGraph build() {
            // Throws IllegalStateException if activityModule(...) was not called with a non-null
            // module.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // Every build() returns a new ActivityComponent with its own providers, sharing only
            // the AppComponent.
            return new ActivityComponent(appComponent, activityModule);
        }

        @Override
        public final ActivityGraph.Builder activityModule(ActivityModule activityModule) {
            // Replaces any earlier module; a null value makes build() fail.
            this.activityModule = activityModule;
            return this;
        }
    }

    /**
     * Graph for one activity. Its single entry point, callbacks(), returns the
     * ActivityCameraSession built by id 0.
     */
    static final class ActivityComponent implements ActivityGraph {
        private final ActivityComponent activityComponent = this;
        private final AppComponent appComponent;
        /**
         * Read by SwitchingProvider at get() time for the activity callback and camera host. Both
         * are requested from the module again in every case that needs them.
         */
        final ActivityModule activityModule;
        Provider<OpenedCamera> openedCameraProvider;
        Provider<CameraCharacteristicsReader> characteristicsReaderProvider;
        Provider<ListenerRegistry> listenerRegistryProvider;
        Provider<CaptureSession> captureSessionProvider;
        /**
         * This field and the two around it start as DelegateProviders and only get their real
         * provider once the constructor sets it.
         */
        Provider<CameraState> cameraStateProvider;
        Provider<CameraController> cameraControllerProvider;
        Provider<CameraControls> cameraControlsProvider;
        Provider<CaptureDefaults> captureDefaultsProvider;
        Provider<TimeInterval> timeIntervalProvider;
        Provider<CaptureSettings> captureSettingsProvider;
        /**
         * Holds the list returned by the capture-listeners binding. Case 3 passes it to
         * CaptureSession alongside the ListenerRegistry.
         */
        Provider<List<CaptureCallbacks.CaptureListener>> captureListenersProvider;
        Provider<FrameCounter> frameCounterProvider;
        Provider<CoroutineScope> coroutineScopeProvider;
        Provider<PreviewStream> previewStreamProvider;
        Provider<CaptureStream> captureStreamProvider;
        Provider<ImageBufferPool> imageBufferPoolProvider;
        Provider<ImageSaver> imageSaverProvider;
        private Provider<ActivityCameraSession> sessionProvider;

        /**
         * Installs providers only; no object is built until callbacks() or another get() runs.
         */
        ActivityComponent(AppComponent appComponent, ActivityModule activityModule) {
            this.appComponent = appComponent;
            this.activityModule = activityModule;
            // Every binding here is wrapped by SingleCheckProvider.wrap. Ids 4, 10, 13 and 17 have
            // no dependencies and construct ListenerRegistry, CaptureDefaults, FrameCounter and
            // ImageBufferPool.
            openedCameraProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 2));
            characteristicsReaderProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 1));
            listenerRegistryProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 4));
            // These three depend on each other, so they are wired through delegates first.
            captureSessionProvider = new DelegateProvider<>();
            cameraStateProvider = new DelegateProvider<>();
            cameraControllerProvider = new DelegateProvider<>();
            // Id 9 builds CameraControls. Its case calls get() on cameraStateProvider but hands on
            // cameraControllerProvider as a provider.
            cameraControlsProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 9));
            // The cycle runs as follows. The controller (8) calls get() on captureSession,
            // cameraState and cameraControls. cameraState (7) and cameraControls (9) take
            // cameraControllerProvider as a Provider without calling get(), so building them never
            // re-enters case 8.
            DelegateProvider.setDelegate(cameraControllerProvider, SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 8)));
            // All three delegates are set before the constructor returns. SwitchingProvider reads
            // fields only inside get(), so any get() made after construction finds them ready.
            DelegateProvider.setDelegate(cameraStateProvider, SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 7)));
            captureDefaultsProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 10));
            timeIntervalProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 11));
            // Id 6 builds CaptureSettings from cameraState (7), captureDefaults (10),
            // characteristics (1) and timeInterval (11). None of these lead back to 6.
            captureSettingsProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 6));
            // Id 5 builds the listener list, which needs captureSettings (6). Getting a
            // CaptureSession therefore builds cameraState along the way.
            captureListenersProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 5));
            // The captureSession delegate is set last. Its case 3 reaches listeners (5), settings
            // (6) and state (7), all assigned earlier, though they would only be read at get()
            // time anyway.
            DelegateProvider.setDelegate(captureSessionProvider, SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 3)));
            frameCounterProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 13));
            coroutineScopeProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 14));
            previewStreamProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 12));
            captureStreamProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 15));
            imageBufferPoolProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 17));
            imageSaverProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 16));
            // Id 0 is the ActivityCameraSession, the root that pulls in almost every other binding
            // here.
            sessionProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(appComponent, this, 0));
        }

        @Override
        public final Callback3 callbacks() {
            // The return compiles only because ActivityCameraSession is a Callback3. The first
            // call constructs most of this component's graph.
            return sessionProvider.get();
        }

        // The id selects which binding of this component the provider creates.
        static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Shared root graph, used for the lifecycle tracker, camera provider, session manager
             * and other app-wide inputs.
             */
            private final AppComponent appComponent;
            private final ActivityComponent activityComponent;
            /**
             * Valid values are 0 to 17; others reach the default branch.
             */
            private final int id;

            SwitchingProvider(AppComponent appComponent, ActivityComponent activityComponent, int id) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @Override
            public final T get() {
                // For example, callbacks() runs case 0. That case calls
                // characteristicsReaderProvider.get() (case 1), which calls
                // openedCameraProvider.get() (case 2), which needs the app's CameraProvider and
                // SessionManager.
                switch (id) {
                    case 0:
                        {
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CameraCharacteristicsReader characteristicsReader = activityComponent.characteristicsReaderProvider.get();
                            // The capture-session provider is read twice, once as CaptureState and
                            // once as CaptureSource, so CaptureSession implements both interfaces.
                            // Whether the two reads give one object depends on the wrapper set as
                            // its delegate.
                            CaptureState captureState = activityComponent.captureSessionProvider.get();
                            CaptureSource captureSource = activityComponent.captureSessionProvider.get();
                            CameraState cameraState = activityComponent.cameraStateProvider.get();
                            CameraControls cameraControls = activityComponent.cameraControlsProvider.get();
                            // This get() runs case 8 through the delegate. It is safe to reach
                            // here because cameraState and cameraControls have either already been
                            // built or are built inside case 8 without calling back into it.
                            CameraController cameraController = activityComponent.cameraControllerProvider.get();
                            CaptureSettings captureSettings = activityComponent.captureSettingsProvider.get();
                            CaptureDefaults captureDefaults = activityComponent.captureDefaultsProvider.get();
                            // The app's ScopedLifecycleTracker is used here through the
                            // LifecycleTracker type.
                            LifecycleTracker lifecycleTracker = appComponent.lifecycleTrackerProvider.get();
                            // The activity camera host comes straight from the module and has no
                            // provider of its own.
                            CameraHost cameraHost = activityComponent.activityModule.activityCameraHost();
                            if (cameraHost == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            PreviewStream previewStream = activityComponent.previewStreamProvider.get();
                            CaptureStream captureStream = activityComponent.captureStreamProvider.get();
                            FrameCounter frameCounter = activityComponent.frameCounterProvider.get();
                            CoroutineScope coroutineScope = activityComponent.coroutineScopeProvider.get();
                            ImageSaver imageSaver = activityComponent.imageSaverProvider.get();
                            // Sixteen arguments in ActivityCameraSession's constructor order. The
                            // preview and capture streams and the image saver are built here on
                            // first use.
                            return (T) new ActivityCameraSession(callback, characteristicsReader, captureState, captureSource,
                                    cameraState, cameraControls, cameraController, captureSettings, captureDefaults,
                                    lifecycleTracker, cameraHost, previewStream, captureStream, frameCounter,
                                    coroutineScope, imageSaver);
                        }
                    case 1:
                        {
                            // The characteristics reader needs the opened camera, so the first
                            // get() here also runs case 2.
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            OpenedCamera openedCamera = activityComponent.openedCameraProvider.get();
                            // ActivityCameraModule's companion builds the reader from the activity
                            // callback and the opened camera; a null result is rejected.
                            CameraCharacteristicsReader characteristicsReader =
                                    ActivityCameraModule.Companion.provideCharacteristicsReader(callback, openedCamera);
                            if (characteristicsReader == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) characteristicsReader;
                        }
                    case 2:
                        {
                            // The app-level CameraProvider (app case 3) and SessionManager (app
                            // case 21) are combined with this activity's callback.
                            CameraProvider cameraProvider = appComponent.cameraProviderProvider.get();
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            SessionManager sessionManager = appComponent.sessionManagerProvider.get();
                            // ActivityCameraModule's companion returns the OpenedCamera; null is
                            // rejected by the check below.
                            OpenedCamera openedCamera =
                                    ActivityCameraModule.Companion.provideOpenedCamera(cameraProvider, callback, sessionManager);
                            if (openedCamera == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) openedCamera;
                        }
                    case 3:
                        {
                            // CaptureSession combines scopes, the camera host, the callback, the
                            // registry (4), the listener list (5) and the status reporter.
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            CameraHost cameraHost = activityComponent.activityModule.activityCameraHost();
                            if (cameraHost == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The registry is fetched before the listener list. Case 5 reads the
                            // same registry provider, so both inputs come from one wrapped source.
                            ListenerRegistry listenerRegistry = activityComponent.listenerRegistryProvider.get();
                            List<CaptureCallbacks.CaptureListener> listeners = activityComponent.captureListenersProvider.get();
                            StatusReporter statusReporter = appComponent.statusReporterProvider.get();
                            return (T) new CaptureSession(lazyScopes, cameraHost, callback, listenerRegistry, listeners,
                                    statusReporter);
                        }
                    case 4:
                        // No inputs are needed. The same registry provider also feeds the listener
                        // list (5) and the image saver (16).
                        return (T) new ListenerRegistry();
                    case 5:
                        {
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            ListenerRegistry listenerRegistry = activityComponent.listenerRegistryProvider.get();
                            CaptureSettings captureSettings = activityComponent.captureSettingsProvider.get();
                            // The listeners are built from the callback, the registry and the
                            // capture settings. A null list is rejected rather than treated as
                            // empty.
                            List<CaptureCallbacks.CaptureListener> listeners =
                                    ActivityProvidesModule.Companion.provideCaptureListeners(callback, listenerRegistry, captureSettings);
                            if (listeners == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) listeners;
                        }
                    case 6:
                        {
                            // CaptureSettings depends on cameraState (7), which depends only on
                            // characteristics, the callback, config and the controller provider,
                            // so there is no path back to 6.
                            CameraState cameraState = activityComponent.cameraStateProvider.get();
                            CaptureDefaults captureDefaults = activityComponent.captureDefaultsProvider.get();
                            CameraCharacteristicsReader characteristicsReader = activityComponent.characteristicsReaderProvider.get();
                            TimeInterval timeInterval = activityComponent.timeIntervalProvider.get();
                            // provideCaptureSettings takes the time interval from case 11 as its
                            // last argument.
                            CaptureSettings captureSettings = ActivityProvidesModule.Companion.provideCaptureSettings(
                                    cameraState, captureDefaults, characteristicsReader, timeInterval);
                            if (captureSettings == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) captureSettings;
                        }
                    case 7:
                        {
                            CameraCharacteristicsReader characteristicsReader = activityComponent.characteristicsReaderProvider.get();
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // ConfigReader and CameraConfig have no providers. They are built
                            // inline from app bindings on each run of this case, and
                            // contextOwner() is asked once for the reader and once for
                            // provideCameraConfig.
                            AppComponent app = appComponent;
                            LazyScopes lazyScopes = app.lazyScopesProvider.get();
                            AppConfig2.ContextOwner contextOwner = app.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The reader uses the app LazyScopes and the first ContextOwner taken
                            // from the config module.
                            ConfigReader configReader = new ConfigReader(lazyScopes, contextOwner);
                            AppConfig2.ContextOwner configOwner = app.configModule.contextOwner();
                            if (configOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // AppModule's companion produces the config from the reader and the
                            // second ContextOwner; a null config is rejected.
                            CameraConfig cameraConfig = AppModule.Companion.provideCameraConfig(configReader, configOwner);
                            if (cameraConfig == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The controller is passed as a Provider, not an instance. This is
                            // what lets cameraState exist before the controller, since the
                            // controller (8) itself needs cameraState.
                            Provider<CameraController> cameraControllers = activityComponent.cameraControllerProvider;
                            return (T) new CameraState(characteristicsReader, callback, cameraConfig, cameraControllers);
                        }
                    case 8:
                        {
                            CameraHost cameraHost = activityComponent.activityModule.activityCameraHost();
                            if (cameraHost == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Callback3.Callback callback = activityComponent.activityModule.activityCallback();
                            if (callback == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The opened camera (2) and app session manager (21) are reused here;
                            // on a first call they may be constructed at this point.
                            OpenedCamera openedCamera = activityComponent.openedCameraProvider.get();
                            SessionManager sessionManager = appComponent.sessionManagerProvider.get();
                            CaptureSession captureSession = activityComponent.captureSessionProvider.get();
                            // The camera state is used here as a StateSource and the controls as a
                            // ControlState, so CameraState and CameraControls implement those
                            // types.
                            StateSource stateSource = activityComponent.cameraStateProvider.get();
                            ControlState controlState = activityComponent.cameraControlsProvider.get();
                            // ActivityCameraModule's companion returns the controller that the
                            // delegate at cameraControllerProvider then hands to every later
                            // get().
                            CameraController cameraController = ActivityCameraModule.Companion.provideCameraController(
                                    cameraHost, callback, openedCamera, sessionManager, captureSession, stateSource, controlState);
                            if (cameraController == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) cameraController;
                        }
                    case 9:
                        {
                            CameraState cameraState = activityComponent.cameraStateProvider.get();
                            // Passed as a provider for the same reason as in case 7: the
                            // controller's own case reads cameraControls, so calling get() here
                            // would loop.
                            Provider<CameraController> cameraControllers = activityComponent.cameraControllerProvider;
                            FeatureFlags featureFlags = appComponent.featureFlagsProvider.get();
                            // Feature flags come from the app graph (case 22) and are combined
                            // with the state and controller provider.
                            CameraControls cameraControls =
                                    ActivityProvidesModule.Companion.provideCameraControls(cameraState, cameraControllers, featureFlags);
                            if (cameraControls == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) cameraControls;
                        }
                    case 10:
                        return (T) new CaptureDefaults();
                    case 11:
                        {
                            // The time interval has no inputs; a null result is rejected.
                            TimeInterval timeInterval = ActivityProvidesModule.Companion.provideTimeInterval();
                            if (timeInterval == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) timeInterval;
                        }
                    case 12:
                        {
                            // PreviewStream and CaptureStream (15) take the same three inputs: the
                            // frame counter (13), the capture session seen as CaptureState, and
                            // the activity scope (14).
                            FrameCounter frameCounter = activityComponent.frameCounterProvider.get();
                            CaptureState captureState = activityComponent.captureSessionProvider.get();
                            CoroutineScope coroutineScope = activityComponent.coroutineScopeProvider.get();
                            return (T) new PreviewStream(frameCounter, captureState, coroutineScope);
                        }
                    case 13:
                        return (T) new FrameCounter();
                    case 14:
                        {
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            Job job = appComponent.jobProvider.get();
                            // The activity scope is derived from the same app LazyScopes and Job
                            // as the view-model scope, but through ActivityProvidesModule.
                            CoroutineScope coroutineScope = ActivityProvidesModule.Companion.provideActivityScope(lazyScopes, job);
                            if (coroutineScope == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) coroutineScope;
                        }
                    case 15:
                        {
                            FrameCounter frameCounter = activityComponent.frameCounterProvider.get();
                            CaptureState captureState = activityComponent.captureSessionProvider.get();
                            CoroutineScope coroutineScope = activityComponent.coroutineScopeProvider.get();
                            // Shares its frame counter and scope with PreviewStream, since both
                            // read the same wrapped providers.
                            return (T) new CaptureStream(frameCounter, captureState, coroutineScope);
                        }
                    case 16:
                        {
                            // The ImageSaver companion is read into a local before the constructor
                            // call.
                            Object companion = ImageSaver.Companion;
                            CaptureState captureState = activityComponent.captureSessionProvider.get();
                            CameraCharacteristicsReader characteristicsReader = activityComponent.characteristicsReaderProvider.get();
                            // The image buffer pool (17) has no inputs. The saver also takes the
                            // listener registry shared with the capture session.
                            ImageBufferPool imageBufferPool = activityComponent.imageBufferPoolProvider.get();
                            ListenerRegistry listenerRegistry = activityComponent.listenerRegistryProvider.get();
                            return (T) new ImageSaver(captureState, characteristicsReader, imageBufferPool, listenerRegistry);
                        }
                    case 17:
                        return (T) new ImageBufferPool();
                    default:
                        // Reached only for ids outside 0 to 17, none of which the constructor
                        // passes.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Root graph for the application. The two child components hold a reference to it and read its
     * package-private provider fields directly.
     */
    public static final class AppComponent implements AppGraph {
        private final AppComponent appComponent = this;
        /**
         * Read on nearly every case that needs a Context: contextOwner() is called and turned into
         * a Context by AppModule.provideContext each time, not once.
         */
        final ConfigModule configModule;
        /**
         * Used only by case 5 to build LazyScopes.
         */
        final ScopesModule scopesModule;
        /**
         * Fields are package-private and non-final so that all three SwitchingProvider classes can
         * read them at get() time.
         */
        Provider<Job> jobProvider;
        Provider<JobContainer> jobContainerProvider;
        Provider<LazyScopes> lazyScopesProvider;
        Provider<CameraManager> cameraManagerProvider;
        Provider<PackageManager> packageManagerProvider;
        Provider<DefaultAvailabilityTracker> availabilityTrackerProvider;
        Provider<DeviceInfo> deviceInfoProvider;
        Provider<CameraInfoRepository> cameraInfoRepositoryProvider;
        Provider<ContextHolder> contextHolderProvider;
        Provider<ElapsedRealtimeClock> clockProvider;
        Provider<AppStatusStore> statusStoreProvider;
        Provider<SettingsSnapshot> settingsSnapshotProvider;
        Provider<StatusReporter> statusReporterProvider;
        Provider<NetworkState2> networkStateProvider;
        Provider<ScopedLifecycleTracker> lifecycleTrackerProvider;
        Provider<RetryingFetcher> retryingFetcherProvider;
        Provider<StatusRequestMonitor> requestMonitorProvider;
        Provider<RequestDispatcher> requestDispatcherProvider;
        Provider<ViewModelFactory> viewModelFactoryProvider;
        Provider<CameraProvider> cameraProviderProvider;
        /**
         * Private because only the dataStore() entry point reads it.
         */
        private Provider<CameraProviderDataStore> dataStoreProvider;
        Provider<SessionManager> sessionManagerProvider;
        Provider<FeatureFlags> featureFlagsProvider;
        Provider<UiEventBus> uiEventBusProvider;

        /**
         * Stores the modules and installs providers without building anything. A null module is
         * therefore noticed only when a case first calls a method on it.
         */
        public AppComponent(ConfigModule configModule, ScopesModule scopesModule) {
            this.configModule = configModule;
            this.scopesModule = scopesModule;
            // As a worked example, lazyScopesProvider holds id 5. Its first get() runs case 5,
            // which calls jobContainerProvider.get() (id 0, which calls jobProvider.get(), id 1)
            // and then jobProvider.get() again.
            jobProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 1));
            jobContainerProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 0));
            lazyScopesProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 5));
            // CameraManager and NetworkState2 use Dagger's DoubleCheck, which creates the value
            // once under a lock and returns that same instance to every later get(), even from
            // several threads.
            cameraManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
            packageManagerProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 8));
            availabilityTrackerProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 9));
            deviceInfoProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 10));
            cameraInfoRepositoryProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 6));
            contextHolderProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 12));
            clockProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 13));
            statusStoreProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 11));
            settingsSnapshotProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 17));
            statusReporterProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 16));
            // Id 18 builds the network state from a Context through AppModule.
            networkStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
            lifecycleTrackerProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 19));
            retryingFetcherProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 15));
            requestMonitorProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 20));
            requestDispatcherProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 14));
            // Left bare: every get() constructs a new ViewModelFactory holding a new
            // ViewModelComponentBuilder. The camera provider (3) receives this provider itself.
            viewModelFactoryProvider = new SwitchingProvider<>(this, 4);
            // Id 3 builds the CameraProvider. The data store (2) and session manager (21) read it,
            // so it is usually built as part of either.
            cameraProviderProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 3));
            dataStoreProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 2));
            sessionManagerProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 21));
            featureFlagsProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 22));
            uiEventBusProvider = SingleCheckProvider.wrap(new SwitchingProvider<>(this, 23));
        }

        @Override
        public final JobContainer jobContainer() {
            // Running this entry first builds the Job (1) and then the JobContainer (0).
            return jobContainerProvider.get();
        }

        @Override
        public final ActivityGraph.Builder activityGraphBuilder() {
            // Each call returns a new builder bound to this component; its activityModule must be
            // set before build().
            return new ActivityComponentBuilder(appComponent, (byte) 0);
        }

        @Override
        public final DataStore dataStore() {
            // The raw DataStore return works because CameraProviderDataStore, built by case 2, is
            // a DataStore. Getting it also builds the CameraProvider.
            return dataStoreProvider.get();
        }

        @Override
        public final CameraProvider cameraProvider() {
            // Also reached indirectly by the data store (2), the session manager (21) and the
            // activity's opened camera.
            return cameraProviderProvider.get();
        }

        @Override
        public final SessionManager sessionManager() {
            // The session manager needs a Context, LazyScopes and the CameraProvider, so the first
            // call may build all three.
            return sessionManagerProvider.get();
        }

        @Override
        public final FeatureFlags featureFlags() {
            // Feature flags have no inputs. The activity controls and the view-model controller
            // share this provider.
            return featureFlagsProvider.get();
        }

        // The id selects which binding of this component the provider creates.
        static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponent appComponent;
            private final int id;

            SwitchingProvider(AppComponent appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @Override
            public final T get() {
                // Valid ids are 0 to 23. A case may call get() on other app providers, so one
                // entry point can build a chain of bindings.
                switch (id) {
                    case 0:
                        {
                            // The container wraps the app Job. LazyScopes (5) and the lifecycle
                            // tracker (19) read both the container and the Job.
                            Job job = appComponent.jobProvider.get();
                            return (T) new JobContainer(job);
                        }
                    case 1:
                        {
                            // The Job comes from a module function with no inputs; a null result
                            // is rejected.
                            Job job = AppModule.Companion.provideJob();
                            if (job == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) job;
                        }
                    case 2:
                        {
                            // Building the data store first builds the CameraProvider (3) if no
                            // value exists yet.
                            CameraProvider cameraProvider = appComponent.cameraProviderProvider.get();
                            return (T) new CameraProviderDataStore(cameraProvider);
                        }
                    case 3:
                        {
                            // contextOwner() is called twice in this case: once passed to
                            // provideCameraProvider as is, and once turned into a Context.
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // A raw Provider over the bare ViewModelFactory binding (4). The
                            // camera provider can make factories on demand, each with its own
                            // ViewModelComponentBuilder.
                            Provider viewModelFactories = appComponent.viewModelFactoryProvider;
                            AppConfig2.ContextOwner contextSource = appComponent.configModule.contextOwner();
                            if (contextSource == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextSource);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // LazyScopes and the JobContainer are fetched inline as the last two
                            // arguments.
                            return (T) CameraProviderModule.provideCameraProvider(contextOwner, viewModelFactories, context,
                                    appComponent.lazyScopesProvider.get(), appComponent.jobContainerProvider.get());
                        }
                    case 4:
                        {
                            // The factory gets the camera info repository (6), status store (11)
                            // and request dispatcher (14). The first use may build the whole
                            // request chain below.
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            CameraInfoRepository cameraInfoRepository = appComponent.cameraInfoRepositoryProvider.get();
                            AppStatusStore statusStore = appComponent.statusStoreProvider.get();
                            RequestSink requestSink = appComponent.requestDispatcherProvider.get();
                            AppComponent app = appComponent;
                            // A fresh builder per factory. The factory can build any number of
                            // ViewModelComponents, each with its own ViewModelModule, all sharing
                            // this AppComponent.
                            ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(app, (byte) 0);
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) new ViewModelFactory(lazyScopes, cameraInfoRepository, statusStore, requestSink,
                                    viewModelComponentBuilder, context);
                        }
                    case 5:
                        {
                            // The only use of scopesModule. Both inputs depend only on the Job
                            // (1), so building LazyScopes cannot loop back to 5.
                            LazyScopes lazyScopes = appComponent.scopesModule.provideLazyScopes(
                                    appComponent.jobContainerProvider.get(), appComponent.jobProvider.get());
                            if (lazyScopes == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) lazyScopes;
                        }
                    case 6:
                        {
                            // The CameraManager and DeviceInfo are passed as providers, so the
                            // repository decides when to get them. The rest are instances fetched
                            // here.
                            Provider<CameraManager> cameraManagers = appComponent.cameraManagerProvider;
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            PackageManager packageManager = appComponent.packageManagerProvider.get();
                            // availabilityTrackerProvider holds a DefaultAvailabilityTracker, used
                            // here as the AvailabilityTracker type.
                            AvailabilityTracker availabilityTracker = appComponent.availabilityTrackerProvider.get();
                            Provider<DeviceInfo> deviceInfo = appComponent.deviceInfoProvider;
                            JobContainer jobContainer = appComponent.jobContainerProvider.get();
                            Job job = appComponent.jobProvider.get();
                            return (T) new CameraInfoRepository(cameraManagers, lazyScopes, context, packageManager,
                                    availabilityTracker, deviceInfo, jobContainer, job);
                        }
                    case 7:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The manager is derived from a Context. The DoubleCheck wrapper
                            // ensures this case runs at most once.
                            CameraManager cameraManager = AppModule.Companion.provideCameraManager(context);
                            if (cameraManager == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) cameraManager;
                        }
                    case 8:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // AppModule derives the PackageManager from the Context; null is
                            // rejected.
                            PackageManager packageManager = AppModule.Companion.providePackageManager(context);
                            if (packageManager == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) packageManager;
                        }
                    case 9:
                        // The availability tracker has no inputs. The repository (6), request
                        // dispatcher (14), executor and fetcher (15) share this provider.
                        return (T) new DefaultAvailabilityTracker();
                    case 10:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // Unlike most module calls here, this result is not null-checked
                            // before it is returned.
                            return (T) DeviceInfoModule.provideDeviceInfo(context);
                        }
                    case 11:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The status store combines a Context, scopes, the ContextHolder (12),
                            // options and the clock (13).
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            ContextHolder contextHolder = appComponent.contextHolderProvider.get();
                            // A second contextOwner() call, used only to obtain the Options
                            // through AppModule.
                            AppConfig2.ContextOwner optionsOwner = appComponent.configModule.contextOwner();
                            if (optionsOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            AppConfig2.Options options = AppModule.Companion.provideOptions(optionsOwner);
                            if (options == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Clock clock = appComponent.clockProvider.get();
                            return (T) new AppStatusStore(context, lazyScopes, contextHolder, options, clock);
                        }
                    case 12:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // The holder wraps the Context derived from contextOwner(). The status
                            // store and the request dispatcher read it through this provider.
                            return (T) new ContextHolder(context);
                        }
                    case 13:
                        // The clock has no inputs and is read as the Clock interface by several
                        // bindings.
                        return (T) new ElapsedRealtimeClock();
                    case 14:
                        {
                            // The dispatcher's first use builds the retrying fetcher (15) and then
                            // the request monitor (20), which reads the fetcher again.
                            ContextHolder contextHolder = appComponent.contextHolderProvider.get();
                            // retryingFetcherProvider holds a RetryingFetcher, used here through
                            // the RequestService type.
                            RequestService requestService = appComponent.retryingFetcherProvider.get();
                            RequestMonitor requestMonitor = appComponent.requestMonitorProvider.get();
                            DefaultAvailabilityTracker availabilityTracker = appComponent.availabilityTrackerProvider.get();
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            return (T) new RequestDispatcher(contextHolder, requestService, requestMonitor, availabilityTracker,
                                    lazyScopes);
                        }
                    case 15:
                        {
                            // Builds three helpers inline on every run of this case: CameraLookup,
                            // RequestExecutor and CameraWatcher. None of them has a provider of
                            // its own.
                            AppComponent app = appComponent;
                            Provider<CameraManager> cameraManagers = app.cameraManagerProvider;
                            LazyScopes lookupScopes = app.lazyScopesProvider.get();
                            CameraLookup cameraLookup = new CameraLookup(cameraManagers, lookupScopes);
                            StatusStore statusStore = app.statusStoreProvider.get();
                            AvailabilityTracker availabilityTracker = app.availabilityTrackerProvider.get();
                            StatusReporter statusReporter = app.statusReporterProvider.get();
                            Clock clock = app.clockProvider.get();
                            // The executor and the fetcher each ask the config module for a
                            // ContextOwner and a CacheHolder separately. Whether they get the same
                            // cache depends on ConfigModule.
                            ConfigModule executorConfig = app.configModule;
                            AppConfig2.ContextOwner executorOwner = executorConfig.contextOwner();
                            if (executorOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            AppConfig2.CacheHolder executorCache = executorConfig.cacheHolder(executorOwner);
                            if (executorCache == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            LazyScopes executorScopes = app.lazyScopesProvider.get();
                            RequestExecutor requestExecutor = new RequestExecutor(cameraLookup, statusStore, availabilityTracker,
                                    statusReporter, clock, executorCache, executorScopes);
                            // The fetcher reads the availability tracker, clock and scopes again
                            // rather than reusing the executor's locals.
                            AvailabilityTracker fetcherTracker = appComponent.availabilityTrackerProvider.get();
                            AppComponent watcherApp = appComponent;
                            Provider<CameraManager> watcherManagers = watcherApp.cameraManagerProvider;
                            LazyScopes watcherScopes = watcherApp.lazyScopesProvider.get();
                            Job job = watcherApp.jobProvider.get();
                            // The watcher uses the CameraManager provider, scopes and the app Job.
                            CameraWatcher cameraWatcher = new CameraWatcher(watcherManagers, watcherScopes, job);
                            Clock fetcherClock = appComponent.clockProvider.get();
                            // The network state comes through DoubleCheck, so the fetcher shares
                            // the one NetworkState2 instance.
                            NetworkState2 networkState = appComponent.networkStateProvider.get();
                            LifecycleTracker lifecycleTracker = appComponent.lifecycleTrackerProvider.get();
                            ConfigModule fetcherConfig = appComponent.configModule;
                            AppConfig2.ContextOwner fetcherOwner = fetcherConfig.contextOwner();
                            if (fetcherOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            AppConfig2.CacheHolder fetcherCache = fetcherConfig.cacheHolder(fetcherOwner);
                            if (fetcherCache == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            LazyScopes fetcherScopes = appComponent.lazyScopesProvider.get();
                            // The executor and watcher built above are handed to the fetcher and
                            // are not kept anywhere else in this component.
                            return (T) new RetryingFetcher(requestExecutor, fetcherTracker, cameraWatcher, fetcherClock,
                                    networkState, lifecycleTracker, fetcherCache, fetcherScopes);
                        }
                    case 16:
                        // The reporter's first use builds the status store (11) and the settings
                        // snapshot (17).
                        return (T) new StatusReporter(appComponent.statusStoreProvider.get(),
                                appComponent.settingsSnapshotProvider.get());
                    case 17:
                        {
                            // The only binding that reads configModule.settings(). The snapshot is
                            // then read by the reporter, capture feature and controllers.
                            AppConfig2.Settings settings = appComponent.configModule.settings();
                            if (settings == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            SettingsSnapshot settingsSnapshot = AppModule.Companion.provideSettingsSnapshot(settings);
                            if (settingsSnapshot == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) settingsSnapshot;
                        }
                    case 18:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            // A null network state is rejected. With DoubleCheck, this case runs
                            // once.
                            NetworkState2 networkState = AppModule.Companion.provideNetworkState(context);
                            if (networkState == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) networkState;
                        }
                    case 19:
                        {
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            JobContainer jobContainer = appComponent.jobContainerProvider.get();
                            Job job = appComponent.jobProvider.get();
                            // The lifecycle tracker shares the same JobContainer and Job as
                            // LazyScopes.
                            return (T) new ScopedLifecycleTracker(lazyScopes, jobContainer, job);
                        }
                    case 20:
                        {
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            StatusReporter statusReporter = appComponent.statusReporterProvider.get();
                            // The monitor and the dispatcher (14) both read the fetcher through
                            // the same wrapped provider.
                            RequestService requestService = appComponent.retryingFetcherProvider.get();
                            return (T) new StatusRequestMonitor(lazyScopes, statusReporter, requestService);
                        }
                    case 21:
                        {
                            AppConfig2.ContextOwner contextOwner = appComponent.configModule.contextOwner();
                            if (contextOwner == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Context context = AppModule.Companion.provideContext(contextOwner);
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            LazyScopes lazyScopes = appComponent.lazyScopesProvider.get();
                            CameraProvider cameraProvider = appComponent.cameraProviderProvider.get();
                            // The session manager needs the CameraProvider. The first
                            // sessionManager() call may therefore build the camera provider and,
                            // through it, LazyScopes and the JobContainer.
                            SessionManager sessionManager =
                                    AppModule.Companion.provideSessionManager(context, lazyScopes, cameraProvider);
                            if (sessionManager == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) sessionManager;
                        }
                    case 22:
                        {
                            // The flags come from a module function with no inputs; null is
                            // rejected.
                            FeatureFlags featureFlags = AppModule.Companion.provideFeatureFlags();
                            if (featureFlags == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) featureFlags;
                        }
                    case 23:
                        // The UI event bus has no inputs and is read by the view-model controller.
                        return (T) new UiEventBus();
                    default:
                        // Reached only for ids outside 0 to 23, none of which the constructor
                        // passes.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
