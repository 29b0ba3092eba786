/*
 * Schedules recurring or one-time API pulling work, and cancels that work or all work.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.domain.contracts;

public interface SyncWorkerContract {

    void scheduleApiPullingWork();

    void scheduleOneTimeApiPullingWork();

    void cancelApiPullingWork();

    void cancelAllWork();

}
