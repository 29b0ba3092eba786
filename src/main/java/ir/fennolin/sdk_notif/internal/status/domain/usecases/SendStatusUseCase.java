package ir.fennolin.sdk_notif.internal.status.domain.usecases;

import ir.fennolin.sdk_notif.internal.core.platform.logging.PushSdkLogManagerKt;
import ir.fennolin.sdk_notif.internal.status.domain.contracts.StatusReporterContract;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only hands the ids and status to statusReportScheduler. The report to the PushServer is not sent
 * inside invoke.
 */
public final class SendStatusUseCase {
    private final StatusReporterContract statusReportScheduler;

    public SendStatusUseCase(StatusReporterContract statusReportScheduler) {
        Intrinsics.checkNotNullParameter(statusReportScheduler, "");
        this.statusReportScheduler = statusReportScheduler;
    }

    /**
     * Schedules reporting the status of the notifications to the PushServer
     *
     * @param messageIds List of messageIds that we want to send theirs status
     * @param status New status that we want to give to the notifications
     * */
    public final void invoke(List<String> messageIds, int status) {
        // A null list throws here, before anything is logged or scheduled. An empty list is passed
        // on unchanged.
        Intrinsics.checkNotNullParameter(messageIds, "");
        PushSdkLogManagerKt.logD(this, "invoke", "Scheduling a worker for reporting notification status to server.");
        this.statusReportScheduler.schedule(messageIds, status);
    }
}
