/*
 * Compose calls dispose() when its DisposableEffect leaves composition or restarts on new keys,
 * and this result then resets the DestinationViewModel.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import androidx.compose.runtime.DisposableEffectResult
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.DestinationViewModel

@Suppress("FunctionName")
internal class ViewModelResetOnDispose(
    private val viewModel: DestinationViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.reset()
    }
}
