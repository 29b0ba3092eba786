/*
 * Stores four strings, four flags and a one-argument callback, and forwards them on invoke to
 * ContentSection$lambda$19. It adds the column scope, composer and change flags. A separate static
 * helper, currentPid, caches the process id in two static fields shared by every instance. The
 * helper does not touch the instance fields.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22
    implements Function3 {
    /**
     * Both statics start at zero and belong to the class, not to an instance. callCount rises by
     * one on every currentPid call, and cachedPid keeps the last id that was read.
     */
    public static int callCount;
    public static int cachedPid;

    public final boolean isEditable;
    public final boolean isSelected;
    public final boolean isRequired;
    public final java.lang.String label;
    public final java.lang.String hint;
    public final java.lang.String value;
    public final java.lang.String placeholder;
    public final Function1 onChange;
    public final boolean isReadOnly;

    // Returns the process id, refreshing the cached value only on every 8728094th call.
    public static int currentPid() {
        int encodedId = callCount;
        int shuffleIndex = encodedId % 8728094;
        callCount = encodedId + 1;
        // Trace: the first call sees callCount 0, the remainder is 0, and it reads myPid. Calls
        // that see counts 1 through 8728093 return the cached value. The call that sees 8728094
        // reads the id again.
        if (shuffleIndex != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }

    public SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22(boolean isEditable, boolean isSelected, boolean isRequired, java.lang.String label, java.lang.String hint, java.lang.String value, java.lang.String placeholder, Function1 onChange, boolean isReadOnly) {
        this.isEditable = isEditable;
        this.isSelected = isSelected;
        this.isRequired = isRequired;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.placeholder = placeholder;
        this.onChange = onChange;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A mismatched scope or composer type throws ClassCastException, and a null changed throws
        // on unboxing.
        return SmartTransferPayaConfirmScreenKt.ContentSection$lambda$19(this.isEditable, this.isSelected, this.isRequired, this.label, this.hint, this.value, this.placeholder, this.onChange, this.isReadOnly, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
