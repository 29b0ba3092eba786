/*
 * Keeps two composable lambdas as single shared values: one shows a notification info text inside
 * an animated-visibility scope, and the other calls showContentSection with empty callbacks.
 */
package com.evridor.wepod.presentation.screens.setting.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors

object ComposableSingletons {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be invoked from an
     * AnimatedVisibility content block; the text fills the width less 16dp on each side.
     */
    val dialogInfoContent: @Composable AnimatedVisibilityScope.() -> Unit =
            {
                Text(
                    text = stringResource(id = StringRes.de_activate_notification_info),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    color = ThemeColors.infoTextColor() ,
                    style = MaterialTheme.typography.labelMedium)

            }
    /**
     * All three callbacks are empty, so clicks and toggles here have no effect.
     */
    val dialogScreenContent: @Composable () -> Unit =
        {

            showContentSection (
                btnAcceptOnClick = {},
                btnRejectOnClick = {},
                onToggle = {})

        }

}
