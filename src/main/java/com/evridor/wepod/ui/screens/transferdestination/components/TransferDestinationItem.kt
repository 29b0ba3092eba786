/*
 * Draws one transfer-destination row in Compose, plus a shimmer placeholder with the same layout
 * and a preview of both. TransferDestinationItem turns inputType and number into a display
 * subtitle and an avatar URL. It gets the URL from BankInfoHandler or from the linked user, and
 * keeps both values in remembered state keyed on the inputs they read. A mobile flag, set for the
 * MOBILE type, switches the avatar's padding, stroke and fallback icon. The row and start-icon
 * taps are optional callbacks, and an optional copy icon puts the normalized number on the
 * clipboard.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.LinkedUser
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.copyIconTint
import com.evridor.wepod.ui.theme.itemBackground
import com.evridor.wepod.ui.theme.itemBorderColor
import com.evridor.wepod.ui.theme.itemIconTint
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.shimmerBorderColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.subtitleTextColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType

/**
 * isDarkTheme, imgStartOfItemColor and copiedMessage have defaults that are evaluated in the
 * caller's composition, so they follow the current system theme, colors and locale. The start
 * icon's size is a plain Float that is later read as dp, so the default 14.dp.value draws a 14dp
 * icon.
 */
@Composable
fun TransferDestinationItem(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    inputType: Int?,
    title: String?,
    number: String?,
    linkedUser: LinkedUser?,
    imgStartOfItem: Painter?,
    imgStartOfItemColor: Color = itemIconTint(MaterialTheme.colors),
    imgStartOfItemSize: Float = 14.dp.value,
    bankCode: String? = null,
    clickOnImgOfItem: (() -> Unit)? = null,
    isShowCopy: Boolean = false,
    copiedMessage: String = stringResource(id = StringRes.destination_copied),
    clickTransferItem: (() -> Unit)? = null
) {
    // The flag is true only when inputType equals the MOBILE code, and it is rebuilt whenever
    // inputType changes. The imgUrl block below also sets it for MOBILE, and the avatar reads it
    // to pick its styling.
    val mobile = remember(inputType) { mutableStateOf(inputType == SmartTransferInputType.MOBILE.get()) }
    val context = LocalContext.current
    // remember is keyed on the inputs, so the subtitle is recomputed when inputType or number
    // changes; the same holds for imgUrl and mobile.
    val subTitle = remember(inputType, number) {
        mutableStateOf(
            when (inputType) {
                // Sheba numbers are shown with the IR prefix
                SmartTransferInputType.SHEBA.get() -> {
                    // The prefix check ignores case. So "123" becomes "IR123", "ir123" is kept as
                    // it is, and a null number stays null, which hides the subtitle row.
                    if (number != null && !number.startsWith("ir", ignoreCase = true)) "IR".plus(number) else number
                }

                // Card numbers are passed to CardNumberFormatter with "-" as the separator
                // argument.
                SmartTransferInputType.CARD.get() -> CardNumberFormatter.format(number, "-")
                // For mobile, a null or empty number falls back to the localized string read
                // through the context, so a mobile row still gets a subtitle.
                SmartTransferInputType.MOBILE.get() -> number.takeUnless { it.isNullOrEmpty() }
                    ?: context.getString(StringRes.wepod_contact)

                else -> number
            }
        )
    }

    val imgUrl = remember(inputType, number, bankCode, linkedUser) {
        mutableStateOf(
            when (inputType) {
                SmartTransferInputType.SHEBA.get() -> {
                    // replace removes every "IR" in the string, whatever its case, and not only a
                    // leading one. So "IR12" becomes "12" before the lookup. A null number is
                    // looked up as "".
                    val sheba = number?.replace("IR", "", ignoreCase = true) ?: ""
                    // If the lookup finds no bank, the URL is null, and the avatar is left with
                    // the fallback icon passed below.
                    BankInfoHandler.getBankInfoBySheba(sheba)?.logoUrl
                }

                SmartTransferInputType.CARD.get() ->
                    BankInfoHandler.getBankInfoByCard(number ?: "")?.logoUrl

                // Deposit rows take the bank from the separate bankCode parameter instead of from
                // number. A missing code is looked up as "".
                SmartTransferInputType.DEPOSIT.get() ->
                    BankInfoHandler.getBankInfo(bankCode ?: "")?.logoUrl

                SmartTransferInputType.MOBILE.get() -> {
                    mobile.value = true
                    // For mobile, the avatar is the linked user's image, which is null when there
                    // is no linked user.
                    linkedUser?.image
                }

                else -> null
            }
        )
    }


    // The modifier order matters here. Clipping comes first, so the background and touch ripple
    // stay inside the 12dp rounded shape. clickable comes before padding, so the whole padded row
    // can be tapped. When no callback is given, clicks are disabled.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 0.5.dp,
                    color = itemBorderColor(MaterialTheme.colors),
                    shape = RoundedCornerShape(12.dp)
                )
                .background(color = itemBackground(MaterialTheme.colors))
                .clickable(enabled = clickTransferItem != null) {
                    clickTransferItem?.invoke()
                }
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The start icon is drawn only when a painter is supplied. Its own clickable is enabled
        // only when clickOnImgOfItem is set.
        if (imgStartOfItem != null) {
            Icon(
                painter = imgStartOfItem,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(imgStartOfItemSize.dp)
                    .clip(shape = RoundedCornerShape(4.dp))
                    .clickable(enabled = clickOnImgOfItem != null) {
                        clickOnImgOfItem?.invoke()
                    },
                contentDescription = null,
                tint = imgStartOfItemColor
            )
        }


        // weight(1f) gives the text column all the width left between the optional start icon and
        // the 40dp avatar. End alignment pushes the title and subtitle toward the avatar.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Center
        ) {
            // A null or empty title is skipped, so the subtitle alone fills the column.
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.body1,
                    color = titleTextColor(MaterialTheme.colors),
                    textAlign = TextAlign.Start
                )
            }

            // The subtitle row is left out when the derived subtitle is null or empty. That can
            // happen for SHEBA, CARD and other types, but not for MOBILE, which has a fallback.
            if (!subTitle.value.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier.padding(top = 2.dp)
                ) {
                    // The copy icon sits before the subtitle text in the same row and appears only
                    // when isShowCopy is true.
                    if (isShowCopy) {
                        Icon(
                            painter = painterResource(id = DrawableRes.ic_content_copy),
                            modifier =
                                Modifier
                                    .padding(end = 0.dp)
                                    .size(28.dp, 18.dp)
                                    .clip(shape = RoundedCornerShape(4.dp))
                                    .clickable {
                                        // The copied value comes from the raw number passed
                                        // through SmartTransferUtils.normalizeSheba, not from the
                                        // formatted subtitle, and this is done for every input
                                        // type.
                                        val sheba =
                                            SmartTransferUtils.normalizeSheba(number ?: "")
                                        // The same string is passed as both the first and second
                                        // arguments, along with copiedMessage.
                                        ClipboardHelper
                                            .copyToClipboard(sheba, sheba, context, copiedMessage)
                                    }
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                            contentDescription = null,
                            tint = copyIconTint(MaterialTheme.colors)
                        )
                    }

                    // The elvis fallback is never used here, because the enclosing check already
                    // rules out a null subtitle.
                    Text(
                        text = subTitle.value ?: "",
                        style = MaterialTheme.typography.subtitle1,
                        color = subtitleTextColor(MaterialTheme.colors),
                        textAlign = TextAlign.Start
                    )
                }
            }

        }

        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // hasStroke is always true. Mobile avatars get no inner padding, a 0.5dp stroke and
            // the contact fallback icon. All other types get 8dp padding, a 0dp stroke width and
            // the bank fallback icon.
            CircleImageLoaderWithStroke(
                imageUrl = imgUrl.value,
                hasStroke = true,
                imagePadding = PaddingValues(0.dp),
                padding = if (mobile.value) PaddingValues(0.dp) else PaddingValues(all = 8.dp),
                strokeWidth = if (mobile.value) 0.5.dp else 0.dp,
                icon = if (mobile.value) {
                    // The dark variant is chosen from the isDarkTheme parameter, not from
                    // MaterialTheme, so the caller's flag wins.
                    painterResource(
                        id = if (isDarkTheme) DrawableRes.default_contact_dark
                        else DrawableRes.default_contact,
                    )
                } else {
                    painterResource(
                        id = if (isDarkTheme) DrawableRes.ic_bank_inquiry_dark
                        else DrawableRes.ic_bank_inquiry
                    )
                }, placeholderColor = pageBackground(MaterialTheme.colors)
            )
        }
    }
}

/**
 * The placeholder copies TransferDestinationItem's layout: a 14dp start box, 150×15dp and 80×10dp
 * bars standing in for the title and subtitle, and a 40dp circle for the avatar. It takes no data
 * and has no click handling.
 */
@Composable
fun SmartTransferDestinationItemShimmer(
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = itemBorderColor(MaterialTheme.colors),
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = itemBackground(MaterialTheme.colors))
            .background(brush = shimmerBrush())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(14.dp)
                .background(color = shimmerColor(MaterialTheme.colors))
        )

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Center
        ) {

            Box(
                modifier = Modifier
                    .size(150.dp, 15.dp)
                    .background(color = shimmerColor(MaterialTheme.colors))
            )

            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(80.dp, 10.dp)
                    .background(color = shimmerColor(MaterialTheme.colors))
            )
        }

        // The border is drawn before clipping to CircleShape, so the 0.5dp ring stays visible
        // around the filled circle.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .border(0.5.dp, shimmerBorderColor(MaterialTheme.colors), CircleShape)
                .clip(CircleShape)
                .background(color = shimmerColor(MaterialTheme.colors))
        )
    }
}


/**
 * The preview is a 1000×1000dp canvas using the dark theme. It shows a SHEBA row, a MOBILE row
 * with the copy icon, and the shimmer row.
 */
@Preview(showBackground = false, widthDp = 1000, heightDp = 1000)
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = pageBackground(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The sample number has no IR prefix, so this row shows the prefix added by the SHEBA
            // branch. Because inputType is not MOBILE, it uses the bank-style avatar.
            TransferDestinationItem(
                isDarkTheme = true,
                inputType = SmartTransferInputType.SHEBA.get(),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                title = "بابک آزمایشی",
                number = "42387374732473284",
                imgStartOfItem = painterResource(id = DrawableRes.ic_arrow_gray),
                linkedUser = null
            )

            // With linkedUser null, the avatar URL is null, so this row shows the contact fallback
            // icon with the mobile stroke styling.
            TransferDestinationItem(
                isDarkTheme = true,
                inputType = SmartTransferInputType.MOBILE.get(),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                title = "بابک آزمایشی",
                number = "0910000000",
                imgStartOfItem = painterResource(id = DrawableRes.ic_arrow_gray),
                linkedUser = null,
                isShowCopy = true
            )

            SmartTransferDestinationItemShimmer(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }
}
