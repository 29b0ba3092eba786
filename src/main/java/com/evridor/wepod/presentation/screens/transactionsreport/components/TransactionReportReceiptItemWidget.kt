/*
 * Builds the rows of a transaction receipt as composables, meant to be stacked in a Column. Every
 * row first draws an optional divider with 12dp of vertical padding. It then renders a title and
 * value through the shared dashed-line text components. The variants add a leading bank logo, a
 * status icon, caller-supplied content, or an amount split over two lines. Apart from the amount
 * row, the value text uses titleLarge with either the caller's text direction or
 * TextDirection.Content. A row given showDivider = false starts without a rule above it.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.text.TitleAndDescriptionDashedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionReportUtils
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.primaryAmountParts
import com.evridor.wepod.presentation.util.secondaryAmountParts

/**
 * Draws the divider, then one TitleAndValueDashedLine. The title is always in primaryTextColor,
 * and only the value takes the caller's color and direction-adjusted style. The caller's modifier
 * reaches the dashed line only, not the divider.
 */
@Composable
fun TransactionReportReceiptItemWidget(
    modifier: Modifier = Modifier,
    title: String,
    description: String?,
    showDivider: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryTextColor,
    direction: TextDirection? = null
) {
    val fontSize = MaterialTheme.typography.titleLarge
    // A null direction falls back to TextDirection.Content, which resolves direction from the
    // text's own characters. A Persian value therefore lays out right-to-left, while a Latin or
    // numeric one lays out left-to-right.
    val style = fontSize.copy(textDirection = direction ?: TextDirection.Content)

    if (showDivider) {
        // The divider builds its own Modifier rather than using the caller's, so padding passed in
        // never shifts the rule.
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    TitleAndValueDashedLine(
        modifier = modifier,
        title = title,
        value = description,
        titleColor = MaterialTheme.colorScheme.primaryTextColor,
        valueStyle = style,
        valueColor = color,
        dropShadowColor = Color.Transparent
    )
}

/**
 * Same layout as the plain row, but it uses TitleAndDescriptionDashedLine. Here the
 * direction-adjusted titleLarge style goes to the title, not the description. The description is
 * aligned by align, which defaults to Justify, and a null align is passed through unchanged.
 */
@Composable
fun TransactionReportReceiptItemDescriptionWidget(
    modifier: Modifier = Modifier,
    title: String,
    description: String?,
    align: TextAlign? = TextAlign.Justify,
    showDivider: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryTextColor,
    direction: TextDirection? = null
) {
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    val fontSize = MaterialTheme.typography.titleLarge
    val style = fontSize.copy(textDirection = direction ?: TextDirection.Content)

    TitleAndDescriptionDashedLine(
        modifier = modifier,
        title = title,
        titleColor = MaterialTheme.colorScheme.primaryTextColor,
        titleStyle = style,
        description = description,
        descriptionAlign = align,
        descriptionColor = color,
        dropShadowColor = Color.Transparent
    )
}

/**
 * Placeholder row that passes CallStatus.LOADING and an empty value, leaving the loading look to
 * TitleAndValueDashedLine. No title or value colors are given, so that component's own defaults
 * apply.
 */
@Composable
fun TransactionReportReceiptItemShimmerWidget(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    title: String
) {
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    TitleAndValueDashedLine(
        modifier = modifier,
        status = CallStatus.LOADING,
        title = title,
        value = "",
        dropShadowColor = Color.Transparent
    )
}

/**
 * Places an optional bank logo before the title and value. The logo gets a 1dp divider-colored
 * border with 4dp rounded corners and small inner padding.
 */
@Composable
fun TransactionReportReceiptItemWithBankImageWidget(
    modifier: Modifier = Modifier,
    columnScope: ColumnScope,
    title: String,
    subtitle: String?,
    image: String? = null,
    showDivider: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryTextColor,
    direction: TextDirection? = null
) {
    val fontSize = MaterialTheme.typography.titleLarge
    val style = fontSize.copy(textDirection = direction ?: TextDirection.Content)

    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is skipped for both null and empty strings. With image = "", no BankImage is
        // drawn and the text below gets 0dp start padding, so it lines up with the rows that have
        // no logo.
        if (!image.isNullOrEmpty()) {
            BankImage(
                modifier = Modifier
                    .border(1.dp, MaterialTheme.colorScheme.dividerColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                image = image,
                imageSize = 16.dp,
                size = PodSpaceUtil.PodSpaceImageSize.SMALL.get()
            )
        }

        TitleAndValueDashedLine(
            modifier = Modifier.padding(start = if (!image.isNullOrEmpty()) 8.dp else 0.dp),
            title = title,
            value = subtitle,
            titleColor = MaterialTheme.colorScheme.primaryTextColor,
            valueStyle = style,
            valueColor = color,
            dropShadowColor = Color.Transparent
        )
    }
}

/**
 * Shows a two-line amount on one side of the row and the title on the other. The upper line uses
 * primaryTextColor at the default text style, and the lower line uses secondaryTextColor with
 * labelMedium and 4dp top padding. The title Text sets no color or style of its own.
 */
@Composable
fun TransactionReportReceiptItemWithAmountWidget(
    modifier: Modifier = Modifier,
    columnScope: ColumnScope,
    title: String,
    amount: Long,
    showDivider: Boolean = true
) {
    // Both helpers take the same Long, and each returns a Pair whose first and second parts are
    // joined with a single space in the Texts below.
    val symbol = primaryAmountParts(amount)
    val normalAmount = secondaryAmountParts(amount)

    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = symbol.first + " " + symbol.second,
                color = MaterialTheme.colorScheme.primaryTextColor
            )

            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = normalAmount.first + " " + normalAmount.second,
                color = MaterialTheme.colorScheme.secondaryTextColor,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // weight(1f) makes the spacer take all the width left after the amount column and title
        // are measured. This pushes the title to the row's far end, which is the right in a
        // left-to-right layout and the left in a right-to-left one.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        Text(text = title)
    }
}

/**
 * Prepends a 16dp icon that depends on the status. When a status is given, the icon's 8dp end
 * padding and the text's 8dp start padding add up to a 16dp gap between them.
 */
@Composable
fun TransactionReportReceiptItemWithStatusWidget(
    modifier: Modifier = Modifier,
    columnScope: ColumnScope,
    title: String,
    subtitle: String?,
    status: ReceiptStatus? = null,
    showDivider: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryTextColor,
    direction: TextDirection? = null
) {
    val fontSize = MaterialTheme.typography.titleLarge
    val style = fontSize.copy(textDirection = direction ?: TextDirection.Content)

    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The when is used as an expression, so it must cover every ReceiptStatus value; adding a
        // value to that enum requires a new branch here. contentDescription is null, so
        // accessibility services skip the icon.
        status?.let {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(16.dp),
                painter = when (it) {
                    ReceiptStatus.SUCCESS -> painterResource(R.drawable.ic_tic_circle)
                    ReceiptStatus.PENDING -> painterResource(R.drawable.ic_warning_circle)
                    ReceiptStatus.FAILURE -> painterResource(id = R.drawable.ic_error_new_version)
                },
                contentDescription = null
            )
        }

        // An empty subtitle counts as missing just like null. In that case the status, which may
        // itself be null, is handed to getTransactionStatusNameForReceipt.
        TitleAndValueDashedLine(
            modifier = Modifier.padding(start = if (status != null) 8.dp else 0.dp),
            title = title,
            // Without a subtitle, the status name is shown instead
            value = subtitle.takeIf { !subtitle.isNullOrEmpty() }
                ?: TransactionReportUtils.getTransactionStatusNameForReceipt(status),
            titleColor = MaterialTheme.colorScheme.primaryTextColor,
            valueStyle = style,
            valueColor = color,
            dropShadowColor = Color.Transparent
        )
    }
}

/**
 * Lets the caller draw anything before the title and value, inside the same vertically centered
 * Row.
 */
@Composable
fun TransactionReportReceiptItemWithContentWidget(
    modifier: Modifier = Modifier,
    columnScope: ColumnScope,
    title: String,
    subtitle: String?,
    showDivider: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryTextColor,
    direction: TextDirection? = null,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    val fontSize = MaterialTheme.typography.titleLarge
    val style = fontSize.copy(textDirection = direction ?: TextDirection.Content)

    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Invoking the lambda with this as receiver gives the caller's content RowScope, so
        // modifiers such as weight and align work inside it. The 8dp text offset below depends
        // only on the lambda being non-null, even if it draws nothing.
        content?.invoke(this)

        TitleAndValueDashedLine(
            modifier = Modifier.padding(start = if (content != null) 8.dp else 0.dp),
            title = title,
            value = subtitle,
            titleColor = MaterialTheme.colorScheme.primaryTextColor,
            valueStyle = style,
            valueColor = color,
            dropShadowColor = Color.Transparent
        )
    }
}

/**
 * Stacks every row variant in one Column over the theme background. Rows that omit showDivider use
 * its default of true, so each of them shows a rule above it.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            TransactionReportReceiptItemWidget(
                title = "Item 1",
                description = "Description"
            )
            TransactionReportReceiptItemWidget(
                title = "Item 2",
                description = "Description"
            )
            TransactionReportReceiptItemWidget(
                title = "Item 3",
                description = "Description",
                showDivider = true
            )
            TransactionReportReceiptItemDescriptionWidget(
                title = "Item 1",
                description = "Description",
                showDivider = true
            )
            TransactionReportReceiptItemDescriptionWidget(
                title = "Item 2",
                description = "Description"
            )
            TransactionReportReceiptItemShimmerWidget(
                title = "Item 3"
            )
            TransactionReportReceiptItemShimmerWidget(
                title = "Item 4",
                showDivider = true
            )
            // No image is passed to either bank-image row, so only the no-logo branch with 0dp
            // start padding is shown.
            TransactionReportReceiptItemWithBankImageWidget(
                columnScope = this,
                title = "Item 5",
                subtitle = "Description",
                showDivider = true
            )
            // showDivider = false shows how a row looks without a rule above it.
            TransactionReportReceiptItemWithBankImageWidget(
                columnScope = this,
                title = "Item 7",
                subtitle = "Description",
                showDivider = false
            )

            // 7054168523 is larger than Int.MAX_VALUE (2147483647), so Kotlin types the literal as
            // Long, which matches the amount parameter.
            TransactionReportReceiptItemWithAmountWidget(
                columnScope = this,
                title = "تراکنش انتقال وجه",
                amount = 7054168523,
                showDivider = true
            )
            // The subtitle is non-empty, so it is shown instead of the status name, next to the
            // FAILURE icon.
            TransactionReportReceiptItemWithStatusWidget(
                columnScope = this,
                title = "نوع تراکنش",
                subtitle = "پایا",
                status = ReceiptStatus.FAILURE,
                showDivider = true
            )
            // The content lambda is non-null, so the barcode image is drawn first and the text is
            // offset 8dp after it.
            TransactionReportReceiptItemWithContentWidget(
                columnScope = this,
                title = "بارکد",
                subtitle = "شناسه 198540001148356",
                showDivider = true,
                content = {
                    Image(
                        painter = painterResource(R.drawable.ic_barcode),
                        contentDescription = null
                    )
                }
            )
        }
    }
}
