/*
 * Renders a bot chat message as an invoice card. The card shows an optional icon, title and
 * description taken from the Control, then a bordered table of quantity, tax, discount and payment
 * amount taken from the InvoiceModel, and finally one action button. The card can be drawn before
 * the model exists. While model is null, each amount cell shows a loading animation, the button is
 * disabled, and the caller is asked through onInvoiceVisible to load the invoice by the control's
 * invoice number. Once the caller passes a model, recomposition fills in the amounts and the
 * button routes to onPay or onCancel depending on the invoice status.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoiceStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.util.toAmountPair
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

@Composable
fun BotInvoice(
    modifier: Modifier,
    control: Control?,
    model: InvoiceModel?,
    onPay: (InvoiceModel) -> Unit = {},
    onCancel: (InvoiceModel?) -> Unit = {},
    onInvoiceVisible: (Long) -> Unit
) {
    // The trimmed values only decide whether an icon is shown, so whitespace-only strings count as
    // absent. For example, hashIcon "  " with icon "abc" gives showInvoiceIcon true.
    val invoiceIcon = control?.icon?.trim()
    val invoiceHashIcon = control?.hashIcon?.trim()
    // A null string gives null == true, which is false, so the icon is shown only when at least
    // one trimmed string has text.
    val showInvoiceIcon = invoiceIcon?.isNotEmpty() == true ||
            invoiceHashIcon?.isNotEmpty() == true

    // When model is null, the safe call hands null to toAmountPair. These pairs are rebuilt on
    // every recomposition but only displayed once model is non-null.
    val mainTax = model?.vat.toAmountPair()
    val discount = model?.discount.toAmountPair()
    val mainPrice = model?.amount.toAmountPair()

    // Asks for the invoice details when only its number is known
    OnCreate {
        // The invoice number is passed to the caller only while no model is present. If toLong or
        // the callback throws, the exception is swallowed and the card keeps its loading cells and
        // disabled button.
        val id = control?.invoiceNumber
        if (id != null) {
            if (model == null) {
                try {
                    onInvoiceVisible.invoke(id.toLong())
                } catch (_: Exception) {
                }
            }
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (showInvoiceIcon) {
            // The blank check here is on the untrimmed hashIcon. For hashIcon "  " and icon "abc",
            // the blank hash is skipped and "abc" is passed as hashedContractId.
            ContractImage(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(36.dp),
                hashedContractId = control?.hashIcon?.takeIf { it.isNotBlank() } ?: control?.icon,
                transparentEnabled = false,
            )
        }

        // The title gets 16dp of bottom padding only when a non-empty description follows it, so a
        // lone title leaves no gap before the table. A whitespace-only description still counts as
        // non-empty here because isNotEmpty does not trim.
        control?.title?.let {
            Text(
                modifier = Modifier.padding(
                    bottom = if (control.description?.isNotEmpty() == true) {
                        16.dp
                    } else {
                        0.dp
                    }
                ),
                text = it,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.textPrimary(),
            )
        }

        // The description is trimmed only for display, so surrounding spaces or newlines from the
        // control do not add height.
        control?.description?.let {
            Text(
                modifier = Modifier,
                text = it.trim(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.textPrimary(),
            )
        }

        // The border and the clip use the same 12dp rounded shape. The inner rows' backgrounds are
        // therefore cut to the rounded corners and stay inside the outline.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(1.dp, MaterialTheme.colorScheme.dividerColor(), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
        ) {
            // The quantity row is shown only for more than one item
            if ((model?.quantity ?: 0) > 1) {
                // A null quantity is treated as 0. A quantity of 3 shows "3" against the count
                // label, while 1 hides both this row and its divider.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.cardBackground())
                        .padding(top = 16.dp)
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        modifier = Modifier,
                        text = model?.quantity.toString(),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.textPrimary(),
                        maxLines = 1,
                    )
                    // The weighted spacer pushes the label to the opposite end of the row. Its 4dp
                    // minimum keeps a gap when the value text is long.
                    Spacer(
                        modifier = Modifier
                            .widthIn(min = 4.dp)
                            .weight(1f)
                    )
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.count),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.textSecondary(),
                        maxLines = 1,
                    )
                }
                // This 1dp divider belongs to the quantity row, so it disappears together with
                // that row.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MaterialTheme.colorScheme.dividerColor())
                )
            }

            // Tax row. While model is null, the value cell shows the loading animation instead of
            // text, but the label still renders.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.cardBackground())
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
            ) {
                if (model == null) {
                    ThreeDotsLoading(modifier = Modifier.padding(top = 2.dp))
                } else {
                    // The two parts of the pair are joined with one space.
                    Text(
                        modifier = Modifier,
                        text = "${mainTax.first} ${mainTax.second}",
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.textPrimary(),
                        maxLines = 1,
                    )
                }
                Spacer(
                    modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f)
                )
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.tax),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textSecondary(),
                    maxLines = 1,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.dividerColor())
            )

            // Discount row. It follows the same loading and layout pattern as the tax row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.cardBackground())
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
            ) {
                if (model == null) {
                    ThreeDotsLoading(modifier = Modifier.padding(top = 2.dp))
                } else {
                    Text(
                        modifier = Modifier,
                        text = "${discount.first} ${discount.second}",
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.textPrimary(),
                        maxLines = 1,
                    )
                }
                Spacer(
                    modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f)
                )
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.discount),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textSecondary(),
                    maxLines = 1,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.dividerColor())
            )

            // Payment amount row. Unlike the other rows it sets no cardBackground, and no divider
            // follows because it is the last row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
            ) {
                if (model == null) {
                    ThreeDotsLoading(modifier = Modifier.padding(top = 2.dp))
                } else {
                    Text(
                        modifier = Modifier,
                        text = "${mainPrice.first} ${mainPrice.second}",
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.textPrimary(),
                        maxLines = 1,
                    )
                }
                Spacer(
                    modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f)
                )
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.paymentAmount),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textSecondary(),
                    maxLines = 1,
                )
            }
        }

        // With a null model the status is null, which never equals the payable status, so
        // isPayable is false while loading.
        val isPayable = model?.status == InvoiceStatus.PAYABLE.get()

        // The label is chosen in order: loading when there is no model, pay when the invoice is
        // payable, otherwise check status.
        val mainText = stringResource(
            if (model == null) R.string.loading_invoice
            else if (isPayable) R.string.pay
            else R.string.check_status
        )
        // The button is enabled only once a model exists, tying it to the same condition that
        // replaces the loading cells.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(50.dp),
            text = mainText,
            textStyle = MaterialTheme.typography.titleMedium,
            enabled = model != null,
            onClick = {
                if (model != null && isPayable) {
                    // Only a non-null, payable invoice reaches onPay. The smart cast on model
                    // makes the non-null parameter type hold.
                    onPay(model)
                } else {
                    // Every other click goes to onCancel, including a non-payable invoice whose
                    // button reads check status. The parameter is nullable, but the button is
                    // disabled while model is null.
                    onCancel(model)
                }
            }
        )
    }
}
