package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme

object ComposableSingletons {
    // Sample content showing two transaction items followed by a loading placeholder.
    object SimpleTransactionItemKt {
        /**
         * painterResource can only run during composition, so every resource lookup stays inside
         * these lambdas rather than in the object's initializers.
         */
        val itemLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // Both items share one ISO-8601 timestamp with microseconds and a UTC offset. The
                // first leaves avatarRes at its default; the second sets it.
                SimpleTransactionItem(
                    modifier = Modifier.fillMaxWidth(),
                    amount = 191098L,
                    transactionDate = "2023-07-13T08:39:26.587793+00:00",
                ) {}
                // The top padding spaces the rows apart, because Arrangement.Top adds no gap
                // between Column children.
                SimpleTransactionItem(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    amount = 20000L,
                    transactionDate = "2023-07-13T08:39:26.587793+00:00",
                    avatarRes = R.drawable.ic_arrow_down,
                ) {}
                SimpleTransactionShimmerItem(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }

    // Sample toolbars covering title, subtitle, icon and text combinations.
    object ToolbarKt {
        val toolbarLambda1: @Composable () -> Unit = {
            Column {
                Toolbar(
                    title = "عنوان",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                // The same word repeated many times gives a title long enough to test overflow.
                Toolbar(
                    title = "عنوان عنوان عنوان عنوان عنوان عنوان عنوان عنوان ",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                Toolbar(
                    subTitle = "عنوان",
                    title = "عنوان عنوان عنوان عنوان عنوان عنوان عنوان عنوان ",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    title = "عنوان",
                    clickableEnd = true,
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_filter),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                    text = "dsadasd",
                )
                // imageNav is null here, with an empty text and showTextView set to true, so this
                // case shows the text slot with nothing in it and no nav image.
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    title = "عنوان",
                    clickableStart = false,
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                    imageNav = null,
                    text = "",
                    showTextView = true,
                )
                // Only the text fields and clickableStart are passed, so every image falls back to
                // its default.
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    title = "عنوان",
                    clickableStart = false,
                )
            }
        }
        /**
         * Renders the same toolbars inside WepodTheme. toolbarLambda1 alone is drawn without it,
         * so the two previews can be compared side by side.
         */
        val toolbarLambda2: @Composable () -> Unit = {
            WepodTheme(content = toolbarLambda1)
        }
    }
}
