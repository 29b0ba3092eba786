/*
 * Holds four captured values of a composable lambda and, when invoked, forwards them with the
 * Composer and an Int to DestinationSuggestion$lambda$4, returning its result.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SmartTransferStarterScreenLambda24(
    @JvmField val recipientCount: Modifier,
    @JvmField val placeholder: List<*>,
    @JvmField val index: Function1,
    @JvmField val value: Int,
) : Function2 {
    /**
     * p1 and p2 are cast unchecked, so other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return SmartTransferStarterScreenKt.`DestinationSuggestion$lambda$4`(recipientCount, placeholder, index, value, p1 as Composer, p2 as Int)
    }
}
