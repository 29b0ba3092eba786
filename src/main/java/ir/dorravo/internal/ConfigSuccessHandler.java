/*
 * Success callback for the SDK config fetch: it receives the fetched map, logs it at debug level,
 * merges it into the captured MetrixConfig, then marks the TaskResult successful.
 */
package ir.dorravo.internal;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.internal.task.TaskResult;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigSuccessHandler extends Lambda implements Function1 {
    public final MetrixConfig config;
    public final TaskResult result;

    public ConfigSuccessHandler(MetrixConfig metrixConfig, TaskResult taskResult) {
        super(1);
        this.config = metrixConfig;
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object map) {
        Map it = (Map) map;
        Intrinsics.checkNotNullParameter(it, "it");
        Mlog.INSTANCE.debug("Config", "New SDK config was retrieved successfully.", TuplesKt.to("Config", it));
        // Merges rather than replaces: with configValues {a=1, b=2} and a response {b=3}, the
        // result is {a=1, b=3}.
        this.config.configValues.putAll(it);
        // Reported only after the merge, so code reacting to success already sees the new values.
        this.result.success();
        return Unit.INSTANCE;
    }
}
