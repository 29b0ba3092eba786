/*
 * Supplies the first sign-up step as a response flow around UserAccountService; the injected
 * service is also exposed through getService so SignUpRequestCoroutine can make its own signUp
 * call.
 */
package app.fetch;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.SignUpResponse;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class AuthorizeUseCase {
    private final UserAccountService service;

    @Inject
    public AuthorizeUseCase(UserAccountService service) {
        Intrinsics.checkNotNull(service, "");
        this.service = service;
    }

    public static final UserAccountService getService(AuthorizeUseCase controller) {
        return controller.service;
    }

    /** Sends the mobile number for an OTP (sign-in or sign-up by flow type); what SignUpRequestCoroutine emits. */
    public final Flow<Response<SignUpResponse>> sendAuthorizeRequest(int flowType, String mobileNumber) {
        // Only the flow type and number reach signUp here; the password is null and the remember
        // flag is false.
        return ResponseFlowKt.<SignUpResponse>responseFlow(continuation -> service.signUp(flowType, mobileNumber, null, false, continuation));
    }
}
