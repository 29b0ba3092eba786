/*
 * Holds the injected UserDataDao so that coroutine lambdas such as SuccessEmitter can read it
 * through the static getDataFlow accessor.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class FlowHolder {
    private final UserDataDao dataFlow;

    @Inject
    public FlowHolder(UserDataDao pageApi) {
        Intrinsics.checkNotNullParameter(pageApi, "");
        this.dataFlow = pageApi;
    }

    public static final UserDataDao getDataFlow(FlowHolder flowHolder) {
        return flowHolder.dataFlow;
    }
}
