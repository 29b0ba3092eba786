/*
 * Preview content for the yes-or-no dialog, rendered through ContentSection with fixed text, an
 * alert drawable and empty handlers for the left, right and close buttons.
 */
package com.evridor.wepod.ui.screens.dialogs

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.themeColor

/**
 * themeColor comes from MaterialTheme.colors, so it follows whatever theme wraps the preview.
 */
val yesOrNoMessageDialogScreenPreviewContent: @Composable () -> Unit = {

    ContentSection(
        showTitle = true,
        title = "توجه",
        content = stringResource(id = StringRes.moravede_calculator_response_default_content),
        drawable = DrawableRes.ic_alert_orange,
        themeColor = MaterialTheme.colors.themeColor(),
        clickOnLeftButton = {},
        clickOnRightButton = {},
        clickOnCLoseButton = {}
    )
}
