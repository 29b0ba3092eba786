/*
 * Supplies three composable lambdas that render YesOrNoMessageDialogScreen with an alert-colored
 * title, a body from string resources and the orange alert icon. The icon is tinted with the theme
 * alert color. The positive, negative and dismiss callbacks are all empty, so the dialogs react to
 * no input. The variants differ in withImage, the positive button label and, in the third, an
 * explicit center background. The colors are read from MaterialTheme inside each lambda, so they
 * follow whichever theme wraps the call.
 */
package com.evridor.wepod.presentation.screens.dialogs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.alertColor
import com.evridor.wepod.presentation.theme.centerBackgroundColor

object ComposableSingletonsYesOrNoMessageDialogScreenKt {
    /**
     * The local onCenterBg holds the alert color and goes only to onIconTint, not to the
     * onCenterBg parameter. Because that parameter is omitted, the screen's default value for it
     * applies. This variant shows the image and uses the longer positive label.
     */
    var `lambda-1`: @Composable () -> Unit = {
        val onCenterBg = MaterialTheme.colorScheme.alertColor()
        val defaultAction = stringResource(
            StringRes.moravede_calculator_response_default_content
        )
        val onIcon = DrawableRes.ic_alert_orange
        YesOrNoMessageDialogScreen(
            withImage = true,
            onTopDesc = "توجه",
            onTopColor = MaterialTheme.colorScheme.alertColor(),
            onCenterDesc = defaultAction,
            onIcon = onIcon,
            onIconTint = onCenterBg,
            onPositiveAction = {},
            onNegativeAction = {},
            onPositiveActionRes = "ورود با شماره همراه دیگر",
            onDismiss = {},
            onBackground = false
        )
    }

    /**
     * Identical to lambda-1 except withImage = false and a shorter positive label. The background
     * parameter is still left at its default.
     */
    var `lambda-2`: @Composable () -> Unit = {
        val onCenterBg = MaterialTheme.colorScheme.alertColor()
        val defaultAction = stringResource(
            StringRes.moravede_calculator_response_default_content
        )
        val onIcon = DrawableRes.ic_alert_orange
        YesOrNoMessageDialogScreen(
            withImage = false,
            onTopDesc = "توجه",
            onTopColor = MaterialTheme.colorScheme.alertColor(),
            onCenterDesc = defaultAction,
            onIcon = onIcon,
            onIconTint = onCenterBg,
            onPositiveAction = {},
            onNegativeAction = {},
            onPositiveActionRes = "انصراف",
            onDismiss = {},
            onBackground = false
        )
    }

    /**
     * This is the only variant that sets onCenterBg, using centerBackgroundColor. That value is
     * read as a plain value, not from the color scheme, so it does not change with the theme. The
     * title color and icon tint both come from alertColor, which is called twice.
     */
    var `lambda-3`: @Composable () -> Unit = {
        val onTopColor = MaterialTheme.colorScheme.alertColor()
        val primary = centerBackgroundColor
        val defaultAction =
            stringResource(StringRes.moravede_calculator_response_default_content)
        val onCenterBg = MaterialTheme.colorScheme.alertColor()
        YesOrNoMessageDialogScreen(
            withImage = false,
            onTopDesc = "توجه",
            onTopColor = onTopColor,
            onCenterDesc = defaultAction,
            onIcon = DrawableRes.ic_alert_orange,
            onIconTint = onCenterBg,
            onCenterBg = primary,
            onPositiveAction = {},
            onNegativeAction = {},
            onPositiveActionRes = "انصراف",
            onDismiss = {},
            onBackground = false
        )
    }
}
