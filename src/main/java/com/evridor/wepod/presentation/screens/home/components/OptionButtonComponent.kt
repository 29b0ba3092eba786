/*
 * Draws a rounded, shadowed card that shows caller-supplied content above a row of tappable
 * options, each an icon over a title. Which options appear depends on the selected account type:
 * CURRENT_ACCOUNT gets transaction report and money transfer, and every other type also gets
 * wallet charge, placed first. Each option carries a numeric id that OptionButtonComponent maps
 * back to one of three click callbacks, passing the selected account type along. Icons switch to
 * their dark variants when the dark-theme flag is set.
 */
package com.evridor.wepod.presentation.screens.home.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * Uses the light theme and the default account type, so the preview shows the three-option digital
 * layout with light icons.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        OptionButtonComponent(
            onTransferClick = {},
            onTransactionReportClick = {},
            onChargeWalletClick = {},
            extraContent = {}
        )
    }
}

// Option ids: 1 = wallet charge, 2 = transaction report, 3 = money transfer
private fun currentAccountOptions(context: Context, isDark: Boolean) =
    arrayListOf(
        CalculatorResultDirections(
            context.resources.getString(R.string.transaction_report),
            if (isDark) R.drawable.icon_home_transaction_report_dark
            else R.drawable.icon_home_transaction_report,
            2
        ),
        CalculatorResultDirections(
            context.resources.getString(R.string.moneyTransfer),
            if (isDark) R.drawable.icon_home_money_transfer_dark
            else R.drawable.icon_home_money_transfer,
            3
        )
    )

/**
 * Adds wallet charge (id 1) ahead of the same two entries the current-account list builds, keeping
 * the same ids so one click mapping serves both lists.
 */
private fun digitalAccountOptions(context: Context, isDark: Boolean) =
    arrayListOf(
        CalculatorResultDirections(
            context.resources.getString(R.string.wallet_charge),
            if (isDark) R.drawable.icon_home_deposit_dark
            else R.drawable.icon_home_deposit,
            1
        ),
        CalculatorResultDirections(
            context.resources.getString(R.string.transaction_report),
            if (isDark) R.drawable.icon_home_transaction_report_dark
            else R.drawable.icon_home_transaction_report,
            2
        ),
        CalculatorResultDirections(
            context.resources.getString(R.string.moneyTransfer),
            if (isDark) R.drawable.icon_home_money_transfer_dark
            else R.drawable.icon_home_money_transfer,
            3
        )
    )

/**
 * Any account type other than CURRENT_ACCOUNT falls through to the digital list. isDarkTheme
 * defaults to the system setting but can be forced, as the preview does.
 */
@Composable
fun OptionButtonComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    accountTypeSelected: AccountType = AccountType.DIGITAL_ACCOUNT,
    onTransferClick: (AccountType) -> Unit,
    onTransactionReportClick: (AccountType) -> Unit,
    onChargeWalletClick: (AccountType) -> Unit,
    extraContent: @Composable () -> Unit
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(12.dp)
    // The list is rebuilt on every recomposition and reads its titles from the context's
    // resources, so they follow the current locale.
    val calculatorResults = if (accountTypeSelected == AccountType.CURRENT_ACCOUNT) {
        currentAccountOptions(context, isDarkTheme)
    } else {
        digitalAccountOptions(context, isDarkTheme)
    }
    // The background comes after clip, so its fill is confined to the 12dp rounded shape the
    // shadow also uses.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape = shape)
            .background(color = MaterialTheme.colorScheme.backgroundColor)
    ) {
        Box(
            modifier = Modifier.padding(2.dp)
        ) {
            // The extra content sits above the options with a 2dp inset.
            extraContent()
        }
        // Bottom alignment lines the items up along their lower edge when titles wrap to different
        // heights.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) splits the row evenly, so two options take half the width each and three
            // take a third each. A null indication means taps give no ripple, and each item
            // remembers its own interaction source.
            calculatorResults.forEachIndexed { _, item ->
                Item(
                    modifier = Modifier
                        .zIndex(1f)
                        .weight(1f)
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // There is no else branch, so an id other than 1, 2 or 3 is ignored.
                            // For example, tapping the transaction report entry (id 2) calls
                            // onTransactionReportClick with the current accountTypeSelected.
                            when (item.id) {
                                1 -> onChargeWalletClick.invoke(accountTypeSelected)
                                2 -> onTransactionReportClick.invoke(accountTypeSelected)
                                3 -> onTransferClick.invoke(accountTypeSelected)
                            }
                        },
                    item = item
                )
            }
        }
    }
}

/**
 * Draws a 24dp icon centred above its title. The title doubles as the icon's content description
 * for accessibility.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    item: CalculatorResultDirections
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = item.title,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = item.title,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.textColor,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
