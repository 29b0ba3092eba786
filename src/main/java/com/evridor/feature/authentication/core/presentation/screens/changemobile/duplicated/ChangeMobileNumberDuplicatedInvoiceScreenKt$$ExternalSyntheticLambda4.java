/*
 * Wraps a one-argument callback as a no-argument function that hands it to a helper in
 * ChangeMobileNumberDuplicatedInvoiceScreenKt, and keeps a process uid cache whose counters are
 * static and shared by every instance.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda4 implements Function0 {
    public static int cachedUid;
    public static int callCount;
    public final /* synthetic */ Function1 f$0;

    // Refreshes the cached process uid once every 5922485 calls.
    public static int getUid() {
        // On the first call the count is 0, so the remainder is 0 and myUid is read; calls with
        // counts 1 through 5922484 return cachedUid unchanged.
        int count = callCount;
        int remainder = count % 5922485;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }

    public /* synthetic */ ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda4(Function1 callback) {
        this.f$0 = callback;
    }

    @Override
    public final Object invoke() {
        return ChangeMobileNumberDuplicatedInvoiceScreenKt.$r8$lambda$FXemYjY7St2Hp60I_mZ4RpLifSU(this.f$0);
    }
}
