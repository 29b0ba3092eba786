/*
 * Preview content for a selection dialog. It builds a fixed four-item list and renders it through
 * showContentSection with the icon hidden and a callback that does nothing.
 */
package com.evridor.wepod.ui.screens.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.view.dialogs.SelectItemDialog

/**
 * The items differ in their optional fields: the first has a drawable, the second an address, and
 * the last two only a name and an id.
 */
val dialogSelectItemsPreviewContent: @Composable () -> Unit = {
    val list = listOf(
        SelectItemDialog.SelectItem(
            name = "همه",
            id = 1,
            drawable = painterResource(id = DrawableRes.ic_card)
        ),
        SelectItemDialog.SelectItem(
            name = "ارسال شده",
            id = 1,
            address = "aaaaa"
        ),
        SelectItemDialog.SelectItem(
            name = "ارسال نشده",
            id = 1
        ),
        SelectItemDialog.SelectItem(
            name = "فعال شده",
            id = 1
        )
    )
    showContentSection(
        showIcon = false,
        title = "انتخاب نوع فیلتر",
        list = list,
        callback = {})
}
