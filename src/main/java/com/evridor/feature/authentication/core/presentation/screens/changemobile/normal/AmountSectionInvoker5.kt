/*
 * Holds the arguments of an amount section call so that the call can be made later with a Composer
 * and an Int.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.runtime.Composer
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel

class AmountSectionInvoker5(val state: ChangeMobileNumberPreviewScreenViewModel.ScreenState, val onClick: Function0<*>, val changed: Int):Function2<Composer, Int, Any?> {
    override fun invoke(p1: Composer, p2: Int): Any? {
        // Returns whatever AmountSectionLambda0 returns.
        return AmountSectionLambda0(state, onClick, changed, p1, p2)
    }
}
