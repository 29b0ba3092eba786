/*
 * Binds nine values captured for the content section and forwards them, together with the Composer
 * and int it receives, to ContentSection$lambda$0. Its static uptimeTick returns a cached uptime
 * value refreshed on a fixed call interval.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda5 implements Function2 {
    /**
     * tickCount counts every uptimeTick call and is shared by all instances; cachedUptime holds
     * the value last read.
     */
    public static int tickCount;
    public static int cachedUptime;
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ Function1 f$7;
    public final /* synthetic */ int f$8;

    // Refreshes the cached uptime only once every 8312242 calls.
    public static int uptimeTick() {
        // The count is read before it is incremented. The first call (count 0) reads uptime, calls
        // 2 through 8312242 return the cached value, and call 8312243 reads again. The int cast
        // drops the high bits of uptimeMillis once it passes the int range.
        int count = tickCount;
        int remainder = count % 8312242;
        tickCount = count + 1;
        if (remainder != 0) {
            return cachedUptime;
        }
        return cachedUptime = (int) SystemClock.uptimeMillis();
    }

    /**
     * The constructor stores its parameters in order as f$0 through f$8.
     */
    public /* synthetic */ SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda5(boolean z10, long j10, String str, String str2, boolean z11, Function0 function0, Function0 function02, Function1 function1, int i10) {
        this.f$0 = z10;
        this.f$1 = j10;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = z11;
        this.f$5 = function0;
        this.f$6 = function02;
        this.f$7 = function1;
        this.f$8 = i10;
    }

    @Override // shared.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, and obj2 is unboxed from Integer, so a null second argument
        // throws NullPointerException.
        return SmartTransferPolTwoStepVerificationBottomSheetKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
