/*
 * Holds one Compose lambda that draws the Toolbar, titled with the inquiry report list string
 * resource.
 */
package com.evridor.wepod.ui.screens.userinquiry

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.ui.components.util.Toolbar
import res.StringRes

internal object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Toolbar(
            toolbarTitle = stringResource(StringRes.inquiry_report_list_title),
        )
    }
}
