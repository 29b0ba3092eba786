/*
 * Captures a modifier, the plans screen state and an event callback. Each call casts its padding,
 * Composer and int arguments and passes all of them to contentSectionLambda1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import androidx.compose.ui.Modifier
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck

class ContentSectionLambda1 (private val modifier: Modifier, private val state: MyPlansViewModel.ScreenState, private val onEvent: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return contentSectionLambda1(modifier, state, onEvent, p1 as cjs, p2 as eck, p3 as Int)
    }
}
