/*
 * Shows a quote title as one row: the text takes all the width the icon leaves free, and a 20dp
 * info icon tinted green003 sits at the end. Top vertical alignment keeps the icon level with the
 * first line when the title wraps.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.presentation.theme.green003
import com.evridor.core.presentation.theme.primaryText

@Composable
internal fun ContractQuote(
  modifier: Modifier = Modifier,
  title: String
) {
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
  ) {
    // weight(1f) measures the text after the icon has been sized, so a long title wraps instead of
    // pushing the icon out of the row.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        color = MaterialTheme.colorScheme.primaryText,
        style = MaterialTheme.typography.bodySmall
    )
    // The null contentDescription keeps the icon out of accessibility output. Padding comes before
    // size, so it takes 32dp of width in all: a 12dp gap plus the 20dp icon.
    Image(
        painter = painterResource(R.drawable.ic_info_square),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 12.dp)
            .size(20.dp),
        colorFilter = ColorFilter.tint(green003)
    )
  }
}
