/*
 * Renders a group of label and value rows under an optional title and icon, fading the whole group
 * in once after a delay based on its position. A remembered flag drives AnimatedVisibility, and a
 * LaunchedEffect sets it to true after the delay. Inside, each list entry with a non-empty value
 * becomes one TitleAndDescriptionDashedLine row, optionally followed by a divider. The shared
 * styles, status and click handler are passed to every row.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dashedLineTextColor
import com.evridor.wepod.presentation.theme.dashedLineValueColor
import com.evridor.wepod.presentation.theme.dividerLineColor
import com.evridor.wepod.presentation.theme.groupTitleColor
import com.evridor.wepod.presentation.util.CallStatus

import java.util.ArrayList

/**
 * With a null title and an empty list, neither the title row nor any entry is drawn, so this
 * preview only shows an empty column fading in.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        TitleAndDescriptionDashedLineGroup(
            title = null,
            icon = null,
            list = arrayListOf()
        )
    }
}

@Composable
fun TitleAndDescriptionDashedLineGroup(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    status: CallStatus = CallStatus.SUCCESS,
    title: String?,
    icon: Painter?,
    list: ArrayList<TitleStringModel>,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.dashedLineTextColor,
    descriptionStyle: TextStyle = MaterialTheme.typography.bodySmall,
    descriptionColor: Color = MaterialTheme.colorScheme.dashedLineTextColor,
    valueColor: Color = MaterialTheme.colorScheme.dashedLineValueColor,
    dividerColor: Color = MaterialTheme.colorScheme.dividerLineColor,
    animationIndex: Int = 1,
    showDivider: Boolean = false,
    itemHorizontalPadding: Dp = 0.dp,
    dividerVerticalPadding: Dp = 0.dp,
    onClick: () -> Unit = {}
) {
    // The remembered state takes its first value from visible only at first composition, and later
    // changes to visible do not reset it. The code here only ever sets it to true, so once the
    // group is revealed it stays revealed.
    var isVisible by remember { mutableStateOf(visible) }
    // Keyed on title, so a new title cancels a pending delay and starts it again; once the group
    // is shown, the check below makes any rerun do nothing.
    LaunchedEffect(title) {
        if (!isVisible) {
            // Groups appear one after another, delayed by their index
            val delay = if (visible) 0L else (animationIndex * 80L)
            kotlinx.coroutines.delay(delay)
            isVisible = true
        }
    }
    // The caller's modifier goes on the animated wrapper, while the column inside always fills the
    // width.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A list whose entries all lack values still gets this title row, since only the
            // list's size is checked here.
            if (!title.isNullOrEmpty() &&
                list.isNotEmpty()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.groupTitleColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    if (icon != null) {
                        // The icon reuses the title as its content description and the title's
                        // colour as its tint, and sits 6 dp after the text.
                        Icon(
                            painter = icon,
                            contentDescription = title,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(18.dp),
                            tint = MaterialTheme.colorScheme.groupTitleColor
                        )
                    }
                }
            }
            list.forEachIndexed { index, item ->
                if (item.value.isNullOrEmpty().not()) {
                    TitleAndDescriptionDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = itemHorizontalPadding),
                        status = status,
                        title = item.title,
                        description = item.value,
                        titleStyle = titleStyle,
                        titleColor = titleColor,
                        descriptionStyle = descriptionStyle,
                        descriptionColor = descriptionColor,
                        valueColor = valueColor,
                        onClick = onClick
                    )
                    // Only the last entry with a value, the last row shown, goes without a divider.
                    if (showDivider && index != list.indexOfLast { !it.value.isNullOrEmpty() }) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(vertical = dividerVerticalPadding),
                            color = dividerColor
                        )
                    }
                }
            }
        }
    }
}
