/*
 * Builds a Compose confirmation sheet for sending a digital gift card. It shows the sender's
 * profile header, a framed preview of the chosen card, the receiver's name and description, and
 * the amount. The public entry point only resolves defaults and the image URL, then hands every
 * value to ContentSection. ContentSection fills the two slots of GeneralConfirm: `template` holds
 * the profile header and `nullableSection` holds the card and details. The single CallStatus value
 * flows down to both the confirm button and the edit button, and BottomExtraSection also uses it
 * to adjust the receiver text's spacing.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateAutoSizeCard
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.util.confirmTemplateAmountSection
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBorderColor
import com.evridor.wepod.ui.theme.editBackgroundColor
import com.evridor.wepod.ui.theme.editBorderColor
import com.evridor.wepod.ui.theme.editIconColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Reads the dark-theme flag from the system and the profile from UserProfileHolder unless the
 * caller passes them. A null giftCard, or a null imageUrl on it, becomes an empty string before it
 * reaches the card widget.
 */
@Composable
fun GeneralDigitalGiftConfirm(
    isExpanded: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: UserProfileModel? = UserProfileHolder.getUserProfile(),
    giftCard: GiftCardImagesModel?,
    cardText: String,
    amount: Long,
    cache: ContactCache?,
    expireDate: String,
    confirmState: CallStatus,

    onConfirm: () -> Unit,
    onEdit: () -> Unit,
) {
    // The arguments are positional and three of them (cardText, expireDate, imageUrl) are Strings,
    // so reordering ContentSection's parameters would silently swap these values instead of
    // failing to compile.
    ContentSection(
        isDarkTheme,
        isExpanded,
        model,
        confirmState,
        amount,
        cache,
        cardText,
        expireDate,
        giftCard?.imageUrl ?: "",
        onConfirm,
        onEdit
    )
}

/**
 * Holds no state of its own: `isExpanded` opens the sheet, `status` drives the button and the
 * visibility logic, and both callbacks are passed straight through.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isExpanded: Boolean,
    model: UserProfileModel?,
    status: CallStatus,
    amount: Long,
    cache: ContactCache?,
    cardText: String,
    expireDate: String,
    imageUrl: String,

    onConfirm: () -> Unit,
    onEdit: () -> Unit,
) {
    // Confirm taps go straight to `onConfirm`; `status` is handed to GeneralConfirm together with
    // that callback.
    GeneralConfirm(
        modifier = Modifier.fillMaxSize(),
        isOpen = isExpanded,
        title = stringResource(id = R.string.digital_gift_confrim_transfer),
        onConfirmClick = onConfirm,
        status = status,
        template = {

            ConfirmTemplateImageAndTitle(
                positions = GeneralConfirmPositions.TOP,
                headLine = "${model?.firstName} ${model?.lastName}",
                imageSrc = model?.profileImage,
                placeholder = if (isDarkTheme) {
                    // The placeholder follows the `isDarkTheme` argument rather than the current
                    // MaterialTheme colors, so a caller passing a mismatched flag gets the wrong
                    // contact image.
                    painterResource(id = R.drawable.default_contact_dark)
                } else {
                    painterResource(id = R.drawable.default_contact)
                },
                showShimmer = true,
            ) {}
        },
        nullableSection = {
            ConfirmTemplateAutoSizeCard(
                topSection = {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The frame takes 73% of the column width. The 4dp padding comes after the
                        // border, so the card sits inset inside the 0.5dp rounded outline.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(.73f)
                                .border(
                                    0.5.dp,
                                    cardBorderColor(MaterialTheme.colors),
                                    RoundedCornerShape(14.dp)
                                )
                                .padding(4.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The card is a static, unselectable preview with zero elevation
                            // because the surrounding Box already draws its frame.
                            DigitalGiftCardWidget(
                                modifier = Modifier.fillMaxWidth(),
                                cardText = cardText,
                                expireTime = expireDate,
                                giftImageUrl = imageUrl,
                                isSelectable = false,
                                isSelected = false,
                                elevation = 0.dp,
                                selectedTextFont = MaterialTheme.typography.h6
                            )
                        }

                        // The edit button is hidden while the request is running or after it succeeded
                        AnimatedVisibility(
                            visible = status != CallStatus.LOADING && status != CallStatus.SUCCESS
                        ) {
                            // The -14dp offset pulls the edit chip up so it overlaps the bottom
                            // edge of the card frame. Background and border are drawn before
                            // `clip`, and `clickable` comes after it, so the press ripple stays
                            // inside the rounded shape. Because `padding` is applied last, the
                            // whole padded chip is the touch target.
                            Box(
                                modifier = Modifier
                                    .offset(y = (-14).dp)
                                    .background(
                                        editBackgroundColor(MaterialTheme.colors),
                                        RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        1.5.dp,
                                        editBorderColor(MaterialTheme.colors),
                                        RoundedCornerShape(8.dp)
                                    )
                                    .clip(RoundedCornerShape(8.dp))
                                    .shadow(1.dp)
                                    .clickable { onEdit.invoke() }
                                    .padding(
                                        horizontal = 14.dp,
                                        vertical = 8.dp
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The icon has a fixed 10x14dp size and no content description, so
                                // the chip carries no spoken label.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_edit_source),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .size(10.dp, 14.dp),
                                    tint = editIconColor(MaterialTheme.colors)
                                )
                            }
                        }
                    }
                },
                bottomSection = {
                    BottomExtraSection(
                        amount,
                        cache,
                        status,
                        modifier = Modifier
                            .offset(y = (-8).dp)
                    )
                },
                showButton = false,
            )
        },
    )
}

/**
 * Lays out the receiver line, the description and the amount in a centered column; the caller
 * passes the -8dp offset that tucks it closer to the card.
 */
@Composable
private fun BottomExtraSection(
    amount: Long,
    cache: ContactCache?,
    status: CallStatus,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The receiver line appears only when the cache exists and its displayName is neither null
        // nor empty; otherwise the description becomes the first line.
        if (!cache?.displayName.isNullOrEmpty()) {
            // The 20dp top padding uses exactly the condition that hides the edit chip (LOADING or
            // SUCCESS). This keeps a gap under the card once that chip collapses; in any other
            // state the chip supplies the spacing and the padding is 0.
            Text(
                text = stringResource(id = R.string.receiver_digital_gift, cache?.displayName ?: ""),
                modifier = Modifier.padding(
                    top = if (status == CallStatus.LOADING || status == CallStatus.SUCCESS) 20.dp else 0.dp
                ),
                color = primaryTextColor(MaterialTheme.colors),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h4
            )
        }

        // The description is always composed, even when it is empty or the cache is null, so its
        // 4dp top padding stays in the layout either way.
        Text(
            text = cache?.description ?: "",
            modifier = Modifier
                .padding(top = 4.dp),
            color = secondaryTextColor(MaterialTheme.colors),
            style = MaterialTheme.typography.h6
        )
        // Takes whatever height remains in the column, if the parent gives it any, and pushes the
        // amount section to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Receives the raw Long amount together with a localized title, and passes an empty
        // trailing content lambda.
        confirmTemplateAmountSection(
            title = stringResource(id = R.string.paymentAmount),
            amount = amount,
        ) {}
    }
}

/**
 * Design-time preview of the expanded sheet in light theme, with an idle status, so the edit chip
 * is visible.
 */
@Preview
@Composable
private fun Preview() {
    // Parses the profile from a bundled mock JSON asset. If the assets are unavailable, the read
    // is skipped and the resulting model may be null.
    val model = Gson().fromJson(
        LocalContext.current.assets?.let {
            AssetReader.read(it, "mock/get_profile_mock.json")
        }, UserProfileModel::class.java
    )
    WepodTheme (
        isDarkTheme = false
    ){
        // Calls ContentSection directly, bypassing the public wrapper and its defaults. The
        // contact is built with fixed constructor values, and the empty trailing lambda fills
        // `onEdit`.
        ContentSection(isDarkTheme = false, isExpanded = true, model = model, status = CallStatus.NOTHING, amount = 1000000, cache = ContactCache(0L, 0L, "", "", "", false, "09123456789", "", true, "سارا", "سارا کریمی", 0L, "", 0L), cardText = "", expireDate = "06/11", imageUrl = "", onConfirm = { }) {

        }
    }
}
