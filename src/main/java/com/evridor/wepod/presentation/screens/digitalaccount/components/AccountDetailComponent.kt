/*
 * Draws a rounded card with the account owner, card number, account number, sheba and, when
 * present, the account creation date, each on its own row. Account number and sheba come from the
 * selected account type first and from the credit response second. Each data row shows a copy icon
 * when its value is known, a lock icon when it is missing, or a loading state while the matching
 * call runs. Copy icons put the value on the clipboard through ClipboardHelper, and onCreditCall
 * and onCardCall are handed to the row components. The preview builds the card from mock JSON
 * assets.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.ProfileAccountType
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.presentation.components.text.TitleAndCardNumberDashedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalAccountViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils

import com.google.gson.Gson

/**
 * Stateless composable: it only reads the states it is given and reports taps through the two
 * callbacks, so every show/hide decision below is recomputed on each recomposition from
 * creditState, cardState, accountType and showCard.
 */
@Composable
fun AccountDetailComponent(
    modifier: Modifier = Modifier,
    showCard: Boolean,
    accountType: ProfileAccountType?,
    userProfile: UserProfileModel?,
    creditState: DigitalAccountViewModel.CreditState,
    cardState: UserViewModel.CardState,
    onCreditCall: () -> Unit,
    onCardCall: () -> Unit
) {
    val context = LocalContext.current
    // The elvis falls back only on null, not on empty. If accountType.number is null and
    // credit.number is "123", the result is "123". If accountType.number is "", the result stays
    // "" and the credit number is never used.
    val accountNumberRaw = accountType?.number ?: creditState.credit?.number
    // Same null-only fallback as the account number, here from the account type's iban to the
    // credit response's sheba.
    val shebaRaw = accountType?.iban ?: creditState.credit?.sheba
    // The country prefix is stripped here and added back only for display
    val sheba = shebaRaw?.replace("IR","")?.replace("Ir","")?.replace("ir","")

    // The 1dp bottom padding is applied before the shadow. The clip comes after the shadow, so the
    // background is cut to the same 12dp rounded shape that casts it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp), true)
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundColor),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The owner falls back to the profile's fullName() when accountType or its ownerName is
        // null. If both are null, the value passed is null.
        TitleAndValueDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp),
            title = stringResource(id = StringRes.accountOwner),
            value = accountType?.ownerName ?: userProfile?.fullName(),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.textColor,
            dashedLineColor = Color.Transparent,
            values = MaterialTheme.typography.titleLarge
        )

        // Divider under the owner row. It is drawn even when the card row below is hidden, so the
        // divider at the end of the card block then sits directly under it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor)
        )
        // The card row appears only when showCard is true and the card either has a number or is
        // still loading. Example: status FAILURE with a null card hides the whole row. Status
        // LOADING with a null card shows it in its loading form.
        if (showCard && (cardState.card?.cardNumber.isNullOrEmpty().not() || cardState.status == CallStatus.LOADING)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any other status value, including a null card, counts as not activated.
                // isDeActive is passed down so the number row can render that case.
                val isCardActive =
                    cardState.card?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
                val isDeActive = !isCardActive
                // The card copy icon also depends on the account data. It needs the card call not
                // loading and both the account number and sheba non-empty. Example: a card number
                // is present but sheba is "". The copy icon is hidden, and the lock branch below
                // applies instead if the credit call succeeded.
                val showLockedIcon =
                    (cardState.status == CallStatus.LOADING
                            || accountNumberRaw.isNullOrEmpty() || sheba.isNullOrEmpty()).not()
                val showProgress = cardState.status == CallStatus.LOADING

                if (showLockedIcon) {
                    // The icon is visible for an inactive card, but its click is disabled then.
                    // indication = null removes the ripple, so a tap gives no visual feedback
                    // apart from the copy message.
                    Image(
                        painter = painterResource(id = DrawableRes.icon_cop_solid),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(22.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = isCardActive,
                                onClick = {
                                    ClipboardHelper.copy(
                                        label = cardState.card?.cardNumber,
                                        text = cardState.card?.cardNumber,
                                        context = context,
                                        copyMessage = StringRes.card_number_copied
                                    )
                                }
                            ),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                    )
                } else if (!showProgress && creditState.status == CallStatus.SUCCESS) {
                    // Lock icon shown only when the card is not loading and the credit call
                    // reports SUCCESS. In every other case the row has no leading icon.
                    Image(
                        painter = painterResource(id = DrawableRes.ic_locked),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 14.dp)
                            .size(18.dp)
                        ,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconTint)
                    )
                }

                // The card state is collapsed to LOADING or SUCCESS. A FAILURE status from the
                // card call is therefore passed as SUCCESS, with whatever number the card holds.
                TitleAndCardNumberDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    title = stringResource(id = StringRes.cardNumber),
                    value = cardState.card?.cardNumber,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.textColor,
                    dashedLineColor = Color.Transparent,
                    values = MaterialTheme.typography.titleLarge,
                    state = if (showProgress) CallStatus.LOADING else CallStatus.SUCCESS,
                    isDeActive = isDeActive,
                    onCardCall = onCardCall
                )
            }
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row is in progress only when no account number is known yet and the credit call
            // is loading. A number taken from the account type shows at once even while the credit
            // call runs. Example: accountNumberRaw null and status LOADING gives showLockedIcon
            // false and showProgress true, so no icon is drawn.
            val showLockedIcon =
                (accountNumberRaw.isNullOrEmpty() && creditState.status == CallStatus.LOADING).not()
            val showProgress = showLockedIcon.not()

            // Copy icon whenever a non-empty account number is available. The name showLockedIcon
            // here really means "not in progress".
            if (showLockedIcon && accountNumberRaw.isNullOrEmpty().not()) {
                Image(
                    painter = painterResource(id = DrawableRes.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(22.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                ClipboardHelper.copy(
                                    label = accountNumberRaw,
                                    text = accountNumberRaw,
                                    context = context,
                                    copyMessage = StringRes.account_number_copied
                                )
                            }
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                )
            } else if (showLockedIcon && (creditState.status == CallStatus.SUCCESS || !showCard)) {
                // Reached when the account number is empty and the row is not loading. The lock
                // appears if the credit call succeeded or the card section is turned off. Example:
                // credit FAILURE with showCard true draws no icon.
                Image(
                    painter = painterResource(id = DrawableRes.ic_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconTint)
                )
            }

            // Null and empty both become "", so the row component always receives a non-null
            // string.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                title = stringResource(id = StringRes.account_number),
                value = accountNumberRaw.takeIf { !it.isNullOrEmpty() } ?: "",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                dashedLineColor = Color.Transparent,
                values = MaterialTheme.typography.titleLarge,
                state = if (showProgress) CallStatus.LOADING else CallStatus.SUCCESS,
                onCreditCall = onCreditCall
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor)
        )


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Same progress rule as the account number row, applied to the prefix-stripped sheba.
            val showLockedIcon =
                (sheba.isNullOrEmpty() && creditState.status == CallStatus.LOADING).not()
            val showProgress = showLockedIcon.not()

            // Copy puts the stripped value, without the IR prefix, on the clipboard.
            if (showLockedIcon && sheba.isNullOrEmpty().not()) {
                Image(
                    painter = painterResource(id = DrawableRes.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(22.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                ClipboardHelper.copy(
                                    label = sheba,
                                    text = sheba,
                                    context = context,
                                    copyMessage = StringRes.sheba_copied
                                )
                            }
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                )
            } else if (showLockedIcon && (creditState.status == CallStatus.SUCCESS || !showCard)) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_locked), contentDescription = null,
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconTint)
                )
            }

            // The prefix is added back in upper case for display. Example: "ir1234" is stripped to
            // "1234" and shown as "IR1234". A missing value shows "" with no prefix. This row
            // receives no callback.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                title = stringResource(id = StringRes.shebaNumber),
                value = sheba.takeIf { !it.isNullOrEmpty() }?.let { "IR$it" } ?: "",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                dashedLineColor = Color.Transparent,
                values = MaterialTheme.typography.titleLarge,
                state = if (showProgress) CallStatus.LOADING else CallStatus.SUCCESS,
            )
        }

        // The date row and its divider are added together, so no trailing divider is drawn when
        // the account type has no creation date.
        if (accountType?.creationDate.isNullOrEmpty().not()) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.dividerColor)
            )
            // orEmpty() is only a type guard here, because the branch already requires a non-empty
            // creationDate.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = StringRes.accountDate),
                value = DateFormatUtils.formatDate((accountType?.creationDate).orEmpty()),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                dashedLineColor = Color.Transparent,
                values = MaterialTheme.typography.titleLarge
            )
        }

    }
}

/**
 * Preview-only composable. It parses three mock JSON assets with Gson into the credit, card and
 * profile models.
 */
@Preview()
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Each asset is read only if the context exposes assets. The resulting JSON string is handed
    // to Gson together with the target model class.
    val creditEntity = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/get_credit.json") },
        CreditResponseModel::class.java)

    val card =
        Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/digital_card_model_mock.json") },
            DigitalCardModel::class.java)

    val profile =
        Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
            UserProfileModel::class.java)

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceColor),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Credit number and sheba are blanked, so the account and sheba rows show data only
            // when the first account type supplies them. Otherwise they fall to the lock branch,
            // because the credit status is SUCCESS. The card is forced to DEACTIVATED with FAILURE
            // status, so its row shows only if the mock card has a number, and its copy click
            // stays disabled.
            AccountDetailComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp),
                showCard = true,
                accountType = profile.accountTypes?.get(0),
                userProfile = profile,
                creditState = DigitalAccountViewModel.CreditState(
                    credit = creditEntity!!.copy(number = "", sheba = ""),
                    status = CallStatus.SUCCESS
                ),
                cardState = UserViewModel.CardState(
                    status = CallStatus.FAILURE,
                    card = card!!.copy(
                        digitalCardStatus = DigitalCardStatus.DEACTIVATED.get()
                    )
                ),
                onCreditCall = {},
                onCardCall = {}
            )
        }
    }
}
