/*
 * Holds a composable lambda that draws just a toolbar whose title is the applicant info string
 * resource.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

val previewContent: @Composable () -> Unit = {
    Toolbar(
        mTitle = stringResource(R.string.applicant_info),
    )
}
