/*
 * A Function2 that re-enters the screen through ShaparakTsmWebScreen$lambda$5. It passes its
 * captured string, callback, view model and two int flags, plus the Composer and unboxed change
 * bits that Compose supplies.
 */
package com.evridor.feature.transferdestination.common.presentation;

import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShaparakTsmWebScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final String f$0;
    public final Function0 f$1;
    public final ShaparakSourceCardViewModel f$2;
    public final int f$3;
    public final int f$4;

    /**
     * The two ints are kept as given and handed unchanged to ShaparakTsmWebScreen$lambda$5 on each
     * invoke.
     */
    public ShaparakTsmWebScreenKt$$ExternalSyntheticLambda4(String str, Function0 function0, ShaparakSourceCardViewModel shaparakSourceCardViewModel, int i, int i2) {
        this.f$0 = str;
        this.f$1 = function0;
        this.f$2 = shaparakSourceCardViewModel;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ShaparakTsmWebScreenKt.ShaparakTsmWebScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
