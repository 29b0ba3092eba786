/*
 * Shows a bottom sheet where the user can add an optional description and start a transfer to a
 * contact, then reacts to the result. The public screen reads the description from
 * confirmInfoViewModel and the call state from transferToUserWithLimitViewModel, then hands both
 * to ContentSection, which draws the text field and button. A click copies a non-empty description
 * into the request and starts the call. When the state reaches SUCCESS with a result, the sheet
 * dismisses itself and posts an EventBus event. While loading or after success, the inputs are
 * locked and the sheet is reported as not cancelable.
 */
package com.evridor.wepod.ui.screens.smarttransfer.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.TransferToUserWithLimitViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.textFieldBackground
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import events.TransferToUserWithLimitEvent
import org.greenrobot.eventbus.EventBus

/**
 * Stateless: it only renders the given state and description and reports edits and clicks through
 * callbacks, so all logic stays in the caller.
 */
@Composable
private fun ContentSection(
    state: TransferToUserWithLimitViewModel.ScreenState,
    description: String,
    onDescriptionTextChange: (String) -> Unit,
    onClick: () -> Unit
) {
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            TextFieldSimpleWithCaption(
                modifier = Modifier.fillMaxWidth(),
                value = description,
                enabled = state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS,
                labelText = stringResource(id = R.string.contact_transfer_description),
                subText = stringResource(id = R.string.notRequired),
                maxLength = 30,
                backgroundColor = MaterialTheme.colors.textFieldBackground(),
                onValueChange = onDescriptionTextChange
            )

            ButtonSimple(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .height(50.dp),
                enable = state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS,
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                text = stringResource(
                    id = if (state.status == CallStatus.LOADING) {
                        R.string.please_wait
                    } else {
                        R.string.transfer
                    }
                ),
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Builds the state from a mock response in assets with status NOTHING, so the preview shows
    // the idle, enabled form.
    val json = LocalContext.current.assets?.let {
        AssetReader.readAsset(
            it,
            "mock/transfer_to_user_with_limit_mock.json"
        )
    }
    val transferToUserWithLimitResponse = Gson().fromJson(json, TransferToUserWithLimitResponse::class.java)
    WepodTheme(false) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentSection(
                state = TransferToUserWithLimitViewModel.ScreenState(
                    result = transferToUserWithLimitResponse,
                    status = CallStatus.NOTHING
                ),
                description = "",
                onDescriptionTextChange = {},
                onClick = {

                }
            )
        }
    }
}

@Composable
fun SmartTransferContactInfoBottomSheetScreen(
    onCancelableChange: (Boolean) -> Unit,
    transferToUserWithLimitViewModel: TransferToUserWithLimitViewModel = viewModel(),
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel,
    request: SmartTransferToUserRequestModel,
    onDismiss: () -> Unit
) {
    // Kept with rememberSaveable so the flag survives recreation and setActive(false) runs once
    // per screen instance, not again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // A null description becomes an empty string, so the field shows nothing and the click
    // handler's isNotEmpty check works.
    val description = confirmInfoViewModel.uiState.value.description ?: ""
    val state = transferToUserWithLimitViewModel.state

    // Only on the first composition
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            confirmInfoViewModel.setActive(false)
            onCreate = false
        }
    }

    // Keyed on the state object, so this runs again each time the view model publishes a new
    // state, for example LOADING then SUCCESS.
    LaunchedEffect(key1 = state) {
        // A SUCCESS with a null result neither dismisses nor posts the event, but the check below
        // still marks the sheet as not cancelable.
        if (state.status == CallStatus.SUCCESS) {
            state.result?.let {
                // The sheet is dismissed before the event is posted, and both happen on the same
                // pass.
                onDismiss.invoke()
                EventBus.getDefault().post(TransferToUserWithLimitEvent(it))
            }
        }
        // For example, NOTHING makes the sheet cancelable, while LOADING or SUCCESS keeps the user
        // from closing it mid-transfer.
        if (state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS) {
            onCancelableChange(true)
        } else {
            onCancelableChange(false)
        }
    }
    ContentSection(
        state = state,
        description = description,
        onDescriptionTextChange = {
            confirmInfoViewModel.updateDescription(it)
        }
    ) {

        // An empty description leaves request.description unchanged instead of overwriting it with
        // an empty string.
        if (description.isNotEmpty()) {
            request.description = description
        }
        transferToUserWithLimitViewModel.call(request, true)
    }
}
