/*
 * Builds a design-time preview of one TitleAndDescriptionDashedLine centered on the screen. It
 * passes a resource title, a long literal description, the theme's description color and
 * CallStatus.SUCCESS, so the preview shows the row in that status.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

@Preview
@Composable
fun Preview() {
    // Centering on both axes places the single row in the middle of the preview. Its own
    // horizontal padding of large theme spacing keeps it off the screen edges.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The retry callback is an empty lambda, so nothing happens if the row ever invokes it.
        TitleAndDescriptionDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.large
                ),
            title = stringResource(id = StringRes.my_profits),
            description = "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح",
            descriptionColor = MaterialTheme.colors.descriptionTextColor(),
            callStatus = CallStatus.SUCCESS,
            onRetryData = { }
        )
    }
}
