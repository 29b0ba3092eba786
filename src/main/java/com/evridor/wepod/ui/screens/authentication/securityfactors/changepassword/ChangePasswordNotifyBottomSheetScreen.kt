/*
 * Shows a bottom sheet that offers a password reset: a themed icon that springs into view, a
 * title, a description, and Dismiss and Confirm buttons. The public composable supplies the
 * confirm action. That action builds a bundle from the stored mobile number and reset-password
 * flow settings, starts ChangePasswordActivity from the hosting activity, then calls onDismiss.
 * ContentSection owns the layout and the icon animation state. Preview renders that section in a
 * dark theme with no-op callbacks.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.changepassword

import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.findResource
import com.evridor.wepod.system.resource.categories.GeneralResource
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.authentication.securityfactors.changepassword.ChangePasswordActivity
import store.RequestIdStore

/**
 * Both buttons end in onDismiss, because confirm calls it after launching the activity.
 */
@Composable
fun ChangePasswordNotifyBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
) {
    // Read here during composition because the confirm lambda runs later as a click handler, where
    // LocalContext can't be read.
    val context = LocalContext.current

    // iconVisible is false, so the icon always starts at 0dp and springs to 48dp. In onConfirm,
    // RequestIdStore.reset() runs before the bundle is built. The mobile number falls back to an
    // empty string when SecurePrefs has none, and expiresIn 1, automaticAuthorization true and the
    // RESET_PASSWORD flow id go along as extras. onDismiss runs only after startActivity, so the
    // sheet closes once the new screen is requested.
    ContentSection(
        isDark = isDark,
        iconVisible = false,
        onDismiss = onDismiss,
        onConfirm = {
            RequestIdStore.reset()

            val bundle = Bundle()
            bundle.putString(
                "mobile",
                SecurePrefs.getString("mobileNumber", ""),
            )
            bundle.putInt("expiresIn", 1)
            bundle.putBoolean("automaticAuthorization", true)
            bundle.putInt(
                "flowType",
                FlowType.RESET_PASSWORD.get(),
            )

            val intent = Intent(ActivityUtils.findActivity(context), ChangePasswordActivity::class.java)
            intent.putExtras(bundle)
            ActivityUtils.findActivity(context)?.startActivity(intent)

            onDismiss()
        },
    )
}

/**
 * The only state held here is the icon size; all actions come from the caller, and isDark picks
 * the dark or light drawable.
 */
@Composable
private fun ContentSection(isDark: Boolean = isSystemInDarkTheme(), iconVisible: Boolean = false, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The starting size decides whether the icon animates: 48dp gives a static icon, while 0dp
    // lets the effect below push it to 48dp.
    var iconSize by remember { mutableStateOf(if (iconVisible) 48.dp else 0.dp) }

    // A damping ratio of 0.2 is well under 1, so the spring overshoots and bounces around its
    // target before settling.
    val animatedIconSize by animateDpAsState(
        targetValue = iconSize,
        animationSpec = spring(dampingRatio = 0.2f),
        label = "",
    )

    // The value looked up through findResource in the GENERAL category wins; the bundled string is
    // used only when that lookup returns null.
    val title =
        findResource(
            ResourceCategories.GENERAL.get(),
            GeneralResource.RESET_PASSWORD_BOTTOM_SHEET_TITLE.get(),
        ) ?: stringResource(StringRes.logout_all_devices)
    // Same lookup and null fallback as the title, with the description key.
    val description =
        findResource(
            ResourceCategories.GENERAL.get(),
            GeneralResource.RESET_PASSWORD_BOTTOM_SHEET_DESCRIPTION.get(),
        ) ?: stringResource(StringRes.logout_all_devices_description)

    // Grow the icon from zero once shown so the spring animation plays.
    LaunchedEffect(iconSize) {
        // With iconSize as the key, this runs on first composition and relaunches after setting
        // 48dp, but then this check fails and nothing more happens. Example: iconVisible false
        // gives 0dp then 48dp, animated; iconVisible true leaves it unchanged.
        if (iconSize == 0.dp) {
            iconSize = 48.dp
        }
    }

    BottomSheetSimple {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // The fixed 48dp box reserves the icon's final space, so the text below doesn't shift
            // while the image grows from 0dp.
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // contentDescription is null, so accessibility services treat the image as
                // decorative.
                Image(
                    painter =
                        painterResource(
                            id =
                                if (isDark) {
                                    DrawableRes.ic_reset_password_logout_dark
                                } else {
                                    DrawableRes.ic_reset_password_logout
                                },
                        ),
                    contentDescription = null,
                    modifier = Modifier.size(animatedIconSize).align(Alignment.Center),
                )
            }

            // The title is centered, while the description below stays start-aligned.
            Text(
                text = title,
                color = MaterialTheme.colors.contentTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3,
                modifier = Modifier.padding(vertical = 16.dp),
            )
            Text(
                text = description,
                color = MaterialTheme.colors.contentTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(vertical = 16.dp),
            )
            // Both buttons are weighted, so they split the row 2:5, for example 100dp and 250dp of
            // a 350dp row, padding included.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.g(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                ButtonOutline(
                    modifier =
                        Modifier
                            .padding(top = 8.dp, bottom = 16.dp)
                            .weight(2f)
                            .height(50.dp),
                    onClick = onDismiss,
                    text = stringResource(StringRes.dismiss),
                )

                // Only this button has start padding, which makes the 8dp gap between the two
                // buttons.
                ButtonSimple(
                    modifier =
                        Modifier
                            .padding(start = 8.dp, top = 8.dp, bottom = 16.dp)
                            .weight(5f)
                            .height(50.dp),
                    onClick = onConfirm,
                    text = stringResource(StringRes.confirm),
                    textStyle = MaterialTheme.typography.h3,
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    // True when rendered in an inspection or preview tool, where the icon is then drawn at full
    // size from the first frame instead of animating.
    val inspectionMode = LocalInspectionMode.current
    // isDark in ContentSection still defaults to the system setting, so the icon variant follows
    // the system rather than this darkTheme flag.
    WepodTheme(darkTheme = true) {
        Column(
            verticalArrangement = Arrangement.a(),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground()),
        ) {
            // The callbacks are no-ops, so the buttons do nothing here.
            ContentSection(
                iconVisible = inspectionMode,
                onConfirm = {},
                onDismiss = {},
            )
        }
    }
}
