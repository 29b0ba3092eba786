/*
 * Provides one shared composable lambda that draws GeneralEnterCardInfoBottomSheetWidget inside a
 * full-width Box painted with the theme background color. The widget gets a NOTHING dark-mode
 * status, a SUCCESS pin toggle status, no title, hidden dynamic pins and pins, blank pin and
 * provider strings, and callbacks that do nothing. The body runs only when the change bits or the
 * composer's skipping state call for it.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus

internal object `ComposableSingletons$GeneralEnterCardInfoBottomSheetWidgetKt` {
    val previewLambda = composableLambdaInstance(-506611003, false) { _composer: Composer, _changed: Int ->
        if ((_changed and 0b1011) != 0b0010 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -506611003,
                    _changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.smarttransfer.components.ComposableSingletons\$GeneralEnterCardInfoBottomSheetWidgetKt.lambda-1.<anonymous> (GeneralEnterCardInfoBottomSheetWidget.kt:66)"
                )
            }

            // The Box fills the width and takes its color from ThemeColors.backgroundColor applied
            // to the current MaterialTheme color scheme, so the widget shows against the app
            // background. Content is aligned to the top start, and false keeps the Box from
            // passing its minimum size constraints down to the widget.
            Box(Modifier.fillMaxWidth().background(ThemeColors.backgroundColor(MaterialTheme.colorScheme)), Alignment.Companion.TopStart, false) {
                // togglePinStatus is SUCCESS while showDynaPin and showPins are both false, and
                // the title is null rather than an empty string.
                GeneralEnterCardInfoBottomSheetWidget(
                    darkModeActivatedStatus = CallStatus.NOTHING,
                    togglePinStatus = CallStatus.SUCCESS,
                    enterCardInfoBottomSheetTitle = null,
                    showArzanDarkMode = false,
                    showDynaPin = false,
                    dynaPin1 = "",
                    dynaPin2 = "",
                    dynamicPinProvider = "",
                    dynaTokenProvider = "",
                    showPins = false,
                    onTogglePinsClicked = {},
                    onEnterNumberPlateClicked = {},
                    onCardNumberButtonClicked = {},
                    onShowDynaTokenClicked = {},
                    onPin1ChangeValue = {},
                    onPin2ChangeValue = {},
                    onArzanModeStateChange = {}
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }

    
}
