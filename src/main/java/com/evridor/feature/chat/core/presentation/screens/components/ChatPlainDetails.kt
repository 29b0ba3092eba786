package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar

/**
 * Plain page of the thread-detail graph's written screens (their V3 files stand in no file or don't compile): a
 * toolbar with back, the given label/value rows, then the screen's own buttons.
 */
@Composable
internal fun ChatPlainDetails(
    title: String?,
    rows: List<Pair<String, Any?>>,
    onBack: () -> Unit,
    buttons: @Composable ColumnScope.() -> Unit = {},
) {
    AppScaffold(
        topBar = { Toolbar(title = title, onNavigationIconClick = onBack) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            rows.filter { it.second != null }.forEach { (label, value) ->
                Text(text = label, style = MaterialTheme.typography.bodySmall)
                Text(text = value.toString(), style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(bottom = 8.dp))
            }
            buttons()
        }
    }
}
