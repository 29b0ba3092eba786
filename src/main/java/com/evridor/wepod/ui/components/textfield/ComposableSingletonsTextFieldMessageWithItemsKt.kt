/*
 * Holds two composable lambdas as reusable singletons. lambda1 renders nothing, and lambda2
 * renders a padded TextFieldMessageWithItems with fixed sample arguments and no-op click handlers,
 * passing lambda1 as onClickRightButton.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ClassName", "ktlint:standard:function-naming")
internal object ComposableSingletonsTextFieldMessageWithItemsKt {
    @JvmField
    var lambda1: @Composable() (() -> Unit) = @Composable {
    }

    @JvmField
    var lambda2: @Composable() (() -> Unit) = @Composable {
        // Object fields initialize in declaration order, so lambda1 is set before this reads it;
        // declaring lambda2 first would pass null here.
        TextFieldMessageWithItems(modifier = Modifier.padding(16.dp), text = "اینجا بنویسید...", false, "", onClickLeftButton = { }, onClickLeftIcon = {}, onClickRightIcon = {}, onClickRightButton = ComposableSingletonsTextFieldMessageWithItemsKt.lambda1)
    }
}
