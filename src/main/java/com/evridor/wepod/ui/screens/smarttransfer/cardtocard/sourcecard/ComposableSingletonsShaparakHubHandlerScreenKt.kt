/*
 * Keeps two stored composable lambdas. The first draws a Toolbar titled with the sourceCard string
 * resource. The second fills its area with the theme colour and centres a circular progress bar.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.themeColor
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletonsShaparakHubHandlerScreenKt {

    val `lambda-1`: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.sourceCard))
    }

    /**
     * The PaddingValues argument is never read, so the box fills the full size rather than an
     * inset area.
     */
    val `lambda-2`: @Composable (PaddingValues) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor(MaterialTheme.colors)),
            contentAlignment = Alignment.Center
        ) {
            // The status is fixed at LOADING, so this body only ever shows a spinner.
            CircularProgressBar(status = CallStatus.LOADING)
        }
    }


}
