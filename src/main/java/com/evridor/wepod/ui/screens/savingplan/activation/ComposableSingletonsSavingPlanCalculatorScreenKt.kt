/*
 * Keeps two constant composables: a toolbar titled with the calculator string resource, and a text
 * field decoration that adds nothing around the field.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

object ComposableSingletonsSavingPlanCalculatorScreenKt {
    /**
     * stringResource runs inside the lambda, so the title is read from resources each time this
     * composes.
     */
    @Suppress("ktlint:standard:property-naming")
    val `lambda-1`: @Composable  () -> Unit =  { Toolbar(
        title = stringResource(R.string.calculator),
    ) }

    // Text field decoration that shows only the inner text field
    @Suppress("ktlint:standard:property-naming")
    val `lambda-2`: @Composable  (@Composable () -> Unit) -> Unit =  { innerTextField ->
        innerTextField()
    }
}
