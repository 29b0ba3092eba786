/*
 * Provides two composable lambdas: one that draws nothing, and one that centres an AmountTextField
 * in a full-width column. The field gets a fixed height, rounded clipping, a 1 dp border and the
 * surface background, with its padding, corner radius and colours taken from the theme. Neither
 * lambda takes parameters, so every value passed is fixed here.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.surfaceBackground
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Each lambda is built once, when the object is first used, and the same instance is shared by
 * every caller.
 */
object AmountTextFieldSingletons {

    // Intentionally draws nothing.
    val secondaryLambda: @Composable () -> Unit = {
    }

    val amountFieldLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding precedes height, so the 46 dp applies inside the padding. Clip precedes
            // border and background, so the background is cut to the rounded shape the border
            // traces. The field also gets doubleSizeIosLanguage as true, a starting value of 10000
            // and an empty trailing lambda.
            AmountTextField(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(MaterialTheme.spacing.contentPadding)
                    .height(46.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
                    .border(
                        width = 1.dp, color = MaterialTheme.colors.borderColor,
                        shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                    )
                    .background(MaterialTheme.colors.surfaceBackground),
                doubleSizeIosLanguage = true,
                initialValue = 10000,
            ) {}
        }
    }
}
