package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class TotpRegisterFlow {

    private final UserAccountService source;

    @Inject
    public TotpRegisterFlow(UserAccountService source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(TotpRegisterFlow flow) {
        return flow.source;
    }
}
