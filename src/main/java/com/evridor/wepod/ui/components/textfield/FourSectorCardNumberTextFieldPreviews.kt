/*
 * Builds a composable preview that stacks three FourSectorCardNumberTextField instances in a
 * full-screen column, centered on both axes. Each instance gets the same four sector strings and
 * the same local callback, so any visual difference comes from the other arguments. The first two
 * differ only in isValid, which lets the valid and invalid looks be compared side by side. The
 * third draws its own rounded frame through the modifier, passes no label, sets isTouched to
 * false, and supplies a trailing icon.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor

/**
 * Held as a composable lambda value rather than a declared function, so it runs only when invoked
 * from inside a composition.
 */
val fourSectorCardNumberTextFieldPreview = @Composable {
    // Preview only: accepted values are ignored
    fun acceptValues(newValues: CardNumberValues) {
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Baseline case: a valid field whose label comes from the string resource.
        FourSectorCardNumberTextField(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            value1 = "6104",
            value2 = "6104",
            value3 = "6104",
            value4 = "6104",
            label = stringResource(StringRes.cardNumber),
            isValid = true,
            valuesAccepted = ::acceptValues
        )
        // Same arguments as the field above except isValid, so the only difference shown is the
        // invalid styling.
        FourSectorCardNumberTextField(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            value1 = "6104",
            value2 = "6104",
            value3 = "6104",
            value4 = "6104",
            label = stringResource(StringRes.cardNumber),
            isValid = false,
            valuesAccepted = ::acceptValues
        )
        // Modifier order matters here: the outer 16dp padding sits outside the border, clip uses
        // the same 8dp rounded shape so the background cannot spill past the corners, and the
        // final 8dp padding insets the content from the border. labelColor is the same color as
        // the background, and the trailingIcon lambda passes its modifier, color, description and
        // click listener to IcoIcon unchanged.
        FourSectorCardNumberTextField(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(52.dp)
                .border(
                    width = 0.5.dp,
                    color = borderColor(MaterialTheme.colors),
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)
                )
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                .background(backgroundColor(MaterialTheme.colors))
                .padding(8.dp),
            value1 = "6104",
            value2 = "6104",
            value3 = "6104",
            value4 = "6104",
            label = null,
            isValid = true,
            valuesAccepted = ::acceptValues,
            labelColor = backgroundColor(MaterialTheme.colors),
            isTouched = false,
            trailingIcon = { modifier, color, contentDescription, clickListener ->
                IcoIcon(
                    modifier = modifier,
                    resource = IcoMoonIcons.in2169Customer_info,
                    contentDescription = contentDescription,
                    color = color,
                    onClick = clickListener
                )
            })
    }
}
