/*
 * Holds a composable lambda that lays out one TitleAndValueDashedLineGroup in a full-screen
 * column, painted with the theme's surfaceBackground, inset by 16dp and anchored top-start. The
 * group's title and info icon come from resources. Its list pairs four resolved contract-interest
 * string resources with fixed literal values, so only the titles follow the current locale.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.surfaceBackground

// Sample profits group with placeholder values.
internal val groupLambda: @Composable () -> Unit = {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.surfaceBackground)
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The unnamed true fills the second parameter slot. Kotlin accepts this because the named
        // modifier before it is also in its own position, and reordering the callee's parameters
        // would bind true to something else. Bottom padding uses the theme's medium spacing rather
        // than a fixed dp value.
        TitleAndValueDashedLineGroup(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.getSpacing().medium),
            true,
            title = stringResource(id = StringRes.contract_profits),
            icon = painterResource(id = DrawableRes.ic_info),
            list = arrayListOf(
                TitleStringModel(stringResource(id = StringRes.contract_old_interest), "مقدار اول"),
                TitleStringModel(stringResource(id = StringRes.contract_due_interest), "مقدار دوم"),
                TitleStringModel(stringResource(id = StringRes.contract_current_interest), "مقدار سوم"),
                TitleStringModel(stringResource(id = StringRes.contract_before_due_date_interest), "مقدار چهارم")
            ))
    }
}
