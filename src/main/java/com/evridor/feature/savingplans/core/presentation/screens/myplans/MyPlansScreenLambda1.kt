/*
 * Captures both view models, the event, back and retry callbacks, a content function and two int
 * values. Each call casts its Composer and int arguments and passes everything to
 * myPlansScreenLambda3.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import androidx.compose.runtime.Composer as eck

class MyPlansScreenLambda1 (private val appModel: AppViewModel, private val model: MyPlansViewModel, private val onEvent: Function1<*, *>, private val onBack: Function0<*>, private val onRetry: Function0<*>, private val content: Function2<*, *, *>, private val changed: Int, private val changed1: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The captured values go first, followed by the Composer and then the int.
        return myPlansScreenLambda3(appModel, model, onEvent, onBack, onRetry, content, changed, changed1, p1 as eck, p2 as Int)
    }
}
