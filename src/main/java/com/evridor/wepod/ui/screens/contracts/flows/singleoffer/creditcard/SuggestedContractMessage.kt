/*
 * Shows the response's message as a full-width caption in the theme's text color, padded
 * horizontally and vertically by the theme spacing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

class SuggestedContractMessage(
    private val response: SuggestedContractsResponse,
) {
    @Composable
    fun showMessage(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // orEmpty turns a null message into an empty string, so the Text still renders and its
        // vertical padding still takes up space instead of the call failing on null.
        Text(
            text = response.message.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.horizontal)
                .padding(vertical = MaterialTheme.spacing.vertical),
            color = MaterialTheme.colors.textColor(),
            style = MaterialTheme.typography.caption,
        )
    }
}
