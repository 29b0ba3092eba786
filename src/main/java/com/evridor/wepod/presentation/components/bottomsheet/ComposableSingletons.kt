/*
 * Holds fixed composable lambdas that render the bottom sheet components with hard-coded sample
 * data and callbacks that do nothing. Each nested object groups the lambdas for one component: the
 * selectable-item sheet in two layouts, the simple sheet around a small text block, and the
 * confirm sheet with and without an icon. The lambdas are plain vals, so each one is created once
 * and reused wherever it is referenced. They share no state and need no call order.
 */
package com.evridor.wepod.presentation.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet.SelectableItem

object ComposableSingletons {

    object BottomSheetSelectableItemWithIconKt {
        val lambda1: @Composable () -> Unit =
            {
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The same item list is shown in both layouts
                    val selectableItems = arrayListOf(
                        SelectableItem(
                            title = stringResource(id = StringRes.edit),
                            iconRes = DrawableRes.ic_edit_card,
                            id = 1,
                            isEnabled = true,
                        ),
                        SelectableItem(
                            title = stringResource(id = StringRes.delete),
                            iconRes = DrawableRes.red_trash,
                            id = 1,
                            isEnabled = true,
                        ),
                        SelectableItem(
                            title = stringResource(id = StringRes.delete),
                            iconRes = DrawableRes.red_trash,
                            tint = ThemeColors.red,
                            id = 1,
                            isEnabled = true,
                        ),
                        SelectableItem(
                            title = stringResource(id = StringRes.delete),
                            iconRes = DrawableRes.red_trash,
                            id = 1,
                            isSelected = false,
                            isEnabled = true,
                        ),
                    )
                    // The layout is chosen by passing the enum's value rather than the enum
                    // itself. VERTICAL_WITH_TITLES shows each item's icon together with its title.
                    BottomSheetSelectableItemWithIcon(
                        viewType = SelectableItemViewType.VERTICAL_WITH_TITLES.value,
                        onConfirm = { },
                        selectableItems = selectableItems,
                    )
                    // A fixed 16dp gap keeps the two renderings of the same list visually apart.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The same list is rendered in HORIZONTAL_WITHOUT_TITLES mode, so the icons
                    // and tints can be compared without text. onConfirm ignores the selection.
                    BottomSheetSelectableItemWithIcon(
                        viewType = SelectableItemViewType.HORIZONTAL_WITHOUT_TITLES.value,
                        onConfirm = { },
                        selectableItems = selectableItems,
                    )
                }
            }
    }

    object BottomSheetSimpleKt {
        /**
         * The content is a column 200dp tall that centres a single literal text. This gives the
         * simple sheet a body of known height.
         */
        val lambda1: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxWidth().height(200.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text("تست")
            }
        }
        val lambda2: @Composable () -> Unit =
            {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // The Box fills the screen and aligns to BottomCenter, so the sheet sits at
                    // the bottom as it would in use. The content slot reuses lambda1 through its
                    // qualified name instead of building a new lambda.
                    BottomSheetSimple(content = ComposableSingletons.BottomSheetSimpleKt.lambda1)
                }
            }
    }

    object ConfirmBottomSheetKt {
        /**
         * Every text argument and the icon are supplied here. Both dismiss and confirm are no-ops,
         * so the buttons have no effect.
         */
        val lambda1: @Composable () -> Unit = {
            ConfirmBottomSheet(
                icon = DrawableRes.ic_change_sms_setting,
                title = "فعالسازی خدمات پیامکی",
                subtitle = "با فعالسازی پیامک، علاوه بر دریافت رمز تراکنش‌های بانکی، اطلاعات واریزها و برداشت‌های حساب نیز ارسال می‌شود.",
                disclaimer = "هزینه پیامک‌های فعالسازی‌ شده در انتهای هر فصل محاسبه و از حساب کسر می‌شود.",
                positiveButtonText = "تایید",
                negativeButtonText = "انصراف",
                onDismiss = { },
                onConfirm = { },
            )
        }

        /**
         * The texts are the same as in lambda1 but the icon argument is left out. This shows how
         * the confirm sheet looks when it relies on its default for the icon.
         */
        val lambda2: @Composable () -> Unit = {
            ConfirmBottomSheet(
                title = "فعالسازی خدمات پیامکی",
                subtitle = "با فعالسازی پیامک، علاوه بر دریافت رمز تراکنش‌های بانکی، اطلاعات واریزها و برداشت‌های حساب نیز ارسال می‌شود.",
                disclaimer = "هزینه پیامک‌های فعالسازی‌ شده در انتهای هر فصل محاسبه و از حساب کسر می‌شود.",
                positiveButtonText = "تایید",
                negativeButtonText = "انصراف",
                onDismiss = { },
                onConfirm = { },
            )
        }
    }
}
