/*
 * Holds one composable lambda that stacks four HomeMessageComponent calls, separated by 16 dp
 * spacers, in a full-width column. The column's background comes from themeColor applied to
 * MaterialTheme.colors, and its content is padded by 16 dp and aligned to the top and start. Each
 * call builds its own HomePageMessageConfig with fixed Persian text, a null url and one
 * HomeMessageType entry. The config receives the entry's value rather than the entry itself, so
 * the four messages can be compared by type.
 */
package com.evridor.wepod.ui.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.response.HomePageMessageConfig
import com.evridor.wepod.ui.theme.themeColor

internal object ComposableSingletonsHomeMessageComponentKt {
    // One home message of each type, one below the other
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(themeColor(MaterialTheme.colors))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One local flag feeds all four configs, so setting it to false shows every message in
            // its non-dismissible form at once instead of editing each config.
            val isDismissible = true
            // The first three configs share the same title and description and differ only in type
            // (MESSAGE, then WARNING, then ALERT), so any visual difference between them comes
            // from the type value.
            HomeMessageComponent(
                config = HomePageMessageConfig(
                    isDismissible = isDismissible,
                    title = "اختلال موقت در ارائه تسهیلات جدید",
                    description = "لطفا تا رفع اختلال شکیبا باشید.",
                    url = null,
                    type = HomeMessageType.MESSAGE.value
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            HomeMessageComponent(
                config = HomePageMessageConfig(
                    isDismissible = isDismissible,
                    title = "اختلال موقت در ارائه تسهیلات جدید",
                    description = "لطفا تا رفع اختلال شکیبا باشید.",
                    url = null,
                    type = HomeMessageType.WARNING.value
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            HomeMessageComponent(
                config = HomePageMessageConfig(
                    isDismissible = isDismissible,
                    title = "اختلال موقت در ارائه تسهیلات جدید",
                    description = "لطفا تا رفع اختلال شکیبا باشید.",
                    url = null,
                    type = HomeMessageType.ALERT.value
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The INFO config uses a different title and description from the three above; like
            // them, its url is null, so no link target is supplied.
            HomeMessageComponent(
                config = HomePageMessageConfig(
                    isDismissible = isDismissible,
                    title = "پخش زنده جشنواره طوفانی دمو",
                    description = "به اینستاگرام یا آپارات دمو مراجعه کنید.",
                    url = null,
                    type = HomeMessageType.INFO.value
                )
            )
        }
    }
}
