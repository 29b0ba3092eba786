/*
 * A Function3 whose first parameter is Compose PaddingValues, as for content slots given padding.
 * It keeps the state, callback, enabled flag and three strings, and forwards them with its own
 * three arguments to ContentSectionLambda0.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.runtime.Composer
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContentSectionInvoker3(val state: ChangeMobileNumberPreviewScreenViewModel.ScreenState, val callback: Function1<*, *>, val enabled: Boolean, val first: String, val second: String, val third: String):Function3<cjs, Composer, Int, Any?> {
    override fun invoke(p1: cjs, p2: Composer, p3: Int): Any? {
        return ContentSectionLambda0(state, callback, enabled, first, second, third, p1, p2, p3)
    }
}
