/*
 * Renders a rounded, theme-colored card holding one titled text field for a transfer description
 * note. The field is controlled: it shows the caller's description and sends each edit through
 * onDescriptionChange, so the caller must keep the new text and pass it back.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithTitle
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.themeColor
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ContactTransferInfoSection(
    modifier: Modifier,
    callStatus: CallStatus,
    description: String?,
    onDescriptionChange: (String) -> Unit
) {
    // Clipping comes before background so the fill follows the 12dp rounded corners; in the other
    // order the color would paint square corners.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.themeColor)
    ) {
            // Editing is off only while callStatus is LOADING, so IDLE and every other status
            // leave the field editable.
            TextFieldSimpleWithTitle(modifier = Modifier.fillMaxWidth(),
                title = androidx.compose.ui.res.stringResource(StringRes.description_note),
                hint = androidx.compose.ui.res.stringResource(StringRes.write),
                text = description,
                enabled = callStatus != CallStatus.LOADING,
                maxLength = 30,
                backgroundColor = MaterialTheme.colorScheme.themeColor,
                onValueChange = {
                    onDescriptionChange.invoke(it)
                })
    }
}

@Preview
@Composable
private fun Preview() {
    // WepodTheme wraps the preview so MaterialTheme.colorScheme.themeColor resolves to the app's
    // color.
    WepodTheme {
        ContactTransferInfoSection(
            modifier = Modifier,
            description = "",
            callStatus = CallStatus.IDLE,
            onDescriptionChange = {})
    }

}
