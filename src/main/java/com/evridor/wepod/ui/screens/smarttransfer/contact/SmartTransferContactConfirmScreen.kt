/*
 * Shows the confirmation step for moving money from the user's digital account to a contact's
 * wallet. It navigates to the user-confirm fragment in two cases: when the user presses confirm,
 * or when the transfer view model delivers a response. The public composable reads state from two
 * view models and records the screen opening in RequestIdStore once per saved state. It then
 * passes plain values to ContentSection, which fills GeneralConfirm's top slot with the sender and
 * its bottom slot with the recipient, amount and fee. The three private navigateToConfirmation
 * overloads differ only in how they build SmartTransferUserConfirmArgs.
 */
package com.evridor.wepod.ui.screens.smarttransfer.contact

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.PhoneNumberUtil
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.util.confirmTemplateAmountSection
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferContactTransferSuccessViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.contact.SmartTransferUserConfirmArgs
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import store.RequestIdStore

/**
 * A threadId of 0 means there is no chat thread. Any other value makes the response path build
 * limit-based args and then call sendMessageToThread.
 */
@Composable
fun SmartTransferContactConfirmScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel,
    transferSuccessViewModel: SmartTransferContactTransferSuccessViewModel,
    transferRequestInfo: SmartTransferToUserRequestModel,
    sendMessageToThread: () -> Unit,
    threadId: Long
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The profile is read once, when this composable enters composition. Later changes in
    // UserProfileHolder are not shown until the screen is composed again from scratch.
    val userProfile = remember { UserProfileHolder.getUserProfile() }

    val confirmInfoState = confirmInfoViewModel.confirmInfoState
    val transferState = transferSuccessViewModel.transferState

    // When this is true, the confirm button is disabled and onClick also does nothing. Both guards
    // read this one value, so they stay in step.
    val isOperationCompletedOrFailedOnDueToDate =
        confirmInfoState.result.isOperationCompletedOrFailed

    // rememberSaveable keeps the flag across activity recreation, such as rotation. That way
    // onConfirmScreenOpened is reported only on the first entry and not again after a restore.
    val isFistRecomposition = rememberSaveable {
        mutableStateOf(true)
    }

    // Setting the flag to false restarts this effect, but the if check keeps the second run from
    // calling the store again.
    LaunchedEffect(key1 = isFistRecomposition.value) {
        if (isFistRecomposition.value) {
            RequestIdStore.onConfirmScreenOpened()
            isFistRecomposition.value = false
        }
    }

    // The effect is keyed on the whole state object, so each new state instance restarts it. A
    // state whose response is null does nothing.
    LaunchedEffect(key1 = transferState) {
        if (transferState.response != null) {
            coroutineScope.launch {
                // The work runs in coroutineScope, not in the effect's own scope. A change to
                // transferState during the 500 ms wait therefore does not cancel it; only leaving
                // composition does.
                delay(500)
                // On this path the request-id flag is set and the args come from
                // createFromResponse. The thread message is never sent here, even when threadId is
                // non-zero.
                if (transferState.needsRequestId) {
                    confirmInfoViewModel.setShouldGetRequestId(shouldGetRequestId = true)
                    navigateToConfirmation(context, transferState.response, transferRequestInfo)
                } else {
                    // Example: threadId 42 gives isSplitFairChat true, so createWithLimit builds
                    // the args and sendMessageToThread runs after navigation. threadId 0 uses
                    // create and sends nothing.
                    navigateToConfirmation(
                        context,
                        transferState.response,
                        transferRequestInfo,
                        threadId != 0L
                    )
                    if (threadId != 0L) {
                        sendMessageToThread()
                    }
                }
                // This runs on both branches, after navigation has been requested.
                transferSuccessViewModel.clearTransferState()
            }
        }
    }

    // A null wage becomes 0, which BottomExtraSection shows as free. A null contact name becomes
    // an empty title.
    ContentSection(
        darkTheme = darkTheme,
        isBottomExpandable = false,
        isConfirmButtonEnabled = !isOperationCompletedOrFailedOnDueToDate,
        amount = transferRequestInfo.amountInRial,
        wage = transferRequestInfo.wage ?: 0L,
        contactName = transferRequestInfo.contactName ?: "",
        cellPhoneNumber = transferRequestInfo.cellPhoneNumber,
        contactPhoto = transferRequestInfo.contactPhoto,
        userProfile = userProfile,
        onClick = {
            if (!isOperationCompletedOrFailedOnDueToDate) {
                // The flag is set and the click recorded in RequestIdStore before navigation. The
                // args carry only the request model, since no response exists yet.
                confirmInfoViewModel.setShouldGetRequestId(shouldGetRequestId = true)
                RequestIdStore.onConfirmClicked()
                navigateToConfirmation(context, transferRequestInfo)
            }
        }
    )
}

/**
 * Holds no state of its own. All values arrive from the caller, which lets the preview render it
 * with fixed data.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean,
    isBottomExpandable: Boolean,
    isConfirmButtonEnabled: Boolean,
    amount: Long,
    wage: Long,
    contactName: String,
    cellPhoneNumber: String?,
    contactPhoto: String?,
    userProfile: UserProfileModel?,
    onClick: () -> Unit
) {
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isBottomExpandable = isBottomExpandable,
        callStatus = CallStatus.NOTHING,
        title = stringResource(id = StringRes.confirmMoneyTransfer),
        isConfirmButtonEnabled = isConfirmButtonEnabled,
        isConfirmButtonLoading = false,
        topSection = {
            ConfirmTemplateImageAndTitle(
                positions = GeneralConfirmPositions.TOP,
                title = "${userProfile?.firstName.orEmpty()} ${userProfile?.lastName.orEmpty()}".trim(),
                image = userProfile?.profileImage,
                placeHolder = painterResource(
                    id = if (darkTheme)
                        DrawableRes.default_contact_dark
                    else
                        DrawableRes.default_contact
                ),
                isFaTitle = true,
                placeHolderPadding = PaddingValues(all = 0.dp),
                subtitleSection = {},
                extraSection = {
                    TopExtraSection()
                }
            )
        },
        bottomSection = {
            ConfirmTemplateImageAndTitle(
                modifier = Modifier.padding(top = 20.dp),
                title = contactName,
                image = contactPhoto,
                placeHolder = painterResource(
                    id = if (darkTheme)
                        DrawableRes.default_contact_dark
                    else
                        DrawableRes.default_contact
                ),
                isFaTitle = true,
                placeHolderPadding = PaddingValues(all = 0.dp),
                positions = GeneralConfirmPositions.BOTTOM,
                subtitleSection = {},
                extraSection = {
                    BottomExtraSection(amount, wage, cellPhoneNumber)
                }
            )
        },
        onClick = onClick
    )
}

@Composable
private fun TopExtraSection() {
    Text(
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.descriptionTextColor,
        text = stringResource(StringRes.src_from_digital_account),
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun BottomExtraSection(
    amount: Long,
    wage: Long,
    cellPhoneNumber: String?
) {
    // remember has no key, so isWageFree is computed from the first wage value and is not
    // recomputed if a later recomposition passes a different wage.
    val isWageFree = remember { wage == 0L }
    // Each pair is (number, unit). A free transfer uses an empty number and the free label as its
    // unit. Otherwise splitAmountAndUnit supplies both parts, which the fee text below reads as
    // first and second.
    val amountPairValue = if (isWageFree) {
        Pair("", stringResource(id = StringRes.free))
    } else {
        AmountFormatter.splitAmountAndUnit(wage)
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(id = StringRes.wepodWallet),
            color = MaterialTheme.colors.titleTextColor,
            style = MaterialTheme.typography.h6
        )

        // A number is shown only when it is non-empty and PhoneNumberUtil.isValidPhoneNumber
        // accepts it.
        if (cellPhoneNumber.isNullOrEmpty() || !PhoneNumberUtil.isValidPhoneNumber(cellPhoneNumber)) {
            // Nothing is shown for an empty or rejected number
        } else {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = cellPhoneNumber,
                color = MaterialTheme.colors.titleTextColor,
                style = MaterialTheme.typography.h6
            )
        }
        // The weighted Spacer takes the Column's leftover height, so the amount section sits at
        // the bottom of the space this Column is given.
        Spacer(Modifier.weight(1f))
        confirmTemplateAmountSection(
            title = stringResource(id = StringRes.paymentAmount),
            amount = amount,
            extraSection = {
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = buildAnnotatedString {
                        // The label is transfer_fee when there is no wage and max_transfer_fee
                        // when there is one.
                        append(
                            stringResource(
                                if (isWageFree)
                                    StringRes.transfer_fee
                                else
                                    StringRes.max_transfer_fee
                            )
                        )
                        append("  ")
                        // When the transfer is free, the number span is skipped. The line then
                        // reads label, two spaces, and the free text at h6 size. When a wage
                        // exists, the number appears bold at h4 size before the h6-size unit.
                        if (amountPairValue.first.isNotEmpty()) {
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.titleTextColor,
                                    fontSize = MaterialTheme.typography.h4.fontSize,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(amountPairValue.first)
                                append(" ")
                            }
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.titleTextColor,
                                fontSize = MaterialTheme.typography.h6.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(amountPairValue.second)
                        }
                    },
                    color = MaterialTheme.colors.titleTextColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }
        )
    }
}

/**
 * isSplitFairChat defaults to false. True builds args with createWithLimit, and false builds them
 * with create; both pass the request and response models.
 */
private fun navigateToConfirmation(
    context: Context,
    responseModel: TransferToUserWithLimitResponse?,
    transferRequestInfoModel: SmartTransferToUserRequestModel,
    isSplitFairChat: Boolean = false
) {
    if (isSplitFairChat)
        NavigationHelper.navigate(
            context = context,
            resId = IdRes.smartTransferUserConfirmFragment,
            args = SmartTransferUserConfirmArgs.createWithLimit(
                requestModel = transferRequestInfoModel,
                responseModel = responseModel
            )
        )
    else
        NavigationHelper.navigate(
            context = context,
            resId = IdRes.smartTransferUserConfirmFragment,
            args = SmartTransferUserConfirmArgs.create(
                requestModel = transferRequestInfoModel,
                responseModel = responseModel
            )
        )
}

/**
 * Used by the confirm button. The args come from the request model alone through createFromModel.
 */
private fun navigateToConfirmation(
    context: Context,
    transferRequestInfoModel: SmartTransferToUserRequestModel
) {
    NavigationHelper.navigate(
        context = context,
        resId = IdRes.smartTransferUserConfirmFragment,
        args = SmartTransferUserConfirmArgs.createFromModel(
            requestModel = transferRequestInfoModel
        )
    )
}

/**
 * Used when the transfer state asks for a request id. The args come from createFromResponse with
 * both models.
 */
private fun navigateToConfirmation(
    context: Context,
    responseModel: TransferToUserWithLimitResponse?,
    transferRequestInfoModel: SmartTransferToUserRequestModel
) {
    NavigationHelper.navigate(
        context = context,
        resId = IdRes.smartTransferUserConfirmFragment,
        args = SmartTransferUserConfirmArgs.createFromResponse(
            requestModel = transferRequestInfoModel,
            responseModel = responseModel
        )
    )
}

/**
 * Reads a mock profile from the assets JSON for the sender section. The wage is set to 0 to show
 * the free-fee layout, and isBottomExpandable is true here, while the real screen passes false.
 */
@Preview(name = "Confirm", showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val userModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(false) {
        ContentSection(
            darkTheme = false,
            isBottomExpandable = true,
            isConfirmButtonEnabled = true,
            amount = 50_000L,
            wage = 0L,
            contactName = "نیما کاظمی",
            cellPhoneNumber = "09123456789",
            contactPhoto = "",
            userProfile = userModel,
            onClick = {}
        )
    }
}
