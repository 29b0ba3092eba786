/*
 * Renders a bot invoice card: an optional icon, a title and a description taken from a Control,
 * then a bordered table of quantity, tax, discount and payment amount taken from an InvoiceModel,
 * and a full-width action button at the bottom. While the model is null, loading dots stand in for
 * each value, the button is disabled, and the OnCreate block asks the caller through
 * onInvoiceVisible to load the invoice named by the control. Once the model is present, its status
 * chooses both the button's label and whether a click goes to onPay or to onCheckStatus.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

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

import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.formatCurrency
import com.evridor.wepod.data.model.Control
import com.evridor.core.data.model.InvoiceModel
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.botTableBackground
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoiceStatus
import com.evridor.wepod.R

@Composable
fun BotInvoice(
    modifier: Modifier,
    control: Control?,
    model: InvoiceModel?,
    onPay: (InvoiceModel) -> Unit = {},
    onCheckStatus: (InvoiceModel?) -> Unit = {},
    onInvoiceVisible: (Long) -> Unit
) {
    // The request is made only when the control carries an invoice number and no model has been
    // supplied yet; the number is parsed to a Long before being handed to onInvoiceVisible. For
    // example, "1024" becomes 1024L. A non-numeric value such as "A-7" makes toLong throw, the
    // exception is caught, and onInvoiceVisible is not called.
    OnCreate {
        control?.invoiceNumber?.let {
            if (model == null) {
                try {
                    onInvoiceVisible(it.toLong())
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    val icon = control?.icon?.trim()
    val hashIcon = control?.hashIcon?.trim()
    // Both values are checked after trimming. The URL passed below is untrimmed, and hashIcon wins
    // over icon whenever it is non-blank.
    val hasIcon = !icon.isNullOrEmpty() || !hashIcon.isNullOrEmpty()

    // formatCurrency is called on possibly-null values, and each result is destructured into a
    // type part and an amount part that the rows display as "type amount". These values are
    // computed even while model is null, but they are shown only once it is not.
    val (vatType, vatAmount) = model?.vat.formatCurrency()
    val (discountType, discountAmount) = model?.discount.formatCurrency()
    val (amountType, amount) = model?.amount.formatCurrency()

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (hasIcon) {
            ImageLoader(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(36.dp),
                identifier = if (!hashIcon.isNullOrEmpty()) control?.hashIcon else control?.icon,
                contentDescription = null
            )
        }
        control?.title?.let {
            // The 16.dp gap under the title is added only when a non-empty description follows it.
            // With a null or empty description, the title sits directly above the table's own top
            // padding.
            Text(
                modifier = Modifier.padding(bottom = if (!control?.description.isNullOrEmpty()) 16.dp else 0.dp),
                text = it,
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleLarge
            )
        }
        control?.description?.let {
            // The description is trimmed before display, so leading or trailing whitespace or
            // newlines add no extra blank space to the card.
            Text(
                text = it.trim().toString(),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The border is drawn on the outer rounded shape, and the clip after it bounds the
        // children. As a result, the rows' background colour is cut to the same 12.dp corners
        // instead of painting over them.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(1.dp, MaterialTheme.colorScheme.divider2, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // The quantity row appears only for a loaded model whose quantity is above one. A
            // quantity of 3 shows the row, while 1 or null hides it. The !! relies on the null
            // check just before it in the same condition.
            if (model != null && model.quantity != null && model.quantity!! > 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.botTableBackground)
                        .padding(top = 16.dp)
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = model.quantity.toString(),
                        color = MaterialTheme.colorScheme.primaryText,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The weighted spacer takes all remaining width, which pushes the label to the
                    // far edge, and it keeps at least 4.dp between the value and the label. The
                    // same pattern is repeated in every table row.
                    Spacer(
                        modifier = Modifier
                            .widthIn(min = 4.dp)
                            .weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.count),
                        color = MaterialTheme.colorScheme.secondaryText,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // This 1.dp filled spacer acts as the divider under the quantity row, so it is
                // added or removed together with that row.
                Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.divider2))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.botTableBackground)
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Until the model arrives, loading dots replace the value while the label stays
                // visible, so the table keeps its shape throughout loading. The 2.dp top padding
                // shifts the dots down slightly within the top-aligned row.
                if (model == null)
                    ThreeDotsLoading(modifier = Modifier.padding(top = 2.dp))
                else
                    Text(
                        text = "$vatType $vatAmount",
                        color = MaterialTheme.colorScheme.primaryText,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                Spacer(
                    modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f)
                )
                Text(
                    text = stringResource(R.string.tax),
                    color = MaterialTheme.colorScheme.secondaryText,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.divider2))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.botTableBackground)
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (model == null)
                    ThreeDotsLoading(modifier = Modifier.padding(top = 2.dp))
                else
                    Text(
                        text = "$discountType $discountAmount",
                        color = MaterialTheme.colorScheme.primaryText,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                Spacer(
                    modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f)
                )
                Text(
                    text = stringResource(R.string.discount),
                    color = MaterialTheme.colorScheme.secondaryText,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.divider2))

            // Unlike the tax and discount rows, the payment amount row has no botTableBackground
            // and no divider below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (model == null)
                    ThreeDotsLoading(modifier = Modifier.padding(top = 2.dp))
                else
                    Text(
                        text = "$amountType $amount",
                        color = MaterialTheme.colorScheme.primaryText,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                Spacer(
                    modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f)
                )
                Text(
                    text = stringResource(R.string.paymentAmount),
                    color = MaterialTheme.colorScheme.secondaryText,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

        }
        // The label is the loading text while the model is null. Once loaded, it reads pay only
        // when the status equals InvoiceStatus.PAYABLE.get(), and check status for any other
        // status value.
        val text = if (model == null)
            stringResource(R.string.loading_invoice)
        else {
            if (model.status == InvoiceStatus.PAYABLE.get())
                stringResource(R.string.pay)
            else
                stringResource(R.string.check_status)
        }
        // The button is enabled only when a model is present, so no action is offered while the
        // invoice is still loading.
        ButtonSimple(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(50.dp),
            textStyle = MaterialTheme.typography.titleMedium,
            enabled = model != null
        ) {
            // The click repeats the status test used for the label, so the action taken matches
            // the text shown. A payable invoice goes to onPay, and any other status goes to
            // onCheckStatus with that model.
            model?.let {
                if (it.status == InvoiceStatus.PAYABLE.get())
                    onPay(it)
                else
                    onCheckStatus(it)
            } ?: onCheckStatus(model)
        }
    }
}
