/*
 * Renders the lower block of a receipt as a centered column, with a background color chosen by the
 * receipt status and an optional title, description and action button. The status selects one of
 * three theme background colors. Text colors only distinguish failure from everything else. The
 * isHtml flag sends the description through HtmlText instead of a plain Text, and it also removes
 * the button's top spacing. The button is drawn only for a pending status with a non-null
 * buttonText, and clicks go to onButtonClick when one is supplied.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.theme.ReceiptButtonColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.receiptContent
import com.evridor.wepod.presentation.theme.receiptFailureBackground
import com.evridor.wepod.presentation.theme.receiptFailureContent
import com.evridor.wepod.presentation.theme.receiptPendingBackground
import com.evridor.wepod.presentation.theme.receiptSuccessBackground

@Composable
fun ReceiptExtraInfoSection(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    description: String?,
    buttonText: String?,
    onButtonClick: (() -> Unit)?,
    title: String?,
    isButtonEnabled: Boolean,
    isHtml: Boolean
) {
    // This when is an expression with no else branch, so it must cover every status. A new status
    // value would need its own branch here before the code compiles.
    val backgroundColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colorScheme.receiptSuccessBackground
        ReceiptStatus.FAILURE -> MaterialTheme.colorScheme.receiptFailureBackground
        ReceiptStatus.PENDING -> MaterialTheme.colorScheme.receiptPendingBackground
    }

    // The background is applied before the padding, so the status color fills the 16 dp padding
    // area as well as the content.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null or empty title is skipped entirely, so no Text is created and no 4 dp gap is left
        // below it.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 4.dp),
                style = MaterialTheme.typography.titleMedium,
                color = when (status) {
                    // Only failure gets its own text color; success and pending share the same
                    // content color.
                    ReceiptStatus.FAILURE -> MaterialTheme.colorScheme.receiptFailureContent
                    else -> MaterialTheme.colorScheme.receiptContent
                },
                textAlign = TextAlign.Center
            )
        }

        if (!description.isNullOrEmpty()) {
            // The HTML path passes no style, color or alignment, so those come from HtmlText
            // rather than from the status-based choices used for plain text.
            if (isHtml) {
                HtmlText(
                    text = description
                )
            } else {
                Text(
                    text = description,
                    style = MaterialTheme.typography.titleSmall,
                    color = when (status) {
                        ReceiptStatus.FAILURE -> MaterialTheme.colorScheme.receiptFailureContent
                        else -> MaterialTheme.colorScheme.receiptContent
                    },
                    textAlign = TextAlign.Center
                )
            }
        }

        // The action button is only offered while the receipt is pending
        if (buttonText != null && status == ReceiptStatus.PENDING) {
            // Only a null buttonText hides the button; an empty string still shows one. A null
            // onButtonClick also keeps the button visible, with clicks doing nothing, and
            // isButtonEnabled alone decides whether it reacts. For example, isHtml = false puts 8
            // dp above the 40 dp button. That padding applies even when no description was drawn.
            ButtonOutline(
                modifier = Modifier
                    .padding(top = if (isHtml) 0.dp else 8.dp)
                    .height(40.dp),
                cornerRadius = 20.dp,
                textStyle = MaterialTheme.typography.titleLarge,
                borderColor = ReceiptButtonColor,
                backgroundColor = Color.Transparent,
                pressedBackgroundColor = Color.Transparent,
                textColor = ReceiptButtonColor,
                pressedTextColor = ReceiptButtonColor,
                onClick = { onButtonClick?.invoke() },
                enabled = isButtonEnabled,
                longTextString = buttonText
            )
        }
    }
}

/**
 * The preview uses the success status, so the button branch is skipped even though buttonText and
 * onButtonClick are set.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme {
        ReceiptExtraInfoSection(
            status = ReceiptStatus.SUCCESS,
            description = "توضیحات تراکنش برای تست نمایش گزارش و بررسی رنگ‌ها و ظاهر بخش اطلاعات اضافی",
            buttonText = "بررسی وضعیت",
            onButtonClick = {},
            title = "عنوان",
            isButtonEnabled = true,
            isHtml = false,
        )
    }
}
