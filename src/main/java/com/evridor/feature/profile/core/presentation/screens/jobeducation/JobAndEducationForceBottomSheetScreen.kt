package com.evridor.feature.profile.core.presentation.screens.jobeducation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

/**
 * The sheet EditJobAndEducationScreen shows when job and education must be filled in (written from
 * that caller and its compiled pieces: a text and one action, which closes the sheet).
 */
@Composable
fun JobAndEducationForceBottomSheetScreen(onDismiss: () -> Unit) {
    val text = stringResource(R.string.fill_profile_info)
    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.backgroundDefault,
    ) {
        ContentSection(text, onDismiss)
    }
}

@Composable
private fun ContentSection(text: String, action: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        ButtonSimple(
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth().height(52.dp),
            text = stringResource(R.string.ok),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = action,
        )
    }
}
