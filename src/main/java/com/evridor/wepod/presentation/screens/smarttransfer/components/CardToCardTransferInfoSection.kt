/*
 * Renders two stacked description fields, source first and destination second, inside one rounded
 * panel. The panel's background matches the fields so they read as a single block. State is
 * hoisted: the caller passes both current texts and receives each edit through its own callback,
 * so the fields display only what the caller stores and passes back. The preview shows the section
 * with empty texts and no-op callbacks.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithTitle
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.CallStatus.LOADING

@Composable
fun CardToCardTransferInfoSection(
    modifier: Modifier,
    callStatus:CallStatus,
    descriptionDestination:String?,
    descriptionSource:String?,
    onSourceDescriptionChange:(String) -> Unit,
    onDestinationDescriptionChange:(String) -> Unit,){

    // The clip comes before the background so the fill is painted inside the 12dp rounded shape.
    // With the order reversed, the corners would be drawn square.
    Column (
        modifier= modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = ThemeColors.sectionBackground(
                    MaterialTheme.colorScheme,
                )
            )
    ){
        // The field background equals the panel colour, so only the panel's rounded outline shows.
        // The value may be null. Each edit is forwarded unchanged to onSourceDescriptionChange,
        // and the field carries a 30-character maxLength.
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            textFieldTitle = stringResource(R.string.source_description),
            textFieldPlaceholder = stringResource(R.string.write),
            value = descriptionSource,
            backgroundColor = ThemeColors.sectionBackground(
                MaterialTheme.colorScheme,
            ),
            isEnabled = !(callStatus == LOADING),
            maxLength = 30,
            onValueChange = {
                onSourceDescriptionChange(it)
            }
        )

        // A 0.5dp divider between the two fields is the only visual separation, since both share
        // the panel background.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = ThemeColors.dividerColor(MaterialTheme.colorScheme)
        )

        // This mirrors the source field with the same colour and 30-character maxLength. Its value
        // and edits go through descriptionDestination and onDestinationDescriptionChange.
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            textFieldTitle = stringResource(R.string.destination_description),
            textFieldPlaceholder = stringResource(R.string.write),
            value = descriptionDestination,
            backgroundColor = ThemeColors.sectionBackground(
                MaterialTheme.colorScheme,
            ),
            isEnabled = !(callStatus == LOADING),
            maxLength = 30,
            onValueChange = {
                onDestinationDescriptionChange(it)
            }
        )
    }
}
/**
 * This is a design-time rendering only. The empty lambdas discard edits, so the fields stay empty.
 */
@Preview
@Composable
private fun Preview(){
    WepodTheme {
        CardToCardTransferInfoSection(
            modifier = Modifier.fillMaxWidth(),
            callStatus = CallStatus.LOADED,
            descriptionSource = "",
            descriptionDestination = "",
            onSourceDescriptionChange = {

            },
            onDestinationDescriptionChange = {

            }
        )
    }

}
