package com.evridor.feature.weclub.core.presentation.screens.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

/**
 * The frame both reward-campaign detail screens share (written with them): toolbar, loading or retry,
 * the title and description, the screen's own rows, then the join/see-reward button.
 */
@Composable
internal fun CampaignDetailBody(
    tag: String,
    title: String?,
    description: String?,
    isLoading: Boolean,
    isFailure: Boolean,
    buttonText: String,
    buttonEnabled: Boolean,
    buttonLoading: Boolean,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onButtonClick: () -> Unit,
    rows: @Composable ColumnScope.() -> Unit,
) {
    AppScaffold(topBar = {
        Toolbar(title = stringResource(R.string.campaign_detail_title), onNavigationIconClick = onBack)
    }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState()).padding(16.dp).testTag(tag),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CircularProgressBar(
                status = if (isLoading) CallStatus.LOADING else if (isFailure) CallStatus.FAILURE else CallStatus.SUCCESS,
                onRetry = onRetry
            )
            title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            rows()
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = buttonText,
                enabled = buttonEnabled,
                loading = buttonLoading,
                contentDescription = "${tag}_button",
                onClick = onButtonClick,
            )
        }
    }
}

/** One label and value line of a campaign's detail. */
@Composable
internal fun CampaignDetailRow(label: String, value: String?) {
    if (value == null) return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
