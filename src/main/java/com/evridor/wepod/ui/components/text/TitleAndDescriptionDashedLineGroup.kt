/*
 * Renders a titled group of label/value rows, each drawn by TitleAndDescriptionDashedLine, and
 * fades the whole group in after a short delay. The header row (title plus optional icon) appears
 * only when the title is non-empty and the list has entries. Each entry with a non-empty value
 * then becomes one row that shares the group's status, styles, colors and click callback. A
 * remembered visibility flag starts from the visible argument, and a LaunchedEffect sets it to
 * true after a delay based on staggerIndex.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay

/**
 * Renders the group in the app theme with two sample date entries.
 */
@Preview
@Composable
private fun Preview() {

    WepodTheme {

        TitleAndDescriptionDashedLineGroup(
            status = CallStatus.SUCCESS,
            title = "Agreement",
            painter = painterResource(id = R.drawable.ic_spinner),
            list = ArrayList<TitleStringModel>().also {
                it.add(TitleStringModel("StartDate:","10/10/2022"))
                it.add(TitleStringModel("EndDate:","10/10/2022"))
            }

        )
    }
}

/**
 * Draw a Group of TitleAndDescriptionDashedLine with list of Title and Value
 *
 */
@Composable
fun TitleAndDescriptionDashedLineGroup(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    status: CallStatus = CallStatus.SUCCESS,
    title: String?,
    painter: Painter?,
    list: ArrayList<TitleStringModel>,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = MaterialTheme.colors.bodyTextColor,
    valueStyle: TextStyle = MaterialTheme.typography.body2,
    valueColor: Color = MaterialTheme.colors.bodyTextColor,
    lineColor: Color = MaterialTheme.colors.dividerColor,
    staggerIndex: Int = 1,
    onClick: () -> Unit = {},
) {

    // Seeded once from visible; because remember has no key, later changes to the visible argument
    // do not reset this flag.
    var isVisible by remember { mutableStateOf(visible) }
    val initialDelayMs = 0L
    val staggerDelayMs = 80L

    // Runs on first composition and again whenever title changes; once the flag is true it returns
    // at once, so the fade-in plays only once per remembered state.
    LaunchedEffect(title) {
        if (isVisible) return@LaunchedEffect
        // With visible false and staggerIndex 3, the wait is 0 + 3 * 80 = 240 ms; the default
        // staggerIndex of 1 gives 80 ms.
        val waitMS = if (visible) initialDelayMs else initialDelayMs + staggerIndex * staggerDelayMs
        delay(waitMS)
        isVisible = true
    }

    // The caller's modifier is applied to the animated wrapper, not to the inner column.
    AnimatedVisibility(
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
        visible = isVisible
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            title?.let {
                // If the title is null or empty, or the list is empty, the header is skipped.
                if (it.isNotEmpty() && list.isNotEmpty()) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp),
                        Arrangement.Start,
                        Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            color = MaterialTheme.colors.titleTextColor,
                            style = MaterialTheme.typography.h6
                        )
                        // The icon takes the title's tint, and the title text doubles as its
                        // content description.
                        painter?.let {
                            Icon(
                                painter = painter,
                                contentDescription = title,
                                Modifier
                                    .padding(start = 6.dp)
                                    .size(18.dp), tint = MaterialTheme.colors.titleTextColor
                            )
                        }
                    }
                }
            }
            // Entries whose value is null or empty are skipped. Every shown row gets the same
            // onClick, so the callback cannot tell which row was tapped.
            list.forEach {
                it.value?.let { value ->
                    if (value.isNotEmpty()) {
                        TitleAndDescriptionDashedLine(
                            Modifier.fillMaxWidth(), status, it.title, value,
                            titleStyle, titleColor, valueStyle, valueColor, lineColor, onClick
                        )
                    }
                }
            }
        }
    }
}
