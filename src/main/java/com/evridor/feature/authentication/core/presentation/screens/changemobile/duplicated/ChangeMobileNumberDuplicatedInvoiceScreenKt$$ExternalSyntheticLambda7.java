/*
 * Holds a debt profile model, two strings, a flag, a callback and changed flags, and replays them
 * into ContentSection$lambda$7 whenever it is called with a Composer and an Integer.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import com.evridor.core.data.model.DebtProfileModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final /* synthetic */ DebtProfileModel f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ int f$5;

    /**
     * The arguments are stored in order as f$0 to f$5, and ContentSection$lambda$7 receives them
     * in that same order, so reordering either side changes which value each parameter sees.
     */
    public /* synthetic */ ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda7(DebtProfileModel debtProfileModel, String firstText, String secondText, boolean flag, Function1 callback, int changedFlags) {
        this.f$0 = debtProfileModel;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = flag;
        this.f$4 = callback;
        this.f$5 = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ChangeMobileNumberDuplicatedInvoiceScreenKt.ContentSection$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) changed).intValue());
    }
}
