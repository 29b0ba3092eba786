/*
 * Holds ready-made composable lambdas for the profile screens, each stored in an object field so
 * every caller shares one instance. Edit-profile and user-photo content sit in separate nested
 * objects, and a caller reads a field and invokes it as composable content.
 */
package com.evridor.wepod.ui.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletons {
    object EditProfileScreenKt {
        val `editProfileToolbarContent` = composableLambdaInstance(
            2025131817,
            false,
            @Composable {
                // The title is resolved from string resources while composing, so it follows the
                // current resource configuration.
                Toolbar(
                    titleText = stringResource(StringRes.editProfileInfo)
                )
            }
        )
    }
    object UserPhotoScreenKt {
        val `userPhotoContent` = composableLambdaInstance(-1460570653, false, @Composable {
            // The box fills the available space and pins the section to the top start corner.
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The content section is shown in a fixed state: no profile change, all three call
                // statuses SUCCESS, and both callbacks doing nothing.
                ContentSection(
                    hasProfileChanged = false,
                    uri = "",
                    CallStatus.SUCCESS,
                    CallStatus.SUCCESS,
                    CallStatus.SUCCESS,
                    {},
                    {}
                )
            }
        })

        val `userPhotoToolbarContent` = composableLambdaInstance(
            509854945,
            false,
            @Composable {
                // No title text is set; the title and background colors both come from
                // AppColors.color().
                Toolbar(
                    titleColor = AppColors.color(),
                    backgroundColor = AppColors.color()
                )
            }
        )
    }
}
