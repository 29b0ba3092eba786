/*
 * Renders a rounded, shadowed card of account details built from a profile, a credit screen state
 * and a digital card state: the owner's name, a formatted card number, the account number and the
 * sheba number, with 1dp dividers between them. Each of the last three rows picks a leading icon
 * from the state. It shows a copy icon that puts the value on the clipboard with a toast, a lock
 * icon once the credit call has succeeded but the value is missing, or no icon. The card and
 * account rows hand onCardCall and onCreditCall to their value line; the owner and sheba rows pass
 * no callback. A preview feeds the component mock JSON assets.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.home.viewmodel.CreditViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.lockedIconColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * The caller owns all state; this function only reads it and forwards the two callbacks, so a
 * retry or refresh has to come back in through new creditState and cardState values.
 */
@Composable
fun AccountDetailComponent(
    modifier: Modifier = Modifier,
    model: UserProfileModel?,
    creditState: CreditViewModel.ScreenState,
    cardState: DigitalCardViewModel.CardState,
    onCreditCall: () -> Unit,
    onCardCall: () -> Unit,
) {
    // Read once during composition because composition locals cannot be read inside the onClick
    // lambdas; every copy action below reuses this context.
    val context = LocalContext.current
    // Modifier order matters: the 1dp bottom padding is applied first, so the shadow, the clip and
    // the background are all drawn inside the padded bounds.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .shadow(
                1.dp, RoundedCornerShape(16.dp), clip = true
            )
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.backgroundColor())
    ) {

        // The value is null when no profile model is given; no onCall is passed, so this row has
        // no callback.
        TitleAndValueDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp),
            title = stringResource(StringRes.accountOwner),
            value = model?.fullName(),
            captionStyle = MaterialTheme.typography.caption,
            valueStyle = MaterialTheme.typography.h4,
            textColor = MaterialTheme.colors.textColor(),
            dividerColor = Color.Transparent
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor())
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is true for any status other than ACTIVATED, including when cardState has no
            // model, so a missing card is treated as hidden.
            val hideCardNumber = cardState.model?.digitalCardStatus != DigitalCardStatus.ACTIVATED.get()
            // The chunks have four characters each, and only the last may be shorter; the result
            // is null when there is no card model or number.
            val splitProfileNumber = cardState.model?.cardNumber?.chunked(4)
            // Joins the 4-digit groups in reverse order; while the card is not active the middle groups are masked.
            var profileNumber = ""
            // Worked example: "1234567890123456" gives chunks 1234, 5678, 9012, 3456. An active
            // card shows "3456 - 9012 - 5678 - 1234", and a hidden one shows "3456 - **** - **56 -
            // 1234". An empty chunk list leaves profileNumber empty.
            if (splitProfileNumber != null && splitProfileNumber.count() > 0) {
                // The last chunk comes first with no separator, and every later chunk is prefixed
                // with " - ".
                for (i in splitProfileNumber.count() - 1 downTo 0) {
                    if (i != splitProfileNumber.count() - 1) {
                        // Only indexes 1 and 2 are masked: index 1 keeps its first two characters
                        // behind "**", and index 2 is replaced whole; the chunks at index 0 and
                        // the last index always show.
                        val suffix = if (hideCardNumber && i == 1)
                            "**" + splitProfileNumber[i].subSequence(0, 2)
                        else if ((hideCardNumber) && (i == 2)) "****"
                        else splitProfileNumber[i]
                        profileNumber += " - $suffix"
                    } else
                        profileNumber += splitProfileNumber[i]

                }
            }

            // This depends only on the card call, unlike the account and sheba rows, which also
            // require their value to be missing before they count as loading.
            val isLoading = cardState.status == CallStatus.LOADING

            // The copy icon needs a settled card call, a non-empty card number, and a non-empty
            // account number from the credit state. On an inactive card it is drawn, but its click
            // is disabled by the enabled flag.
            if (!isLoading && !creditState.result?.number.isNullOrEmpty() && splitProfileNumber != null && splitProfileNumber.count() > 0)
                Image(
                    painter = painterResource(id = DrawableRes.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 10.dp
                        )
                        .size(22.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                ClipboardHelper.copy(
                                    label = cardState.model?.cardNumber,
                                    text = cardState.model?.cardNumber,
                                    context = context,
                                    successToast = StringRes.card_number_copied
                                )
                            },
                            enabled = !hideCardNumber
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.textColor())
                )
            else if (!isLoading && creditState.status == CallStatus.SUCCESS)
                // This is reached only when the copy icon is not shown, the card is not loading
                // and the credit call has succeeded; in every other case the row has no icon and
                // the value line starts at the padding.
                Image(
                    painter = painterResource(id = DrawableRes.ic_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 14.dp
                        )
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.lockedIconColor())
                )

            // Any card status other than LOADING, FAILURE included, is passed on as SUCCESS, so
            // the line shows the formatted number, or an empty string, rather than a separate
            // failure state.
            TitleAndValueDashedLine(
                onCall = onCardCall,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                title = stringResource(StringRes.cardNumber),
                value = if (profileNumber.isEmpty()) "" else profileNumber,
                captionStyle = MaterialTheme.typography.caption,
                textColor = MaterialTheme.colors.textColor(),
                dividerColor = Color.Transparent,
                valueStyle = MaterialTheme.typography.h4,
                status = if (isLoading) CallStatus.LOADING else CallStatus.SUCCESS
            )
        }


        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor())
        )


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The account number comes from the credit result, not the profile model, and is null
            // until a result exists.
            val profileUUID = creditState.result?.number
            // Loading is shown only while no number is known, so a number already on screen stays
            // visible during a reload.
            val isStatusLoading =
                profileUUID.isNullOrEmpty() && creditState.status == CallStatus.LOADING
            // The copy action copies the raw number, the same text that is displayed.
            if (!isStatusLoading && !profileUUID.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = DrawableRes.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 10.dp
                        )
                        .size(22.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                ClipboardHelper.copy(
                                    label = profileUUID,
                                    text = profileUUID,
                                    context = context,
                                    successToast = StringRes.account_number_copied
                                )
                            }
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.textColor())
                )
            } else if (!isStatusLoading && creditState.status == CallStatus.SUCCESS)
                // This is the lock case: the credit call succeeded but returned no account number.
                Image(
                    painter = painterResource(id = DrawableRes.ic_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 14.dp
                        )
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.lockedIconColor())
                )

            // The if/else only maps a null number to an empty string; a non-empty number passes
            // through unchanged.
            TitleAndValueDashedLine(
                onCall = onCreditCall,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                title = stringResource(StringRes.account_number),
                value = if (profileUUID == null || profileUUID.isEmpty()) "" else profileUUID,
                captionStyle = MaterialTheme.typography.caption,
                textColor = MaterialTheme.colors.textColor(),
                dividerColor = Color.Transparent,
                valueStyle = MaterialTheme.typography.h4,
                status = if (isStatusLoading) CallStatus.LOADING else CallStatus.SUCCESS
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor())
        )


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every "IR", "Ir" or "ir" is removed wherever it occurs, not only as a prefix. For
            // example, "IR0123" becomes "0123", the row displays "IR0123", and the copy action
            // copies "0123".
            val sheba = creditState.result?.sheba?.replace("IR", "")?.replace("Ir", "")
                ?.replace("ir", "")
            // As with the account row, the loading state needs both a missing value and a loading
            // credit call.
            val isShebaLoading =
                sheba.isNullOrEmpty() && creditState.status == CallStatus.LOADING
            // The check uses the raw sheba, while the click copies the stripped value held in
            // sheba.
            if (!isShebaLoading && !creditState.result?.sheba.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = DrawableRes.icon_cop_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 10.dp
                        )
                        .size(22.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                ClipboardHelper.copy(
                                    label = sheba,
                                    text = sheba,
                                    context = context,
                                    successToast = StringRes.sheba_copied
                                )
                            }
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.textColor())
                )
            } else if (!isShebaLoading && creditState.status == CallStatus.SUCCESS)
                // This appears when the credit call succeeded but returned no sheba.
                Image(
                    painter = painterResource(id = DrawableRes.ic_locked),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = 14.dp
                        )
                        .size(18.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.lockedIconColor())
                )

            // The "IR" prefix is added back only for display, and only when something is left
            // after stripping; this row passes no onCall.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                title = stringResource(StringRes.shebaNumber),
                value = if (sheba.isNullOrEmpty()) "" else "IR$sheba",
                captionStyle = MaterialTheme.typography.caption,
                textColor = MaterialTheme.colors.textColor(),
                dividerColor = Color.Transparent,
                valueStyle = MaterialTheme.typography.h4,
                status = if (isShebaLoading) CallStatus.LOADING else CallStatus.SUCCESS
            )
        }
    }
}


/**
 * The preview renders the locked and masked layout rather than a fully populated card.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Each mock is read from the app assets and parsed with Gson. The non-null assertions further
    // down assume that all three files exist and parse.
    val creditMockModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_credit.json") },
        CreditResponseModel::class.java
    )

    val digitalCardMockModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )

    val profileMockModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    AppTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surfaceColor())
        ) {
            // Traced through the component: the blanked number and sheba with a SUCCESS credit
            // status give lock icons on the account and sheba rows. The deactivated card is
            // masked, and with an empty account number its row also shows a lock icon. The card's
            // FAILURE status is displayed as SUCCESS.
            AccountDetailComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp),
                model = profileMockModel,
                creditState = CreditViewModel.ScreenState(
                    creditMockModel!!.copy(number = "", sheba = ""),
                    CallStatus.SUCCESS
                ),
                cardState = DigitalCardViewModel.CardState(
                    digitalCardMockModel!!.copy(digitalCardStatus = DigitalCardStatus.DEACTIVATED.get()),
                    CallStatus.FAILURE
                ),
                onCreditCall = {},
                onCardCall = {}
            )
        }
    }
}
