/*
 * Sample composable content for loan property sections. Two category bodies are built from
 * LoanPropsItemSection rows, and a sample stacks both inside LoanPropsCategorySection on the
 * default background. The bodies are ColumnScope lambdas, so a category section can invoke them
 * inside its own column.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getDivider3

// Sample category content: loan amount, a divider and the required coin.
internal val loanAmountAndCoinContent: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier) {

        // 15000.0 is formatted once and kept by remember, so recomposition reuses it; its first
        // and second parts are joined with a space for display.
        var hardLoanAmount by remember {
            mutableStateOf(15000.0.formatCurrency())
        }
        LoanPropsItemSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            title = stringResource(ResourceIds2.StringIds.loan_amount),
            text1 = "${hardLoanAmount.first} ${hardLoanAmount.second}",
        )
        // The divider gets top padding only, because the next item's vertical padding supplies the
        // space below it.
        HorizontalDivider(
            modifier = Modifier.padding(top = 16.dp),
            color = getDivider3(colors = MaterialTheme.colorScheme),
        )
        // Required coin shows the fixed text 150, and its vertical padding also spaces it from the
        // column's bottom edge.
        LoanPropsItemSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            title = stringResource(ResourceIds2.StringIds.required_coin),
            text1 = "150"
        )
    }
}
// Sample category content: a single loan amount item with an icon.
internal val loanAmountWithIconContent: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier) {

        var hardLoanAmount by remember {
            mutableStateOf(15000.0.formatCurrency())
        }
        // Unlike the first body, this one has a single item and passes an icon argument, with 16
        // dp above and below.
        LoanPropsItemSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            title = stringResource(ResourceIds2.StringIds.loan_amount),
            text1 = "${hardLoanAmount.first} ${hardLoanAmount.second}",
            icon = "text"
        )
    }
}
/**
 * Fills the width, paints the default background, then pads 16 dp inset; both categories use the
 * same amount title.
 */
internal val assuranceContractPropsSampleContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getBackgroundDefault(colors = MaterialTheme.colorScheme))
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        LoanPropsCategorySection(
            title = stringResource(ResourceIds2.StringIds.amount),
            content = loanAmountAndCoinContent
        )

        LoanPropsCategorySection(
            title = stringResource(ResourceIds2.StringIds.amount),
            content = loanAmountWithIconContent
        )

    }
}
/**
 * Renders nothing, for a composable slot that must be filled but should stay empty.
 */
internal val emptyContent: @Composable () -> Unit = { }
