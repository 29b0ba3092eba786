/*
 * Draws single steps of a horizontal progress road map with Jetpack Compose. Each composable
 * stacks a row holding a left connector line, a 16dp circular marker and a right connector line
 * above a one-line label in a fixed 30dp box. The three variants share that layout and differ only
 * in how their Boolean flags choose colors, the marker's fill and glyph, and opacity. None of them
 * holds state. As the preview shows, placing several in a Row with weight(1f) makes the connectors
 * of neighbouring items meet at their shared edges.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.defaultColor
import com.evridor.wepod.presentation.theme.onAccentColor
import com.evridor.wepod.presentation.theme.rejectedColor
import com.evridor.wepod.presentation.theme.selectedColor

/**
 * A marker with two states and no pending state. When selected, it is a hollow ring in the accent
 * color, and the tick is tinted transparent so it does not show. Otherwise it is a disc filled
 * with the default color, with the tick in onAccentColor. Both connectors stay in the default
 * color whatever the flag.
 */
@Composable
fun RoadMapSingleItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // weight(1f) splits the row's leftover width with the right connector, which keeps the
            // 16dp icon centred. The Row aligns children to the top, so top padding 7dp plus
            // height 3dp places the line at 7 to 10dp, across the middle of the marker. The 2dp
            // end padding leaves a small gap before the ring.
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp, end = 2.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(
                        color = MaterialTheme.colorScheme.defaultColor()
                    )
            )

            // Modifier order matters here. clip comes before border and background so that both
            // follow the circle. padding(4.dp) comes last, so the tick is drawn in the inner 8dp
            // (16 − 2×4) inside the 2dp border. Moving padding ahead of background would shrink
            // the filled disc instead of the glyph.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = if (isSelected) accentColor() else MaterialTheme.colorScheme.defaultColor(),
                        shape = CircleShape
                    )
                    .background(
                        color = if (isSelected) Color.Transparent else MaterialTheme.colorScheme.defaultColor()
                    )
                    .padding(4.dp),
                painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = null,
                tint = if (isSelected) Color.Transparent else onAccentColor()
            )

            Spacer(
                modifier = Modifier
                    .padding(start = 2.dp, top = 7.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(
                        color = MaterialTheme.colorScheme.defaultColor()
                    )
            )
        }

        // The fixed 30dp height keeps label rows equally tall across items, and maxLines = 1 stops
        // a long title from wrapping. Selected labels use bold labelMedium and unselected ones use
        // labelLarge, and both are forced to 10sp.
        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                color = if (isSelected) MaterialTheme.colorScheme.selectedColor() else MaterialTheme.colorScheme.defaultColor(),
                maxLines = 1,
                style = if (isSelected) MaterialTheme.typography.labelMedium.copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                ) else MaterialTheme.typography.labelLarge.copy(
                    fontSize = 10.sp
                )
            )
        }
    }
}

/**
 * Two flags give three looks, and isSelected takes precedence over isPending on the marker.
 * Selected gives a hollow accent ring with no visible tick. Pending but not selected gives an
 * accent disc with an onAccent tick. Neither gives a hollow ring in the default color. For
 * example, isSelected = true with isPending = true yields a transparent fill and tint, the same
 * marker as selected alone.
 */
@Composable
fun RoadMapNormalItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    isPending: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Only isPending lights the left connector, while the right connector also lights for
            // isSelected. So a selected, non-pending item shows a default line on its left and an
            // accent line on its right.
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp, end = 2.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(
                        color = if (isPending) accentColor() else MaterialTheme.colorScheme.defaultColor()
                    )
            )

            // The tint is onAccentColor only when isPending is true and isSelected is false. That
            // matches the one case with a filled background; in every other case the tick is
            // invisible.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = when {
                            // Selected and pending both give the accent border; only an item with
                            // neither flag falls back to the default color.
                            isSelected -> accentColor()
                            isPending -> accentColor()
                            else -> MaterialTheme.colorScheme.defaultColor()
                        },
                        shape = CircleShape
                    )
                    .background(
                        color = when {
                            // Selected is checked first, so a selected item stays hollow even when
                            // it is also pending. The else branch is transparent too, so only
                            // pending-but-not-selected is filled.
                            isSelected -> Color.Transparent
                            isPending -> accentColor()
                            else -> Color.Transparent
                        }
                    )
                    .padding(4.dp),
                painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = null,
                tint = if (isSelected || !isPending) Color.Transparent else onAccentColor()
            )

            Spacer(
                modifier = Modifier
                    .padding(start = 2.dp, top = 7.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(
                        color = if (isSelected || isPending) accentColor() else MaterialTheme.colorScheme.defaultColor()
                    )
            )
        }

        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                color = when {
                    // The label color follows the same precedence as the marker: selectedColor
                    // first, then accent for pending, then default.
                    isSelected -> MaterialTheme.colorScheme.selectedColor()
                    isPending -> accentColor()
                    else -> MaterialTheme.colorScheme.defaultColor()
                },
                maxLines = 1,
                style = if (isSelected) MaterialTheme.typography.labelMedium.copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                ) else MaterialTheme.typography.labelLarge.copy(
                    fontSize = 10.sp
                )
            )
        }
    }
}

/**
 * A marker for a step that may end in rejection. isPending overrides isRejected for the border,
 * fill and glyph, and a non-rejected item looks the same as a pending one: a default-colored disc
 * with a tick. Only isRejected true with isPending false switches to rejectedColor and the cross
 * drawable. isSelected never changes the marker's color or glyph, only its opacity and the label.
 * The connectors always use the default color, and the glyph is always tinted onAccentColor.
 */
@Composable
fun RoadMapRejectedItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    isPending: Boolean,
    isRejected: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp, end = 2.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(
                        color = MaterialTheme.colorScheme.defaultColor()
                    )
            )

            Icon(
                modifier = Modifier
                    // A rejected step that is neither pending nor selected is dimmed
                    .alpha(
                        alpha = when {
                            // Because alpha is applied before size and clip, it fades the whole
                            // marker: border, fill and glyph. For example, isRejected = true,
                            // isSelected = true and isPending = false keep alpha at 1 while still
                            // showing the rejected-colored cross.
                            isPending -> 1f
                            !isRejected -> 1f
                            isSelected -> 1f
                            else -> 0.3f
                        }
                    )
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = when {
                            // Pending, and then not rejected, yield the default color. Only a
                            // rejected, non-pending item gets rejectedColor, and the fill and
                            // painter below use the same order.
                            isPending -> MaterialTheme.colorScheme.defaultColor()
                            !isRejected -> MaterialTheme.colorScheme.defaultColor()
                            else -> MaterialTheme.colorScheme.rejectedColor()
                        },
                        shape = CircleShape
                    )
                    .background(
                        color = when {
                            isPending -> MaterialTheme.colorScheme.defaultColor()
                            !isRejected -> MaterialTheme.colorScheme.defaultColor()
                            else -> MaterialTheme.colorScheme.rejectedColor()
                        }
                    )
                    .padding(4.dp),
                painter = when {
                    // The cross drawable appears only when the item is rejected and not pending;
                    // every other combination shows the tick.
                    isPending -> painterResource(id = R.drawable.ic_tick)
                    !isRejected -> painterResource(id = R.drawable.ic_tick)
                    else -> painterResource(id = R.drawable.ic_cross)
                },
                contentDescription = null,
                tint = onAccentColor()
            )

            Spacer(
                modifier = Modifier
                    .padding(start = 2.dp, top = 7.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(
                        color = MaterialTheme.colorScheme.defaultColor()
                    )
            )
        }

        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label dims to 0.4 in the same case where the marker dims to 0.3, so a faded
            // label stays slightly more visible than its marker.
            Text(
                modifier = Modifier.alpha(
                    alpha = when {
                        isPending -> 1f
                        !isRejected -> 1f
                        isSelected -> 1f
                        else -> 0.4f
                    }
                ),
                text = title,
                color = when {
                    // isSelected is checked first here, unlike on the marker. So a selected
                    // rejected item shows its label in selectedColor while its marker keeps the
                    // rejected color and cross.
                    isSelected -> MaterialTheme.colorScheme.selectedColor()
                    isPending -> MaterialTheme.colorScheme.defaultColor()
                    !isRejected -> MaterialTheme.colorScheme.defaultColor()
                    else -> MaterialTheme.colorScheme.rejectedColor()
                },
                maxLines = 1,
                style = if (isSelected) MaterialTheme.typography.labelMedium.copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                ) else MaterialTheme.typography.labelLarge.copy(
                    fontSize = 10.sp
                )
            )
        }
    }
}

/**
 * A design-time preview only. It places ten items in one Row, each with weight(1f) so they share
 * the width equally, and covers flag combinations of all three variants so that neighbouring
 * connectors can be compared.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        Row(modifier = Modifier.fillMaxWidth()) {
            RoadMapRejectedItem(
                modifier = Modifier
                    .weight(1f),
                title = "موفقیت",
                isSelected = false,
                isPending = true,
                isRejected = false
            )

            RoadMapRejectedItem(
                modifier = Modifier
                    .weight(1f),
                title = "موفقیت$",
                isSelected = false,
                isPending = false,
                isRejected = false
            )

            // Selected and pending together: pending keeps the default tick disc, and selected
            // only makes the label bold and selectedColor.
            RoadMapRejectedItem(
                modifier = Modifier
                    .weight(1f),
                title = "nformatio$",
                isSelected = true,
                isPending = true,
                isRejected = false
            )

            // The only dimmed rejected item in the preview: a cross marker at 0.3 alpha and a
            // label at 0.4.
            RoadMapRejectedItem(
                modifier = Modifier
                    .weight(1f),
                title = "رد شده",
                isSelected = false,
                isPending = false,
                isRejected = true
            )

            RoadMapRejectedItem(
                modifier = Modifier
                    .weight(1f),
                title = "clickable$",
                isSelected = true,
                isPending = false,
                isRejected = false
            )

            // This item and the next are both pending and not selected, so both are filled accent
            // discs with accent lines on both sides. Their lines join into one accent stretch.
            RoadMapNormalItem(
                modifier = Modifier
                    .weight(1f),
                title = "این آیتم",
                isSelected = false,
                isPending = true
            )

            RoadMapNormalItem(
                modifier = Modifier
                    .weight(1f),
                title = "فعلا کار دیگهای",
                isSelected = false,
                isPending = true
            )

            // This item has neither flag, so its default left connector meets the accent right
            // connector of the pending item before it.
            RoadMapNormalItem(
                modifier = Modifier
                    .weight(1f),
                title = "نداره و",
                isSelected = false,
                isPending = false
            )

            // Unselected and then selected single items, showing the filled default disc next to
            // the hollow accent ring.
            RoadMapSingleItem(
                modifier = Modifier
                    .weight(1f),
                title = "همش یک",
                isSelected = false
            )

            RoadMapSingleItem(
                modifier = Modifier
                    .weight(1f),
                title = "کار انجام میده",
                isSelected = true
            )
        }
    }
}
