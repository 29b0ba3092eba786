/*
 * Renders the destination filter for settlement transactions as one FilterSimple row that opens a
 * two-item selection dialog when tapped. The row shows either the selected Sheba number or the
 * localized "all" text. The widget keeps no selection itself: the caller supplies the chosen
 * ShebaListResponse, or null for all, and reacts to the dialog through two callbacks. With a
 * response present the row draws a bank icon loaded from a URL derived from the Sheba number;
 * otherwise it draws a fixed app icon.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.presentation.components.filter.FilterSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.util.showSelectItemDialog
import com.evridor.wepod.view.dialogs.SelectItemDialog

/**
 * Preview with a null response, so the row shows the "all" text and the fixed app icon instead of
 * a bank logo.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        DigitalTransactionSettlementFilterTypeWidget(
            isLight = false,
            response = null,
            onAllDestinationSelected = {},
            onShebaDestinationSelected = {}
        )
    }
}

/**
 * isLight only picks which bank placeholder drawable the icon loader uses. A null response, the
 * default, is treated as the "all" destination.
 */
@Composable
fun DigitalTransactionSettlementFilterTypeWidget(
    isLight: Boolean,
    response: ShebaListResponse? = null,
    onAllDestinationSelected: () -> Unit,
    onShebaDestinationSelected: () -> Unit
) {
    // The context is captured here because the dialog strings are read inside the click lambda,
    // which is not composable and so cannot call stringResource.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    ) {
        // For example, with response null, valueFilter and valueFilterSavedState are both the
        // "all" text; with a response, valueFilter holds its shebaNumber while the saved state
        // stays "all".
        FilterSimple(
            modifier = Modifier.fillMaxWidth(),
            valueFilter = response?.shebaNumber ?: stringResource(StringRes.all),
            valueFilterSavedState = stringResource(StringRes.all),
            labelFilter = stringResource(StringRes.transaction_report_dest),
            clearFilterEnable = true,
            endIcon = painterResource(DrawableRes.ic_down_arrow_gray),
            beforeValueDraw = {
                if (response != null)
                    ImageLoader(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 8.dp)
                            .size(32.dp),
                        srcStr = BankInfoHandler.getIconNameUrl(response.shebaNumber),
                        contentDescription = null,
                        placeholder =
                        if (isLight)
                            painterResource(DrawableRes.ic_bank_inquiry)
                        else
                            painterResource(DrawableRes.ic_bank_inquiry_dark),
                        errorHolder = true,
                    )
                else
                    Icon(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 4.dp)
                            .fillMaxHeight(),
                        tint = MaterialTheme.colorScheme.iconTint(),
                        painter = painterResource(DrawableRes.ic_small_wepod),
                        contentDescription = null
                    )
            }) {
            // Item ids matter: 1 is card/Sheba and 2 is all, and the callback below branches on
            // these ids rather than on the labels.
            showSelectItemDialog(
                context.getString(StringRes.filter_dest_type),
                arrayListOf(
                    SelectItemDialog.SelectItem(
                        context.getString(StringRes.filter_cartOrSheba),
                        1
                    ),
                    SelectItemDialog.SelectItem(context.getString(StringRes.all), 2)
                )
            ) { value ->
                // 2 is the "all" item, anything else is card/sheba
                if (value == 2) {
                    // The widget only signals the choice; any reset of response to null has to
                    // happen in the caller.
                    onAllDestinationSelected.invoke()
                } else {
                    // Any id other than 2, which in this list can only be 1, lands here. No Sheba
                    // value is passed along, so the caller must pick and supply one.
                    onShebaDestinationSelected.invoke()
                }
            }
        }
    }
}
