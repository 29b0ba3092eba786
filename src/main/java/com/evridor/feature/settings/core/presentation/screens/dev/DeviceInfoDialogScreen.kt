/*
 * Shows a modal dialog that lists build and identity values (flavor, version name and code, key
 * id, user id, token and Firebase token) as title/value pairs on a dark card.
 * DeviceInfoDialogScreen passes every argument unchanged to ContentSection. ContentSection draws a
 * header row with a close icon and a title, then a scrollable column of TitleValueItem entries. A
 * value appears only when it is neither null nor empty, and only the two token entries get a copy
 * icon. The close icon and a dismiss request from the dialog window both call the same onDismiss
 * callback, so the caller decides when the dialog goes away.
 */
package com.evridor.feature.settings.core.presentation.screens.dev

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.Image

import app.fetch.SettingsResources

import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.black000
import com.evridor.core.presentation.theme.gray001
import com.evridor.core.presentation.theme.gray053
import com.evridor.core.presentation.theme.white000

/**
 * Entry point that keeps no state of its own; a null or empty argument simply leaves out that
 * entry.
 */
@Composable
fun DeviceInfoDialogScreen(
    flavor: String?,
    versionName: String?,
    versionCode: String?,
    keyId: String?,
    userId: String?,
    token: String?,
    firebaseToken: String?,
    onDismiss: () -> Unit
) {
    ContentSection(
        flavor = flavor,
        versionName = versionName,
        versionCode = versionCode,
        keyId = keyId,
        userId = userId,
        token = token,
        firebaseToken = firebaseToken,
        onDismiss = onDismiss,
    )
}

/**
 * Builds the whole dialog, and the order of entries in the scroll column is fixed here whichever
 * values are present.
 */
@Composable
private fun ContentSection(
    flavor: String?,
    versionName: String?,
    versionCode: String?,
    keyId: String?,
    userId: String?,
    token: String?,
    firebaseToken: String?,
    onDismiss: () -> Unit
) {
    // The lambda only relays the window's dismiss request, so the dialog stays on screen until the
    // caller stops composing this screen.
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        // The clip comes before the background so that the black fill is cut to the 12dp rounded
        // corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color = black000),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = gray001)
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // size(32.dp) followed by padding(8.dp) leaves a 16dp drawing area. Because
                // clickable comes after the padding, the tap target is that inner 16dp square, not
                // the full 32dp box.
                Image(
                    painter = painterResource(id = SettingsResources.DrawableIds.ic_cross),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp)
                        .contentDesc(
                            "device_info_close_button",
                            true,
                        )
                        .clickable {
                            onDismiss()
                        }
                )

                Text(
                    text = stringResource(id = SettingsResources.StringIds.device_info_en),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = white000,
                )
            }

            // Only this body column scrolls, so the header row stays fixed above it when long
            // values such as tokens overflow the dialog height.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Flavor is the only entry with no top padding, while every later entry adds 16dp.
                // If flavor is absent, the first visible entry sits 32dp below the column's top
                // edge instead of 16dp.
                if (!flavor.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier,
                        title = stringResource(id = SettingsResources.StringIds.flavor_title),
                        value = flavor
                    )
                }

                if (!versionName.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(id = SettingsResources.StringIds.version_name_title),
                        value = versionName,
                    )
                }

                if (!versionCode.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(id = SettingsResources.StringIds.version_code_title),
                        value = versionCode,
                    )
                }

                if (!keyId.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(id = SettingsResources.StringIds.key_id_title),
                        value = keyId,
                    )
                }

                if (!userId.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(id = SettingsResources.StringIds.user_id_title),
                        value = userId,
                    )
                }

                // copyable is set only for token and firebaseToken, so these are the only entries
                // that show a copy icon.
                if (!token.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(id = SettingsResources.StringIds.token_title),
                        value = token,
                        copyable = true,
                    )
                }

                if (!firebaseToken.isNullOrEmpty()) {
                    TitleValueItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(id = SettingsResources.StringIds.firebase_token_title),
                        value = firebaseToken,
                        copyable = true,
                    )
                }

            }
        }
    }
}

/**
 * Emits a title row, with an optional copy icon, and then the value text as a sibling below it.
 * The caller's modifier applies only to the title row, so the passed-in spacing separates entries
 * while the value keeps its own 4dp gap.
 */
@Composable
private fun TitleValueItem(
    modifier: Modifier,
    title: String,
    value: String?,
    copyable: Boolean = false
) {
    // The context is read during composition and captured here for later use by the copy icon's
    // click lambda, which runs outside composition.
    val context = LocalContext.current

    // Repeats the callers' null-or-empty check, so this item renders nothing on its own for such
    // values. The check also smart-casts value to a non-null String for the Text calls below.
    if (!value.isNullOrEmpty()) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Left-to-right text direction is forced on both the title and the value, so
            // identifiers and tokens keep their character order even in right-to-left locales.
            Text(
                text = title,
                color = gray053,
                style = MaterialTheme.typography.titleMedium.copy(
                    textDirection = TextDirection.Ltr,
                )
            )

            if (copyable) {
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                        .contentDesc(
                            "device_info_copy_button",
                            true,
                        )
                        .clickable {
                            // Each tap passes the value, the fixed label "Token" (used for both
                            // token entries), the captured context and the messageCopy string id
                            // to ClipBoardUtils.copyStringToClipBoard.
                            ClipBoardUtils.copyStringToClipBoard(
                                value,
                                "Token",
                                context,
                                SettingsResources.StringIds.messageCopy
                            )
                        },
                    painter = painterResource(id = SettingsResources.DrawableIds.ic_content_copy),
                    tint = gray053,
                    contentDescription = null,
                )
            }
        }

        // Because this Text sits outside the Row, the enclosing column stacks the value beneath
        // its title rather than beside it.
        Text(
            text = value,
            modifier = Modifier
                .padding(top = 4.dp),
            color = white000,
            style = MaterialTheme.typography.bodyMedium.copy(
                textDirection = TextDirection.Ltr,
            )
        )
    }
}
