/*
 * Renders a titled group of label and amount rows that fades in after a delay that grows with its
 * step index. The public composable keeps its own visibility flag, seeded from `visible`. A
 * delayed effect keyed on the title sets that flag to true, and an animated fade wraps the
 * content. Inside, an optional header with title and icon sits above one TitleAndAmountDashedLine
 * for each list entry whose value is non-null, each row getting the same styles, status and click
 * handler. A private preview shows four sample rows inside the app theme.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.defaultIcon
import com.evridor.wepod.ui.theme.infoIcon
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleText
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay

@Composable
private fun Preview() {
    // Static previews do not run effects, so passing this as `visible` lets the group start shown
    // in tooling instead of staying hidden.
    val inspectionMode = LocalInspectionMode.current
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sample data with four non-null values, so all four rows and the header with the info
            // icon appear.
            TitleAndAmountDashedLineGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.medium),
                visible = inspectionMode,
                title = stringResource(id = R.string.contract_profits),
                icon = painterResource(id = R.drawable.ic_info),
                list = arrayListOf(
                    TitleLongModel(
                        title = stringResource(id = R.string.contract_old_interest),
                        value = 10000000L
                    ),
                    TitleLongModel(
                        title = stringResource(id = R.string.contract_due_interest),
                        value = 20000000L
                    ),
                    TitleLongModel(
                        title = stringResource(id = R.string.contract_current_interest),
                        value = 30000000L
                    ),
                    TitleLongModel(
                        title = stringResource(id = R.string.contract_before_due_date_interest),
                        value = 40000000L
                    )
                )
            )
        }
    }
}

/**
 * Callers give `stepIndex` to order the reveal, and `visible = true` to skip the wait. `status`,
 * the styles and `onClick` are forwarded unchanged to every row.
 */
@Composable
fun TitleAndAmountDashedLineGroup(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    status: CallStatus? = CallStatus.SUCCESS,
    title: String?,
    icon: Painter?,
    list: ArrayList<TitleLongModel>,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = MaterialTheme.colors.primaryText(),
    amountStyle: TextStyle = MaterialTheme.typography.h4,
    amountColor: Color = MaterialTheme.colors.primaryText(),
    subtitleStyle: TextStyle = MaterialTheme.typography.subtitle2,
    subtitleColor: Color = MaterialTheme.colors.primaryText(),
    iconColor: Color = MaterialTheme.colors.defaultIcon(),
    stepIndex: Int = 1,
    onClick: () -> Unit = {}
) {
    // Seeded only once, because `remember` has no key. A later change to the `visible` argument
    // does not reset it; only the effect below changes it, and only to true.
    var visible_ by remember { mutableStateOf(visible) }
    // Restarts whenever the title changes. Once the flag is true, a restart does nothing.
    LaunchedEffect(key1 = title) {
        if (!visible_) {
            // Staggered reveal: each step waits 80 ms longer, unless shown from the start
            delay(if (visible) 0L else 0L + stepIndex * 80L)
            visible_ = true
        }
    }
    // The caller's modifier goes on the animated wrapper, while the inner Column always fills the
    // width.
    AnimatedVisibility(
        visible = visible_,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The header needs both a non-empty title and a non-empty list. A list whose entries
            // all have null values still passes this check, so the header shows above no rows.
            if (!title.isNullOrEmpty() && list.isNotEmpty()) {
                // Arrangement.End pushes the title and icon to the end side of the row, with 4 dp
                // of space before the first amount row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colors.titleText(),
                        style = MaterialTheme.typography.h6
                    )

                    // The icon is optional. It reuses the title as its content description and
                    // sits 18 dp square, 6 dp after the title.
                    icon?.let {
                        Icon(
                            painter = it,
                            contentDescription = title,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(18.dp),
                            tint = MaterialTheme.colors.infoIcon()
                        )
                    }
                }
            }

            // Each entry with a null value is skipped, so a list of four with one null yields
            // three rows of 30 dp each.
            list.forEach {
                if (it.value != null)
                    // Every row receives the same `onClick`, with no argument telling which entry
                    // was tapped.
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        status = status,
                        title = it.title,
                        value = it.value,
                        titleStyle = titleStyle,
                        titleColor = titleColor,
                        amountStyle = amountStyle,
                        amountColor = amountColor,
                        subtitleStyle = subtitleStyle,
                        subtitleColor = subtitleColor,
                        iconColor = iconColor,
                        onClick = onClick
                    )
            }
        }
    }
}
