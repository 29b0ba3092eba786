/*
 * Holds a modifier, a string, a Painter, a flag, a Long, a click callback and two Ints. Each time
 * it is invoked with a Composer and an Int, it forwards all of them to AttachmentTypeIconLambda1.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class AttachmentsBottomSheetScreenKtLambda34(private val modifier: Modifier,
                                             private val string: String,
                                             private val painter: Painter,
                                             private val flag: Boolean,
                                             private val number: Long,
                                             private val onClick: () -> Unit,
                                             private val number1: Int,
                                             private val number2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // number1 and number2 come after onClick and before the Composer and Int; both are Ints,
        // so a swap would go unnoticed by the compiler.
        AttachmentTypeIconLambda1(
            modifier, string, painter, flag, number, onClick, number1, number2, p1, p2
        )
    }
}
