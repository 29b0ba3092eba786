/*
 * Keeps one shared composable lambda that stacks six TwoFactorCustomButton variants in a full-size
 * column on the theme's default background. Every onClick is empty. The variants move from the
 * plain default to active, icon, chevron-free and loading forms, with each one changing a few
 * arguments from the previous one.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.defaultBackgroundColor
import com.evridor.wepod.presentation.theme.textColor

@Suppress("ObjectPropertyName")
object `ComposableSingletons$TwoFactorCustomButtonKt` {
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-379512725, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-379512725, changed, -1, "com.evridor.wepod.presentation.screens.authentication.securityfactors.components.ComposableSingletons\$TwoFactorCustomButtonKt.lambda-1.<anonymous> (TwoFactorCustomButton.kt:44)")
                }
                // Start alignment and Top arrangement pin the buttons to the top and start edge.
                // fillMaxSize lets the background color cover all of the space given to the
                // lambda.
                Column(modifier = Modifier.fillMaxSize().background(color = MaterialTheme.colorScheme.defaultBackgroundColor), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    // The first two buttons pass no modifier, unlike the four below, which use
                    // fillMaxWidth.
                    TwoFactorCustomButton(text = stringResource(R.string.set_finger_print), onClick = { })
                    // Five 16.dp spacers sit between the six buttons, which adds 80.dp of gaps in
                    // total.
                    Spacer(modifier = Modifier.height(16.dp))
                    TwoFactorCustomButton(text = stringResource(R.string.enable_fingerprint_title), onClick = { })
                    Spacer(modifier = Modifier.height(16.dp))
                    // isActive is true here and false on the next button, so both states appear
                    // one after the other.
                    TwoFactorCustomButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.deactivate_fingerprint), onClick = { }, isActive = true)
                    Spacer(modifier = Modifier.height(16.dp))
                    // This is the only button that passes rightIconResId.
                    TwoFactorCustomButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.activate_fingerprint), rightIconResId = R.drawable.ic_instagram_icon, onClick = { }, isActive = false)
                    Spacer(modifier = Modifier.height(16.dp))
                    // This button and the next share text, textColor and hasChevron = false, and
                    // they differ only because the next one sets isLoading = true.
                    TwoFactorCustomButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.delete_fingerprint), textColor = MaterialTheme.colorScheme.textColor, hasChevron = false, onClick = { })
                    Spacer(modifier = Modifier.height(16.dp))
                    TwoFactorCustomButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.delete_fingerprint), textColor = MaterialTheme.colorScheme.textColor, hasChevron = false, onClick = { }, isLoading = true)
                }
                // Paired with traceEventStart above, and both run only while isTraceInProgress
                // returns true.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
