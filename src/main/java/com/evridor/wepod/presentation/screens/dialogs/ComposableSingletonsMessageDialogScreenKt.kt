/*
 * Provides two composable lambdas that draw MessageDialogScreen with the same arguments: an alert
 * title, a body from string resources, a close label, the orange alert icon and the theme alert
 * color. The only difference is withImage, so the dialog can be rendered both with and without its
 * image. onBackground is false in both.
 */
package com.evridor.wepod.presentation.screens.dialogs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.alertColor

object ComposableSingletonsMessageDialogScreenKt {
    /**
     * The body text comes from stringResource inside the lambda, so this lambda must run inside a
     * composition that can reach app resources. This variant passes withImage = true.
     */
    var `lambda-1`: @Composable () -> Unit = {
        val defaultAction = stringResource(
            StringRes.moravede_calculator_response_default_content
        )
        MessageDialogScreen(
            onPositiveAction = {},
            onTopDesc = "توجه",
            onCenterDesc = defaultAction,
            onBottomDesc = "بستن",
            onIcon = DrawableRes.ic_alert_orange,
            onTopColor = MaterialTheme.colorScheme.alertColor(),
            withImage = true,
            onBackground = false
        )
    }

    /**
     * Same arguments as lambda-1 except withImage = false. onPositiveAction is empty, so pressing
     * the close button changes nothing here.
     */
    var `lambda-2`: @Composable () -> Unit = {
        val defaultAction = stringResource(
            StringRes.moravede_calculator_response_default_content
        )
        MessageDialogScreen(
            onPositiveAction = {},
            onTopDesc = "توجه",
            onCenterDesc = defaultAction,
            onBottomDesc = "بستن",
            onIcon = DrawableRes.ic_alert_orange,
            onTopColor = MaterialTheme.colorScheme.alertColor(),
            withImage = false,
            onBackground = false
        )
    }
}
