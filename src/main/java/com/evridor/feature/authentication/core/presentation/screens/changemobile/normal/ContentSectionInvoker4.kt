/*
 * Keeps the arguments of a content section call. When invoked with a Composer and an Int, it
 * passes them in constructor order, followed by those two, to ContentSectionLambda1 and returns
 * its result.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.runtime.Composer
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel

class ContentSectionInvoker4(val enabled: Boolean, val state: ChangeMobileNumberPreviewScreenViewModel.ScreenState, val first: String, val second: String, val third: String, val callback: Function1<*, *>, val changed: Int):Function2<Composer, Int, Any?> {
    override fun invoke(p1: Composer, p2: Int): Any? {
        return ContentSectionLambda1(enabled, state, first, second, third, callback, changed, p1, p2)
    }
}
