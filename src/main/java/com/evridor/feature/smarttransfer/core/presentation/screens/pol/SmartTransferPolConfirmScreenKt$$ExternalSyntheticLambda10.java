package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import app.fetch.cgu;
import androidx.compose.runtime.Composer;
import app.fetch.efm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda10 implements Function3 {
    public final int f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final efm f$3;
    public final efm f$4;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda10(int f$0, boolean f$1, Function1 f$2, efm f$3, efm f$4) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return SmartTransferPolConfirmScreenKt.ContentSection$lambda$13(
                f$0, f$1, f$2, f$3, f$4,
                (cgu) first, (Composer) second, ((Integer) third).intValue());
    }

}
