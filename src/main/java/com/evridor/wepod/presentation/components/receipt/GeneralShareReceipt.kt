/*
 * Renders a shareable transaction receipt in Compose from a ShareMainData and an optional
 * DynamicShareReceiptModel. GeneralV4ShareReceipt turns the template mode into a theme choice and
 * two flags, then hands everything to ContentSection. ContentSection stacks a top card (optional
 * birthday image, status, destination, dashed line, amounts, optional extra info), a card filled
 * by the caller's infoContent, a card of dynamic model items and a logo. No state is kept; all
 * data flows down as parameters, and the previews call ContentSection directly with sample values.
 */
package com.evridor.wepod.presentation.components.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.enums.TransactionReportPaymentStatus
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.components.ReceiptAmountInfoSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptDestinationInfoSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptExtraInfoSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptLogoSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptStatusSection
import com.evridor.wepod.presentation.components.receipt.components.ReceiptTopSection
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.view.fragments.sharereceipt.DynamicShareReceiptModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareDataModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareItemType
import com.evridor.wepod.view.fragments.sharereceipt.ShareMainData
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptTemplateMode

/**
 * The template decides both the theme and the flags: DARK_TEMPLATE gives a dark theme with isDark
 * true, while HAPPY_BIRTH_DAY_TEMPLATE sets only isHappyBirthday and keeps the light theme. A null
 * mainData.amount is shown as 0, and the extra-type title is always allowed here because
 * showExtraTypeTitle is passed as true.
 */
@Composable
fun GeneralV4ShareReceipt(
    mainData: ShareMainData,
    model: DynamicShareReceiptModel?,
    infoContent: @Composable ColumnScope.() -> Unit = {},
    template: ShareReceiptTemplateMode
) {
    // The same equality is computed again for isDark below, so the theme colours and the isDark
    // flag given to the sections always match.
    WepodTheme(template == ShareReceiptTemplateMode.DARK_TEMPLATE) {
        ContentSection(
            isDark = (template == ShareReceiptTemplateMode.DARK_TEMPLATE),
            status = mainData.status,
            isHappyBirthday = (template == ShareReceiptTemplateMode.HAPPY_BIRTH_DAY_TEMPLATE),
            name = mainData.name,
            card = mainData.card,
            logo = mainData.logo,
            subtitle = mainData.subtitle,
            amount = mainData.amount ?: 0,
            fee = mainData.fee,
            extraInfo = mainData.extraInfo,
            showExtraTypeTitle = true,
            extraTypeTitle = mainData.extraTitle,
            infoContent = infoContent,
            model = model
        )
    }
}

/**
 * Lays out the sections top to bottom in the order they appear; isHappyBirthday defaults to false,
 * so callers that omit it get the regular layout.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    status: ReceiptStatus,
    isHappyBirthday: Boolean = false,
    name: String?,
    card: String?,
    logo: Painter?,
    subtitle: String?,
    amount: Long,
    fee: Long?,
    extraInfo: String?,
    showExtraTypeTitle: Boolean,
    extraTypeTitle: String?,
    infoContent: @Composable ColumnScope.() -> Unit,
    model: DynamicShareReceiptModel?
) {
    // The background colour is read from MaterialTheme.colorScheme, so it depends on the
    // WepodTheme wrapped around this call.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor(MaterialTheme.colorScheme)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Everything inside content is drawn within the top section's frame, which also receives
        // the status and birthday flag for its own styling.
        ReceiptTopSection(
            isDark = isDark,
            modifier = Modifier.padding(16.dp),
            isHappyBirthdayTemplate = isHappyBirthday,
            paymentStatus = status,
            content = {
                if (isHappyBirthday) {
                    // Only in birthday mode: the image takes the top space, so the status block
                    // below drops its top padding from 32dp to 16dp and hides its divider.
                    Image(
                        painter = painterResource(id = R.drawable.ic_happy_birth_day),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }
                ReceiptStatusSection(
                    isNextModel = true,
                    modifier = Modifier.padding(top = if (isHappyBirthday) 16.dp else 32.dp),
                    paymentStatus = status,
                    null,
                    showDivider = !isHappyBirthday
                )
                ReceiptDestinationInfoSection(
                    modifier = Modifier.padding(top = 32.dp),
                    cardNumber = card,
                    destinationName = name,
                    bank = subtitle,
                    bankLogo = logo
                )
                HorizontalDashedLine(
                    color = dashedLineColor(MaterialTheme.colorScheme),
                    thickness = 1.dp,
                    dashLength = 8.dp,
                    gapLength = 8.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
                ReceiptAmountInfoSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    mainAmount = amount,
                    serviceAmount = if (isHappyBirthday) null else fee,
                )

                if (!extraInfo.isNullOrEmpty()) {
                    // Runs when there is extra info text. The title and the showExtraTypeTitle
                    // flag are passed along as well, so the title may or may not be shown next to
                    // it.
                    ReceiptExtraInfoSection(
                        Modifier.fillMaxWidth(),
                        status,
                        extraInfo,
                        null,
                        null,
                        extraTypeTitle,
                        false,
                        showExtraTypeTitle
                    )
                } else if (!extraTypeTitle.isNullOrEmpty()) {
                    // Same call as above, reached when extraInfo is null or empty but a title
                    // exists, so the title can appear without body text. For example, extraInfo =
                    // null with extraTypeTitle = "X" lands here. If both are empty, no extra
                    // section is drawn.
                    ReceiptExtraInfoSection(
                        Modifier.fillMaxWidth(),
                        status,
                        extraInfo,
                        null,
                        null,
                        extraTypeTitle,
                        false,
                        showExtraTypeTitle
                    )
                }
            }
        )

        // The caller's infoContent is placed in its own rounded card; with the default empty
        // lambda the card is still composed but has no children.
        ReceiptInfoSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            infoContent = infoContent
        )

        // With a null model, or a model whose items are null, this card is composed with no rows.
        ReceiptExtraDataSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            model = model
        )

        ReceiptLogoSection(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        )
    }
}


/**
 * Shows a dark birthday receipt with a full dynamic model. The fee of 7000 is not shown, because
 * birthday mode passes null as the service amount.
 */
@Preview
@Composable
private fun Preview() {
    val status = ReceiptStatus.SUCCESS
    // The context is needed only to resolve string resources for the sample item labels.
    val context = LocalContext.current
    val model = DynamicShareReceiptModel(
        status = TransactionReportPaymentStatus.SUCCESS,
        message = "message",
        title = context.getString(R.string.receipt_type_card_to_card),
        items = listOf(
            ShareDataModel(
                label = context.getString(R.string.destinationCard),
                value = CardNumberFormatter.format("454654654", "-"),
            ),
            ShareDataModel(
                label = context.getString(R.string.destination_name),
                value = "کیان نیکنام",
            ),
            ShareDataModel(
                label = context.getString(R.string.transactionAmount),
                value = "10000",
                type = ShareItemType.AMOUNT
            ),
            ShareDataModel(
                label = context.getString(R.string.seqNumber),
                value = "5654657",
            ),
            ShareDataModel(
                label = context.getString(R.string.reference_number),
                value = "7894657",

                ),
            ShareDataModel(
                label = context.getString(R.string.sourceCard),
                value = CardNumberFormatter.format("603799748522658", "-"),
            ),
            ShareDataModel(
                label = context.getString(R.string.from_name),
                value = "رضایی",
            ),
            ShareDataModel(
                label = context.getString(R.string.transaction_date),
                value = "2023-02-13T15:25:40.673",
                type = ShareItemType.DATE
            )
        )
    )
    // Sets dark and birthday together, a combination the public entry cannot produce from one
    // template value; only a direct ContentSection call allows it.
    WepodTheme(true) {
        ContentSection(
            isDark = true,
            status = status,
            isHappyBirthday = true,
            name = "کیان نیکنام",
            card = "6104-33**-****-3218",
            logo = painterResource(id = R.drawable.ic_wepod_pure),
            subtitle = null,
            amount = 2900000,
            fee = 7000,
            extraInfo = "این انتقال قطعی نمی‌باشد و در یکی از چرخه‌های پایای نهایی می‌شود.",
            showExtraTypeTitle = false,
            extraTypeTitle = "تراکنش پایا",
            infoContent = {},
            model = model
        )
    }
}


/**
 * Shows the regular layout with no destination, fee or extra info, and a single key-value row
 * supplied through infoContent. Because the model is null, the dynamic data card is left empty.
 */
@Preview
@Composable
private fun Preview2() {
    val status = ReceiptStatus.SUCCESS
    WepodTheme(true) {
        ContentSection(
            isDark = true,
            status = status,
            isHappyBirthday = false,
            name = null,
            card = null,
            logo = null,
            subtitle = null,
            amount = 2900000,
            fee = null,
            extraInfo = null,
            showExtraTypeTitle = false,
            extraTypeTitle = null,
            infoContent = {
                ReceiptKeyValueRow(
                    modifier = Modifier.padding(16.dp),
                    text = "توضیحات",
                    value = "test details",
                    style = BodyLargeMedium(),
                    showDashedLine = false
                )
            },
            model = null
        )
    }
}

/**
 * Shows a light, non-birthday receipt with no destination data; since birthday mode is off, the
 * fee of 7500 is passed as the service amount.
 */
@Preview
@Composable
private fun PreviewBirthday() {
    val status = ReceiptStatus.SUCCESS
    WepodTheme(false) {
        ContentSection(
            isDark = false,
            status = status,
            isHappyBirthday = false,
            name = null,
            card = null,
            logo = null,
            subtitle = null,
            amount = 2900000,
            fee = 7500,
            extraInfo = null,
            showExtraTypeTitle = false,
            extraTypeTitle = null,
            infoContent = {},
            model = null
        )
    }
}


/**
 * Turns each model item into a row, choosing the template by the item's type.
 */
@Composable
private fun ReceiptExtraDataSection(
    modifier: Modifier,
    model: DynamicShareReceiptModel?)
{
    // Clipping with the same rounded shape as the background also cuts child rows at the 12dp
    // corners, not only the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                cardColor(MaterialTheme.colorScheme),
                RoundedCornerShape(12.dp)
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // Items with a null or empty value, or with isVisible false, are dropped before rendering;
        // the rest keep their list order.
        model?.items?.filter {
            !it.value.isNullOrEmpty() && it.isVisible
        }?.forEach { item ->
            when (item.type) {
                // The item's icon string is parsed with toInt() and used as a drawable resource
                // id. The description field is passed as the text direction, and values may wrap
                // to up to 5 lines.
                ShareItemType.SIMPLE_TEXT -> ReceiptTemplateText(
                    title = TitleStringModel(item.label.orEmpty(), item.value),
                    leftIcon = item.icon?.let { painterResource(it.toInt()) },
                    valueMaxLine = 5,
                    textDirection = item.description
                )

                // The raw value string goes straight to the date template, for example
                // "2023-02-13T15:25:40.673" from the preview; any parsing or formatting happens
                // there.
                ShareItemType.DATE -> ReceiptTemplateDate(
                    title = TitleStringModel(item.label.orEmpty(), item.value)
                )

                // Amounts use the plain text template with no icon or line limit, and the value is
                // passed through without formatting in this function.
                ShareItemType.AMOUNT -> ReceiptTemplateText(
                    title = TitleStringModel(item.label.orEmpty(), item.value)
                )

                // Items with no type pass the filter but produce no row.
                null -> {

                }
            }
        }
    }
}

/**
 * A card wrapper whose children come entirely from the caller's lambda, styled the same way as the
 * dynamic data card.
 */
@Composable
private fun ReceiptInfoSection(
    modifier: Modifier,
    infoContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                cardColor(MaterialTheme.colorScheme),
                RoundedCornerShape(12.dp)
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // Called with this Column as its receiver, so the caller's content is laid out vertically
        // inside the card.
        infoContent()
    }
}
