/*
 * Holds the navigation controller and one string for the LoginHome submit callback. invoke unboxes
 * the five incoming arguments and passes them, after the captured pair, to lambdaSubmitOtp, which
 * navigates to the OTP screen.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import kotlin.jvm.functions.Function5;
import androidx.navigation.NavHostController;

public final class GraphAuthenticationLoginKt$$ExternalSyntheticLambda11 implements Function5 {
    public static int callCount;
    public static int cachedThreadId;

    // Refreshes the cached thread id only once every 6374414 calls.
    public static int currentThreadId() {
        // On the first call callCount is 0, so the remainder is 0 and myTid is read at once; the
        // next 6374413 calls return the cached id.
        int i = callCount;
        int remainder = i % 6374414;
        callCount = i + 1;
        if (remainder != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = android.os.Process.myTid();
    }

    public final NavHostController f$0;
    /**
     * Passed on as the nationalCode parameter; buildLoginHome reads it from the entry arguments,
     * so it can be null.
     */
    public final String f$1;

    public GraphAuthenticationLoginKt$$ExternalSyntheticLambda11(NavHostController navController, String str) {
        this.f$0 = navController;
        this.f$1 = str;
    }

    @Override
    public final Object invoke(Object mobileOrEmail, Object flowType, Object resetPasswordType, Object keyId, Object totpEnabled) {
        return GraphAuthenticationLoginKt.lambdaSubmitOtp(this.f$0, this.f$1, (String) mobileOrEmail, ((Integer) flowType).intValue(), ((Integer) resetPasswordType).intValue(), (String) keyId, (Boolean) totpEnabled);
    }
}
