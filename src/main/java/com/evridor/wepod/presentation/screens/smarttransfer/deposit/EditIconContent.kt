/*
 * Shows a tinted 20dp edit pencil that fills its slot and runs onEditClick when tapped; when
 * isBankSelectLocked is true nothing is drawn, so the destination number has no edit control.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.deposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.iconTint

@Composable
fun EditIconContent(isBankSelectLocked: Boolean, onEditClick: () -> Unit) {
    if (!isBankSelectLocked) {
        // fillMaxSize with clickable on the Box makes the whole trailing slot the touch target,
        // not only the 20dp icon, so small taps near the icon still open the edit flow.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .alpha(1f)
                .fillMaxSize()
                .clickable(onClick = onEditClick)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_mode_edit_black_24dp),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.iconTint()
            )
        }
    }
}
