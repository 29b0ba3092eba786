/*
 * Builds a composable lambda that fills the screen, paints it with the theme-derived background
 * colour, and pins its content to the top-start corner. It shows the general card-info
 * bottom-sheet widget once. The widget gets a default-constructed OTP screen state and all-empty
 * inputs. Every handler is a no-op, so the widget can be drawn without any view model or data
 * source behind it.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakRequestOtpViewModel
import com.evridor.wepod.ui.theme.themeBackgroundColor
import com.evridor.wepod.ui.util.CallStatus

// Bottom sheet content with empty inputs, used for previewing.
internal val smartTransferEnterCardInfoBottomSheetPreviewContent: @Composable () -> Unit =
    { Box(
        modifier = Modifier
            .fillMaxSize()
            .background(themeBackgroundColor(MaterialTheme.colors)),
        contentAlignment = Alignment.TopStart
    ) {
        // Passes CallStatus.NOTHING, both validity flags false, empty error and cached strings,
        // and enableClick false. All nine callbacks are empty lambdas, so no user action reaches
        // any logic.
        GeneralEnterCardInfoBottomSheetWidget(
            callStatus = CallStatus.NOTHING,
            state = ShaparakRequestOtpViewModel.OtpScreenState(),
            isCardNumberValid = false,
            isIbanValid = false,
            errorCardNumber = "",
            errorIban = "",
            cachedCardNumber = "",
            cachedCardOwnerName = "",
            cachedIban = "",
            cachedBankName = "",
            enableClick = false,
            onCardNumberChange = {},
            onClear = {},
            onCardNumberSubmit = {},
            onOwnerCardChosen = {},
            onOpenCardNumberBottomSheet = {},
            onIbanSubmit = {},
            onOpenConfirmBottomSheet = {},
            onHideSheet = {},
            onCardClick = {})
    } }
