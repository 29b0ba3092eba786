/*
 * Captures only an amount. When invoked with a ColumnScope, a Composer and Int flags, it casts
 * them and forwards all four values to ContentSectionLambda1.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.foundation.layout.ColumnScope as cgu
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function3 as uvy

class ChangeMobileNumberPayCommissionConfirmScreenKtLambda9(
    private val amount: Long,
) : uvy {


    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        return ContentSectionLambda1(
            amount,
            scope as cgu,
            composer as eck,
            flags as Int,
        )
    }


}
