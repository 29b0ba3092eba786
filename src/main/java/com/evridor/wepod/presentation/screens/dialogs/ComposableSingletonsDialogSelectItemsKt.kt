/*
 * Holds one composable lambda that shows DialogSelectItems with a fixed title, four sample
 * SelectItem entries and an empty callback. This lets the dialog render without live data. The
 * field is a var, so code can swap in another lambda.
 */
package com.evridor.wepod.presentation.screens.dialogs

import androidx.compose.runtime.Composable
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.view.dialogs.SelectItemDialog

object ComposableSingletonsDialogSelectItemsKt {
    /**
     * The first argument is false, and the trailing lambda does nothing. The items differ in their
     * optional arguments: the first adds a drawable, the second a value string, the third passes
     * only text and 1, and the fourth names checkStatus.
     */
    var `lambda-1`: @Composable () -> Unit = {
        DialogSelectItems(
            false,
            "انتخاب نوع فیلتر",
            listOf(
                SelectItemDialog.SelectItem(
                    "همه",
                    1,
                    DrawableRes.ic_card,
                ),
                SelectItemDialog.SelectItem(
                    "ارسال شده",
                    1,
                    value = "aaaaa"
                ),
                SelectItemDialog.SelectItem(
                    "ارسال نشده",
                    1,
                ),
                SelectItemDialog.SelectItem(
                    "فعال شده",
                    checkStatus = 1,
                )
            )
        ) {
        }
    }
}
