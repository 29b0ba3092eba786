/*
 * Shows a bottom sheet that asks the user to confirm a password reset, and opens
 * ChangePasswordActivity in the reset flow when they confirm. The public screen builds the confirm
 * action and hands it to ContentSection together with the dismiss callback. ContentSection only
 * lays out the sheet and sends button taps back through those two callbacks. The title and
 * description come from ResourceLookup, with bundled strings used when the lookup returns null. On
 * first composition the icon grows from zero to 48dp with a bouncy spring.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceLookup
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.authentication.securityfactors.changepassword.ChangePasswordActivity

import utils.AppUtils

@Composable
fun ChangePasswordNotifyBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit
) {
    // The context is read here, during composition, because the onConfirm lambda runs later from a
    // click, where LocalContext cannot be read.
    val context = LocalContext.current
    // On confirm, AppUtils.onResetPasswordConfirmed runs first, then the extras and the intent are
    // built and the activity is started, and onDismiss runs last. If findActivity returns null,
    // the safe call skips startActivity but onDismiss still closes the sheet. The extras carry the
    // stored mobile number, an expiresIn of 1, the automatic authorization flag and the
    // RESET_PASSWORD flow type as an int.
    ContentSection(
        isDarkTheme = isDarkTheme,
        onConfirm = {
            AppUtils.onResetPasswordConfirmed()
            val bundle = Bundle()
            bundle.putString(
                "mobile",
                PreferenceHelper.getString("mobileNumber", "")
            )
            bundle.putInt("expiresIn", 1)
            bundle.putBoolean("automaticAuthorization", true)
            bundle.putInt("flowType", FlowType.RESET_PASSWORD.get())
            val intent =
                Intent(
                    ActivityUtils.findActivity(context),
                    ChangePasswordActivity::class.java
                )
            intent.putExtras(bundle)
            ActivityUtils.findActivity(context)?.startActivity(intent)
            onDismiss()
        },
        onDismiss = onDismiss
    )
}

/**
 * hasExtraSpace only sets the starting icon size. When it is true, the icon appears at full size
 * with no grow animation.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    hasExtraSpace: Boolean = false,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // This state sets the icon size, not the sheet's height. Because it is remembered,
    // hasExtraSpace is read only on the first composition.
    var sheetHeight by remember {
        mutableStateOf(
            if (hasExtraSpace) {
                48.dp
            } else {
                0.dp
            }
        )
    }
    // A damping ratio of 0.2 is well below 1, so the size overshoots 48dp and wobbles before it
    // settles.
    val animatedSheetHeight by animateDpAsState(
        targetValue = sheetHeight,
        animationSpec = spring(
            dampingRatio = 0.2f
        ),
        label = ""
    )
    // stringResource is called only when the lookup returns null, so the bundled text is just a
    // fallback.
    val title = ResourceLookup.getString(
        ResourceCategories.GENERAL.get(),
        GeneralResource.RESET_PASSWORD_BOTTOM_SHEET_TITLE.get()
    )?: stringResource(id = R.string.logout_all_devices)

    val description = ResourceLookup.getString(
        ResourceCategories.GENERAL.get(),
        GeneralResource.RESET_PASSWORD_BOTTOM_SHEET_DESCRIPTION.get()
    )?: stringResource(id = R.string.logout_all_devices_description)

    // Grows the icon from zero size so it animates in when first shown
    LaunchedEffect(sheetHeight) {
        // The effect is keyed on sheetHeight. Starting at 0dp, it sets 48dp, which restarts the
        // effect with 48dp, and that run changes nothing. So the icon grows exactly once. Starting
        // at 48dp, nothing happens.
        if (sheetHeight.value == 0f) {
            sheetHeight = 48f.dp
        }
    }
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 48dp box keeps the layout still while the image inside grows and
            // overshoots.
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // contentDescription is null, so screen readers skip the icon and rely on the
                // title text below it.
                Image(
                    painter = painterResource(
                        id = if (isDarkTheme) {
                            // isDarkTheme defaults to the system setting, so callers that don't
                            // pass it get the icon that matches the device theme.
                            R.drawable.ic_reset_password_logout_dark
                        } else {
                            R.drawable.ic_reset_password_logout
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(animatedSheetHeight)
                        .align(Alignment.Center)
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 16.dp),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = description,
                modifier = Modifier.padding(vertical = 16.dp),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The row splits its width by weight in a 2:5 ratio, and each share includes that
                // button's padding. For example, in a 350dp row the dismiss button gets 100dp and
                // confirm gets 250dp, including confirm's 8dp start gap.
                ButtonOutline(
                    text = stringResource(id = R.string.dismiss),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .weight(2f)
                        .height(50.dp),
                    onClick = {
                        onDismiss()
                    }
                )
                ButtonSimple(
                    text = stringResource(id = R.string.confirm),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, bottom = 16.dp)
                        .weight(5f)
                        .height(50.dp),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = {
                        onConfirm()
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // LocalInspectionMode is true in the preview renderer, so hasExtraSpace starts the icon at
    // 48dp and a static preview shows it fully drawn.
    val isInspectionMode = LocalInspectionMode.current
    AppTheme(isDarkTheme = true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.backgroundColor(MaterialTheme.colorScheme)),
            horizontalAlignment = Alignment.Start
        ) {
            // Both callbacks are empty here, so tapping the buttons in the preview does nothing.
            ContentSection(
                onConfirm = {},
                onDismiss = {},
                hasExtraSpace = isInspectionMode
            )
        }
    }
}
