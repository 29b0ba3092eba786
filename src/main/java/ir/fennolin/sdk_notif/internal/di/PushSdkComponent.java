/*
 * Acts as a hand-written service locator for the SDK: each public provide method lazily builds one
 * shared DependencyContainer from the application context in SdkContextHolder and delegates to it.
 * The container creates a fresh repository or contract object on every call. It wires each one
 * from datastores obtained through their own getInstance methods, a new device datasource and a
 * native datasource set for the current server type. Only Gson is cached, inside the container.
 * SdkContextHolder.init must run before the first provide call, and clear drops the container so
 * the next call rebuilds it.
 */
package ir.fennolin.sdk_notif.internal.di;

import android.content.Context;

import ir.fennolin.sdk_notif.api.PushSdk;
import ir.fennolin.sdk_notif.api.models.ServerTypes;
import ir.fennolin.sdk_notif.internal.core.platform.startup.SdkContextHolder;
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences.FirebaseDatastore;
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences.FirebaseDatastoreImpl;
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.remote.FirebaseDatasourceImpl;
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.repositories.FirebaseRepositoryImpl;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.contracts.FirebaseWorkerContract;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository;
import ir.fennolin.sdk_notif.internal.messaging.firebase.platform.workers.FirebaseWorkerContractImpl;
import ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences.NotificationDatastore;
import ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences.NotificationDatastoreImpl;
import ir.fennolin.sdk_notif.internal.messaging.notification.data.repositories.NotificationRepositoryImpl;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories.NotificationRepository;
import ir.fennolin.sdk_notif.internal.messaging.shared.domain.contracts.AlarmContract;
import ir.fennolin.sdk_notif.internal.messaging.shared.platform.alarms.AlarmContractImpl;
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.ServiceContract;
import ir.fennolin.sdk_notif.internal.messaging.socket.platform.services.ServiceContractImpl;
import ir.fennolin.sdk_notif.internal.messaging.sync.data.repositories.SyncRepositoryImpl;
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.contracts.SyncWorkerContract;
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.repositories.SyncRepository;
import ir.fennolin.sdk_notif.internal.messaging.sync.platform.workers.SyncWorkerContractImpl;
import ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences.ProviderDatastore;
import ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences.ProviderDatastoreImpl;
import ir.fennolin.sdk_notif.internal.provider.data.repositories.ProviderRepositoryImpl;
import ir.fennolin.sdk_notif.internal.provider.domain.contracts.ProviderWorkerContract;
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository;
import ir.fennolin.sdk_notif.internal.provider.platform.workers.ProviderWorkerContractImpl;
import ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences.RegistrationDatastore;
import ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences.RegistrationDatastoreImpl;
import ir.fennolin.sdk_notif.internal.registration.data.repositories.RegistrationRepositoryImpl;
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository;
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasource;
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasourceImpl;
import ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local.DeviceDatasource;
import ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local.DeviceDatasourceImpl;
import ir.fennolin.sdk_notif.internal.status.data.repositories.StatusRepositoryImpl;
import ir.fennolin.sdk_notif.internal.status.domain.contracts.StatusReporterContract;
import ir.fennolin.sdk_notif.internal.status.domain.repositories.StatusRepository;
import ir.fennolin.sdk_notif.internal.status.platform.workers.StatusReporterContractImpl;
import ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.UpdateDatastore;
import ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.UpdateDatastoreImpl;
import ir.fennolin.sdk_notif.internal.update.data.repositories.UpdateRepositoryImpl;
import ir.fennolin.sdk_notif.internal.update.domain.repositories.UpdateRepository;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PushSdkComponent {
    public static final PushSdkComponent INSTANCE = new PushSdkComponent();

    /**
     * Volatile so the unlocked first read in getContainer sees a fully built container published
     * by another thread.
     */
    private static volatile DependencyContainer container;

    private PushSdkComponent() {}

    /**
     * Uses the same lock as getContainer, so a reset cannot interleave with a build. Objects
     * already handed out keep working, and the next provide call makes a new container and with it
     * a new Gson.
     */
    public final void clear() {
        synchronized (this) {
            container = null;
        }
    }

    /**
     * Double-checked locking: the fast path returns the published container without locking.
     * Otherwise the field is read again under the lock, so two threads racing here build only one
     * container.
     */
    private DependencyContainer getContainer() {
        DependencyContainer local = container;
        if (local != null) { return local; }

        synchronized (this) {
            local = container;
            if (local == null) {
                // Throws IllegalStateException from SdkContextHolder if init has not run; nothing
                // is stored then, so a later call tries again.
                local = new DependencyContainer(SdkContextHolder.INSTANCE.getAppContext());
                container = local;
            }

            return local;
        }
    }

    // -- Provides

    public final Gson getGson() {
        // Every provide method goes through getContainer and can throw before init. Unlike the
        // others, this one returns the same Gson for as long as the container lives.
        return getContainer().getGson();
    }

    public final DeviceDatasource provideDeviceDatasource() {
        return getContainer().provideDeviceDatasource();
    }

    public final RegistrationRepository provideRegistrationRepository() {
        return getContainer().provideRegistrationRepository();
    }

    public final FirebaseRepository provideFirebaseRepository() {
        return getContainer().provideFirebaseRepository();
    }

    public final ProviderRepository provideProviderRepository() {
        return getContainer().provideProviderRepository();
    }

    public final NotificationRepository provideNotificationRepository() {
        return getContainer().provideNotificationRepository();
    }

    public final SyncRepository provideSyncRepository() {
        return getContainer().provideSyncRepository();
    }

    public final UpdateRepository provideUpdateRepository() {
        return getContainer().provideUpdateRepository();
    }

    public final StatusRepository provideStatusRepository() {
        return getContainer().provideStatusRepository();
    }

    public final SyncWorkerContract provideSyncWorkerContract() {
        return getContainer().provideSyncWorkerContract();
    }

    public final FirebaseWorkerContract provideFirebaseWorkerContract() {
        return getContainer().provideFirebaseWorkerContract();
    }

    public final ProviderWorkerContract provideProviderWorkerContract() {
        return getContainer().provideProviderWorkerContract();
    }

    public final ServiceContract provideServiceContract() {
        return getContainer().provideServiceContract();
    }

    public final AlarmContract provideAlarmContract() {
        return getContainer().provideAlarmContract();
    }

    public final StatusReporterContract provideStatusReporterContract() {
        return getContainer().provideStatusReporterContract();
    }

    /**
     * Holds the application context and builds the object graph; in the shown code it is created
     * only by getContainer, once per lifetime between clears.
     */
    static final class DependencyContainer {
        private final Context appContext;
        /**
         * Kotlin Lazy wrapper: the lambda runs on the first getValue and its result is reused
         * afterwards. LazyKt.lazy defaults to synchronized initialization, so concurrent first
         * calls still make one Gson.
         */
        private final Lazy<Gson> gson$delegate;

        public DependencyContainer(Context appContext) {
            this.appContext = appContext;

            Function0<Gson> function0 = () -> new Gson();
            gson$delegate = LazyKt.lazy(function0);
        }

        public final Gson getGson() {
            return gson$delegate.getValue();
        }

        // datastores

        public final NativeDatasource provideNativeDatasource() {
            // Read on every call, so each native datasource reflects the server type set at that
            // moment.
            PushSdk instance = PushSdk.Companion.getInstance();
            ServerTypes serverTypes =
                    (instance != null) ? instance.getServer() : null;
            // Falls back to PRODUCTION when PushSdk has no instance yet or reports no server.
            if (serverTypes == null) { serverTypes = ServerTypes.PRODUCTION; }
            return new NativeDatasourceImpl(appContext, serverTypes);
        }

        /**
         * A new DeviceDatasourceImpl on each call, so the registration and status repositories
         * each get their own.
         */
        public final DeviceDatasource provideDeviceDatasource() {
            return new DeviceDatasourceImpl();
        }

        /**
         * The datastores come from their classes' getInstance methods with the application
         * context, so whether repositories share one depends on those methods, not on this
         * container.
         */
        public final RegistrationDatastore provideRegistrationDatastore() {
            return RegistrationDatastoreImpl.Companion.getInstance(appContext);
        }

        public final FirebaseDatastore provideFirebaseDatastore() {
            return FirebaseDatastoreImpl.Companion.getInstance(appContext);
        }

        public final ProviderDatastore provideProviderDatastore() {
            return ProviderDatastoreImpl.Companion.getInstance(appContext);
        }

        public final NotificationDatastore provideNotificationDatastore() {
            return NotificationDatastoreImpl.Companion.getInstance(appContext);
        }

        public final UpdateDatastore provideUpdateDatastore() {
            return UpdateDatastoreImpl.Companion.getInstance(appContext);
        }

        /**
         * Like every repository here, this is a new object per call. It combines the registration
         * datastore, a fresh device datasource and a native datasource resolved for the current
         * server.
         */
        public final RegistrationRepository provideRegistrationRepository() {
            return new RegistrationRepositoryImpl(appContext,
                    provideRegistrationDatastore(),
                    provideDeviceDatasource(),
                    provideNativeDatasource());
        }

        /**
         * Also builds a new FirebaseDatasourceImpl on each call, so nothing on the remote side is
         * kept between calls.
         */
        public final FirebaseRepository provideFirebaseRepository() {
            return new FirebaseRepositoryImpl(provideFirebaseDatastore(),
                    new FirebaseDatasourceImpl(appContext),
                    provideNativeDatasource());
        }

        public final ProviderRepository provideProviderRepository() {
            return new ProviderRepositoryImpl(provideProviderDatastore(),
                    provideNativeDatasource());
        }

        public final NotificationRepository provideNotificationRepository() {
            // The only repository built from a datastore alone, with no context or native
            // datasource.
            return new NotificationRepositoryImpl(provideNotificationDatastore());
        }

        public final SyncRepository provideSyncRepository() {
            return new SyncRepositoryImpl(provideNativeDatasource());
        }

        public final UpdateRepository provideUpdateRepository() {
            // Calls provideFirebaseRepository, so each update repository carries its own Firebase
            // repository and native datasource rather than one shared with other callers.
            return new UpdateRepositoryImpl(appContext,
                    provideUpdateDatastore(),
                    provideFirebaseRepository());
        }

        public final StatusRepository provideStatusRepository() {
            return new StatusRepositoryImpl(appContext,
                    provideDeviceDatasource(),
                    provideNativeDatasource());
        }

        /**
         * The worker, service, alarm and status-reporter contracts need only the application
         * context and are likewise created fresh on each call.
         */
        public final SyncWorkerContract provideSyncWorkerContract() {
            return new SyncWorkerContractImpl(appContext);
        }

        public final FirebaseWorkerContract provideFirebaseWorkerContract() {
            return new FirebaseWorkerContractImpl(appContext);
        }

        public final ProviderWorkerContract provideProviderWorkerContract() {
            return new ProviderWorkerContractImpl(appContext);
        }

        public final ServiceContract provideServiceContract() {
            return new ServiceContractImpl(appContext);
        }

        public final AlarmContract provideAlarmContract() {
            return new AlarmContractImpl(appContext);
        }

        public final StatusReporterContract provideStatusReporterContract() {
            return new StatusReporterContractImpl(appContext);
        }
    }
}
