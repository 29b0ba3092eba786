/*
 * Holds the injected UserDataDao and exposes it through the static getSource so package code can
 * reach it from a holder.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class FlowHolder2 {

    private final UserDataDao source;

    @Inject
    public FlowHolder2(UserDataDao source) {
        // A null dao fails here at construction.
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserDataDao getSource(FlowHolder2 holder) {
        return holder.source;
    }
}
