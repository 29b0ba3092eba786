/*
 * Renders a selection dialog: a centred title above a column of tappable rounded rows, each
 * showing one SelectItem's title and an optional trailing icon. DialogSelectItems supplies a
 * fallback title when none is given and hands everything to ContentSection, which draws inside
 * DialogSimple. Tapping a row sends that item's nextStep string to the caller's callback. Light or
 * dark shading comes from isDark, which defaults to the system theme.
 */
package com.evridor.wepod.ui.screens.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dialogBackgroundDark
import com.evridor.wepod.ui.theme.dialogBackgroundLight
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.view.dialogs.SelectItemDialog.SelectItem

/**
 * A null title shows the StringRes.danger string instead. A null onItemClick keeps the rows
 * clickable, but taps do nothing.
 */
@Composable
fun DialogSelectItems(
    isDark: Boolean = isSystemInDarkTheme(),
    title: String?,
    items: List<SelectItem>,
    onItemClick: ((String) -> Unit)?
) {
    // stringResource is read here, inside composition, so the resolved title is always a non-null
    // String.
    ContentSection(
        isDark = isDark,
        title = title ?: stringResource(id = StringRes.danger),
        items = items,
        onItemClick = onItemClick
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Only the theme colours are forced light here. isDark is not passed, so ContentSection's
    // default still takes the dialog shade from isSystemInDarkTheme().
    WepodTheme(darkTheme = false) {
        // Every sample item has an empty nextStep and no image, so this preview shows rows with no
        // trailing icon and does nothing on tap.
        ContentSection(
            title = "آیا مطمئن به حذف آگهی هستید؟",
            items = listOf(
                SelectItem(
                    title = "آگهی نادرست است",
                    nextStep = ""
                ),
                SelectItem(
                    title = "درخواست حذف فقط یکبار ارسال میشود",
                    nextStep = ""
                ),
                SelectItem(
                    title = "آگهی تا هشت روز آینده نمایش داده میشود",
                    nextStep = ""
                ),
                SelectItem(
                    title = "آگهی بدون آگهی ثبت میشود",
                    nextStep = ""
                ),
                SelectItem(
                    title = "تصویر به صورت خلاصه نمایش داده میشود",
                    nextStep = ""
                )
            ),
            onItemClick = {}
        )

    }
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    title: String,
    items: List<SelectItem>,
    onItemClick: ((String) -> Unit)?
) {
    // The dialog uses the dark shade when isDark is true; the rows below use the other shade, so
    // they stand out against it.
    DialogSimple(
        color = if (isDark) dialogBackgroundDark(MaterialTheme.colors)
        else dialogBackgroundLight(MaterialTheme.colors)
    ) {

        // The title is centred with 16dp on the sides and top. Its colour comes from
        // titleTextColor whatever isDark is.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = title,
            color = titleTextColor(MaterialTheme.colors),
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center,
        )
        // The column's 12dp top padding adds to each row's own top gap. For example, the first row
        // sits 12 + 4 = 16dp below the title, and later rows are 8dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding comes before clip, background and clickable, so the gaps stay outside
            // the tappable area. The ripple and background are cut to the 8dp rounded 50dp-high
            // box.
            items.forEachIndexed { index, selectItem ->
                Box(
                    modifier = Modifier
                        .padding(
                            top = if (index == 0) 4.dp else 8.dp
                        )
                        .padding(
                            horizontal = 8.dp
                        )
                        .height(50.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            // Items use the opposite shade of the dialog background for contrast
                            if (isDark) dialogBackgroundLight(MaterialTheme.colors)
                            else dialogBackgroundDark(MaterialTheme.colors)
                        )
                        .clickable {
                            // The row passes only nextStep to the callback, not the index or
                            // title. Items that share a nextStep cannot be told apart.
                            onItemClick?.invoke(selectItem.nextStep)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The title is centred across the full row width. The icon is drawn over its
                    // right end instead of taking space away from it.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = selectItem.title,
                        color = titleTextColor(MaterialTheme.colors),
                        style = MaterialTheme.typography.h5,
                        textAlign = TextAlign.Center
                    )

                    // A local drawableItem wins. The URL branch runs only when drawableItem is
                    // null.
                    selectItem.drawableItem?.let {
                        Image(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp)
                                .size(30.dp)
                        )
                    } ?: kotlin.run {
                        // A rawImageUrl that is null or empty shows no icon, so the row has only
                        // its text.
                        if (!selectItem.rawImageUrl.isNullOrEmpty()) {
                            ImageLoader(
                                data = selectItem.rawImageUrl,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 16.dp)
                                    .size(30.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
