/*
 * Failure callback for the SDK config fetch: as a one-argument Kotlin function it takes the
 * Throwable, logs it as an error under the "Config" tag, asks the captured TaskResult to retry,
 * and returns Unit.
 */
package ir.dorravo.internal;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.internal.task.TaskResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFailureHandler extends Lambda implements Function1 {
    public final TaskResult result;

    public ConfigFailureHandler(TaskResult taskResult) {
        super(1);
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object th) {
        Throwable it = (Throwable) th;
        // A null argument fails here, before anything is logged or retried.
        Intrinsics.checkNotNullParameter(it, "it");
        Mlog.INSTANCE.error("Config", "Failure trying to get SDK config. Scheduling a retry.", it);
        this.result.retry();
        return Unit.INSTANCE;
    }
}
