/*
 * Holds one fixed composable lambda that stacks four message dialog items in a start-aligned
 * column with 8 dp spacers between them. Each item gets a number, literal text, an empty string
 * and two lambdas that do nothing, so the content never changes.
 */
package com.evridor.wepod.presentation.screens.chat.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChatMessageDialogScreenComposables {

    /**
     * Kept as a value rather than a function so it can be passed wherever a composable slot is
     * expected; it reads no state, so every recomposition produces the same four items.
     */
    val contentLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            ChatMessageDialogNotificationItem(
                1,
                "کاربر نمونه",
                "کاربر نمونه",
                "متن پیام تست متن پیام تست متن پیام تست ",
                "",
                {},
                {}
            )
            // Spacers sit only between items, so four items get three 8 dp gaps and none above the
            // first or below the last.
            Spacer(modifier = Modifier.height(8.dp))
            ChatMessageDialogNotificationItem(
                2,
                "گروه دیجیتال",
                "کاربر نمونه",
                "متن پیام تست متن پیام تست متن پیام تست ",
                "",
                {},
                {}
            )
            Spacer(modifier = Modifier.height(8.dp))
            ChatMessageDialogNotificationItem(
                3,
                "گروه دیجیتال",
                "کاربر نمونه",
                "متن پیام تست متن پیام تست متن پیام تست ",
                "",
                {},
                {}
            )
            Spacer(modifier = Modifier.height(8.dp))
            ChatMessageDialogNotificationItem(
                5,
                "گروه دیجیتال",
                "کاربر نمونه",
                "متن پیام تست متن پیام تست متن پیام تست ",
                "",
                {},
                {}
            )
        }
    }

}
