/*
 * Wraps the view model, callback and two Int values so that ChangeMobileNumberPreviewScreenLambda8
 * can be called later with a Composer and an Int; its result is returned unchanged.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.runtime.Composer
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel

class ScreenInvoker8(val viewModel: ChangeMobileNumberPreviewScreenViewModel, val callback: Function1<*, *>, val changed: Int, val changed1: Int):Function2<Composer, Int, Any?> {
    override fun invoke(p1: Composer, p2: Int): Any? {
        return ChangeMobileNumberPreviewScreenLambda8(viewModel, callback, changed, changed1, p1, p2)
    }
}
