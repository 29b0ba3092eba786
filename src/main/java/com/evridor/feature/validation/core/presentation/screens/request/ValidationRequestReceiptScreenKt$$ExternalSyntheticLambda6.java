/*
 * Restart action that ContentSection registers on its scope. It keeps all six of ContentSection's
 * arguments and its original $changed word. When Compose recomposes that scope it calls
 * ContentSection$lambda$3, which rebuilds the flags and calls ContentSection again with the same
 * values.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final boolean f$0;
    public final Long f$1;
    public final String f$2;
    public final String f$3;
    public final String f$4;
    public final Function1 f$5;
    public final int f$6;

    /**
     * The Long is boxed and may be null. ContentSection turns a null amount into 0 before
     * displaying it.
     */
    public ValidationRequestReceiptScreenKt$$ExternalSyntheticLambda6(boolean z, Long l, String str, String str2, String str3, Function1 function1, int i) {
        this.f$0 = z;
        this.f$1 = l;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$5 = function1;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the caller and replaces the one used at construction. The flags
        // come from f$6, not from obj2.
        return ValidationRequestReceiptScreenKt.ContentSection$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
