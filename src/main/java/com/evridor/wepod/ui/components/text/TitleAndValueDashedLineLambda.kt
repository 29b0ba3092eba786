/*
 * Holds a composable lambda that centers a single TitleAndValueDashedLine both vertically and
 * horizontally in a full-screen column. Its title comes from a string resource and its title color
 * from the theme, while the value is a fixed escaped literal that does not change with locale.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus

// Sample single dashed line with a long value, centered on the screen.
internal val contentLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The width fills the column minus the theme's large spacing on each side. callStatus is
        // fixed at SUCCESS and onClick is an empty lambda, so this sample always renders the
        // success state and its supplied click handler does nothing.
        TitleAndValueDashedLine(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.getSpacing().large),
            title = stringResource(id = StringRes.my_profits),
            value = "\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f - \u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f",
            titleColor = MaterialTheme.colors.titleTextColor,
            callStatus = CallStatus.SUCCESS,
            onClick = {})
    }
}
