/*
 * A Function3 that captures the source-card view model, a callback, a string and a mutable state.
 * When invoked, it passes them together with the ColumnScope, the Composer and the unboxed flags
 * to ShaparakTsmWebScreen$lambda$3, so that content runs inside a column scope.
 */
package com.evridor.feature.transferdestination.common.presentation;

import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ShaparakTsmWebScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final ShaparakSourceCardViewModel f$0;
    public final Function0 f$1;
    public final String f$2;
    public final MutableState f$3;

    /**
     * The four captured values are final. Every later invoke of this instance reads them as they
     * were when it was built, in the same order ShaparakTsmWebScreen$lambda$3 expects.
     */
    public ShaparakTsmWebScreenKt$$ExternalSyntheticLambda2(ShaparakSourceCardViewModel shaparakSourceCardViewModel, Function0 function0, String str, MutableState mutableState) {
        this.f$0 = shaparakSourceCardViewModel;
        this.f$1 = function0;
        this.f$2 = str;
        this.f$3 = mutableState;
    }

    @Override // app.fetch.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ShaparakTsmWebScreenKt.ShaparakTsmWebScreen$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
