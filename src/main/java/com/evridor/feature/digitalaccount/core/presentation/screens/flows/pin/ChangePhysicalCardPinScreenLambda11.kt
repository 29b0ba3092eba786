/*
 * Wraps a theme flag, a text value, the screen state, the action callback and two int values into
 * a two-argument function whose invoke forwards them with the Composer and int to
 * contentSectionLambda24.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import androidx.compose.runtime.Composer
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel

class ChangePhysicalCardPinScreenLambda11(
    val isDarkTheme: Boolean,
    val text: String,
    val state: ChangePhysicalCardPinViewModel.ScreenState,
    val onAction: Function1<*, Unit>,
    val changed: Int,
    val changedFlags: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // A null argument fails its cast and throws before the call.
        return contentSectionLambda24(
            isDarkTheme,
            text,
            state,
            onAction,
            changed,
            changedFlags,
            p1 as Composer,
            (p2 as Int).toInt()
        )
    }
}
