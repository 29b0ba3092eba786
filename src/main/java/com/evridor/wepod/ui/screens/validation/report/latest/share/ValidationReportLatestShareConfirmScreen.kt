/*
 * Shows a confirmation screen for paying the share-inquiry fee for the given mobile numbers. On
 * first creation it asks ValidateShareViewModel to validate the share. Until that call reports
 * SUCCESS, a progress bar with a retry action fills the screen. On SUCCESS, ContentSection shows
 * the user's name, picture and the fee amount with a confirm button. Pressing the button clears
 * RequestIdStore and asks ShareValidationReportViewModel to share the report; once that state
 * reaches SUCCESS, the screen navigates to the confirmation fragment with the returned amount and
 * payment date.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.ValidationShareResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.viewmodel.ShareValidationReportViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.ShareValidationReportViewModel.ShareValidationScreenState
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidateShareViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidateShareViewModel.ValidateShareScreenState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.report.latest.share.ShareConfirmArgs
import com.google.gson.Gson
import common.RequestIdStore

@Composable
fun ValidationReportLatestShareConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    mobileNumbers: ArrayList<String>,
    viewModelValidateShare: ValidateShareViewModel = viewModel(),
    viewModelShareReport: ShareValidationReportViewModel = viewModel()
) {
    // The context is read here, during composition, because LocalContext cannot be read inside the
    // LaunchedEffect that later needs it for navigation.
    val context = LocalContext.current
    // Being saveable, the flag keeps its false value across configuration changes, so rotating the
    // screen does not repeat the validation call.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Validate the share request only once, when the screen is first created
    LaunchedEffect(onCreate) {
        // Setting the flag to false changes the effect key and restarts the effect, but this guard
        // makes the second run do nothing.
        if (onCreate) {
            viewModelValidateShare.call(isDemo = true, codexes = mobileNumbers)
            onCreate = false
        }
    }

    // The effect restarts whenever the share state value changes and navigates only on SUCCESS. A
    // missing response falls back to amount 0 and an empty payment date.
    LaunchedEffect(viewModelShareReport.state) {
        if (viewModelShareReport.state.status == CallStatus.SUCCESS) {
            navigateToShareConfirmation(
                context = context,
                amount = viewModelShareReport.state.response?.amount ?: 0,
                paymentDate = viewModelShareReport.state.response?.paymentDate ?: ""
            )
        }
    }

    // The callback passed as onCloseClick is the confirm button's action; it clears RequestIdStore
    // before starting the share call with the same numbers. Retry repeats the original validation
    // call.
    ContentSection(
        isDarkTheme = isDarkTheme,
        userProfileModel = UserProfileHolder.userProfile,
        validateShareState = viewModelValidateShare.state,
        retry = { viewModelValidateShare.call(isDemo = true, codexes = mobileNumbers) },
        shareValidationReportState = viewModelShareReport.state,
        onCloseClick = {
            RequestIdStore.clear()
            viewModelShareReport.shareReport(isDemo = true, codexes = mobileNumbers)
        }
    )
}

/**
 * The body is chosen from the validation state alone, while the share state only feeds the button
 * status; isDialog is false here by default and true in the preview.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDialog: Boolean = false,
    userProfileModel: UserProfileModel?,
    validateShareState: ValidateShareScreenState,
    retry: () -> Unit,
    shareValidationReportState: ShareValidationScreenState,
    onCloseClick: () -> Unit
) {
    // Only SUCCESS shows the confirmation. Every other status, whether still loading or failed,
    // falls through to the progress bar.
    when (validateShareState.status) {
        CallStatus.SUCCESS -> {
            // Missing name parts become empty strings, so a null profile gives a title of a single
            // space. A null result shows an amount of 0. The button status follows the share call,
            // not the validation call.
            GeneralConfirm(
                modifier = Modifier.fillMaxSize(),
                isDialog = isDialog,
                buttonText = stringResource(id = R.string.confirm_payment),
                topSection = {
                    ConfirmTemplateImageAndTitle(
                        templatePositions = GeneralConfirmPositions.TOP,
                        title = "${userProfileModel?.firstName ?: ""} ${userProfileModel?.lastName ?: ""}",
                        profilePic = userProfileModel?.profileImage,
                        noneProfilePic = if (isDarkTheme) {
                            painterResource(id = R.drawable.default_contact_dark)
                        } else {
                            painterResource(id = R.drawable.default_contact)
                        },
                        isCircleImage = true,
                        extraSection = { TopExtraSection() }
                    )
                },
                bottomSection = {
                    ConfirmTemplateImageAndTitleWithAmount(
                        templatePositions = GeneralConfirmPositions.BOTTOM,
                        title = stringResource(id = R.string.share_inquiry_fee_payment),
                        amount = validateShareState.result?.amount ?: 0,
                        showCurrency = true,
                        icon = if (isDarkTheme) {
                            painterResource(id = R.drawable.ic_interest_rate_dark)
                        } else {
                            painterResource(id = R.drawable.ic_interest_rate)
                        },
                        isCircleImage = false,
                        showDivider = true
                    )
                },
                onClick = onCloseClick,
                status = shareValidationReportState.status
            )
        }

        else -> {
            Scaffold(topBar = {}) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The progress bar gets the raw validation status and the retry callback, so
                    // it decides for itself whether to spin or offer a retry.
                    CircularProgressBar(
                        status = validateShareState.status,
                        onRetry = retry
                    )
                }
            }
        }
    }
}

@Composable
private fun TopExtraSection() {
    // This line sits under the user's name in the top section, spaced by the theme's medium
    // spacing.
    Text(
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        text = stringResource(id = R.string.src_from_digital_account),
        color = MaterialTheme.colors.textColor(),
        style = MaterialTheme.typography.body1
    )
}

@Composable
@Preview
private fun Preview() {
    // The preview reads a mock profile JSON from the assets, then renders a SUCCESS validation
    // state with amount 100000 and a default share state, with no-op callbacks.
    val rawData =
        LocalContext.current.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") }
    val model = Gson().fromJson(rawData, UserProfileModel::class.java)
    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ContentSection(
                isDarkTheme = false,
                isDialog = true,
                userProfileModel = model,
                validateShareState = ValidateShareScreenState(
                    status = CallStatus.SUCCESS,
                    result = ValidationShareResponse(
                        amount = 100000
                    )
                ),
                retry = { /* no op */ },
                shareValidationReportState = ShareValidationScreenState(),
                onCloseClick = { /* no op */ }
            )
        }
    }
}

/**
 * NavigationHelper moves to validationReportLatestShareConfirmFragment, passing the amount and
 * payment date built by ShareConfirmArgs.create.
 */
private fun navigateToShareConfirmation(context: Context, amount: Long, paymentDate: String) {
    NavigationHelper.navigate(
        context = context,
        destination = R.id.validationReportLatestShareConfirmFragment,
        args = ShareConfirmArgs.create(
            amount = amount,
            paymentDate = paymentDate
        )
    )
}
