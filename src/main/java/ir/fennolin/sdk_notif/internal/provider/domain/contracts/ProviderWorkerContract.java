package ir.fennolin.sdk_notif.internal.provider.domain.contracts;

/**
 * Interface defining background work operations for provider management.
 * Handles scheduling and cancellation of provider-related background tasks.
 */
public interface ProviderWorkerContract {

    /**
     * Schedules the work request for provider check and update.
     */
    void scheduleUpdateSdkProviderWork();

    /**
     * Cancels all scheduled provider-related work requests.
     */
    void cancelAllWork();

    /**
     * Cancels the specific work for SDK provider update operations.
     */
    void cancelUpdateSdkProviderWork();
}
