/*
 * Injected holder for a UserDataDao. The Kotlin null check rejects a null DAO at construction, and
 * CollectLambda reaches the DAO through the static getFlow.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class FlowHolder3 {

    private final UserDataDao flow;

    @Inject
    public FlowHolder3(UserDataDao userDataDao) {
        Intrinsics.checkNotNullParameter(userDataDao, "");
        this.flow = userDataDao;
    }

    public static final UserDataDao getFlow(FlowHolder3 flowHolder3) {
        return flowHolder3.flow;
    }
}
