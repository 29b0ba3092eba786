package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.primaryTextColor

/** What a list shows when its load succeeded with no items: one centred line. */
@Composable
fun NoDataView(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.nothing_found),
        modifier = modifier.fillMaxWidth().padding(32.dp),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.primaryTextColor(),
        textAlign = TextAlign.Center,
    )
}
