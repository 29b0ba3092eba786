/*
 * Shows a waiting dialog while phone contacts are synced, with three launched effects doing the
 * work. On first composition it checks the READ_CONTACTS permission; if it is missing the
 * permission callback runs, otherwise the view model syncs using the hosting activity. A separate
 * effect watches the view model's syncState: success stores a flag in AppPreferences, refreshes
 * the contact manager and dismisses, while failure only dismisses. A 60-second countdown dismisses
 * the dialog whatever the outcome.
 */
package com.evridor.wepod.presentation.screens.contacts.sync

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.view.fragments.contacts.ContactManager
import kotlinx.coroutines.delay

@Composable
internal fun SyncPhoneContactsDialogScreen(
    contactManager: ContactManager,
    syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    getReadContactsPermission: () -> Unit,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the false value across configuration changes, so a rotation does not
    // rerun the permission check or the sync.
    var shouldSync by rememberSaveable { mutableStateOf(true) }
    // Plain remember, so recreating the screen starts the countdown again from 60.
    var countdown by remember {
        mutableIntStateOf(60)
    }

    // Counts down once per second and closes the dialog when it reaches zero.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1000)
            countdown--
        } else {
            dismiss()
        }
    }

    LaunchedEffect(shouldSync) {
        if (shouldSync) {
            // Setting the key to false relaunches this effect, and that run skips the body, so the
            // check happens once.
            shouldSync = false
            val isGranted = context.isReadContactsGranted()

            if (!isGranted) {
                getReadContactsPermission()
            } else {
                val activity=context.getActivity()

                // Without an activity the sync is skipped and the dialog closes only when the
                // countdown ends.
                activity?.let {
                    syncPhoneContactsViewModel.syncContacts(activity = it)
                }
            }
        }
    }

    // Reruns whenever the view model publishes a new state object; any status other than success
    // or failure changes nothing.
    LaunchedEffect(syncPhoneContactsViewModel.syncState) {
        if (syncPhoneContactsViewModel.syncState.callStatus == CallStatus.SUCCESS) {
            AppPreferences.putBoolean("isPhoneContactsSynced", true)
            contactManager.refreshContacts()
            contactManager.refreshContactList()
            contactManager.notifyContactsSynced()
            dismiss()
        } else if (syncPhoneContactsViewModel.syncState.callStatus == CallStatus.FAILURE) {
            dismiss()
        }
    }

    ContentSection()
}

@Composable
private fun ContentSection() {
    DialogSimple(titleContent = {
        Text(text = "داده های مخاطبین شما در حال همگام سازی می باشند. لطفا چند لحظه صبر کنید.")
    })
}

/**
 * Renders the dialog inside WepodTheme with no view model or effects.
 */
@Composable
private fun Preview() {
    WepodTheme(true, content = {
        DialogSimple(titleContent = {
            Text(text = "داده های مخاطبین شما در حال همگام سازی می باشند. لطفا چند لحظه صبر کنید.")
        })
    })
}

private fun Context.isReadContactsGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED
