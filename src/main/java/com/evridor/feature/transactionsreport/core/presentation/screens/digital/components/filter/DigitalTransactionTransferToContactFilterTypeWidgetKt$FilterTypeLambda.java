/*
 * Selection callback handed to the filter-type sheet. It keeps both filter callbacks and the
 * sheet's open flag, and on invoke passes the picked type to callFilterTypeSelected, which runs
 * one callback and closes the sheet.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DigitalTransactionTransferToContactFilterTypeWidgetKt$FilterTypeLambda implements Function1 {
    public final Function0 onAllFilter;

    public final Function0 onContactFilter;

    public final MutableState selected;

    public DigitalTransactionTransferToContactFilterTypeWidgetKt$FilterTypeLambda(Function0 function0, Function0 function02, MutableState mutableState) {
        this.onAllFilter = function0;
        this.onContactFilter = function02;
        this.selected = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The picked type arrives boxed; a null argument would throw NullPointerException on
        // unboxing.
        return DigitalTransactionTransferToContactFilterTypeWidgetKt.callFilterTypeSelected(
                this.onAllFilter,
                this.onContactFilter,
                this.selected,
                ((Integer) obj).intValue()
        );
    }
}
