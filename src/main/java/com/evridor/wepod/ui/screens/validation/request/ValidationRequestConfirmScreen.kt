/*
 * Shows a payment confirmation for a validation request and runs a chain of network calls that
 * ends by opening ValidationRequestConfirmFragment. On first composition it asks for payment
 * information for the given request ids and clears RequestIdStore. Until that call succeeds, a
 * progress bar with retry is shown; after that, a confirm sheet shows the user's name, image and
 * the fee. Closing the sheet asks for the validation inquiry status, which then leads either to a
 * validation request or to a commission payment. A positive amount in either response is saved to
 * RequestIdStore and passed to the fragment; other statuses from these calls go into a shared
 * callStatus that the sheet displays.
 */
package com.evridor.wepod.ui.screens.validation.request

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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.enums.ValidationInquiryState
import com.evridor.wepod.ui.screens.validation.viewmodel.InquiryPaymentInformationViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.PayCommissionInvoiceViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.RequestValidationInquiryViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.request.ValidationRequestConfirmFragment
import com.google.gson.Gson
import store.RequestIdStore

/**
 * Four view models carry the calls, and three LaunchedEffect blocks watch their state objects.
 * Each block re-runs whenever its view model publishes a new state, and it either starts the next
 * call, navigates, or updates callStatus.
 */
@Composable
fun ValidationRequestConfirmScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    requestIds: IntArray?,
    inquiryPaymentViewModel: InquiryPaymentInformationViewModel = viewModel(),
    validationStatusViewModel: ValidationInquiryStatusViewModel = viewModel(),
    payCommissionViewModel: PayCommissionInvoiceViewModel = viewModel(),
    requestValidationViewModel: RequestValidationInquiryViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Saveable, so the initial call is not repeated when the screen is recreated, such as after
    // rotation.
    var onCreated by rememberSaveable { mutableStateOf(true) }
    // Holds the status of the follow-up calls (status, validation and commission) that the confirm
    // sheet shows, separate from the payment-information status.
    var callStatus by rememberSaveable { mutableStateOf(CallStatus.NOTHING) }

    // Requests the payment information only once per saved state
    LaunchedEffect(onCreated) {
        if (onCreated) {
            // Setting this first re-keys the effect, and on that second run the false check skips
            // the body.
            onCreated = false
            inquiryPaymentViewModel.call(true, requestIds)
            RequestIdStore.clear()
        }
    }

    // Receives the result of onClose: success picks the next call from the inquiry state, and any
    // other status is copied into callStatus.
    LaunchedEffect(validationStatusViewModel.state) {
        val state = validationStatusViewModel.state
        if (state.status == CallStatus.SUCCESS) {
            // A success without a model does nothing and leaves callStatus unchanged.
            val status = state.model ?: return@LaunchedEffect
            // Inquiry states other than REQUEST, NONE and WAITING trigger nothing.
            when (status.validationInquiryState) {
                ValidationInquiryState.REQUEST.get() -> {
                    requestValidationViewModel.call(true, requestIds?.toList())
                }
                ValidationInquiryState.NONE.get(),
                ValidationInquiryState.WAITING.get() -> {
                    // Self-declaration states other than NONE and PAY_COMMISSION trigger nothing.
                    when (status.selfDeclarationValidationState) {
                        SelfDeclarationValidationState.NONE.get() -> {
                            NotificationUtil.showToast(
                                context.resources.getString(StringRes.error_happened_try_again),
                                DrawableRes.circle_red
                            )
                            // Marks the sheet as failed after the toast, so the user sees the
                            // error state.
                            callStatus = CallStatus.FAILURE
                        }
                        SelfDeclarationValidationState.PAY_COMMISSION.get() -> {
                            payCommissionViewModel.call(true)
                        }
                    }
                }
            }
        } else {
            // Unlike the other two effects, this branch also copies NOTHING into callStatus.
            callStatus = state.status
        }
    }

    // Handles the validation request. Only a positive total creates a payment step; for example, 0
    // or null opens the fragment without an amount.
    LaunchedEffect(requestValidationViewModel.state) {
        val state = requestValidationViewModel.state
        if (state.status == CallStatus.SUCCESS) {
            val response = state.model ?: return@LaunchedEffect
            val payAmount = response.totalPayAmount
            if (payAmount != null && payAmount > 0) {
                // Saves the amount and date before navigating.
                RequestIdStore.save(payAmount, response.totalPayDate)
                openConfirmFragmentWithAmount(
                    context = context,
                    requestIds = requestIds,
                    payAmount = payAmount.toFloat(),
                    payDate = response.totalPayDate,
                    isPayCommissionResult = false
                )
            } else {
                openConfirmFragment(context, requestIds)
            }
        } else if (state.status != CallStatus.NOTHING) {
            callStatus = state.status
        }
    }

    // Same flow as the validation effect, but for the commission invoice, and it flags the
    // fragment with isPayCommissionResult.
    LaunchedEffect(payCommissionViewModel.state) {
        val state = payCommissionViewModel.state
        if (state.status == CallStatus.SUCCESS) {
            val response = state.model ?: return@LaunchedEffect
            val payAmount = response.payAmount
            if (payAmount != null && payAmount > 0) {
                // Converted to Long before saving, unlike totalPayAmount, which is passed as is.
                RequestIdStore.save(payAmount.toLong(), response.payDate)
                openConfirmFragmentWithAmount(
                    context = context,
                    requestIds = requestIds,
                    payAmount = payAmount.toFloat(),
                    payDate = response.payDate,
                    isPayCommissionResult = true
                )
            } else {
                openConfirmFragment(context, requestIds)
            }
        } else if (state.status != CallStatus.NOTHING) {
            callStatus = state.status
        }
    }

    // onRetry repeats only the first payment-information call, while onClose starts the status,
    // validation and commission chain.
    ContentSection(
        isDark = isDark,
        profile = UserProfileHolder.profile,
        inquiryState = inquiryPaymentViewModel.state,
        onRetry = {
            inquiryPaymentViewModel.call(true, requestIds)
        },
        callStatus = callStatus,
        onClose = {
            validationStatusViewModel.call(true, requestIds?.toList())
        }
    )
}

/**
 * Chooses between the confirm sheet and a loading or error view using only the payment-information
 * status. callStatus affects only the sheet.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    expanded: Boolean = false,
    profile: UserProfileModel?,
    inquiryState: InquiryPaymentInformationViewModel.InquiryPaymentState,
    onRetry: () -> Unit,
    callStatus: CallStatus,
    onClose: () -> Unit,
) {
    if (inquiryState.status == CallStatus.SUCCESS) {
        // The name is built by string templates, so a null profile or null name fields show the
        // literal text null. The fee shown in the bottom section falls back to 0 when the state
        // has no model.
        GeneralConfirm(
            modifier = Modifier.fillMaxSize(),
            expanded = expanded,
            callStatus = callStatus,
            titleLabel = stringResource(id = StringRes.confirm_payment),
            content = {
                val fullName = "${profile?.firstName} ${profile?.lastName}"

                ConfirmTemplateImageAndTitle(
                    positions = GeneralConfirmPositions.TOP,
                    mainTitle = fullName,
                    base64Image = profile?.profileImage,
                    icon = painterResource(
                        id = if (isDark) {
                            // Dark and light variants of the placeholder contact image are picked
                            // by isDark.
                            DrawableRes.default_contact_dark
                        } else {
                            DrawableRes.default_contact
                        }
                    ),
                    isTitleBold = true,
                    extraContent = { TopExtraSection() }
                )
            },
            extra = {
                ConfirmTemplateImageAndTitleWithAmount(
                    positions = GeneralConfirmPositions.BOTTOM,
                    mainTitle = stringResource(id = StringRes.investigate_rate_title),
                    price = inquiryState.model?.payAmount ?: 0L,
                    onlyTooltip = true,
                    icon = painterResource(
                        id = if (isDark) {
                            // The interest-rate icon follows the same dark or light choice.
                            DrawableRes.ic_interest_rate_dark
                        } else {
                            DrawableRes.ic_interest_rate
                        }
                    ),
                    isAmountBold = true,
                    isShowArrow = false
                )
            },
            onClose = onClose
        )
    } else {
        // Covers every status other than SUCCESS, including NOTHING before the first call is
        // answered.
        Scaffold(topBar = {
            TopBar(text = stringResource(id = StringRes.validation_confirm))
        }) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Receives the raw inquiry status, so the progress bar decides between loading and
                // a retry prompt that calls onRetry.
                CircularProgressBar(
                    callStatus = inquiryState.status,
                    callAgain = onRetry
                )
            }
        }
    }
}

@Composable
private fun TopExtraSection() {
    // Placed below the user's name as the top template's extra content, spaced by the theme's
    // medium padding.
    Text(
        text = stringResource(id = StringRes.src_from_digital_account),
        modifier = Modifier.padding(top = MaterialTheme.getSpacing().medium),
        color = MaterialTheme.colors.textColor,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Used when the response has no positive amount, so the fragment gets only the request ids.
 */
private fun openConfirmFragment(context: Context, requestIds: IntArray?) {
    NavigationHelper.navigate(
        context,
        IdRes.validationRequestConfirmFragment,
        ValidationRequestConfirmFragment.newInstance(requestIds)
    )
}

/**
 * The amount arrives as Float, and isDark is always sent as true, whatever the screen's theme.
 */
private fun openConfirmFragmentWithAmount(
    context: Context,
    requestIds: IntArray?,
    payAmount: Float,
    payDate: String?,
    isPayCommissionResult: Boolean
) {
    NavigationHelper.navigate(
        context,
        IdRes.validationRequestConfirmFragment,
        ValidationRequestConfirmFragment.newInstanceWithAmount(
            isDark = true,
            isPayCommissionResult = isPayCommissionResult,
            payAmount = payAmount,
            payDate = payDate,
            requestIds = requestIds
        )
    )
}

/**
 * Renders the success state with data read from mock JSON files in the assets.
 */
@ThemePreview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()

    // If assets is null, the JSON string is null and Gson returns a null model, so the preview
    // still renders with empty data.
    val profileJson =
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") }
    val profileModel =
        gson.fromJson(profileJson, UserProfileModel::class.java)

    val inquiryPayment =
        context.assets?.let { AssetReader.read(it, "mock/inquiry_payment_information_mock.json") }
    val inquiryPaymentModel =
        gson.fromJson(inquiryPayment, InquiryPaymentInformationModel::class.java)

    // The theme is forced to light, matching isDark = false below, and expanded = true shows the
    // sheet fully open.
    WepodTheme(false) {
        ContentSection(
            isDark = false,
            expanded = true,
            profile = profileModel,
            inquiryState = InquiryPaymentInformationViewModel.InquiryPaymentState(
                model = inquiryPaymentModel,
                status = CallStatus.SUCCESS
            ),
            onRetry = {},
            callStatus = CallStatus.SUCCESS,
            onClose = {}
        )
    }
}
