/*
 * Declares scheduling one status code for a list of notification IDs, and cancelling.
 */
package ir.fennolin.sdk_notif.internal.status.domain.contracts;

import java.util.List;

public interface StatusReporterContract {
    public abstract void schedule(List<String> notifIds, int status);

    public abstract void cancel();
}
