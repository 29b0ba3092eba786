/*
 * Binds one receipt model to a column-scoped composable, so that the model can be passed where
 * content of type (ColumnScope, Composer, Integer) is expected.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens;

import com.evridor.core.data.model.DynamicShareReceiptModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

public final class ShareReceiptBoxLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final DynamicShareReceiptModel $receiptModel;

    public ShareReceiptBoxLambda(DynamicShareReceiptModel dynamicShareReceiptModel) {
        this.$receiptModel = dynamicShareReceiptModel;
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Forwards the column scope and the unboxed change flags unchanged, together with the
        // captured model.
        return CustomerDepositReportDetailsScreenKt.$r8$lambda$owmu6k3Ivtz9vHm0hqPqCPBT_Hs(this.$receiptModel, scope, composer, changed.intValue());
    }
}
