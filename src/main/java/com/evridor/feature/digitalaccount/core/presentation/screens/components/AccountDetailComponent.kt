/*
 * Renders the account-details card as a rounded column of title/value rows separated by one-dp
 * dividers. Account and sheba numbers come from the profile account model when present, otherwise
 * from the credit result in the digital account screen state. The card number comes from the user
 * screen state, and the balances come from the account-credit state. Rows for the card, status,
 * balances, branch and creation date appear only when their data or a loading state is present.
 * Copy icons put shown numbers on the clipboard, and a remembered loading target records which
 * balance row was tapped so only that row shows a spinner until the credit request ends.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.data.model.ProfileAccountType
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.text.TitleAndCardNumberDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel
import app.fetch.AppResources
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus

/**
 * Holds no state except the remembered balance loading target; every value comes from the
 * parameters. accountInfoModel and userProfileModel may be null, in which case fields fall back to
 * the credit result or the profile, or are hidden. The spinner started through onClickBalance is
 * shown and cleared only through accountCreditState.isLoading.
 */
@Composable
fun AccountDetailComponent(
    modifier: Modifier = Modifier,
    digitalCardIsAvailable: Boolean,
    accountInfoModel: ProfileAccountType?,
    userProfileModel: UserProfileModel?,
    state: DigitalAccountViewModel.ScreenState,
    userState: UserViewModel.ScreenState,
    accountCreditState: AccountCreditViewModel.ScreenState,
    onClickAccount: () -> Unit,
    onClickCard: () -> Unit,
    onClickBalance: () -> Unit,
    branchAddress: String?,
) {
    // Read here because the clipboard helper, called from click lambdas, needs a Context, and
    // LocalContext can only be read during composition.
    val context = LocalContext.current
    // Profile account data wins over the credit result; for example a null accountInfoModel with a
    // credit result number "123" yields "123", and if both are null every account-number check
    // below treats the value as missing.
    val accountNumber = accountInfoModel?.number ?: state.creditResult?.number
    val shebaNumber = accountInfoModel?.iban ?: state.creditResult?.sheba
    // Removes the prefix in three casings so the copy icon copies bare digits while the sheba row
    // re-adds "IR" for display; "IR0600" becomes "0600" here, is shown as "IR0600" and is copied
    // as "0600".
    val shebaNumberFinal =
        shebaNumber?.replace("IR", "")?.replace("Ir", "")?.replace("ir", "")
    // Keyed by the account number, so switching to another account drops any pending row target;
    // null means no balance row is waiting for a result.
    var accountCreditLoadingTarget by remember(accountInfoModel?.number) {
        mutableStateOf<AccountCreditLoadingTarget?>(null)
    }
    // Used both as the effect key below and in the visibility tests of the two balance rows.
    val balanceLoading = accountCreditState.isLoading

    // Clear the loading target once the credit request has finished
    LaunchedEffect(balanceLoading) {
        // The effect restarts whenever balanceLoading flips and also runs on first composition;
        // only a false value clears the target, so a target set in onValueClick survives the
        // switch to true and is dropped when loading ends.
        if (!accountCreditState.isLoading) {
            accountCreditLoadingTarget = null
        }
    }

    // Shadow and clip use the same 12 dp corner shape, and the background comes after the clip, so
    // the fill stays inside the rounded outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
        horizontalAlignment = Alignment.Start
    ) {
        //  Account Owner
        TitleAndValueDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.accountOwner),
            value = accountInfoModel?.ownerName ?: userProfileModel?.fullName(),
            titleStyle = MaterialTheme.typography.labelMedium,
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = MaterialTheme.colorScheme.primaryText,
            backgroundColor = Color.Transparent,
        )
        // Divider under the owner row, whose value falls back to the profile's full name when the
        // account model has no owner name.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )

        // The card row is shown only for accounts with a digital card, and only while a card
        // number exists or is still loading; an available card whose load finished with an empty
        // number hides the row completely.
        if (digitalCardIsAvailable && (!userState.digitalCardResult?.cardNumber.isNullOrEmpty() || userState.isDigitalCardLoading)) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Compared against the value obtained from the ACTIVATED constant; any other
                // status, or a null card result, counts as inactive and is passed on as
                // isNotActive.
                val isDigitalCardActive =
                    userState.digitalCardResult?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
                // The copy icon needs a finished card load plus both account and sheba numbers,
                // and its click is disabled for an inactive card, so the icon shows but does
                // nothing. With numbers missing but a successful credit call, a lock icon shows
                // instead; while loading, neither icon appears.
                if (!userState.isDigitalCardLoading && (!accountNumber.isNullOrEmpty() && !shebaNumberFinal.isNullOrEmpty())) {
                    // Remembered so the same interaction source survives recomposition; it is
                    // passed with a null indication, so a tap shows no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(R.drawable.icon_cop_solid),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(22.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = isDigitalCardActive
                            ) {
                                // The same card number is passed as both text arguments, together
                                // with the card-copied message resource.
                                ClipBoardUtils.copyStringToClipBoard(
                                    userState.digitalCardResult?.cardNumber,
                                    userState.digitalCardResult?.cardNumber,
                                    context,
                                    R.string.card_number_copied
                                )
                            },
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText)
                    )
                } else if (!userState.isDigitalCardLoading && state.isSuccessCredit) {
                    Image(
                        painter = painterResource(R.drawable.ic_locked),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 14.dp)
                            .size(18.dp),
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.secondaryText
                        )
                    )
                }

                // status maps only the card loading flag to LOADING or SUCCESS, so a finished load
                // is always passed as SUCCESS with whatever card number is present.
                TitleAndCardNumberDashedLine(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    status = if (userState.isDigitalCardLoading) CallStatus.LOADING else CallStatus.SUCCESS,
                    isNotActive = !isDigitalCardActive,
                    title = stringResource(R.string.cardNumber),
                    value = userState.digitalCardResult?.cardNumber,
                    titleStyle = MaterialTheme.typography.labelMedium,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                    backgroundColor = Color.Transparent,
                    onClick = onClickCard
                )
            }
        }
        // Drawn whether or not the card row above was shown.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )

        //  Account Number
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counts as loading only while no number is known; once a number exists from either
            // source, the copy icon shows even if a credit request is still running.
            val isAccountNumberLoading = accountNumber.isNullOrEmpty() && state.isLoadingCredit
            if (!isAccountNumberLoading && !accountNumber.isNullOrEmpty()) {
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(R.drawable.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(22.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Copies the resolved account number, which is non-empty in this
                            // branch, with the account-copied message.
                            ClipBoardUtils.copyStringToClipBoard(
                                accountNumber,
                                accountNumber,
                                context,
                                R.string.account_number_copied
                            )
                        },
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText)
                )
            } else if (!isAccountNumberLoading && (state.isSuccessCredit || !digitalCardIsAvailable)) {
                // Reached with an empty number; the lock appears when the credit call succeeded or
                // when the account has no digital card. For example, an empty number after an
                // unsuccessful credit call on a card-enabled account shows no icon at all.
                Image(
                    painter = painterResource(R.drawable.ic_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
                )
            }
            // The three credit flags are passed straight through, so this row's loading, success
            // and error display follows the credit request even when the number came from
            // accountInfoModel.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                isLoading = state.isLoadingCredit,
                isSuccess = state.isSuccessCredit,
                isError = state.isErrorCredit,
                title = stringResource(R.string.account_number),
                value = if (accountNumber.isNullOrEmpty()) "" else accountNumber,
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
                onClick = onClickAccount
            )
        }
        // Divider between the account number row and the sheba row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )

        //  Sheba Number
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same rule as the account number row, applied to the prefix-stripped sheba value.
            val isShebaNumberLoading = shebaNumberFinal.isNullOrEmpty() && state.isLoadingCredit
            if (!isShebaNumberLoading && !shebaNumberFinal.isNullOrEmpty()) {
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(R.drawable.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(22.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Copies the digits without the prefix.
                            ClipBoardUtils.copyStringToClipBoard(
                                shebaNumberFinal,
                                shebaNumberFinal,
                                context,
                                R.string.sheba_copied
                            )
                        },
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText)
                )
            } else if (!isShebaNumberLoading && (state.isSuccessCredit || !digitalCardIsAvailable)) {
                // Lock rule matches the account number row: shown for an empty sheba after a
                // successful credit call or when no digital card is available.
                Image(
                    painter = painterResource(R.drawable.ic_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
                )
            }
            // Displays the value with "IR" restored, or an empty string when no sheba is known;
            // unlike the account number row, this row takes no click callback.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                isLoading = state.isLoadingCredit,
                isSuccess = state.isSuccessCredit,
                isError = state.isErrorCredit,
                title = stringResource(R.string.shebaNumber),
                value = if (!shebaNumberFinal.isNullOrEmpty()) "IR$shebaNumberFinal" else "",
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
            )
        }

        // Account Status
        if (!accountInfoModel?.stateTitle.isNullOrEmpty()) {
            // The status row and its divider are shown only when the account model exists and has
            // a non-empty state title.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.account_status),
                value = accountInfoModel?.stateTitle,
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
            )
        }

        // Total Balance
        if (!balanceLoading && accountCreditState.isSuccess && accountCreditState.result?.totalAmount != null || balanceLoading) {
            // The visibility test parses as (not loading and success and totalAmount present) or
            // loading. So the row appears during any credit request, even one started from the
            // other balance row, and after a successful one that returned a total; after an
            // unsuccessful request it is hidden.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
            // The amount is converted to Long before formatting, and the returned pair is shown
            // second element first, separated by a space; when totalAmount is null an empty value
            // is shown instead of the pair.
            val balanceAmount =
                formatCurrency(accountCreditState.result?.totalAmount?.toLong())
            // isLoading is true only while a request runs and this row was the tapped one, so a
            // tap on the withdrawable row keeps this row visible without a spinner.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                isLoading = accountCreditState.isLoading &&
                    accountCreditLoadingTarget == AccountCreditLoadingTarget.TOTAL_BALANCE,
                isSuccess = accountCreditState.isSuccess,
                title = stringResource(R.string.total_balance),
                value = if (accountCreditState.result?.totalAmount != null) {
                    "${balanceAmount.second} ${balanceAmount.first}"
                } else {
                    ""
                },
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
                isClickable = true,
                onValueClick = {
                    if (!accountCreditState.isLoading) {
                        // Taps during an active request are ignored; otherwise the target is set
                        // before onClickBalance so the spinner belongs to this row once isLoading
                        // turns true.
                        accountCreditLoadingTarget = AccountCreditLoadingTarget.TOTAL_BALANCE
                        onClickBalance()
                    }
                }
            )
        }

        // Withdrawable Amount
        if (!balanceLoading && accountCreditState.isSuccess && accountCreditState.result?.withdrawableAmount != null || balanceLoading) {
            // Same visibility rule as the total balance row, tested against withdrawableAmount;
            // both rows share one credit request, so a loading state shows both.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
            // Formatted the same way as the total: converted to Long, then shown second element
            // first.
            val balanceAmount =
                formatCurrency(accountCreditState.result?.withdrawableAmount?.toLong())
            // Shows a spinner only when WITHDRAWABLE_AMOUNT was the tapped target.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                isLoading = accountCreditState.isLoading &&
                    accountCreditLoadingTarget == AccountCreditLoadingTarget.WITHDRAWABLE_AMOUNT,
                isSuccess = accountCreditState.isSuccess,
                title = stringResource(R.string.withdrawable_amount),
                value = if (accountCreditState.result?.withdrawableAmount != null) {
                    "${balanceAmount.second} ${balanceAmount.first}"
                } else {
                    ""
                },
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
                isClickable = true,
                onValueClick = {
                    if (!accountCreditState.isLoading) {
                        // Both balance rows call the same onClickBalance, so only the stored
                        // target tells them apart.
                        accountCreditLoadingTarget = AccountCreditLoadingTarget.WITHDRAWABLE_AMOUNT
                        onClickBalance()
                    }
                }
            )
        }

        if (!branchAddress.isNullOrEmpty() && digitalCardIsAvailable) {
            // The branch row needs a non-empty address and an account with a digital card.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.bank_branch),
                value = branchAddress,
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
            )
        }

        if (!accountInfoModel?.creationDate.isNullOrEmpty()) {
            // The creation date row is shown only for a non-empty creationDate, which is converted
            // with getPersianDate for display.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.accountDate),
                value = getPersianDate(accountInfoModel?.creationDate),
                titleStyle = MaterialTheme.typography.labelMedium,
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
            )
        }
    }
}
