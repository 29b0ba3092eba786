/*
 * Shows the details of one customer deposit as a card of titled rows under a toolbar and an
 * account header. The deposit is picked by its deposit number from the item list in the view
 * model's state. The screen function collects that state, maps the matching deposit into a fixed,
 * ordered list of DetailItem rows, and passes them to ContentSection along with the loading and
 * success flags. Copyable rows get a copy icon, and the two balance rows get a visibility toggle
 * whose callback asks the view model for the deposits again.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens

import com.evridor.wepod.R
import android.content.res.Resources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.wepod.data.model.CustomerDepositsResponse
import com.evridor.wepod.presentation.screens.digitalaccount.components.DigitalAccountHeader
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel.CustomerDepositsListViewModel

import app.fetch.DepositResources
import app.fetch.ScreenTags

/**
 * Recomposes each time the view model's state flow emits. If the item list is null or holds no
 * deposit with the given depositNumber, the card is drawn with no rows.
 */
@Composable
fun CustomerDepositDetailScreen(
    model: CustomerDepositsListViewModel,
    depositNumber: String,
) {
    val state by model.state.collectAsState()
    val resources = LocalResources.current
    // The selected deposit is looked up again whenever the item list or deposit number changes
    val selectedDeposit = remember(state.items, depositNumber) {
        // find returns the first match, so when two items share a deposit number only the first
        // one is shown.
        state.items?.find { it.depositNumber == depositNumber }
    }

    // Keyed on resources as well as the deposit, so the row titles are read again when the
    // Resources instance changes. A missing deposit gives an empty list rather than null, so
    // ContentSection always gets a list.
    val items = remember(selectedDeposit, resources) {
        selectedDeposit?.mapToDetailsItem(resources) ?: emptyList()
    }

    // The callback passed as navigateUp does not navigate. It calls getCustomerDeposits(true), so
    // toggling a balance row triggers a new request, and the state's loading and isSuccess flags
    // then flow back into the balance rows.
    ContentSection(
        resources.getString(R.string.account_details),
        items,
        isLoading = state.loading,
        success = state.isSuccess,
        navigateUp = { model.getCustomerDeposits(true) }
    )
}

/**
 * The defaults describe a finished, successful load with a no-op toggle;
 * CustomerDepositDetailScreen always passes all three explicitly.
 */
@Composable
private fun ContentSection(
    title: String,
    data: List<DetailItem>,
    isLoading: Boolean = false,
    success: Boolean = true,
    navigateUp: () -> Unit = {},
) {
    // The context is needed only by the clipboard helper, and resources only to build the copied
    // message for each copy click.
    val context = LocalContext.current
    val resources = LocalResources.current

    AppScaffold(
        topBar = {
            Toolbar(
                title = title,
            )
        },
        content = {
            DigitalAccountHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 16.dp)
                    .shadow(1.dp, shape = RoundedCornerShape(12.dp), clip = true)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colorScheme.backgroundLight),
                horizontalAlignment = Alignment.Start,
            ) {
                // Items whose data is null or empty are skipped entirely, with no row and no
                // divider. This is how a missing deposit state, which mapToDetailsItem turns into
                // an empty string, drops out of the card.
                data.forEachIndexed { index, item ->
                    if (item.data.isNullOrEmpty().not()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In mapToDetailsItem only the account number and IBAN rows set
                            // copyable. Because indication is null, a tap shows no press feedback,
                            // and the interaction source is remembered at this position in the
                            // loop.
                            if (item.copyable) {
                                // On click the row's value is passed twice to the clipboard
                                // helper, together with the context and a message formatted from
                                // the is_copied string with the row title.
                                Image(
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .size(22.dp)
                                        .contentDesc("customer_deposit_detail_copy_button", true)
                                        .clickable(
                                            indication = null,
                                            interactionSource = remember { MutableInteractionSource() },
                                            enabled = true,
                                            onClick = {
                                                ClipBoardUtils.copyStringToClipBoard(
                                                    item.data,
                                                    item.data,
                                                    context,
                                                    resources.getString(
                                                        R.string.is_copied,
                                                        item.title
                                                    )
                                                )
                                            },
                                        ),
                                    painter = painterResource(R.drawable.icon_cop_solid),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText)
                                )
                            }
                            // The loading and value flags only apply to toggle rows. For any other
                            // row, isLoading, showValue and hasToggle are all false and
                            // onVisibilityToggle is null. For example, a balance row gets
                            // isLoading true and showValue false while state.loading is true and
                            // isSuccess is false.
                            TitleAndValueDashedLine(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp),
                                title = item.title,
                                value = item.data,
                                isLoading = item.showHideButton && isLoading,
                                showValue = item.showHideButton && success,
                                hasToggle = item.showHideButton,
                                titleColor = MaterialTheme.colorScheme.primaryText,
                                valueStyle = MaterialTheme.typography.titleLarge,
                                onVisibilityToggle = if (item.showHideButton) navigateUp else null,
                                maxLines = Int.MAX_VALUE,
                            )
                        }
                        // This check compares against the full data list, not the rows actually
                        // drawn. So if the final item is skipped for empty data, the row before it
                        // still gets a divider below it.
                        if (index != data.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = MaterialTheme.colorScheme.divider1,
                            )
                        }
                    }
                }
            }
        })
}

/**
 * Builds nine rows in a fixed display order: type, owner, account number, IBAN, branch, opening
 * date, state, balance and available amount. The order of this list is the order on screen.
 */
private fun CustomerDepositsResponse.mapToDetailsItem(resources: Resources): List<DetailItem> {
    // formatCurrency returns a pair, and its two parts are joined with one space to form the row
    // value. For example, a pair whose first part is "12,500" gives "12,500" followed by a space
    // and the second part.
    val formattedActual = actualAmount.formatCurrency()
    val formattedAvailable = availableAmount.formatCurrency()
    // Only the deposit state is passed through orEmpty here, so a null state becomes an empty
    // string and the row is hidden. The two balance rows, marked showHideButton, are the only rows
    // that get the visibility toggle and the loading flag.
    return listOf(
        DetailItem(
            title = resources.getString(R.string.deposit_type),
            data = depositTypeTitle,
            copyable = false
        ),
        DetailItem(
            title = resources.getString(R.string.accountOwner),
            data = fullName,
            copyable = false
        ),
        DetailItem(
            title = resources.getString(R.string.account_number),
            data = depositNumber,
            copyable = true
        ),
        DetailItem(
            title = resources.getString(R.string.shebaNumber),
            data = iban,
            copyable = true
        ),
        DetailItem(
            title = resources.getString(R.string.bank_branch),
            data = branchCode,
            copyable = false
        ),
        DetailItem(
            title = resources.getString(R.string.accountDate),
            data = openingDate.getPersianDate(),
            copyable = false
        ),
        DetailItem(
            title = resources.getString(R.string.deposit_state),
            data = depositStateTitle.orEmpty(),
            copyable = false
        ),
        DetailItem(
            title = resources.getString(R.string.deposit_balance),
            data = "${formattedActual.first} ${formattedActual.second}",
            copyable = false,
            showHideButton = true
        ),
        DetailItem(
            title = resources.getString(R.string.available_amount),
            data = "${formattedAvailable.first} ${formattedAvailable.second}",
            copyable = false,
            showHideButton = true
        ),
    )
}
