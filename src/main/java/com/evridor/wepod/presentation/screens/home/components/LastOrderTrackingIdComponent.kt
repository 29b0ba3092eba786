/*
 * Draws a rounded, clickable row holding the last order tracking id, with a copy-to-clipboard
 * button that appears only when the load status is SUCCESS. The caller supplies the id, the status
 * and the row's click handler. The composable renders nothing while the id is null. The status
 * also sets the text's start padding, so the layout keeps its spacing whether or not the button is
 * present. A preview shows the SUCCESS state with a fixed id.
 */
package com.evridor.wepod.presentation.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

// Shows the user's last order tracking id for the physical card, with a copy action once loaded.

@Composable
fun LastOrderTrackingIdComponent(
    modifier: Modifier,
    trackingId: String?,
    callStatus: CallStatus,
    onClick: () -> Unit
) {
    // A null id returns before any layout is emitted, so no empty card shows. An empty string
    // still renders the row.
    trackingId ?: return
    // The context is read during composition because the copy handler runs later, outside
    // composable scope, where stringResource can't be called; context.getString is used there
    // instead.
    val context = LocalContext.current
    // Shadow and clip share the same 12dp shape so the elevation outline matches the background
    // corners. Padding comes last, so only the content is inset while the click area covers the
    // whole row.
    Row(
        modifier = modifier
            .size(60.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundColor)
            .clickable(onClick = {
                onClick.invoke()
            })
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any status other than SUCCESS hides the copy button, so an id that hasn't finished
        // loading can't be copied.
        if (callStatus == CallStatus.SUCCESS) {
            IconButton(onClick = {
                ClipboardHelper.copy(
                    trackingId,
                    context.getString(StringRes.last_order_tracking_id),
                    context,
                    context.getString(StringRes.physical_card_tracking_id_copy_message)
                )
            }) {
                Icon(
                    modifier = Modifier.padding(2.dp),
                    painter = painterResource(id = R.drawable.ic_copy),
                    tint = MaterialTheme.colorScheme.primary,
                    contentDescription = null
                )
            }
        }
        // With weight 1f the text takes whatever width the button leaves. Its start padding is 0
        // when the button is shown, since the button sits in that space, and 16dp otherwise; a
        // non-SUCCESS status gives 16dp.
        TitleAndValueDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(start = (if (callStatus == CallStatus.SUCCESS) 0 else 16).dp),
            callStatus = callStatus,
            title = stringResource(StringRes.last_order_tracking_id),
            value = trackingId,
            titleTextStyle = MaterialTheme.typography.titleSmall,
            titleTextColor = MaterialTheme.colorScheme.textColor,
            valueTextStyle = MaterialTheme.typography.titleMedium,
            valueTextColor = MaterialTheme.colorScheme.textColor,
            dashedLineColor = Color.Transparent
        )
    }
}

/**
 * Passes SUCCESS and a literal id so the preview includes the copy button.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val userTotalLoanDebitResponse = Gson().fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/user_total_debits_mock.json"
            )
        },
        UserTotalLoanDebitResponse::class.java
    )
    AppTheme(false) {
        LastOrderTrackingIdComponent(
            modifier = Modifier,
            onClick = { },
            trackingId = "123456789",
            callStatus = CallStatus.SUCCESS
        )
    }
}
