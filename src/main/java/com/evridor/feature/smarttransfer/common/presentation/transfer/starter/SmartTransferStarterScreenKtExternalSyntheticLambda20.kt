/*
 * Holds a flag, a painter and a one-argument click handler, and passes them to
 * contentSectionLambda4 together with the Composer and Int given to each invoke.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Composable content captured by ContentSection
class SmartTransferStarterScreenKtExternalSyntheticLambda20(
    val flag: Boolean,
    val painter: Painter,
    val onClick: Function1,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The fields are read-only, so each call passes the same captured values.
        return contentSectionLambda4(flag, painter, onClick, p1 as Composer?, p2 as Int)
    }
}
