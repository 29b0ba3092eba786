/*
 * Exposes TOTP registration as a flow of responses built on an injected account service.
 * Construction rejects a null service, invoke wraps the service's totpRegister call with
 * responseFlow, and getSource gives RegisterEmitter access to that same service.
 */
package app.fetch;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.TotpRegisterResponse;
import javax.inject.Inject;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class TotpRegisterFlow {

    private final UserAccountService source;

    @Inject
    public TotpRegisterFlow(UserAccountService source) {
        // Throws at construction if the injector passes null.
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public static final UserAccountService getSource(TotpRegisterFlow flow) {
        return flow.source;
    }

    /** Registers a TOTP authenticator; what RegisterEmitter emits. */
    public final Flow<Response<TotpRegisterResponse>> invoke() {
        // The continuation is supplied by responseFlow each time the flow runs.
        return ResponseFlowKt.<TotpRegisterResponse>responseFlow(continuation -> source.totpRegister(continuation));
    }
}
