/*
 * Captures a modifier, an enabled flag, an index and changedFlags, and hands all of them to
 * placeHolderItemLambda2 each time it is invoked with a Composer and an Int.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class PlaceHolderItemContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val index: Int,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composableParam: Int) {
        placeHolderItemLambda2(
            modifier,
            enabled,
            index,
            changedFlags,
            composer,
            composableParam,
        )
    }
}
