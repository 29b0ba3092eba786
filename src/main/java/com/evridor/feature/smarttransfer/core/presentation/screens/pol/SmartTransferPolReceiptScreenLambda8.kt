/*
 * Captures one receipt model and exposes it as a function of ColumnScope, Composer and Int, which
 * fits a column's content slot.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.evridor.core.data.model.DynamicShareReceiptModel

class SmartTransferPolReceiptScreenLambda8 constructor(
    val model: DynamicShareReceiptModel,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        // The model is passed ahead of the scope here, unlike the parameter order of invoke.
        receiptSectionLambda(
            model,
            scope,
            composer,
            flags
        )
    }
}
