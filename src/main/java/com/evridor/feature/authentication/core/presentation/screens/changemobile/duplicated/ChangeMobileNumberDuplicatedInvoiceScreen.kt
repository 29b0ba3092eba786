package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.wepod.R

/**
 * The change-mobile debt invoice (in no file of any version; written from its graph's call and its compiled
 * pieces, which show the profile's DebtProfileModel with a pay and a deposit action): the debt the profile carries
 * (`changeMobileDebt`), pay -> [onPayClick] with its invoice id, title and amount (the confirm screen), and the
 * user's deposits -> [onDepositClick]. Without a debt the pay button is off.
 */
@Composable
fun ChangeMobileNumberDuplicatedInvoiceScreen(
    onDepositClick: () -> Unit,
    onPayClick: (invoiceId: String, title: String, amount: Long) -> Unit,
) {
    val debt = UserDataHolder.getInstance().getProfile()?.changeMobileDebt
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.change_mobile_debt), hideNavigationIcon = true, showInfoIcon = false)
        debt?.title?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(16.dp))
        }
        ConfirmTemplateGeneralAmountSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(R.string.debt_amount),
            amount = debt?.amount ?: 0L,
        )
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.pay),
            enabled = debt?.invoiceId != null,
            onClick = { debt?.invoiceId?.let { onPayClick(it, debt.title.orEmpty(), debt.amount ?: 0L) } },
        )
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.all_deposit_list),
            onClick = onDepositClick,
        )
    }
}
