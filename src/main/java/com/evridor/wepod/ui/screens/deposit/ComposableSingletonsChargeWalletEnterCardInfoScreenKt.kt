/*
 * Holds one composable lambda that draws the card-info bottom sheet widget over a full-screen
 * themed background. The widget gets only fixed inputs: the idle CallStatus.NOTHING, a default
 * OtpScreenState, false flags, empty strings and callbacks that do nothing. Callers use lambda1
 * instead of building this content inline.
 */
package com.evridor.wepod.ui.screens.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakRequestOtpViewModel
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsChargeWalletEnterCardInfoScreenKt {
    /**
     * lambda1 is created once when the object is initialised and only forwards to the private
     * composable, so every caller gets the same function value.
     */
    val lambda1: @Composable () -> Unit = { `lambda1$lambda$0`() }

    @Composable
    private fun `lambda1$lambda$0`() {
        // The Box fills all available space and paints the theme background, and TopStart pins the
        // widget to the upper-left corner instead of centring it.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.backgroundColor()),
            contentAlignment = Alignment.Companion.TopStart,
        ) {
            // The arguments are positional, so their order must match the widget's parameter list;
            // adding a parameter there would shift every value below.
            GeneralEnterCardInfoBottomSheetWidget(
                CallStatus.NOTHING,
                ShaparakRequestOtpViewModel.OtpScreenState(),
                false,
                false,
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                {
                    // Each of the nine callbacks returns at once, so any event the widget reports
                    // here has no effect.
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
                {
                    return@GeneralEnterCardInfoBottomSheetWidget
                },
            )
        }
    }
}
