/*
 * Shows a titled group of label and value rows that fades in after a delay set by its position.
 * One remembered flag drives AnimatedVisibility, and a LaunchedEffect keyed on the title sets it
 * to true once. Inside are an optional header and one TitleAndValueDashedLine for each entry with
 * a non-empty value, and all rows share the same status, styles, colors and click handler.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dashedLineColor
import com.evridor.wepod.ui.theme.labelColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.CallStatus

import java.util.ArrayList

import kotlinx.coroutines.delay

/**
 * Passing visible skips the entrance delay. Otherwise index staggers it, so groups given index 1,
 * 2 and 3 start fading in at 80, 160 and 240 ms.
 */
@Composable
fun TitleAndValueDashedLineGroup(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    status: CallStatus = CallStatus.SUCCESS,
    title: String?,
    icon: Painter?,
    list: ArrayList<TitleStringModel>,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = MaterialTheme.colors.primaryTextColor,
    valueStyle: TextStyle = MaterialTheme.typography.body2,
    valueColor: Color = MaterialTheme.colors.primaryTextColor,
    lineColor: Color = MaterialTheme.colors.dashedLineColor,
    index: Int = 1,
    onClick: () -> Unit = {}
) {
    // remember has no key, so the flag is seeded from visible only on first composition. A later
    // change of visible does not reset it, and nothing here sets it back to false.
    var visibleState by remember { mutableStateOf(visible) }

    // Runs on entry and again whenever title changes. Once the flag is true, each rerun does
    // nothing, so a new title does not replay the fade.
    LaunchedEffect(title) {
        if (!visibleState) {
            // Reached only while the flag is false. With visible false and index 2, the wait is 2
            // * 80 = 160 ms. If the group leaves composition first, the coroutine is cancelled and
            // the flag is never set.
            delay(
                timeMillis =
                    if (visible) 0 else index * 80L
            )
            visibleState = true
        }
    }

    AnimatedVisibility(
        visible = visibleState,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list shows no heading. Entry values are not checked here, so a list whose
            // values are all empty still gets one.
            if (!title.isNullOrEmpty() && list.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colors.labelColor,
                        style = MaterialTheme.typography.h6
                    )
                    // The icon reuses the title as its content description and takes the label
                    // tint.
                    icon?.let { painter ->
                        Icon(
                            painter = painter,
                            contentDescription = title,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(18.dp),
                            tint = MaterialTheme.colors.labelColor
                        )
                    }
                }

            }

            for (item in list) {
                // Entries whose value is null or empty produce no row at all, not a blank one.
                item.value?.let {
                    if (it.isNotEmpty()) {
                        // Every row gets the same onClick, so a tap on any row calls one handler
                        // without saying which entry it was.
                        TitleAndValueDashedLine(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(30.dp),
                            status = status,
                            title = item.title,
                            value = it,
                            titleStyle = titleStyle,
                            titleColor = titleColor,
                            valueStyle = valueStyle,
                            valueColor = valueColor,
                            lineColor = lineColor,
                            onClick = onClick
                        )
                    }
                }

            }
        }
    }

}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(false) {
        val list: ArrayList<TitleStringModel> = arrayListOf(
            TitleStringModel("type1", "value1"),
            TitleStringModel("type2", "value2"),
            TitleStringModel("type3", "value3"),
            TitleStringModel("type4", "value4"),
        )
        // Uses the defaults visible false and index 1, so the group appears after an 80 ms wait.
        TitleAndValueDashedLineGroup(
            title = "payment details",
            icon = null,
            list = list,
        )
    }
}
