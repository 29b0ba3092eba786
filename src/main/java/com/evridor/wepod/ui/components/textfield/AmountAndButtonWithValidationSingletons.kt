/*
 * Holds one composable lambda that places an AmountAndButtonWithValidation inside a full-width,
 * padded box painted with the theme's surface background. The lambda is created once, when the
 * object is first accessed, but its string resources are resolved on each composition.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.surfaceBackground

internal object AmountAndButtonWithValidationSingletons {
    /**
     * Background comes before padding in the chain, so the 16 dp inset is painted with the surface
     * colour too.
     */
    val validationLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surfaceBackground)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fixed sample inputs: starting value 1000, bounds 1 to 100, a validation lambda that
            // always yields the same literal, and a click handler that does nothing.
            AmountAndButtonWithValidation(
                modifier = Modifier
                    .fillMaxHeight()
                    .height(300.dp)
                    .align(Alignment.Center),
                initialValue = 1000,
                hint = stringResource(id = R.string.contract_enter_desired_payment_amount),
                bottomValidation = {
                    ""
                },
                buttonText = stringResource(id = R.string.pay),
                minAmount = 1,
                maxAmount = 100,
                onButtonClick = {},
            )
        }
    }
}
