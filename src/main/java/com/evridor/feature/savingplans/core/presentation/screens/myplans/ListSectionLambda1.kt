/*
 * Captures a modifier, the screen state, retry and event callbacks and two int values. Each call
 * casts its Composer and int arguments and hands everything to listSectionLambda1 unchanged.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import androidx.compose.ui.Modifier
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import androidx.compose.runtime.Composer as eck

class ListSectionLambda1 (private val modifier: Modifier, private val state: MyPlansViewModel.ScreenState, private val onRetry: Function0<*>, private val onEvent: Function1<*, *>, private val changed: Int, private val changed1: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return listSectionLambda1(modifier, state, onRetry, onEvent, changed, changed1, p1 as eck, p2 as Int)
    }
}
