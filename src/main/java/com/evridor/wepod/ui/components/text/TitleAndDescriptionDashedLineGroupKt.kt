/*
 * Builds a design-time preview of TitleAndDescriptionDashedLineGroup on a full-screen themed
 * background. It feeds the group one titled, icon-bearing list of four title and description
 * pairs. The preview has no inputs of its own: every title comes from string resources, and every
 * description is the same long literal, so the preview shows how the group lays out lengthy text.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing

@Preview
@Composable
fun PreviewContent() {
    // The background comes before the padding so the screen color fills the whole area and the
    // 16dp only insets the content. Swapping the two modifiers would leave a 16dp uncolored border
    // around the group.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.screenBackground(),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showIcon is true and an info icon painter is supplied, so this preview exercises the
        // icon-visible path. The four TitleStringModel entries are passed in list order.
        // stringResource resolves each title when the preview is composed, so the titles follow
        // the resource configuration in use.
        TitleAndDescriptionDashedLineGroup(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.medium),
            showIcon = true,
            title = stringResource(id = StringRes.contract_profits),
            icon = painterResource(id = DrawableRes.ic_info),
            dataList = arrayListOf(
                TitleStringModel(
                    title = stringResource(id = StringRes.contract_old_interest),
                    description = "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"
                ),
                TitleStringModel(
                    title = stringResource(id = StringRes.contract_due_interest),
                    description = "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"
                ),
                TitleStringModel(
                    title = stringResource(id = StringRes.contract_current_interest),
                    description = "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"
                ),
                TitleStringModel(
                    title = stringResource(id = StringRes.contract_before_due_date_interest),
                    description = "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح"
                )
            )
        )
    }
}
