/*
 * Restart entry for the filter widget. The widget registers an instance with its restart scope,
 * capturing every argument of the last call, so the composer can rerun that widget alone when
 * state it read changes. Invoking it passes the captured values, the new Composer and an int to
 * widgetWithRetainedState.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import com.evridor.feature.contacts.common.data.model.GetContactsModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DigitalTransactionTransferToContactFilterTypeWidgetKt$WidgetLambda implements Function2 {
    public final boolean isDark;

    public final GetContactsModel model;

    public final Function0 onContactFilter;

    public final Function0 onAllFilter;

    /**
     * The caller's original changed and defaults bitmasks, stored as given;
     * widgetWithRetainedState rewrites changed before each rerun.
     */
    public final int changed;

    public final int defaults;

    public DigitalTransactionTransferToContactFilterTypeWidgetKt$WidgetLambda(boolean z, GetContactsModel getContactsModel, Function0 function0, Function0 function02, int i, int i2) {
        this.isDark = z;
        this.model = getContactsModel;
        this.onContactFilter = function0;
        this.onAllFilter = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DigitalTransactionTransferToContactFilterTypeWidgetKt.widgetWithRetainedState(
                this.isDark,
                this.model,
                this.onContactFilter,
                this.onAllFilter,
                this.changed,
                this.defaults,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
