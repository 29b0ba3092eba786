/*
 * Captures a modifier, an enabled flag, an index and a count, and on each invoke forwards them
 * with the Composer and Int to placeHolderItemContent.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SeparatedTextFieldsLambda3(
    val modifier: Modifier,
    val enabled: Boolean,
    val index: Int,
    val count: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        placeHolderItemContent(modifier, enabled, index, count, p1, p2)
    }
}
