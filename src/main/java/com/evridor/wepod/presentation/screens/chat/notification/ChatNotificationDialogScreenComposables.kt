/*
 * Holds one fixed composable lambda that shows two notification items in a column, 8 dp apart.
 * Each item is given literal text and two lambdas that do nothing.
 */
package com.evridor.wepod.presentation.screens.chat.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChatNotificationDialogScreenComposables {

    val contentLambda: @Composable () -> Unit = {
        Column {
            // This item's text holds an embedded \n line break, while the second item's text is a
            // single line.
            ChatNotificationItem(
                "پرداخت غیرمستمر فصل تابستان، به حساب ویپاد شما عزیزان واریز شد.\nجهت اطلاع از شرح واریز به گزارش حساب دیجیتال ویپاد خود مراجعه فرمایید.",
                {},
                {}
            )
            Spacer(modifier = Modifier.height(8.dp))
            ChatNotificationItem(
                "متن پیام تست متن پیام تست متن پیام تست ",
                {},
                {}
            )
        }
    }

}
