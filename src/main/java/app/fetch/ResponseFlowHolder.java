/*
 * Keeps the injected UserDataDao, rejecting null, and hands it to ResponseEmitter through the
 * static getSource.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class ResponseFlowHolder {
    private final UserDataDao source;

    @Inject
    public ResponseFlowHolder(UserDataDao userDataDao) {
        Intrinsics.checkNotNullParameter(userDataDao, "");
        this.source = userDataDao;
    }

    /**
     * A static accessor so code that holds only a holder reference can read the private field.
     */
    public static final UserDataDao getSource(ResponseFlowHolder responseFlowHolder) {
        return responseFlowHolder.source;
    }
}
