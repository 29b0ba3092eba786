/*
 * Draws the tappable scan icon used as the trailing icon of the Sayad ID field. While isLoading is
 * true, the icon is tinted with the disabled colour and ignores taps; otherwise a tap calls
 * onClick.
 */
package com.evridor.wepod.presentation.screens.cheque.inquiry

import com.evridor.wepod.presentation.theme.iconColorDisabled

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R

@Composable
internal fun ScanIconButton(
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // The tap is guarded twice, by clickable's enabled flag and by the check inside the lambda, so
    // onClick never runs while loading.
    Image(
        modifier = Modifier
            .padding(start = 8.dp)
            .size(24.dp)
            .clickable(
                enabled = !isLoading,
                onClick = { if (!isLoading) onClick() }
            ),
        painter = painterResource(id = R.drawable.ic_scan_cheque),
        contentDescription = null,
        colorFilter = if (isLoading) ColorFilter.tint(MaterialTheme.colorScheme.iconColorDisabled) else null
    )
}
