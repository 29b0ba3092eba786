package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class WhiteListFlow {
    private final UserAccountService flow;

    @SerializedField
    public WhiteListFlow(UserAccountService flow) {
        Intrinsics.checkNotNullParameter(flow, "");
        this.flow = flow;
    }

    public static final UserAccountService getFlow(WhiteListFlow $this) {
        return $this.flow;
    }
}
