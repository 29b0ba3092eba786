package com.evridor.feature.weclub.core.presentation.screens.giftcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.GiftCodeBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import com.evridor.wepod.R

/**
 * The gift-code sheet (written: the V3 screen stands in no file; V2's form reads a view-model state and an
 * analytics tracker that stand in no file), from its graph call: a code, submitted through the view model;
 * on success the score it gave shows and the score balance is refreshed, then the sheet can close.
 */
@Composable
internal fun GiftCodeBottomSheetScreen(
    viewModel: GiftCodeBottomSheetScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    var code by remember { mutableStateOf("") }
    LaunchedEffect(state.isSubmitGiftCodeSuccess) {
        if (state.isSubmitGiftCodeSuccess) weClubViewModel.getScoreAccount(ignoreCache = true)
    }
    Column(
        Modifier.fillMaxWidth().padding(16.dp).testTag("GiftCodeBottomSheetScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.convert_gift_code), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.convert_gift_code_description), style = MaterialTheme.typography.bodyMedium)
        val result = state.submitGitCodeResult
        if (state.isSubmitGiftCodeSuccess && result != null) {
            Text("+${result.scoreCount} " + stringResource(R.string.club_score), style = MaterialTheme.typography.titleMedium)
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(R.string.confirm),
                contentDescription = "gift_code_done",
                onClick = { viewModel.clear(); onDismiss() },
            )
        } else {
            OutlinedTextField(
                value = code, onValueChange = { code = it.trim() },
                modifier = Modifier.fillMaxWidth().testTag("gift_code_input"), singleLine = true,
            )
            if (state.isSubmitGiftCodeFailure)
                Text(stringResource(R.string.retry), color = MaterialTheme.colorScheme.generalRed)
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(R.string.convert_gift_code),
                enabled = code.isNotEmpty() && !state.isSubmitGiftCodeLoading,
                loading = state.isSubmitGiftCodeLoading,
                contentDescription = "gift_code_submit",
                onClick = { viewModel.submitGiftCode(ignoreCache = true, giftCode = code) },
            )
        }
    }
}
