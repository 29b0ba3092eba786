package com.evridor.core.presentation.components.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.ShareDataModel

/**
 * A receipt's extra rows, title and value on one line each (written: in no file). While sharing, rows
 * marked not to show in the picture are left out.
 */
@Composable
fun ReceiptExtraDataSection(data: List<ShareDataModel>, isSharing: Boolean) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        data.filter { !isSharing || it.showInBitmap }.forEach { row ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(row.title.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                Text(row.value.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
