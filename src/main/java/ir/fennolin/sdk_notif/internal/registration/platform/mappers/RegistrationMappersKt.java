/*
 * Converts the public SDK configuration objects into internal domain models field by field, and
 * translates provider values between the public and internal enums. The foreground config mapper
 * calls the list mapper, which calls the single-action mapper, so nested actions are converted in
 * one pass. Provider mapping is lossy on the way back, because several internal providers collapse
 * into one public value.
 */
package ir.fennolin.sdk_notif.internal.registration.platform.mappers;

import ir.fennolin.sdk_notif.api.models.PushSdkProvider;
import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig;
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceAction;
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig;
import ir.fennolin.sdk_notif.api.models.config.PushSdkRegistrationConfig;
import ir.fennolin.sdk_notif.api.models.config.SocketConfig;
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider;
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Mappers for converting API models to domain models and vice versa
 */
public final class RegistrationMappersKt {

    /**
     * Converts PushSdkRegistrationConfig to domain model
     */
    public static final RegistrationConfig toDomain(PushSdkRegistrationConfig config) {
        // Arguments are positional, so their order must match the parameter order of the
        // RegistrationConfig constructor.
        return new RegistrationConfig(
                config.getAppId(),
                config.getSsoId(),
                config.getApiToken(),
                config.getServer(),
                config.getData(),
                config.isSecondary()
        );
    }

    /**
     * Converts SocketConfig to domain model
     */
    public static final SocketDomainConfig toDomain(SocketConfig config) {
        // Passes the socket address first and the getSeverName value second.
        return new SocketDomainConfig(config.getSocketAddress(), config.getSeverName());
    }

    /**
     * Converts ForegroundServiceConfig to domain model
     */
    public static final ForegroundServiceDomainConfig toDomain(ForegroundServiceConfig config) {
        // The actions list goes through the list overload, so each action is converted by the
        // single-action overload.
        return new ForegroundServiceDomainConfig(
                config.getNotificationId(),
                config.getNotificationIcon(),
                config.getNotificationTitle(),
                config.getNotificationDescription(),
                toDomain(config.getActions())
        );
    }

    /**
     * Converts BackgroundServiceConfig to domain model
     */
    public static final BackgroundServiceDomainConfig toDomain(BackgroundServiceConfig config) {
        // Only the repeat interval is carried over.
        return new BackgroundServiceDomainConfig(config.getRepeatIntervalMillis());
    }

    /**
     * Converts ForegroundServiceAction to domain model
     */
    public static final ForegroundServiceDomainAction toDomain(ForegroundServiceAction action) {
        // All four action fields are copied as they are, with no defaults applied here.
        return new ForegroundServiceDomainAction(action.getId(), action.getTitle(), action.getDeepLink(), action.getIconRes());
    }

    /**
     * Converts List of ForegroundServiceAction to domain model
     */
    public static final List<ForegroundServiceDomainAction> toDomain(List<ForegroundServiceAction> actions) {
        // Pre-sizes the result to the input's size when it is a Collection, otherwise to 10.
        List<ForegroundServiceDomainAction> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
        // Order is kept, so the nth action becomes the nth domain action, and an empty list yields
        // an empty list.
        for (ForegroundServiceAction action : actions) {
            result.add(toDomain(action));
        }
        return result;
    }

    /**
     * Converts PushSdkProvider to domain Provider
     */
    public static final Provider toDomain(PushSdkProvider provider) {
        // NOTIBASE becomes FOREGROUND_SERVICE, so toConsumer maps it back to NOTIBASE; any other
        // value, including new enum constants, throws NoWhenBranchMatchedException.
        switch (provider) {
            // A null provider throws NullPointerException from the switch before any case is
            // checked.
            case FIREBASE:
                return Provider.FIREBASE;
            case NOTIBASE:
                return Provider.FOREGROUND_SERVICE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts Provider to consumer model
     */
    public static final PushSdkProvider toConsumer(Provider provider) {
        switch (provider) {
            case FIREBASE:
                return PushSdkProvider.FIREBASE;
            case API_PULLING:
            case FOREGROUND_SERVICE:
            case BACKGROUND_SERVICE:
                return PushSdkProvider.NOTIBASE;
            default:
                return PushSdkProvider.FIREBASE;
        }
    }
}
