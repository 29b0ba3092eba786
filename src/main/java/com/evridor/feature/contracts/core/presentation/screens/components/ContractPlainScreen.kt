package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.primaryText

/**
 * The frame the contract graph's written screens share: a toolbar with back, the content in a
 * scrolling column, the call's progress (with retry when it failed) and an optional bottom button.
 */
@Composable
internal fun ContractPlainScreen(
    title: String?,
    onBack: (() -> Unit)?,
    status: CallStatus = CallStatus.SUCCESS,
    onRetry: () -> Unit = {},
    buttonText: String? = null,
    buttonEnabled: Boolean = true,
    buttonLoading: Boolean = false,
    onButtonClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = title,
                hideNavigationIcon = onBack == null,
                onNavigationClick = { onBack?.invoke() },
            )
        },
        bottomBar = {
            if (buttonText != null) {
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp).height(56.dp),
                    text = buttonText,
                    enabled = buttonEnabled && !buttonLoading,
                    loading = buttonLoading,
                    onClick = onButtonClick,
                )
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (status == CallStatus.LOADING || status == CallStatus.FAILURE) {
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressBar(status = status, onRetry = onRetry)
                }
            }
            content()
        }
    }
}

/** One title and value row of a written contract screen. */
@Composable
internal fun ContractPlainRow(title: String, value: Any?) {
    TitleAndValueDashedLine(title = title, value = value?.toString() ?: "-")
}

/** A row that opens something when tapped (an item of a written contract list). */
@Composable
internal fun ContractPlainItem(title: String, subtitle: String? = null, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primaryText)
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primaryText)
        }
    }
}

/** The plain text of a written contract screen (a server's message, a description). */
@Composable
internal fun ContractPlainText(text: String?) {
    if (!text.isNullOrEmpty()) {
        Text(text = text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primaryText)
    }
}
