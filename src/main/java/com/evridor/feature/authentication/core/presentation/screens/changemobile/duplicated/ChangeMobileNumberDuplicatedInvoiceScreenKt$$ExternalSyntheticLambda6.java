/*
 * Captures an AnnotatedString and a callback and turns them into a three-argument function that
 * forwards them to ContentSection$lambda$6, together with the PaddingValues, Composer and flags it
 * is called with.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda6 implements Function3 {
    public final /* synthetic */ AnnotatedString f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda6(AnnotatedString annotatedString, Function1 callback) {
        this.f$0 = annotatedString;
        this.f$1 = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The first argument is cast to PaddingValues and the last is unboxed to int, so any other
        // argument types fail with ClassCastException.
        return ChangeMobileNumberDuplicatedInvoiceScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
