package com.evridor.core.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.filterBackground
import com.evridor.core.presentation.theme.filterStroke
import com.evridor.core.presentation.theme.hint as hintColor
import com.evridor.core.presentation.theme.primaryText

/**
 * The Kotlin form of the decompiled FilterSimpleKt.java (same JVM class and signature, so its Java
 * callers fit): an optional caption, then a rounded 50 dp box (1 dp border) holding a row with a
 * leading icon box and a trailing [topSlot] box (both 40 dp, shown when either is given) and the
 * centred title, or the hint when there is no title. An unselected filter is drawn at half opacity
 * and ignores taps; a tap clears the focus before [onClick] runs.
 */
@Composable
@JvmName("FilterSimple_L9BYkh0")
fun FilterSimple(
    modifier: Modifier = Modifier,
    caption: String? = null,
    title: String? = null,
    hint: String? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.filterBackground,
    borderColor: Color = MaterialTheme.colorScheme.filterStroke,
    isSelected: Boolean = true,
    icon: Painter? = null,
    iconSize: Dp? = null,
    iconColor: Color = MaterialTheme.colorScheme.primaryText,
    topSlot: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    selectedSemanticsMarker: String = "filter_select",
    alpha: Float = 1f,
) {
    val focusManager = LocalFocusManager.current
    val shape = RoundedCornerShape(8.dp)
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        FilterCaption(modifier = Modifier.alpha(alpha), text = caption)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, borderColor, shape)
                .alpha(if (isSelected) 1f else 0.5f)
                .background(backgroundColor)
                .height(50.dp)
                .contentDesc(selectedSemanticsMarker, true)
                .clickable(enabled = isSelected && onClick != null) {
                    focusManager.clearFocus(false)
                    onClick?.invoke()
                },
        ) {
            Row(modifier = Modifier.fillMaxWidth().align(Alignment.Center), verticalAlignment = Alignment.CenterVertically) {
                val slots = icon != null || topSlot != null
                if (slots) {
                    Box(modifier = Modifier.size(40.dp)) {
                        if (icon != null) {
                            val iconModifier = Modifier.align(Alignment.CenterStart)
                            Icon(icon, null, if (iconSize != null) iconModifier.size(iconSize) else iconModifier, iconColor)
                        }
                    }
                }
                when {
                    !title.isNullOrEmpty() -> Text(
                        title, Modifier.weight(1f), color = MaterialTheme.colorScheme.primaryText,
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium,
                    )
                    !hint.isNullOrEmpty() -> Text(
                        hint, Modifier.weight(1f), color = MaterialTheme.colorScheme.hintColor,
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall,
                    )
                    else -> Spacer(Modifier.weight(1f))
                }
                if (slots) {
                    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) { topSlot?.invoke() }
                }
            }
        }
    }
}
