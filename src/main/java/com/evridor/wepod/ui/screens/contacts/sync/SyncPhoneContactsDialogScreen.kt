/*
 * Shows a loading dialog while phone contacts are synced, and closes it on success, on failure or
 * when a timeout runs out. The public composable runs three effects. A one-shot start either
 * requests the contacts permission or starts the view model's sync. A countdown dismisses the
 * dialog at zero. A watcher reacts to the sync state. The visible content is a stateless section
 * that the preview also renders.
 */
package com.evridor.wepod.ui.screens.contacts.sync

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dotsColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.view.fragments.contacts.ContactManager
import kotlinx.coroutines.delay

/**
 * Renders only the dialog content in dark theme, so no view model or contact manager is needed.
 */
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        ContentSection()
    }
}

@Composable
fun SyncPhoneContactsDialogScreen(
    contactManager: ContactManager,
    syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    getReadContactsPermission: () -> Unit,
    dismiss: () -> Unit
) {
    val context: Context = LocalContext.current
    // Saveable, so a configuration change does not request the permission or start the sync a
    // second time.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Plain remember, so a configuration change restarts the countdown at 60, which is about a
    // minute at one tick per second.
    var countdown by remember { mutableIntStateOf(60) }

    // Ticks once per second and closes the dialog when the countdown runs out
    LaunchedEffect(countdown) {
        if (countdown <= 0) {
            dismiss.invoke()
        } else {
            delay(1000)
            // Changing the key relaunches the effect above, and this is what makes it loop: 60,
            // 59, down to 0.
            countdown -= 1
        }
    }

    // On first show, either ask for the contacts permission or start syncing
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
            // Without the permission, only the request is made here and the dialog is left to
            // close through the countdown.
            if (!hasContactsPermission(context)) {
                getReadContactsPermission.invoke()
            } else {
                // If no activity is found, the sync is not started.
                val activity = findActivity(context)
                activity?.let {
                    syncPhoneContactsViewModel.startSync(activity = it)
                }
            }
        }
    }

    // The effect restarts whenever the returned state differs from the previous one, and states
    // other than success or failure do nothing.
    LaunchedEffect(syncPhoneContactsViewModel.syncState()) {
        if ((syncPhoneContactsViewModel.syncState().status() === CallStatus.SUCCESS)) {
            // The flag is stored before the contact manager reloads, and then the dialog is
            // dismissed.
            SecurePrefs.putBoolean("isPhoneContactsSynced", true)
            contactManager.loadContacts()
            contactManager.refreshContacts()
            contactManager.updateContactList()
            dismiss.invoke()
        } else if ((syncPhoneContactsViewModel.syncState().status() === CallStatus.FAILURE)) {
            dismiss.invoke()
        }
    }

    ContentSection()
}

@Composable
private fun ContentSection() {
    DialogSimple {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThreeDotsLoading(color = dotsColor(MaterialTheme.colors))
            Text(
                text = stringResource(StringRes.syncing_contacts),
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp).padding(horizontal = 16.dp),
                color = textColor(MaterialTheme.colors),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

private fun hasContactsPermission(context: Context): Boolean {
    // A result of 0 is PackageManager.PERMISSION_GRANTED.
    return ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0
}
