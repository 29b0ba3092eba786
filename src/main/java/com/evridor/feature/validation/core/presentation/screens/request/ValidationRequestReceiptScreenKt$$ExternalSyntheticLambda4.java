/*
 * Row content for the receipt. ContentSection builds it with the reference number, the date and
 * time and the source account number, in that order. On invoke it passes them, with the receipt's
 * ColumnScope, Composer and flags, to ContentSection$lambda$1, which draws a row for each
 * non-empty value.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda4 implements Function3 {
    public final String f$0;
    public final String f$1;
    public final String f$2;

    public ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda4(String str, String str2, String str3) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ValidationRequestReceiptScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
