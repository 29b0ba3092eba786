/*
 * Holds one composable lambda that fills the available space and anchors a
 * BottomSheetSelectableItemWithIcon at the bottom center. The sheet gets two fixed entries, each
 * built from a string resource, a drawable resource and two literal arguments. Nothing here keeps
 * state, and the entries are rebuilt each time the lambda composes.
 */
package com.evridor.wepod.ui.components.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet.BottomSheetItem

internal object ComposableSingletonsBottomSheetSelectableItemWithIconKt {

    //region Lambdas
    @JvmField
    val lambda: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Both entries pass the same 1 and true as their last two arguments. stringResource
            // reads the resources of the current composition, so the labels resolve only while
            // this lambda runs inside composition.
            BottomSheetSelectableItemWithIcon(
                // The selected index is ignored
                {},
                listOf(
                    BottomSheetItem(
                        stringResource(id = StringRes.edit),
                        DrawableRes.ic_edit_card,
                        1,
                        true
                    ),
                    BottomSheetItem(
                        stringResource(id = StringRes.delete),
                        DrawableRes.red_trash,
                        1,
                        true
                    )
                )
            )
        }
    }
    //endregion
}
