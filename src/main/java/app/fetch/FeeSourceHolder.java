package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the `UserAccountService` source that is used by the fee fetcher.
 */
public final class FeeSourceHolder {
    private final UserAccountService source;

    @Inject
    public FeeSourceHolder(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(FeeSourceHolder holder) {
        return holder.source;
    }
}
