/*
 * Draws a rounded home-screen card with caller-supplied content on top and a row of tappable
 * option buttons below, and sends each tap to one of three callbacks. The account type picks the
 * button list. Each button carries an integer type code, and the same code is matched in three
 * places: the click handler, the list builders and optionButtonContentDesc. A change to a code
 * must be made in all three. Titles come from string resources, and icons switch with the
 * dark-theme flag.
 */
package com.evridor.feature.home.core.presentation.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.R

/**
 * The account type is passed back unchanged to whichever callback fires, so one handler can serve
 * both account kinds.
 */
@Composable
fun OptionButtonComponent(
    modifier: Modifier = Modifier,
    isDark: Boolean = isAppDarkTheme(),
    accountType: AccountType = AccountType.DIGITAL_ACCOUNT,
    onMoneyTransferClick: (AccountType) -> Unit,
    onTransactionReportClick: (AccountType) -> Unit,
    onChargeWalletClick: (AccountType) -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(12.dp)
    // Any accountType other than CURRENT_ACCOUNT, including the DIGITAL_ACCOUNT default, gets the
    // three-item digital list. Both lists are rebuilt on every recomposition.
    val itemsList = if (accountType == AccountType.CURRENT_ACCOUNT) getItemsForCurrentAccount(context, isDark) else getItemsForDigitalAccount(context, isDark)

    // Shadow comes before clip so the shadow is drawn outside the rounded shape, and background
    // comes after clip so only the rounded area is filled.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .shadow(1.dp, shape)
            .clip(shape)
            .background(colors.backgroundLight)
    ) {
        // The caller's content sits above the buttons, stretched to full width with a 2dp inset.
        Box(modifier = Modifier.fillMaxWidth().padding(2.dp)) {
            content()
        }
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // Every item gets weight(1f), so the buttons split the row width equally: thirds for a
            // digital account, halves for a current account.
            itemsList.forEach { item ->
                Item(
                    modifier = Modifier.zIndex(1.0f).weight(1f)
                        .contentDesc(optionButtonContentDesc(item.typeCode), true).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            role = null,
                            onClick = {
                                when (item.typeCode) {
                                    // The when has no else branch, so a tap on an item with a type
                                    // code outside 1 to 3 does nothing. With indication set to
                                    // null, a tap shows no ripple.
                                    1 -> onChargeWalletClick(accountType)
                                    2 -> onTransactionReportClick(accountType)
                                    3 -> onMoneyTransferClick(accountType)
                                }
                            }
                        ), data = item
                )
            }
        }
    }
}

/**
 * The list order sets the left-to-right order of the buttons. Codes 1, 2 and 3 must stay in step
 * with the click branches and the content-description tags.
 */
private fun getItemsForDigitalAccount(
    context: Context,
    isDark: Boolean
): ArrayList<OptionButtonData> = arrayListOf(
    OptionButtonData(
        title = context.getResources().getString(R.string.wallet_charge),
        icon = if (isDark) R.drawable.icon_home_deposit_dark else R.drawable.icon_home_deposit,
        typeCode = 1 // Wallet Charge
    ),
    OptionButtonData(
        title = context.getResources().getString(R.string.transaction_report),
        icon = if (isDark) R.drawable.icon_home_transaction_report_dark else R.drawable.icon_home_transaction_report,
        typeCode = 2 // Transaction Report
    ),
    OptionButtonData(
        title = context.getResources().getString(R.string.moneyTransfer),
        icon = if (isDark) R.drawable.icon_home_money_transfer_dark else R.drawable.icon_home_money_transfer,
        typeCode = 3 // Money Transfer
    )
)

/**
 * This list is the digital list without wallet charge, so code 1, and with it onChargeWalletClick,
 * never fires for a current account.
 */
private fun getItemsForCurrentAccount(
    context: Context,
    isDark: Boolean
): ArrayList<OptionButtonData> = arrayListOf(
    OptionButtonData(
        title = context.getResources().getString(R.string.transaction_report),
        icon = if (isDark) R.drawable.icon_home_transaction_report_dark else R.drawable.icon_home_transaction_report,
        typeCode = 2 // Transaction Report
    ),
    OptionButtonData(
        title = context.getResources().getString(R.string.moneyTransfer),
        icon = if (isDark) R.drawable.icon_home_money_transfer_dark else R.drawable.icon_home_money_transfer,
        typeCode = 3 // Money Transfer
    )
)

/**
 * Maps a type code to a fixed tag that is handed to contentDesc. Any unknown code falls back to
 * "option_button", so several buttons with unknown codes would share one tag.
 */
private fun optionButtonContentDesc(typeCode: Int): String =
    when (typeCode) {
        1 -> "charge_wallet_button"
        2 -> "transaction_report_button"
        3 -> "money_transfer_button"
        else -> "option_button"
    }

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    data: OptionButtonData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is marked decorative with a null contentDescription, since the title text below
        // it names the option.
        Image(
            painter = painterResource(id = data.icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )
        // The text colour comes from the theme and does not follow isDark; only the icons swap on
        // that flag.
        Text(
            text = data.title,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
