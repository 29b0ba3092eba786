package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import app.fetch.efm;
import app.fetch.eiq;
import kotlin.jvm.functions.Function0;

public final class SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda29 implements Function0 {
    public final String f$0;
    public final String f$1;
    public final long f$2;
    public final eiq f$3;
    public final efm f$4;
    public final efm f$5;
    public final eiq f$6;
    public final efm f$7;

    public SmartTransferPolConfirmScreenKt$$ExternalSyntheticLambda29(String f$0, String f$1, long f$2, eiq f$3, efm f$4, efm f$5, eiq f$6, efm f$7) {
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
        this.f$5 = f$5;
        this.f$6 = f$6;
        this.f$7 = f$7;
    }

    @Override
    public final Object invoke() {
        return SmartTransferPolConfirmScreenKt.$r8$lambda$NUlO_rg0Kj0UvLSOa_aVkLL0loU(
                f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7);
    }

}
