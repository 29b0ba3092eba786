/*
 * Shows a modal sheet where the user types a six-character referral code, then either submits it
 * or declines it. The typed code lives here in saveable state, and the stateless ContentSection
 * renders it and sends edits and clicks back through callbacks. Each click starts a call on its
 * own view model, and the screen reads both view models' state flows. Two LaunchedEffects watch
 * that state and close the sheet through onDismiss. Both buttons stay disabled while either view
 * model reports loading.
 */
package com.evridor.wepod.presentation.screens.referral

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import buttons.SecondaryButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.textfield.SpearetedTextFields
import com.evridor.wepod.presentation.screens.referral.viewmodel.CancelReferralCodeViewModel
import com.evridor.wepod.presentation.screens.referral.viewmodel.SubmitReferralCodeViewModel
import com.evridor.wepod.presentation.util.ScreenView
import com.evridor.wepod.presentation.theme.bottomSheetContainerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Bottom sheet for entering a referral code. Confirm submits it and cancel declines it, both
 * marked as manual. The sheet closes through onDismiss once a submit succeeds or a cancel finishes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralCodeSubmitBottomSheetScreen(
    submitReferralCodeViewModel: SubmitReferralCodeViewModel = hiltViewModel(),
    cancelReferralCodeViewModel: CancelReferralCodeViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    // The context is captured during composition because the success effect below needs
    // context.getString, and stringResource can only be called from composable code.
    val context = LocalContext.current
    // rememberSaveable keeps the typed code across configuration changes. It starts empty, so
    // Confirm starts disabled because a length of 0 is not 6.
    var code by rememberSaveable { mutableStateOf("") }

    // collectAsState() without an initial value works only on a StateFlow. Each new state emission
    // recomposes the sheet with fresh loading, success and error flags.
    val submitState = submitReferralCodeViewModel.state.collectAsState().value
    val cancelState = cancelReferralCodeViewModel.state.collectAsState().value

    ScreenView {
        AnalyticsTracker.logReferralCodeScreenViewed()
    }

    // Keyed on isSuccess, the effect reruns only when that flag changes. A success that stays true
    // across recompositions therefore logs analytics and shows the toast only once.
    LaunchedEffect(submitState.isSuccess) {
        if (submitState.isSuccess) {
            AnalyticsTracker.logReferralCodeSubmitted()
            ToastHelper.show(
                message = context.getString(R.string.referralcode_submitted_successfully),
                type = ToastType.SUCCESS
            )
            onDismiss()
        }
    }

    // Close the sheet once cancelling has finished, whether it succeeded or failed.
    LaunchedEffect(cancelState.isLoading) {
        // The effect is keyed on isLoading, so it reruns when a request starts and again when it
        // ends. It also runs once on first composition, so a cancel state already marked success
        // or error closes the sheet at once.
        if (cancelState.isSuccess || cancelState.isError) {
            onDismiss()
        }
    }

    // skipPartiallyExpanded = true opens the sheet at full height with no half-expanded stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe down or a tap on the scrim calls the same onDismiss as the result effects. No submit
    // or cancel request is sent on that path.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        containerColor = MaterialTheme.colorScheme.bottomSheetContainerColor(),
        content = {
            ContentSection(
                code = code,
                isSubmitting = submitState.isLoading,
                isCancelling = cancelState.isLoading,
                onConfirm = {
                    AnalyticsTracker.logReferralCodeConfirmClicked()
                    submitReferralCodeViewModel.submitReferralCode(isManual = true, code = code)
                },
                onCancel = {
                    AnalyticsTracker.logReferralCodeCancelClicked()
                    cancelReferralCodeViewModel.cancelReferralCode(isManual = true)
                },
                onCodeChange = { code = it }
            )
        }
    )
}

/**
 * Holds no state of its own. The code and both busy flags come from the caller, and every edit or
 * click goes back out through a callback.
 */
@Composable
private fun ContentSection(
    code: String,
    isSubmitting: Boolean,
    isCancelling: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onCodeChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_referral_code_colored),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.submit_referral_code),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryTextColor()
        )
        Text(
            modifier = Modifier.padding(top = 15.dp),
            text = stringResource(R.string.submit_referral_code_description),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.secondaryTextColor(),
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = stringResource(R.string.code) + ":",
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primaryTextColor()
        )
        // length = 6 must match the code.length == 6 check on Confirm, or the button could never
        // enable or would enable on a partial code. isError is fixed at false, so a failed submit
        // is not shown on the field.
        SpearetedTextFields(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp)
                .height(52.dp),
            isError = false,
            value = code,
            length = 6,
            ltrTextAlignment = true,
            onValueChange = { onCodeChange(it) },
            autoFocus = true
        )
        // Both buttons have weight 1f, so they split the row equally. The end padding of 4 dp on
        // one and the start padding of 4 dp on the other leave an 8 dp gap between them.
        Row {
            // isLoading is false, so progress shows only as the label switching to please_wait
            // while isCancelling is true.
            SecondaryButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(end = 4.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .height(56.dp),
                text = if (isCancelling) stringResource(id = R.string.please_wait) else stringResource(
                    id = R.string.cancel_and_continue
                ),
                textStyle = MaterialTheme.typography.headlineSmall,
                isEnabled = !isSubmitting && !isCancelling,
                isLoading = false,
                onClick = { onCancel() }
            )
            // Confirm is enabled only when neither request is loading and the code has exactly six
            // characters. For example, "12345" leaves it disabled and "123456" enables it.
            PrimaryButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(start = 4.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .height(56.dp),
                text = if (isSubmitting) stringResource(id = R.string.please_wait) else stringResource(
                    id = R.string.confirm
                ),
                textStyle = MaterialTheme.typography.headlineSmall,
                isEnabled = !isSubmitting && !isCancelling && code.length == 6,
                onClick = { onConfirm() },
            )
        }
    }
}
