package com.evridor.feature.digitalgift.core.presentation.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fetch.ScreenTags
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.R
import com.evridor.wepod.data.model.CustomerAggregatedAccount

/**
 * The gift confirmation: source account, receiver and amount on core's GeneralConfirm. The readable
 * form of GeneralDigitalGiftConfirmKt.java (the compiled form, kept out), same parameters: without
 * [showSourceAccount] the source is the fixed digital account; with it, the chosen account (or none
 * yet) and a tap opens the account picker. Loading wins over failure for the button's state.
 */
@Composable
fun GeneralDigitalGiftConfirm(
    isDarkTheme: Boolean = isAppDarkTheme(),
    destinationText: String,
    showSourceAccount: Boolean,
    isLoading: Boolean,
    isFailure: Boolean,
    amount: Long,
    contactCache: ContactCache?,
    customerAggregatedAccount: CustomerAggregatedAccount?,
    onSourceAccountClick: () -> Unit,
    onConfirm: () -> Unit,
) {
    val callStatus = if (isLoading) CallStatus.LOADING else if (isFailure) CallStatus.FAILURE else CallStatus.SUCCESS
    GeneralConfirm(
        showLogo = isDarkTheme,
        title = stringResource(R.string.digital_gift_confirm_title),
        buttonText = stringResource(R.string.general_confirm_button),
        callStatus = callStatus,
        message = ScreenTags.GeneralDigitalGiftConfirm.tag,
        content1 = {
            if (!showSourceAccount) {
                ConfirmRow(Modifier, R.drawable.ic_wepod, stringResource(R.string.digital_account), null)
            } else {
                val icon = if (customerAggregatedAccount?.isPodAccount == false) R.drawable.ic_pasargad else R.drawable.ic_wepod_new
                ConfirmRow(
                    Modifier.clickable { onSourceAccountClick() }, icon,
                    customerAggregatedAccount?.title ?: stringResource(R.string.digital_account), customerAggregatedAccount?.number
                )
            }
        },
        content2 = {
            Text(
                text = stringResource(R.string.digital_gift_for_receiver),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.getSecondaryText()
            )
            ConfirmRow(Modifier, R.drawable.ic_general_destination_confirm, contactCache?.name ?: destinationText, contactCache?.cellphoneNumber)
        },
        content3 = {
            ConfirmTemplateGeneralAmountSection(amount = amount)
        },
        onButtonClick = onConfirm,
    )
}

@Composable
private fun ConfirmRow(modifier: Modifier, icon: Int, title: String, subtitle: String?) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.Unspecified)
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.getPrimaryText())
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getSecondaryText())
            }
        }
    }
}
