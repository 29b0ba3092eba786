/*
 * Holds a contact model and a dark-theme flag so the filter row's avatar slot can be drawn later.
 * Invoking it with a Composer and a changed-flag int forwards everything to callContactAvatar.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import com.evridor.feature.contacts.common.data.model.GetContactsModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DigitalTransactionTransferToContactFilterTypeWidgetKt$ContactAvatarLambda implements Function2 {
    public final GetContactsModel model;

    public final boolean isDark;

    public DigitalTransactionTransferToContactFilterTypeWidgetKt$ContactAvatarLambda(GetContactsModel getContactsModel, boolean z) {
        this.model = getContactsModel;
        this.isDark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        return DigitalTransactionTransferToContactFilterTypeWidgetKt.callContactAvatar(
                this.model,
                this.isDark,
                (Composer) obj,
                ((Integer) obj2).intValue()
        );
    }
}
