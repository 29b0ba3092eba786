/*
 * Creates a new Compose float state, starting at zero, each time it is invoked.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

object ContentSectionRotation : () -> MutableFloatState {

    override fun invoke() = mutableFloatStateOf(0f)
}
