/*
 * Holds one composable lambda that draws titleAndDescriptionDashedLineGroup inside a column filled
 * with the theme container background and padded 16dp. The group gets a contract profits title, an
 * info icon and four TitleStringModel items. Each item pairs a different interest title string
 * resource with the same long description, so the rows differ only in their titles. All strings
 * and the icon are resolved during composition through stringResource and painterResource.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.theme.containerBackground

/**
 * Silences naming inspections raised by the backticked object name with a dollar sign and by the
 * lambda1 property name.
 */
@Suppress("TestFunctionName", "ClassName", "ObjectPropertyName")
object `ComposableSingletons$TitleAndDescriptionDashedLineGroupKt` {
    // Shows a group of four interest rows with sample descriptions
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.containerBackground())
                .padding(16.dp)
        ) {
            // The second positional argument is true, and 32dp of bottom padding leaves space
            // under the group. The items go to the group in this order: old, due, current, then
            // before-due-date interest.
            titleAndDescriptionDashedLineGroup(
                Modifier.fillMaxWidth().padding(bottom = 32.dp),
                true,
                title = stringResource(StringRes.contract_profits),
                icon = painterResource(DrawableRes.ic_info),
                items = listOf(
                    TitleStringModel(stringResource(StringRes.contract_old_interest), "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"),
                    TitleStringModel(stringResource(StringRes.contract_due_interest), "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"),
                    TitleStringModel(stringResource(StringRes.contract_current_interest), "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"),
                    TitleStringModel(stringResource(StringRes.contract_before_due_date_interest), "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح")
                )
            )
        }
    }
}
