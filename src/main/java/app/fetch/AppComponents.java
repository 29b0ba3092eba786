/*
 * Builds the object graph for the fetch feature in three nested layers: a root component holding
 * an AppModule, a subcomponent built from a ModuleConfig and Dependencies, and a scoped
 * subcomponent built from a SubcomponentModule. Each layer's constructor only wires providers, and
 * no object is created until something calls get(). A SwitchProvider's get() then creates its
 * object, pulling further objects from sibling providers and from the enclosing layers' providers
 * and modules. The only ways in are AppComponentImpl.subcomponentBuilder(), config() and store(),
 * SubcomponentImpl.getContributions(), and ScopedSubcomponentImpl.coordinators(). Scoped builders
 * are handed out only through the Pool binding.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.hardware.camera2.params.StreamConfigurationMap;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import dagger.internal.SetBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import androidx.datastore.core.DataStore;

/**
 * Wires the app component, its subcomponent and the scoped subcomponent. Every binding is held as
 * a Provider backed by a numbered SwitchProvider, and a "Cannot return null"
 * NullPointerException at get() time means a module method returned null.
 */
public final class AppComponents {

  /**
   * Entry point for the root component: setModule must be called with a non-null AppModule before
   * build(), and each build() returns a fresh AppComponentImpl around that same module.
   */
  public static final class ComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    private AppModule module;

    private ComponentBuilderImpl() {
    }

    /**
     * The byte argument is ignored; it only gives outside code a non-private way to reach the
     * private no-argument constructor.
     */
    public ComponentBuilderImpl(byte unused) {
      this();
    }

    @Override
    public final AppComponent.AppComponentBuilder setModule(AppModule module) {
      this.module = module;
      return this;
    }

    @Override
    public final AppComponent build() {
      // checkSet throws if setModule was never called or was given null, so a missing module fails
      // here rather than later inside a provider.
      Preconditions.checkSet(module, AppModule.class);
      return new AppComponentImpl(module);
    }
  }

  /**
   * Builder for the innermost layer, handed to each Pool it creates; it already knows the root and
   * the subcomponent, so callers only supply the SubcomponentModule.
   */
  static final class ScopedBuilderImpl implements ScopedSubcomponent.ScopedSubcomponentBuilder {
    private SubcomponentModule module;

    private final AppComponentImpl rootComponent;

    private final SubcomponentImpl subcomponent;

    /**
     * As with the other builders, the byte argument only selects this package-visible constructor.
     */
    ScopedBuilderImpl(AppComponentImpl rootComponent, SubcomponentImpl subcomponent, byte unused) {
      this(rootComponent, subcomponent);
    }

    private ScopedBuilderImpl(AppComponentImpl rootComponent,
        SubcomponentImpl subcomponent) {
      this.rootComponent = rootComponent;
      this.subcomponent = subcomponent;
    }

    @Override
    public final ScopedSubcomponent.ScopedSubcomponentBuilder setModule(SubcomponentModule module) {
      this.module = module;
      return this;
    }

    @Override
    public final ScopedSubcomponent build() {
      // Fails fast if setModule was skipped, because scoped providers read module.provideMapper,
      // provideBus and provideHandler.
      Preconditions.checkSet(module, SubcomponentModule.class);
      return new ScopedSubcomponentImpl(rootComponent, subcomponent, module);
    }
  }

  /**
   * Each instance owns its own set of providers, so two scoped subcomponents built from the same
   * builder do not share Mapper, Scanner, Fetcher and the rest, while both read the same
   * subcomponent and root providers.
   */
  static final class ScopedSubcomponentImpl implements ScopedSubcomponent {
    /**
     * Field initialisers run before the constructor body, so self is already this when the
     * SwitchProviders below capture it.
     */
    private final ScopedSubcomponentImpl self = this;

    private final AppComponentImpl rootComponent;

    private final SubcomponentImpl subcomponent;

    final SubcomponentModule module;

    /**
     * These fields are package-visible so the nested SwitchProvider can read them when it builds
     * dependent objects.
     */
    Provider<Mapper> mapperSource;

    Provider<Bus> busSource;

    Provider<Loader> loaderSource;

    Provider<QueueHolder> queueHolderSource;

    Provider<Scanner> scannerSource;

    Provider<Batch> batchSource;

    Provider<ScanHolder> scanHolderSource;

    Provider<Handler2> handlerSource;

    Provider<Fetcher> fetcherSource;

    Provider<Factory2> factorySource;

    Provider<Tasks> tasksSource;

    private Provider<Coordinator> coordinatorsSource;

    ScopedSubcomponentImpl(AppComponentImpl rootComponent, SubcomponentImpl subcomponent,
        SubcomponentModule module) {
      this.rootComponent = rootComponent;
      this.subcomponent = subcomponent;
      this.module = module;
      // The number given to each SwitchProvider is the case its get() runs, so the field-to-id
      // pairing, not the field order, decides what each source yields; for example busSource uses
      // id 2 and so runs provideBus().
      this.mapperSource = DoubleCheck.wrap(new SwitchProvider<Mapper>(rootComponent, subcomponent, self, 1));
      this.busSource = DoubleCheck.wrap(new SwitchProvider<Bus>(rootComponent, subcomponent, self, 2));
      this.loaderSource = DoubleCheck.wrap(new SwitchProvider<Loader>(rootComponent, subcomponent, self, 7));
      this.queueHolderSource = DoubleCheck.wrap(new SwitchProvider<QueueHolder>(rootComponent, subcomponent, self, 8));
      this.scannerSource = DoubleCheck.wrap(new SwitchProvider<Scanner>(rootComponent, subcomponent, self, 6));
      this.batchSource = DoubleCheck.wrap(new SwitchProvider<Batch>(rootComponent, subcomponent, self, 9));
      this.scanHolderSource = DoubleCheck.wrap(new SwitchProvider<ScanHolder>(rootComponent, subcomponent, self, 5));
      this.handlerSource = DoubleCheck.wrap(new SwitchProvider<Handler2>(rootComponent, subcomponent, self, 11));
      this.fetcherSource = DoubleCheck.wrap(new SwitchProvider<Fetcher>(rootComponent, subcomponent, self, 10));
      this.factorySource = DoubleCheck.wrap(new SwitchProvider<Factory2>(rootComponent, subcomponent, self, 4));
      this.tasksSource = DoubleCheck.wrap(new SwitchProvider<Tasks>(rootComponent, subcomponent, self, 3));
      // Assigning all sources before any get() matters: providers read sibling fields at call
      // time, and a get() on an unassigned field would fail with a NullPointerException.
      this.coordinatorsSource = DoubleCheck.wrap(new SwitchProvider<Coordinator>(rootComponent, subcomponent, self, 0));
    }

    @Override
    public final Coordinators coordinators() {
      // The first call creates the Coordinator, which in turn forces mapper, logger, bus and tasks
      // to be created, while fetcher, handler and scan holder stay deferred.
      return coordinatorsSource.get();
    }

    /**
     * Resolves one binding per switchId, reading dependencies from the three layers it captured;
     * an id with no matching case only fails when get() is called, not when the provider is
     * created.
     */
    static final class SwitchProvider<T> implements Provider<T> {
      private final AppComponentImpl rootComponent;

      private final SubcomponentImpl subcomponent;

      private final ScopedSubcomponentImpl scopedComponent;

      private final int switchId;

      SwitchProvider(AppComponentImpl rootComponent, SubcomponentImpl subcomponent,
          ScopedSubcomponentImpl scopedComponent, int switchId) {
        this.rootComponent = rootComponent;
        this.subcomponent = subcomponent;
        this.scopedComponent = scopedComponent;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (switchId) {
          case 0:
          // Fetcher, handler and scan holder are handed over as providers rather than instances,
          // so Coordinator decides when they are created and their own dependency chains are not
          // built up front.
          return (T) new Coordinator(scopedComponent.mapperSource.get(), subcomponent.loggerSource.get(),
              scopedComponent.busSource.get(), scopedComponent.tasksSource.get(), scopedComponent.fetcherSource,
              scopedComponent.handlerSource, scopedComponent.scanHolderSource);

          case 1:
          // The mapper needs the enclosing subcomponent's timer, so a first mapper request also
          // creates Timer2 there.
          return (T) Objects.requireNonNull(scopedComponent.module.provideMapper(subcomponent.timerSource.get()),
              "Cannot return null from a non-@Nullable @Provides method");

          case 2:
          // Unlike most module calls here, this result is not checked for null.
          return (T) scopedComponent.module.provideBus();

          case 3:
          // Tasks receives the Factory2 provider itself, so a Factory2 is only built when Tasks
          // asks for one.
          return (T) new Tasks(scopedComponent.factorySource, subcomponent.loggerSource.get());

          case 4:
          {
            // Static companion access; the value itself is not used.
            Object companion = Factory2.Companion;
            // Scan holder, queue holder and fetcher are passed as providers and the rest as
            // instances; the environment is taken straight from the root module on every Factory2
            // creation.
            return (T) new Factory2(scopedComponent.scanHolderSource, scopedComponent.queueHolderSource,
                scopedComponent.mapperSource.get(), scopedComponent.fetcherSource, subcomponent.loggerSource.get(),
                Objects.requireNonNull(rootComponent.module.provideEnvironment(),
                    "Cannot return null from a non-@Nullable @Provides method"));
          }

          case 5:
          // The holder factory gets the scanner and batch providers, not instances, so neither
          // Scanner nor Batch is created until the holder asks.
          return (T) Objects.requireNonNull(
              HolderModule.Companion.provideHolder(scopedComponent.scannerSource, scopedComponent.batchSource),
              "Cannot return null from a non-@Nullable @Provides method");

          case 6:
          // Building a Scanner calls the root module's provideAppConfig again and feeds it through
          // provideDataStore and then the ScanStore factory together with the pipeline and
          // Holder2. Each step is null-checked, so the error points at whichever of these three
          // module calls returned null.
          return (T) new Scanner(scopedComponent.loaderSource.get(), subcomponent.processorSource.get(),
              subcomponent.dispatcherSource.get(), subcomponent.metricsSource.get(), subcomponent.loggerSource.get(),
              subcomponent.clockSource.get(),
              Objects.requireNonNull(ScanStore.MODULE.factory.create(subcomponent.pipelineSource.get(),
                  Objects.requireNonNull(StoreModule.Companion.provideDataStore(
                      Objects.requireNonNull(subcomponent.rootComponent.module.provideAppConfig(),
                          "Cannot return null from a non-@Nullable @Provides method")),
                      "Cannot return null from a non-@Nullable @Provides method"),
                  subcomponent.holderSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.repositorySource.get(), scopedComponent.queueHolderSource,
              scopedComponent.mapperSource.get());

          case 7:
          // Every Loader creation calls the Handle factory afresh with the pipeline; the Handle is
          // not shared with QueueHolder or Dispatch through this class.
          return (T) new Loader(subcomponent.repositorySource.get(), scopedComponent.mapperSource.get(),
              subcomponent.cacheSource.get(), subcomponent.loggerSource.get(),
              Objects.requireNonNull(Handle.MODULE.factory.create(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

          case 8:
          // Like Loader, QueueHolder gets its own call to the Handle factory rather than a shared
          // result.
          return (T) new QueueHolder(scopedComponent.mapperSource.get(),
              Objects.requireNonNull(Handle.MODULE.factory.create(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

          case 9:
          {
            // Static companion access; the value itself is not used.
            Object companion = Batch.Companion;
            // Batch takes the scanner provider, so a Batch can exist without forcing a Scanner to
            // be built.
            return (T) new Batch(subcomponent.repositorySource.get(), scopedComponent.scannerSource,
                subcomponent.loggerSource.get(), subcomponent.dispatcherSource.get());
          }

          case 10:
          // The handler is requested eagerly here, so creating a Fetcher also creates the Handler2
          // from provideHandler.
          return (T) new Fetcher(subcomponent.loggerSource.get(),
              Objects.requireNonNull(rootComponent.module.provideAppConfig(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              Objects.requireNonNull(FetchSource.MODULE.factory.create(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"),
              scopedComponent.handlerSource.get());

          case 11:
          // Handler2 comes straight from the scoped module and is null-checked like the other
          // module calls.
          return (T) Objects.requireNonNull(scopedComponent.module.provideHandler(),
              "Cannot return null from a non-@Nullable @Provides method");

          // Reached only if an id above is given to a SwitchProvider without a matching case.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Holds the AppModule that every deeper layer reaches through rootComponent.module; it keeps no
   * providers of its own.
   */
  static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl self = this;

    final AppModule module;

    AppComponentImpl(AppModule module) {
      this.module = module;
    }

    @Override
    public final Subcomponent.SubcomponentBuilder subcomponentBuilder() {
      // Each call returns a new builder, so every subcomponent built from it gets its own set of
      // providers while sharing this root.
      return new SubcomponentBuilderImpl(self, (byte) 0);
    }

    @Override
    public final AppConfig2 config() {
      // No caching happens in this class: every call runs ConfigFactory.create on the module
      // again.
      return ConfigFactory.create(module);
    }

    @Override
    public final DataStore store() {
      // Builds a second config through ConfigFactory and passes it to StoreFactory on each call;
      // it does not reuse a value from config().
      return StoreFactory.create(ConfigFactory.create(module));
    }
  }

  /**
   * Both setConfig and setDependencies must be called with non-null values before build(); the two
   * checks in build() throw otherwise.
   */
  static final class SubcomponentBuilderImpl implements Subcomponent.SubcomponentBuilder {
    private Dependencies dependencies;

    private ModuleConfig moduleConfig;

    private final AppComponentImpl component;

    SubcomponentBuilderImpl(AppComponentImpl component, byte unused) {
      this(component);
    }

    private SubcomponentBuilderImpl(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public final Subcomponent.SubcomponentBuilder setConfig(ModuleConfig config) {
      this.moduleConfig = config;
      return this;
    }

    @Override
    public final Subcomponent.SubcomponentBuilder setDependencies(Dependencies dependencies) {
      this.dependencies = dependencies;
      return this;
    }

    @Override
    public final Subcomponent build() {
      // ModuleConfig is checked first, so when both are missing the error names ModuleConfig.
      Preconditions.checkSet(moduleConfig, ModuleConfig.class);
      Preconditions.checkSet(dependencies, Dependencies.class);
      return new SubcomponentImpl(component, moduleConfig, dependencies);
    }
  }

  /**
   * Holds the subcomponent's bindings; its providers are read both by its own SwitchProvider and
   * by every scoped subcomponent created through the Pool binding.
   */
  static final class SubcomponentImpl implements Subcomponent {
    private final SubcomponentImpl self = this;

    final AppComponentImpl rootComponent;

    final ModuleConfig moduleConfig;

    /**
     * Dependencies is passed as is to Engine; no provider wraps it.
     */
    final Dependencies dependencies;

    Provider<Session> baseSource;

    Provider<Repository2> repositorySource;

    Provider<Cache> cacheSource;

    Provider<StreamConfigurationMap> mapSource;

    Provider<OutputSizesCorrector> outputSizesCorrectorSource;

    Provider<CameraConfig> cameraConfigSource;

    Provider<Pipeline> pipelineSource;

    Provider<Logger2> loggerSource;

    Provider<Scheduler> schedulerSource;

    Provider<Clock> clockSource;

    Provider<Controller> controllerSource;

    Provider<ExposureCompensationController> exposureCompensationControllerSource;

    Provider<Renderer> rendererSource;

    Provider<Dispatcher> dispatcherSource;

    Provider<Processor> processorSource;

    Provider<Listener> listenerSource;

    Provider<Reporter> reporterSource;

    Provider<Metrics> metricsSource;

    Provider<Parser> parserSource;

    Provider<Settings2> settingsSource;

    Provider<Policy> policySource;

    Provider<Timer2> timerSource;

    Provider<Uploader> uploaderSource;

    Provider<Router> routerSource;

    Provider<Registry> registrySource;

    Provider<String> stringSource;

    Provider<Store> storeSource;

    Provider<Holder2> holderSource;

    Provider<Engine> engineSource;

    Provider<Dispatch> dispatchSource;

    Provider<Pool> poolSource;

    Provider<Service2> serviceSource;

    SubcomponentImpl(AppComponentImpl rootComponent, ModuleConfig moduleConfig,
        Dependencies dependencies) {
      this.rootComponent = rootComponent;
      this.moduleConfig = moduleConfig;
      this.dependencies = dependencies;
      // Some sources go through DoubleCheck.provider, which keeps the first instance it creates,
      // and others through DoubleCheck.wrap; changing which call a source uses can change whether
      // repeated get() calls share one object.
      this.baseSource = DoubleCheck.wrap(new SwitchProvider<Session>(rootComponent, self, 4));
      this.repositorySource = DoubleCheck.provider(new SwitchProvider<Repository2>(rootComponent, self, 3));
      this.cacheSource = DoubleCheck.wrap(new SwitchProvider<Cache>(rootComponent, self, 2));
      this.mapSource = DoubleCheck.provider(new SwitchProvider<StreamConfigurationMap>(rootComponent, self, 9));
      this.outputSizesCorrectorSource = DoubleCheck.provider(new SwitchProvider<OutputSizesCorrector>(rootComponent, self, 10));
      this.cameraConfigSource = DoubleCheck.provider(new SwitchProvider<CameraConfig>(rootComponent, self, 8));
      this.pipelineSource = DoubleCheck.wrap(new SwitchProvider<Pipeline>(rootComponent, self, 7));
      this.loggerSource = DoubleCheck.wrap(new SwitchProvider<Logger2>(rootComponent, self, 11));
      this.schedulerSource = DoubleCheck.wrap(new SwitchProvider<Scheduler>(rootComponent, self, 6));
      this.clockSource = DoubleCheck.provider(new SwitchProvider<Clock>(rootComponent, self, 12));
      this.controllerSource = DoubleCheck.wrap(new SwitchProvider<Controller>(rootComponent, self, 5));
      this.exposureCompensationControllerSource = DoubleCheck.provider(new SwitchProvider<ExposureCompensationController>(rootComponent, self, 14));
      this.rendererSource = DoubleCheck.wrap(new SwitchProvider<Renderer>(rootComponent, self, 13));
      this.dispatcherSource = DoubleCheck.wrap(new SwitchProvider<Dispatcher>(rootComponent, self, 16));
      this.processorSource = DoubleCheck.wrap(new SwitchProvider<Processor>(rootComponent, self, 15));
      this.listenerSource = DoubleCheck.provider(new SwitchProvider<Listener>(rootComponent, self, 17));
      this.reporterSource = DoubleCheck.wrap(new SwitchProvider<Reporter>(rootComponent, self, 18));
      this.metricsSource = DoubleCheck.wrap(new SwitchProvider<Metrics>(rootComponent, self, 19));
      this.parserSource = DoubleCheck.wrap(new SwitchProvider<Parser>(rootComponent, self, 20));
      this.settingsSource = DoubleCheck.wrap(new SwitchProvider<Settings2>(rootComponent, self, 22));
      this.policySource = DoubleCheck.wrap(new SwitchProvider<Policy>(rootComponent, self, 21));
      this.timerSource = DoubleCheck.wrap(new SwitchProvider<Timer2>(rootComponent, self, 23));
      // The uploader and the pool depend on each other, so the uploader is bound late.
      this.uploaderSource = new DelegateFactory<Uploader>();
      this.routerSource = DoubleCheck.wrap(new SwitchProvider<Router>(rootComponent, self, 25));
      this.registrySource = DoubleCheck.wrap(new SwitchProvider<Registry>(rootComponent, self, 26));
      this.stringSource = DoubleCheck.provider(new SwitchProvider<String>(rootComponent, self, 28));
      this.storeSource = DoubleCheck.wrap(new SwitchProvider<Store>(rootComponent, self, 27));
      this.holderSource = DoubleCheck.wrap(new SwitchProvider<Holder2>(rootComponent, self, 29));
      this.engineSource = DoubleCheck.wrap(new SwitchProvider<Engine>(rootComponent, self, 24));
      this.dispatchSource = DoubleCheck.wrap(new SwitchProvider<Dispatch>(rootComponent, self, 30));
      this.poolSource = DoubleCheck.wrap(new SwitchProvider<Pool>(rootComponent, self, 1));
      this.serviceSource = DoubleCheck.wrap(new SwitchProvider<Service2>(rootComponent, self, 31));
      // The delegate must be set before anything calls uploaderSource.get(); Pool only stores
      // uploaderSource as a provider, which is what lets Uploader and Pool refer to each other
      // without endless recursion.
      DelegateFactory.setDelegate(uploaderSource, DoubleCheck.wrap(new SwitchProvider<Uploader>(rootComponent, self, 0)));
    }

    @Override
    public final Contributions getContributions() {
      // Creating the contributions starts the largest chain here: Uploader needs Pool, Engine and
      // Service2, and each of those pulls in most of the other bindings.
      return uploaderSource.get();
    }

    /**
     * Same scheme as the scoped SwitchProvider but with ids 0 to 31 and no scoped layer; cases
     * read the moduleConfig and dependencies held by the subcomponent.
     */
    static final class SwitchProvider<T> implements Provider<T> {
      private final AppComponentImpl rootComponent;

      private final SubcomponentImpl subcomponent;

      private final int switchId;

      SwitchProvider(AppComponentImpl rootComponent, SubcomponentImpl subcomponent, int switchId) {
        this.rootComponent = rootComponent;
        this.subcomponent = subcomponent;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (switchId) {
          case 0:
          // Arguments are evaluated left to right, so the config value and then Pool are created
          // before Engine and Service2; Service2 itself asks poolSource for a Pool again.
          return (T) new Uploader(
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.poolSource.get(), subcomponent.engineSource.get(), subcomponent.serviceSource.get(),
              subcomponent.loggerSource.get(), subcomponent.timerSource.get());

          case 1:
          {
            // AppConfig2 and the resources are fetched from the root module each time a Pool is
            // created, before any of the subcomponent providers are touched.
            AppConfig2 appConfig = Objects.requireNonNull(rootComponent.module.provideAppConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
            ResourceProvider resources = Objects.requireNonNull(rootComponent.module.provideResources(),
                "Cannot return null from a non-@Nullable @Provides method");
            // Each Pool gets its own scoped builder, so it can create scoped subcomponents that
            // see this subcomponent's providers.
            ScopedBuilderImpl scopedBuilder = new ScopedBuilderImpl(rootComponent, subcomponent, (byte) 0);
            Cache cache = subcomponent.cacheSource.get();
            Controller controller = subcomponent.controllerSource.get();
            // Nine contributions are added, each null-checked, and a null one fails with the set
            // message instead of the provider message.
            SetBuilder<Object> setBuilder = new SetBuilder<>(9);
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.rendererSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.processorSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.listenerSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.schedulerSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.reporterSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.dispatcherSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.controllerSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.metricsSource.get(),
                "Set contributions cannot be null"));
            setBuilder.contributions.add(Objects.requireNonNull(subcomponent.parserSource.get(),
                "Set contributions cannot be null"));
            Set<Object> contributions;
            // The list always holds nine entries here, so the HashSet branch runs; it drops
            // entries equal under equals, e.g. if two contributions compared equal the set would
            // hold eight.
            if (setBuilder.contributions.isEmpty()) {
              contributions = Collections.emptySet();
            } else if (setBuilder.contributions.size() == 1) {
              contributions = Collections.singleton(setBuilder.contributions.get(0));
            } else {
              contributions = Collections.unmodifiableSet(new HashSet<>(setBuilder.contributions));
            }
            // Uploader, logger and engine are passed as providers, which keeps the Uploader–Pool
            // cycle lazy; the remaining arguments are created before Pool is constructed.
            return (T) new Pool(appConfig, resources, scopedBuilder, cache, controller, contributions,
                subcomponent.policySource.get(), subcomponent.timerSource.get(), subcomponent.uploaderSource,
                subcomponent.loggerSource, subcomponent.engineSource, subcomponent.storeSource.get(),
                subcomponent.repositorySource.get(),
                Objects.requireNonNull(rootComponent.module.provideEnvironment(),
                    "Cannot return null from a non-@Nullable @Provides method"),
                subcomponent.dispatchSource.get(),
                Objects.requireNonNull(rootComponent.module.provideContext(),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Objects.requireNonNull(rootComponent.module.provideContextDependencies(
                    Objects.requireNonNull(rootComponent.module.provideContext(),
                        "Cannot return null from a non-@Nullable @Provides method")),
                    "Cannot return null from a non-@Nullable @Provides method"));
          }

          case 2:
          // The cache is derived from the repository, so a first cache request also creates
          // Repository2 and, through it, the Session.
          return (T) Objects.requireNonNull(ProviderModule.Companion.provideCache(subcomponent.repositorySource.get()),
              "Cannot return null from a non-@Nullable @Provides method");

          case 3:
          // Repository2 needs the config value and the Session, so Session is always created
          // before any repository.
          return (T) new Repository2(
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.baseSource.get());

          case 4:
          // The returned Session is not null-checked, unlike most module calls here.
          return (T) ProviderModule.Companion.provideSession(
              Objects.requireNonNull(rootComponent.module.provideAppConfig(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method"));

          case 5:
          return (T) new Controller(subcomponent.baseSource.get(), subcomponent.schedulerSource.get(),
              subcomponent.loggerSource.get(), subcomponent.clockSource.get());

          case 6:
          // Scheduler creation also forces the pipeline, since the Codec mode is read from it.
          return (T) new Scheduler(subcomponent.repositorySource.get(),
              Objects.requireNonNull(Codec.Companion.instance.getMode(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.loggerSource.get());

          case 7:
          // Pipeline needs the Session and the CameraConfig, which itself needs the stream map and
          // the size corrector, all derived from the Session.
          return (T) new Pipeline(subcomponent.baseSource.get(), subcomponent.cameraConfigSource.get());

          case 8:
          return (T) new CameraConfig(subcomponent.mapSource.get(), subcomponent.outputSizesCorrectorSource.get());

          case 9:
          // The stream configuration map is taken from the Session and is not null-checked.
          return (T) ProviderModule.Companion.provideStreamConfigurationMap(subcomponent.baseSource.get());

          case 10:
          // The corrector reads the same map through mapSource, so it gets whatever instance that
          // source yields.
          return (T) new OutputSizesCorrector(subcomponent.baseSource.get(), subcomponent.mapSource.get());

          case 11:
          // The logger depends on the config value and on the root module's storage, both
          // null-checked before provideLogger runs.
          return (T) Objects.requireNonNull(ProviderModule.Companion.provideLogger(
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              Objects.requireNonNull(rootComponent.module.provideStorage(),
                  "Cannot return null from a non-@Nullable @Provides method")),
              "Cannot return null from a non-@Nullable @Provides method");

          case 12:
          return (T) new Clock();

          case 13:
          // Renderer only needs the exposure compensation controller, which in turn needs
          // repository, logger and clock.
          return (T) new Renderer(subcomponent.exposureCompensationControllerSource.get());

          case 14:
          return (T) new ExposureCompensationController(subcomponent.repositorySource.get(),
              subcomponent.loggerSource.get(), subcomponent.clockSource.get());

          case 15:
          // Processor and Dispatcher both need the scheduler; the Reader2 factory is called with
          // the pipeline on each Processor creation.
          return (T) new Processor(subcomponent.repositorySource.get(), subcomponent.schedulerSource.get(),
              subcomponent.loggerSource.get(), subcomponent.dispatcherSource.get(),
              Objects.requireNonNull(Reader2.MODULE.factory.create(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

          case 16:
          return (T) new Dispatcher(subcomponent.repositorySource.get(), subcomponent.schedulerSource.get(),
              subcomponent.loggerSource.get());

          case 17:
          // Rules come from a direct Locator.provideRules call here and again for Parser, so the
          // two are not shared through this class.
          return (T) new Listener(subcomponent.repositorySource.get(),
              Objects.requireNonNull(Holder.MODULE.factory.create(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.schedulerSource.get(), subcomponent.loggerSource.get(),
              Locator.provideRules(subcomponent.repositorySource.get()));

          case 18:
          // Reporter pulls in the Processor, and with it the scheduler and dispatcher chain.
          return (T) new Reporter(subcomponent.processorSource.get(), subcomponent.loggerSource.get());

          case 19:
          return (T) new Metrics();

          case 20:
          return (T) new Parser(Locator.provideRules(subcomponent.repositorySource.get()));

          case 21:
          // Policy reads Settings2, logger and clock, and its result is null-checked.
          return (T) Objects.requireNonNull(ProviderModule.Companion.providePolicy(subcomponent.settingsSource.get(),
              subcomponent.loggerSource.get(), subcomponent.clockSource.get()),
              "Cannot return null from a non-@Nullable @Provides method");

          case 22:
          return (T) new Settings2();

          case 23:
          return (T) new Timer2();

          case 24:
          // Engine is the widest consumer: it forces router, registry, listener, pipeline, store,
          // camera config and holder, and receives dependencies directly from the builder.
          return (T) new Engine(subcomponent.repositorySource.get(),
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.timerSource.get(), subcomponent.routerSource.get(), subcomponent.registrySource.get(),
              subcomponent.listenerSource.get(), subcomponent.pipelineSource.get(), subcomponent.storeSource.get(),
              subcomponent.cameraConfigSource.get(), subcomponent.holderSource.get(), subcomponent.dependencies);

          case 25:
          // Router needs four of the set contributions as well, so creating it builds parser,
          // renderer, dispatcher and controller.
          return (T) new Router(subcomponent.parserSource.get(), subcomponent.rendererSource.get(),
              subcomponent.dispatcherSource.get(), subcomponent.controllerSource.get());

          case 26:
          return (T) new Registry();

          case 27:
          // The store is built from the key string produced by case 28 and the pipeline.
          return (T) Objects.requireNonNull(ProviderModule.Companion.provideStore(subcomponent.stringSource.get(),
              subcomponent.pipelineSource.get()),
              "Cannot return null from a non-@Nullable @Provides method");

          case 28:
          // The key is derived only from the config value and is null-checked twice, once on input
          // and once on output.
          return (T) Objects.requireNonNull(ProviderModule.Companion.provideKey(
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method")),
              "Cannot return null from a non-@Nullable @Provides method");

          case 29:
          // Holder2 wraps a DataStore obtained from provideDataStore on a freshly fetched
          // AppConfig2.
          return (T) new Holder2(Objects.requireNonNull(StoreModule.Companion.provideDataStore(
              Objects.requireNonNull(rootComponent.module.provideAppConfig(),
                  "Cannot return null from a non-@Nullable @Provides method")),
              "Cannot return null from a non-@Nullable @Provides method"));

          case 30:
          // Dispatch calls the Handle factory and the root module's environment and identity on
          // each creation; none of these three are taken from a provider.
          return (T) new Dispatch(subcomponent.registrySource.get(), subcomponent.clockSource.get(),
              Objects.requireNonNull(subcomponent.moduleConfig.asValue(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.pipelineSource.get(), subcomponent.cacheSource.get(),
              Objects.requireNonNull(Handle.MODULE.factory.create(subcomponent.pipelineSource.get()),
                  "Cannot return null from a non-@Nullable @Provides method"),
              subcomponent.baseSource.get(),
              Objects.requireNonNull(rootComponent.module.provideEnvironment(),
                  "Cannot return null from a non-@Nullable @Provides method"),
              Objects.requireNonNull(rootComponent.module.provideIdentity(),
                  "Cannot return null from a non-@Nullable @Provides method"));

          case 31:
          // Service2 collects most of the subcomponent's bindings, including Pool, so creating it
          // while Pool is already being built relies on poolSource rather than a new cycle.
          return (T) new Service2(subcomponent.repositorySource.get(), subcomponent.rendererSource.get(),
              subcomponent.processorSource.get(), subcomponent.listenerSource.get(), subcomponent.reporterSource.get(),
              subcomponent.dispatcherSource.get(), subcomponent.controllerSource.get(), subcomponent.parserSource.get(),
              subcomponent.cacheSource.get(), subcomponent.policySource.get(), subcomponent.poolSource.get(),
              subcomponent.loggerSource.get(), subcomponent.metricsSource.get());

          // Thrown only when a SwitchProvider is created with an id that has no case above.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }
}
