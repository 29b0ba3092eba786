package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SeasonTextContent() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both values are ISO-8601 timestamps with a +00:00 offset and the same time of day, and
        // the previous item's date falls after the current item's date.
        SeasonText(
            currentItemDate = "2020-07-30T13:58:23.373+00:00",
            previousItemDate = "2020-12-30T13:58:23.373+00:00",
            modifier = Modifier
                .fillMaxWidth()
        )
        // A 16 dp gap keeps the loaded text apart from its shimmer placeholder, so both states can
        // be compared in one column.
        Spacer(modifier = Modifier.height(16.dp))
        SeasonTextShimmer(
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
