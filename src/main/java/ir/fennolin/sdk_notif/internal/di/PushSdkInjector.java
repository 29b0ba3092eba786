/*
 * Acts as a service locator for the push SDK. Each use case method looks up repositories and
 * platform contracts on PushSdkComponent.INSTANCE and passes them straight to the use case
 * constructor. Use cases that depend on other use cases call the matching inject method, so one
 * request can build a whole tree of objects. The injector has no fields of its own, so any sharing
 * of repositories or contracts between use cases is decided by what PushSdkComponent returns.
 * Nothing is resolved ahead of time: every lookup reads the component at the moment an inject
 * method runs.
 */
package ir.fennolin.sdk_notif.internal.di;

import com.google.gson.Gson;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.contracts.FirebaseWorkerContract;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases.OnNewFcmTokenUseCase;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases.SendNewFcmTokenUseCase;
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases.ValidateFirebaseAndSendFcmTokenUseCase;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories.NotificationRepository;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.usecases.ShouldForwardPushNotificationUseCase;
import ir.fennolin.sdk_notif.internal.messaging.shared.domain.contracts.AlarmContract;
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.ServiceContract;
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.contracts.SyncWorkerContract;
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.repositories.SyncRepository;
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.usecases.GetMissedNotificationsUseCase;
import ir.fennolin.sdk_notif.internal.provider.domain.contracts.ProviderWorkerContract;
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository;
import ir.fennolin.sdk_notif.internal.provider.domain.usecases.CallPushSdkProviderApiUseCase;
import ir.fennolin.sdk_notif.internal.provider.domain.usecases.GetPushSdkProviderUsesCase;
import ir.fennolin.sdk_notif.internal.provider.domain.usecases.IsFcmServiceEnabledUseCase;
import ir.fennolin.sdk_notif.internal.provider.domain.usecases.StartSdkBasedOnProviderUseCase;
import ir.fennolin.sdk_notif.internal.provider.domain.usecases.UpdateProviderAndStartSdkUseCase;
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository;
import ir.fennolin.sdk_notif.internal.registration.domain.usecases.GetPushNotificationReceiverUseCase;
import ir.fennolin.sdk_notif.internal.registration.domain.usecases.GetRegistrationConfigUseCase;
import ir.fennolin.sdk_notif.internal.registration.domain.usecases.RefreshAccessTokenUseCase;
import ir.fennolin.sdk_notif.internal.registration.domain.usecases.SubscribeUseCase;
import ir.fennolin.sdk_notif.internal.registration.domain.usecases.UnsubscribeUseCase;
import ir.fennolin.sdk_notif.internal.registration.domain.usecases.UpdateRegistrationConfigUseCase;
import ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local.DeviceDatasource;
import ir.fennolin.sdk_notif.internal.status.domain.contracts.StatusReporterContract;
import ir.fennolin.sdk_notif.internal.status.domain.repositories.StatusRepository;
import ir.fennolin.sdk_notif.internal.status.domain.usecases.SendStatusUseCase;
import ir.fennolin.sdk_notif.internal.update.domain.repositories.UpdateRepository;
import ir.fennolin.sdk_notif.internal.update.domain.usecases.UpdateUseCase;

/**
 * Dependency injector for the push SDK.
 * Builds use cases from the dependencies provided by PushSdkComponent.
 * Every call creates a new use case instance.
 */
public final class PushSdkInjector {
    /**
     * Created eagerly when the class loads; since the class holds no state, this one instance only
     * serves as the single entry point for callers.
     */
    public static final PushSdkInjector INSTANCE = new PushSdkInjector();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private PushSdkInjector() {}

    // Core Dependencies
    /**
     * Provides the Gson instance from PushSdkComponent
     */
    public final Gson injectGson() {
        // Hands back whatever Gson the component exposes when called; nothing is configured or
        // wrapped here.
        return PushSdkComponent.INSTANCE.getGson();
    }

    // Use Cases
    /**
     * Creates UpdateUseCase instance
     */
    public final UpdateUseCase injectUpdateUseCase() {
        // Needs only the update repository and builds no nested use case.
        UpdateRepository updateRepository = injectUpdateRepository();
        return new UpdateUseCase(updateRepository);
    }

    /**
     * Creates GetPushSdkProviderUsesCase instance
     */
    public final GetPushSdkProviderUsesCase injectGetPushSdkProviderUsesCase() {
        return new GetPushSdkProviderUsesCase(injectProviderRepository());
    }

    /**
     * Creates SendStatusUseCase instance
     */
    public final SendStatusUseCase injectSendStatusUseCase() {
        // Receives the status reporter contract, not the status repository.
        return new SendStatusUseCase(injectStatusReporterContract());
    }

    /**
     * Creates UpdateRegistrationConfigUseCase instance
     */
    public final UpdateRegistrationConfigUseCase injectUpdateRegistrationConfigUseCase() {
        // This builder and the next three each wrap only the registration repository, and each
        // makes its own lookup for it.
        return new UpdateRegistrationConfigUseCase(injectRegistrationRepository());
    }

    /**
     * Creates GetRegistrationConfigUseCase instance
     */
    public final GetRegistrationConfigUseCase injectGetRegistrationConfigUseCase() {
        return new GetRegistrationConfigUseCase(injectRegistrationRepository());
    }

    /**
     * Creates GetPushNotificationReceiverUseCase instance
     */
    public final GetPushNotificationReceiverUseCase injectGetPushNotificationReceiverUseCase() {
        return new GetPushNotificationReceiverUseCase(injectRegistrationRepository());
    }

    /**
     * Creates RefreshAccessTokenUseCase instance
     */
    public final RefreshAccessTokenUseCase injectRefreshAccessTokenUseCase() {
        return new RefreshAccessTokenUseCase(injectRegistrationRepository());
    }

    /**
     * Creates UnsubscribeUseCase instance
     */
    public final UnsubscribeUseCase injectUnSubscribeUseCase() {
        // Gathers four repositories and six contracts, the largest set of dependencies here. Each
        // is a separate component lookup, in the order the constructor takes them, so a new
        // UnsubscribeUseCase parameter needs a new lookup here, passed in the same position.
        NotificationRepository notificationRepository = injectNotificationRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        FirebaseRepository firebaseRepository = injectFirebaseRepository();
        ProviderRepository providerRepository = injectProviderRepository();
        SyncWorkerContract syncWorkerContract = injectSyncWorkerContract();
        FirebaseWorkerContract firebaseWorkerContract = injectFirebaseWorkerContract();
        ProviderWorkerContract providerWorkerContract = injectProviderWorkerContract();
        StatusReporterContract statusReporterContract = injectStatusReporterContract();
        ServiceContract serviceContract = injectServiceContract();
        AlarmContract alarmContract = injectAlarmContract();
        return new UnsubscribeUseCase(notificationRepository, registrationRepository, firebaseRepository,
                providerRepository, syncWorkerContract, firebaseWorkerContract, providerWorkerContract,
                statusReporterContract, serviceContract, alarmContract);
    }

    /**
     * Creates SubscribeUseCase instance
     */
    public final SubscribeUseCase injectSubscribeUseCase() {
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        ProviderRepository providerRepository = injectProviderRepository();
        FirebaseRepository firebaseRepository = injectFirebaseRepository();
        // The nested CallPushSdkProviderApiUseCase does its own provider and registration lookups,
        // so building one SubscribeUseCase asks the component for each of those two repositories
        // twice.
        CallPushSdkProviderApiUseCase callPushSdkProviderApiUseCase = injectCallPushSdkProviderApiUseCase();
        return new SubscribeUseCase(registrationRepository, providerRepository, firebaseRepository,
                callPushSdkProviderApiUseCase);
    }

    /**
     * Creates OnNewFcmTokenUseCase instance
     */
    public final OnNewFcmTokenUseCase injectOnNewFcmTokenUseCase() {
        FirebaseRepository firebaseRepository = injectFirebaseRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        ProviderRepository providerRepository = injectProviderRepository();
        // A fresh SendNewFcmTokenUseCase is built for this object alone, which makes a second
        // round of Firebase and registration repository lookups.
        SendNewFcmTokenUseCase sendNewFcmTokenUseCase = injectSendNewFcmTokenUseCase();
        FirebaseWorkerContract firebaseWorkerContract = injectFirebaseWorkerContract();
        return new OnNewFcmTokenUseCase(firebaseRepository, registrationRepository, providerRepository,
                sendNewFcmTokenUseCase, firebaseWorkerContract);
    }

    /**
     * Creates SendNewFcmTokenUseCase instance
     */
    public final SendNewFcmTokenUseCase injectSendNewFcmTokenUseCase() {
        // Leaf builder that takes repositories only. That is why OnNewFcmTokenUseCase and
        // ValidateFirebaseAndSendFcmTokenUseCase can both build on it without the calls looping
        // back on themselves.
        FirebaseRepository firebaseRepository = injectFirebaseRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        return new SendNewFcmTokenUseCase(firebaseRepository, registrationRepository);
    }

    /**
     * Creates ValidateFirebaseAndSendFcmTokenUseCase instance
     */
    public final ValidateFirebaseAndSendFcmTokenUseCase injectValidateFirebaseAndSendFcmTokenUseCase() {
        FirebaseRepository firebaseRepository = injectFirebaseRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        // Reached from injectStartSdkBasedOnProviderUseCase, so starting the SDK also builds this
        // chain down to SendNewFcmTokenUseCase.
        SendNewFcmTokenUseCase sendNewFcmTokenUseCase = injectSendNewFcmTokenUseCase();
        return new ValidateFirebaseAndSendFcmTokenUseCase(firebaseRepository, registrationRepository,
                sendNewFcmTokenUseCase);
    }

    /**
     * Creates UpdateProviderAndStartSdkUseCase instance
     */
    public final UpdateProviderAndStartSdkUseCase injectUpdateProviderAndStartSdkUseCase() {
        ProviderRepository providerRepository = injectProviderRepository();
        // Builds a four-level chain: this use case, then StartSdkBasedOnProviderUseCase, then
        // ValidateFirebaseAndSendFcmTokenUseCase, then SendNewFcmTokenUseCase. One call asks the
        // component for the provider repository three times, the registration repository four
        // times and the Firebase repository twice. If any builder lower in the chain ever called
        // back up it, the calls would recurse until the stack overflows.
        CallPushSdkProviderApiUseCase callPushSdkProviderApiUseCase = injectCallPushSdkProviderApiUseCase();
        StartSdkBasedOnProviderUseCase startSdkBasedOnProviderUseCase = injectStartSdkBasedOnProviderUseCase();
        return new UpdateProviderAndStartSdkUseCase(providerRepository, callPushSdkProviderApiUseCase,
                startSdkBasedOnProviderUseCase);
    }

    /**
     * Creates StartSdkBasedOnProviderUseCase instance
     */
    public final StartSdkBasedOnProviderUseCase injectStartSdkBasedOnProviderUseCase() {
        ProviderRepository providerRepository = injectProviderRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        SyncWorkerContract syncWorkerContract = injectSyncWorkerContract();
        ServiceContract serviceContract = injectServiceContract();
        AlarmContract alarmContract = injectAlarmContract();
        // Builds the nested Firebase validation use case, and through it a separate
        // SendNewFcmTokenUseCase.
        ValidateFirebaseAndSendFcmTokenUseCase validateFirebaseAndSendFcmTokenUseCase =
                injectValidateFirebaseAndSendFcmTokenUseCase();
        return new StartSdkBasedOnProviderUseCase(providerRepository, registrationRepository, syncWorkerContract,
                serviceContract, alarmContract, validateFirebaseAndSendFcmTokenUseCase);
    }

    /**
     * Creates CallPushSdkProviderApiUseCase instance
     */
    public final CallPushSdkProviderApiUseCase injectCallPushSdkProviderApiUseCase() {
        ProviderRepository providerRepository = injectProviderRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        // Leaf builder with two repositories; SubscribeUseCase and
        // UpdateProviderAndStartSdkUseCase each get their own instance from here.
        return new CallPushSdkProviderApiUseCase(providerRepository, registrationRepository);
    }

    /**
     * Creates GetMissedNotificationsUseCase instance
     */
    public final GetMissedNotificationsUseCase injectGetMissedNotificationsUseCase() {
        SyncRepository syncRepository = injectSyncRepository();
        RegistrationRepository registrationRepository = injectRegistrationRepository();
        // Pairs the sync repository with the registration repository; no worker, service or alarm
        // contract is involved.
        return new GetMissedNotificationsUseCase(syncRepository, registrationRepository);
    }

    /**
     * Creates ShouldForwardPushNotificationUseCase instance
     */
    public final ShouldForwardPushNotificationUseCase injectShouldForwardPushNotificationUseCase() {
        NotificationRepository notificationRepository = injectNotificationRepository();
        StatusReporterContract statusReporterContract = injectStatusReporterContract();
        // Gets the same kind of status reporter contract that SendStatusUseCase and
        // UnsubscribeUseCase receive, looked up again for this instance.
        return new ShouldForwardPushNotificationUseCase(notificationRepository, statusReporterContract);
    }

    /**
     * Creates IsFcmServiceEnabledUseCase instance
     */
    public final IsFcmServiceEnabledUseCase injectFcmServiceEnabledUseCase() {
        // Single-repository wrapper over the provider repository.
        return new IsFcmServiceEnabledUseCase(injectProviderRepository());
    }

    // Core Business Dependencies
    public final NotificationRepository injectNotificationRepository() {
        // From here on, the methods pass lookups straight through to PushSdkComponent. Whether
        // repeated calls return the same object is decided there, not in this class.
        return PushSdkComponent.INSTANCE.provideNotificationRepository();
    }

    public final DeviceDatasource injectDeviceDatasource() {
        return PushSdkComponent.INSTANCE.provideDeviceDatasource();
    }

    public final SyncWorkerContract injectSyncWorkerContract() {
        return PushSdkComponent.INSTANCE.provideSyncWorkerContract();
    }

    public final FirebaseWorkerContract injectFirebaseWorkerContract() {
        return PushSdkComponent.INSTANCE.provideFirebaseWorkerContract();
    }

    public final ProviderWorkerContract injectProviderWorkerContract() {
        return PushSdkComponent.INSTANCE.provideProviderWorkerContract();
    }

    public final ServiceContract injectServiceContract() {
        return PushSdkComponent.INSTANCE.provideServiceContract();
    }

    public final AlarmContract injectAlarmContract() {
        return PushSdkComponent.INSTANCE.provideAlarmContract();
    }

    public final StatusReporterContract injectStatusReporterContract() {
        return PushSdkComponent.INSTANCE.provideStatusReporterContract();
    }

    public final RegistrationRepository injectRegistrationRepository() {
        // Twelve of the eighteen use case builders call this directly, so a change in what the
        // component returns affects most use cases.
        return PushSdkComponent.INSTANCE.provideRegistrationRepository();
    }

    public final StatusRepository injectStatusRepository() {
        return PushSdkComponent.INSTANCE.provideStatusRepository();
    }

    public final FirebaseRepository injectFirebaseRepository() {
        return PushSdkComponent.INSTANCE.provideFirebaseRepository();
    }

    public final ProviderRepository injectProviderRepository() {
        // Requested directly by eight use case builders, and again inside the nested ones, so one
        // top-level call can fetch it several times.
        return PushSdkComponent.INSTANCE.provideProviderRepository();
    }

    public final SyncRepository injectSyncRepository() {
        return PushSdkComponent.INSTANCE.provideSyncRepository();
    }

    public final UpdateRepository injectUpdateRepository() {
        return PushSdkComponent.INSTANCE.provideUpdateRepository();
    }
}
