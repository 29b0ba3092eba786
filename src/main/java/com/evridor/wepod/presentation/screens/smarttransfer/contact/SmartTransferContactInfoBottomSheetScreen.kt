/*
 * Shows a bottom sheet where the user adds an optional description and confirms a transfer to a
 * contact. Confirming starts OTP reading from chat, copies a non-empty description into the shared
 * request, and calls transferToUserWithLimit on the sheet's view model. Three state flows drive
 * the screen. The sheet's call status decides success or failure handling and whether the user can
 * dismiss the sheet, the smart transfer state supplies the amount and the description, and the app
 * state carries a dismiss event. Success hands the result to SmartTransferViewModel, failure
 * forwards any server error, and both close the sheet.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.SmartTransferToUserRequestModel
import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.Button3Button
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferContactInfoBottomSheetViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.google.gson.Gson

@Composable
fun SmartTransferContactInfoBottomSheetScreen(
    smartTransferViewModel: SmartTransferViewModel,
    smartTransferContactInfoBvm: SmartTransferContactInfoBottomSheetViewModel = viewModel(),
    readOtp: ReadOtpFromChatViewModel,
    request: SmartTransferToUserRequestModel,
    onDismiss: () -> Unit,
    onCancelableChange: (Boolean) -> Unit,
    appViewModel: AppViewModel
) {

    // Kept with rememberSaveable, so the loading reset below runs only once for this sheet, even
    // if the composition is recreated from saved state.
    var firstRun by rememberSaveable {
        mutableStateOf(true)
    }

    val smartTransferState = smartTransferViewModel.state.collectAsState().value
    val screenState = smartTransferContactInfoBvm.state.collectAsState().value
    val uiState = appViewModel.state.collectAsState().value

    // Clears the loading flag on SmartTransferViewModel on the first run. Setting firstRun to
    // false restarts this effect, but the if-branch then skips, so the reset does not repeat.
    LaunchedEffect(firstRun) {
        if (firstRun) {
            smartTransferViewModel.setLoading(false)
            firstRun = false
        }
    }

    // Checks getContentIfNotHandled for content, then reads the same event with peekContent to
    // choose the branch. Only UiEvent.Dismiss closes the sheet; any other event is passed over.
    LaunchedEffect(uiState) {
        if (uiState.event.getContentIfNotHandled() != null) {
            when (uiState.event.peekContent()) {
                is UiEvent.Dismiss -> {
                    onDismiss()
                }
                else -> {
                }
            }
        }
    }

    LaunchedEffect(screenState) {
        if (screenState.status == CallStatus.SUCCESS) {

            // Replaces the response's amount with the one held in the transfer state. For example,
            // if the response carries 0 and the state holds 500, the copy carries 500. A null
            // result stays null.
            val transferToUserResponseModel = screenState.result?.copy(
                amount = smartTransferState.amount
            )

            // Reading stops when there is no result or when the result does not need verification.
            // When needVerify is true, OTP reading keeps running after the sheet closes.
            if (transferToUserResponseModel == null
                || transferToUserResponseModel.needVerify
                    .not()
            ) {
                readOtp.stopReading()
            }
            // On SUCCESS with a null result, reading stops but no transfer result is set and the
            // sheet stays open.
            if (transferToUserResponseModel != null) {
                smartTransferViewModel.setTransferResult(
                    transferToUserResponseModel = transferToUserResponseModel,
                    needVerify = transferToUserResponseModel.needVerify
                )
                onDismiss()
            }

        } else if (screenState.status == CallStatus.FAILURE) {
            // The server error is forwarded only when present. Reading stops and the sheet closes
            // on every FAILURE, with or without an error.
            screenState.serverInternalError?.let {
                smartTransferViewModel.setServerInternalError(serverInternalError = it)
            }
            readOtp.stopReading()
            onDismiss()
        }

        // The sheet can't be cancelled while the call is loading or after it succeeds. Every other
        // status, including FAILURE and NOTHING, makes it cancelable again.
        if (screenState.status.equals(CallStatus.LOADING) ||
            screenState.status.equals(CallStatus.SUCCESS)
        ) {
            onCancelableChange(false)
        } else {
            onCancelableChange(true)
        }
    }

    // A null description is shown as an empty string. Each edit goes straight to
    // SmartTransferViewModel, so the text lives there and not in this sheet.
    ContentSection(
        state = screenState,
        smartTransferDescription = smartTransferState.description ?: "",
        onSmartTransferDescriptionValueChanged = {
            smartTransferViewModel.updateDescription(it)
        },
        onConfirmClicked = {
            readOtp.startReading(type = ReadOtpFromChatType.OTHER)
            if (smartTransferState.description.isNullOrEmpty().not()) {
                // Changes the request object passed in by the caller. A null or empty description
                // leaves whatever description the request already held.
                request.description = smartTransferState.description
            }
            smartTransferContactInfoBvm.transferToUserWithLimit(
                smartTransferToUserRequestModel = request,
                callWithAlfred = true
            )
        }
    )
}

/**
 * Stateless UI: it only reads the status and passes user actions out through the two callbacks.
 * Both the text field and the button are disabled during LOADING and after SUCCESS, so the request
 * can't be edited or resent mid-call.
 */
@Composable
private fun ContentSection(
    state: SmartTransferContactInfoBottomSheetViewModel.ScreenState,
    smartTransferDescription: String,
    onSmartTransferDescriptionValueChanged: (String) -> Unit,
    onConfirmClicked: () -> Unit,
) {

    BottomSheetSimple {
        // Arrangement.Bottom stacks the description field above the button at the bottom of the
        // sheet.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Description text field
            TextFieldSimpleWithCaption(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.contact_transfer_description),
                caption = stringResource(id = R.string.notRequired),
                valueString = smartTransferDescription,
                enableTextField = state.status != CallStatus.LOADING
                        && state.status != CallStatus.SUCCESS,
                textLimit = 30,
                titleColor = MaterialTheme.colorScheme.textColor(),
                onTextValueChanged = { value ->
                    onSmartTransferDescriptionValueChanged.invoke(value)
                },
            )

            // Transfer button
            Button3Button(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .height(50.dp)
                ,
                text = stringResource(
                    id = if (state.status == CallStatus.LOADING)
                        R.string.please_wait
                    else R.string.transfer
                ),
                textStyle = MaterialTheme.typography.headlineSmall,
                elevation = 0.dp,
                enable = state.status != CallStatus.LOADING
                        && state.status != CallStatus.SUCCESS,
                onButtonClicked = {
                    onConfirmClicked.invoke()
                },
            )
        }
    }
}

/**
 * Previews the sheet with a response parsed by Gson from a JSON asset. If the assets are null,
 * readAsset is skipped and fromJson receives null, so the mock result is null.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {

    val smartTransferContactInfoResultMock =
        Gson().fromJson(
            LocalContext.current.assets?.let {
                AssetReader.readAsset(it, "mock/transfer_to_user_with_limit_mock.json")
            }, TransferToUserWithLimitResponse::class.java
        )

    AppTheme(darkTheme = false) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // Status NOTHING leaves the field and button enabled, and the button shows the
            // transfer label rather than the please-wait text.
            ContentSection(
                state = SmartTransferContactInfoBottomSheetViewModel.ScreenState(
                    result = smartTransferContactInfoResultMock,
                    status = CallStatus.NOTHING,
                ),
                smartTransferDescription = "",
                onSmartTransferDescriptionValueChanged = {},
                onConfirmClicked = {}
            )
        }
    }
}
