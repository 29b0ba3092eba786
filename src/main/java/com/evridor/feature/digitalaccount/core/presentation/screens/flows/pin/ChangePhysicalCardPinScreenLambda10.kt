/*
 * Captures screen settings, an action callback and seven string state holders, and exposes them as
 * a three-argument function. Its invoke passes everything, followed by the incoming cjs padding
 * value, Composer and int, to contentSectionLambda23.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

/**
 * The state holders are MutableState references, so writes made by contentSectionLambda23 land in
 * the same objects that the creator of this instance holds.
 */
class ChangePhysicalCardPinScreenLambda10(
    val isDarkTheme: Boolean,
    val onAction: Function1<*, Unit>,
    val state: ChangePhysicalCardPinViewModel.ScreenState,
    val isEnabled: Boolean,
    val resources: Resources,
    val pinState: MutableState<String>,
    val newPinState: MutableState<String>,
    val confirmPinState: MutableState<String>,
    val otpState: MutableState<String>,
    val errorState: MutableState<String>,
    val focusState: MutableState<String>,
    val visibleState: MutableState<String>
) : Function3<cjs?, Composer?, Int?, Unit> {
    override fun invoke(p1: cjs?, p2: Composer?, p3: Int?) {
        // Argument order must match contentSectionLambda23's parameters exactly, since several
        // neighbours share a type and a swap would still compile.
        return contentSectionLambda23(
            isDarkTheme,
            onAction,
            state,
            isEnabled,
            resources,
            pinState,
            newPinState,
            confirmPinState,
            otpState,
            errorState,
            focusState,
            visibleState,
            p1 as cjs,
            p2 as Composer,
            (p3 as Int).toInt()
        )
    }
}
