/*
 * Shows the payment confirmation for sharing the latest validation report with a list of mobile
 * numbers. On first composition it asks ValidateShareViewModel to validate the share. Until that
 * call succeeds, it shows a toolbar over a progress indicator that can retry. After success, a
 * confirm layout shows the user as payer and the fee taken from the validation result. Confirming
 * logs the event and asks ShareValidationReportViewModel to share the report; when that state
 * reaches SUCCESS the screen navigates to the confirm fragment. Every request here passes
 * isSimCard true and the same mobileNumbers.
 */
package com.evridor.wepod.presentation.screens.validation.report.latest.share

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.R.id as FragmentResourceIds
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.common.util.UserProfileStore
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.ValidationShareResponse
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.toolbar.ComposeTemplateToolbarTitle
import com.evridor.wepod.presentation.screens.validation.viewmodel.ShareValidationReportViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidateShareViewModel
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.getTextColor
import com.evridor.wepod.presentation.theme.spacing
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.view.fragments.validation.report.latest.share.ValidationReportLatestShareConfirmFragmentArgs
import com.google.gson.Gson
import java.util.ArrayList
import tracking.UploadTraceLogger

@Composable
fun ValidationReportLatestShareConfirmScreen(
    isInDarkTheme: Boolean = isSystemInDarkTheme(),
    mobileNumbers: ArrayList<String>,
    viewModel: ValidateShareViewModel = viewModel(),
    shareReportViewModel: ShareValidationReportViewModel = viewModel()
) {
    val context = LocalContext.current

    // Request the share validation only once, when the screen is first created
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag, so it runs with true on first composition. Setting the flag
    // to false restarts it, and the check below then skips the call. Because the flag is saveable,
    // a recreated screen keeps false and does not send the request again.
    LaunchedEffect(key1 = onCreate.value) {
        if (onCreate.value) {
            viewModel.shareReport(
                isSimCard = true,
                mobileNumbers = mobileNumbers
            )
            onCreate.value = false
        }
    }

    // The key is the share state itself, so the effect restarts whenever that state changes.
    // Navigation happens on any restart whose status is SUCCESS.
    LaunchedEffect(key1 = shareReportViewModel.state) {
        if (shareReportViewModel.state.status == CallStatus.SUCCESS) {
            // A missing result still navigates, with amount 0 and an empty payment date; for
            // example a SUCCESS state with a null result opens the fragment with 0L.
            openConfirmFragment(
                context = context,
                amount = shareReportViewModel.state.result?.amount ?: 0L,
                paymentDate = shareReportViewModel.state.result?.paymentDate ?: ""
            )
        }
    }

    // The profile is read from UserProfileStore on every recomposition of this function. onRetry
    // repeats only the validation request, while onConfirmClick logs first and then starts the
    // separate share request.
    ContentSection(userProfile = UserProfileStore.getUserProfile(),
        isInDarkTheme = isInDarkTheme,
        validateState = viewModel.state,
        onRetry = {
            viewModel.shareReport(
                isSimCard = true,
                mobileNumbers = mobileNumbers
            )
        }, shareState = shareReportViewModel.state,
        onConfirmClick = {
            UploadTraceLogger.logShareReportConfirm()
            shareReportViewModel.shareReport(
                isSimCard = true,
                mobileNumbers = mobileNumbers
            )
        })
}

/**
 * Stateless layout chosen by validateState.status: SUCCESS shows the confirm view, and every other
 * status shows the progress view. shareState only drives the confirm button's call status.
 * disabledBackground is passed straight to GeneralConfirm.
 */
@Composable
private fun ContentSection(
    isInDarkTheme: Boolean = isSystemInDarkTheme(),
    disabledBackground: Boolean = false,
    userProfile: UserProfileModel?,
    validateState: ValidateShareViewModel.ScreenState,
    onRetry: () -> Unit,
    shareState: ShareValidationReportViewModel.ScreenState,
    onConfirmClick: () -> Unit

) {
    if (validateState.status == CallStatus.SUCCESS) {
        // callStatus comes from the share call, not the validation call, so this view follows the
        // confirm request's progress while the validation result stays fixed.
        GeneralConfirm(
            modifier = Modifier.fillMaxSize(),
            callStatus = shareState.status,
            toolbarTitle = stringResource(id = AppStrings.confirm_payment),
            disabledBackground = disabledBackground,
            onConfirmClick = onConfirmClick,
            topContent = {
                ConfirmTemplateImageAndTitle(
                    position = GeneralConfirmPositions.TOP,
                    title = "${userProfile?.firstName} ${userProfile?.lastName}",
                    image = userProfile?.profileImage,
                    titlePlaceHolderImage = painterResource(id = if (isInDarkTheme) AppDrawables.default_contact_dark else AppDrawables.default_contact),
                    twiceContentUnderTitle = true,
                    confirmContent = {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = AppStrings.src_from_digital_account),
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.Start
                        )
                    }
                )
            },
            bottomContent = {
                ConfirmTemplateImageAndTitleWithAmount(
                    position = GeneralConfirmPositions.BOTTOM,
                    title = stringResource(id = AppStrings.share_inquiry_fee_payment),
                    placeHolderImage = painterResource(id = if (isInDarkTheme) AppDrawables.ic_interest_rate_dark else AppDrawables.ic_interest_rate),
                    amount = validateState.result?.amount ?: 0L,
                    twiceContentUnderTitle = true,
                    isPossibleToAddNumberAmount = false,
                    isPlaceHolderForEveryone = true
                )
            }
        )
    } else {
        // Reached for loading, failed or any other non-success validation status; the toolbar
        // keeps the same title as the confirm view.
        Scaffold(
            topBar = {
                ComposeTemplateToolbarTitle(
                    title = stringResource(id = AppStrings.confirm_payment)
                )
            }
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // CircularProgressBar gets the raw status and the retry callback, so how each
                // state looks and when retry is offered is decided there.
                CircularProgressBar(
                    callStatus = validateState.status,
                    onTryAgain = onRetry
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Preview parses a mock profile from the assets JSON with Gson. It passes a SUCCESS validation
    // state with amount 100000, so the confirm layout and its fee render. The share state is left
    // at its defaults.
    val context = LocalContext.current
    val userProfile: UserProfileModel? = Gson().fromJson(
        context.assets?.let { AssetJsonReader.read(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    Theme(
        isInDarkTheme = false
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The light theme and disabledBackground true are fixed here, so this preview shows
            // only that combination.
            ContentSection(
                userProfile = userProfile,
                validateState = ValidateShareViewModel.ScreenState(
                    ValidationShareResponse(
                        amount = 100000
                    ),
                    CallStatus.SUCCESS
                ),
                onRetry = {},
                shareState = ShareValidationReportViewModel.ScreenState(),
                onConfirmClick = {},
                isInDarkTheme = false,
                disabledBackground = true
            )
        }
    }
}

/**
 * Renders the digital-account source text in body1 style, with top spacing from the theme and the
 * theme's text colour.
 */
@Composable
private fun TopExtraSection() {
    Text(
        modifier = Modifier.padding(
            top = MaterialTheme.spacing.top
        ),
        text = stringResource(id = AppStrings.src_from_digital_account),
        color = MaterialTheme.colors.getTextColor(),
        style = MaterialTheme.typography.body1
    )
}

/**
 * Builds the fragment arguments from the amount and payment date, then navigates through
 * FragmentNavigator to the confirm fragment's destination id using the given context.
 */
private fun openConfirmFragment(context: Context, amount: Long, paymentDate: String) {
    val action =
        ValidationReportLatestShareConfirmFragmentArgs.create(amount, paymentDate)
    FragmentNavigator.navigate(
        context,
        FragmentResourceIds.validationReportLatestShareConfirmFragment,
        action
    )
}
