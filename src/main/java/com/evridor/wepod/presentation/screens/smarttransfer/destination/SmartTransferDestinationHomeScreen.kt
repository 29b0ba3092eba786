/*
 * Shows the smart-transfer destination home, where the user picks a card, sheba, deposit or
 * contact as the transfer target. State is collected from several view models and the app config,
 * and everything is passed to TransferDestinationsComponent along with callbacks into the view
 * models and navigation. The card, sheba and deposit lists load from onCreate and reload when the
 * app reports a change. Delete successes show a toast and then clear their flags. Contact sync
 * runs in this order: the dialog sets a flag, a keyed effect checks READ_CONTACTS, the launcher
 * asks if needed, and the result callback syncs or shows a settings dialog.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.destination

import android.Manifest
import android.Manifest.permission.READ_CONTACTS
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import appconfig.AppConfigHolder

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.components.TransferDestinationsComponent
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.evridor.wepod.presentation.theme.dialogAccentColor

/**
 * The first three view models have defaults, but the sync, smart-transfer and app view models must
 * come from the caller. The Any? argument of the card, sheba and contact click callbacks receives
 * whatever smartTransferScreenState.changeSheetState() returns at click time.
 */
@Composable
fun SmartTransferDestinationHomeScreen(
    smartTransferDestinationHomeViewModel: SmartTransferDestinationHomeViewModel = viewModel(),
    contactViewModel: ContactViewModel = hiltViewModel(),
    appConfigHolder: AppConfigHolder? = viewModel(),
    syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    smartTransferViewModel: SmartTransferViewModel,
    appViewModel: AppViewModel,
    navigateToAddCardScreen: () -> Unit,
    navigateToAddDepositScreen: () -> Unit,
    navigateToAddShebaScreen: () -> Unit,
    navigateToAddMobileScreen: () -> Unit,
    onCardClick: (BankCardResponse, Any?) -> Unit,
    onEditCardClick: (BankCardResponse) -> Unit,
    onShebaClick: (ShebaListResponse, Any?) -> Unit,
    onEditShebaClick: (ShebaListResponse) -> Unit,
    onDepositClick: (SmartTransferDepositResponse) -> Unit,
    onMyDepositClick: (DepositResponse) -> Unit,
    onEditDepositClick: (SmartTransferDepositResponse) -> Unit,
    onContactClick: (ContactCache, Any?) -> Unit,
    onEditContactClick: (ContactCache) -> Unit,
) {
    val context = LocalContext.current
    // The activity is passed to getContacts by both the permission callback and the sync effect.
    val activity = context.getActivity()
    val coroutineScope = rememberCoroutineScope()

    // When appConfigHolder is null or its config state has no value, this is null, and
    // showMyDepositList falls back to false.
    val appConfigState = appConfigHolder?.configState?.collectAsState()?.value

    // If any level of the chain is null, the value is false. For example, with configuration
    // present but transferConfig null, every my-deposit fetch below is skipped.
    val showMyDepositList = appConfigState?.configuration
        ?.configuration
        ?.transferConfig
        ?.showMyDepositList ?: false

    val screenState =
        smartTransferDestinationHomeViewModel.screenState
            .collectAsState().value
    
    val smartTransferScreenState =
        smartTransferViewModel.screenState
            .collectAsState().value

    val syncState =
        syncPhoneContactsViewModel.syncState
            .collectAsState().value

    val appUiState =
        appViewModel.appUiState.collectAsState().value

    // Set by the sync dialog's positive action and acted on by the effect below, which is keyed
    // on it. Every path that handles it clears it, so the sync or permission request is not
    // repeated.
    val shouldSyncAfterPermission = remember { mutableStateOf(false) }

    // The launcher must be created before the sync effect, which calls it. Each callback clears
    // the flag. While the flag stays true, another positive click leaves the effect's key
    // unchanged and nothing would run.
    val permissionLauncher =
        rememberContactPermissionLauncher(
            onPermissionGranted = {
                syncPhoneContactsViewModel.getContacts(true, activity) {
                    // After a sync completes, the cached, favorite and recent lists are reloaded
                    // so the UI shows the synced contacts.
                    contactViewModel.getCachedContacts()
                    contactViewModel.getFavoriteContacts()
                    contactViewModel.getRecentContacts()
                }
                shouldSyncAfterPermission.value = false
            },
            onPermissionDenied = {
                shouldSyncAfterPermission.value = false
                showPermissionDeniedDialog(context = context)
            },
        )

    // Reloads the affected list when the app reports a change
    LaunchedEffect(appUiState) {
        // The effect restarts each time appUiState changes, and the reloads run on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            // getContentIfNotHandled only gates the branch on a non-null result. The value matched
            // below is then read with peekContent.
            if (appUiState.event.getContentIfNotHandled() != null) {
                when (appUiState.event.peekContent()) {
                    is UiEvent.DepositChanged -> {
                        // Every reload here passes true, as the onCreate load does. The retry
                        // lambdas given to the component call the no-argument overloads instead.
                        smartTransferDestinationHomeViewModel.getDepositList(true)
                        // The my-deposit list is refreshed only when the config enables it,
                        // matching the gate in onCreate and in the component's last argument.
                        if (showMyDepositList) {
                            smartTransferDestinationHomeViewModel.getMyDeposits(true)
                        }
                    }

                    is UiEvent.ShebaChanged -> {
                        smartTransferDestinationHomeViewModel.getShebaList(true)
                    }

                    is UiEvent.CardChanged -> {
                        smartTransferDestinationHomeViewModel.getCard(true)
                    }

                    else -> Unit
                }
            }
        }
    }

    // This runs in an effect keyed on the flag, not in the composable body. With the permission
    // already held, it syncs at once and clears the flag. Otherwise it asks for the permission,
    // and the flag is cleared in the launcher's result callback.
    LaunchedEffect(shouldSyncAfterPermission.value) {
        if (shouldSyncAfterPermission.value) {
            if (hasContactsPermission(context)) {
                syncPhoneContactsViewModel.getContacts(true, activity) {
                    contactViewModel.getCachedContacts()
                    contactViewModel.getFavoriteContacts()
                    contactViewModel.getRecentContacts()
                }
                shouldSyncAfterPermission.value = false
            } else {
                permissionLauncher()
            }
        }
    }

    // The initial load runs in the remembered scope on the IO dispatcher. It uses
    // showMyDepositList as read in the composition that created the block, so a config that
    // arrives later does not add the my-deposit fetch here.
    onCreate {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                smartTransferDestinationHomeViewModel.getCard(true)
                smartTransferDestinationHomeViewModel.getShebaList(true)
                smartTransferDestinationHomeViewModel.getDepositList(true)
                if (showMyDepositList) {
                    smartTransferDestinationHomeViewModel.getMyDeposits(true)
                }
            }
        }
    }

    // The three delete flags are the effect's keys, so it restarts whenever any of them changes.
    val cardDeleteSuccess = screenState.isDeleteCardSuccess
    val depositDeleteSuccess = screenState.isDeleteDepositSuccess
    val shebaDeleteSuccess = screenState.isDeleteShebaSuccess
    // Example: a card delete succeeds, so cardDeleteSuccess turns true. The effect passes
    // deletedCardId, toasts, and resets the flag. The key then drops to false and the rerun does
    // nothing. If two flags are true in the same run, both are handled.
    LaunchedEffect(
        cardDeleteSuccess,
        depositDeleteSuccess,
        shebaDeleteSuccess
    ) {
        if (cardDeleteSuccess) {
            // deletedCardId comes from the screenState captured when this effect run started.
            smartTransferDestinationHomeViewModel.onDeleteCardSuccessHandled(screenState.deletedCardId)
            ToastHelper.show(
                context.getString(StringRes.delete_card_message),
                ToastType.SUCCESS,
            )
            smartTransferDestinationHomeViewModel.resetDeleteCardState()
        }
        if (depositDeleteSuccess) {
            smartTransferDestinationHomeViewModel.onDeleteDepositSuccessHandled(screenState.deletedDepositId)
            ToastHelper.show(
                context.getString(StringRes.delete_deposit_message),
                ToastType.SUCCESS,
            )
            smartTransferDestinationHomeViewModel.resetDeleteDepositState()
        }
        if (shebaDeleteSuccess) {
            smartTransferDestinationHomeViewModel.onDeleteShebaSuccessHandled(screenState.deletedShebaId)
            ToastHelper.show(
                context.getString(StringRes.delete_sheba_message),
                ToastType.SUCCESS,
            )
            smartTransferDestinationHomeViewModel.resetDeleteShebaState()
        }
    }

    // The text is resolved here because stringResource needs a composable context, while the
    // component only receives the string.
    val selectAccountText = stringResource(StringRes.selectAccount)

    // The contact lists and loading flag are read straight from contactsUiState, not collected
    // from a flow.
    val contactItems =
        contactViewModel.contactsUiState.recentContacts
    val favoriteContactItems =
        contactViewModel.contactsUiState.favoriteContacts
    val isContactsLoading =
        contactViewModel.contactsUiState.isLoading

    // The dialog's positive action only sets the flag. The permission check and the sync happen in
    // the keyed effect.
    val onSyncContactPress = {
        showAlertDialogWithDefaults(
            message = context.getString(StringRes.sync_contacts_request),
            icon = DrawableRes.ic_sync_contact,
            iconTint = dialogAccentColor,
            onPositiveActionClicked = {
                shouldSyncAfterPermission.value = true
            },
        )
    }

    // Refresh reloads the favorite, cached and recent lists from the view model. It does not check
    // the permission or sync the phone contacts.
    val onRefreshContactPress = {
        showAlertDialogWithDefaults(
            message = context.getString(StringRes.refresh_contacts_request),
            icon = DrawableRes.ic_refresh_sync,
            iconTint = dialogAccentColor,
            onPositiveActionClicked = {
                contactViewModel.getFavoriteContacts()
                contactViewModel.getCachedContacts()
                contactViewModel.getRecentContacts()
            },
        )
    }

    // An empty letter restores the full cached list. Any other value searches only the POD_CONTACT
    // type.
    val onLetterChanged =
        { letter: String ->
            if (letter.isEmpty()) {
                contactViewModel.getCachedContacts()
            } else {
                contactViewModel.search(letter, ContactViewModel.ContactType.POD_CONTACT.get())
            }
        }

    // All arguments are positional, so their order must match the component's parameter list
    // exactly, including the five boolean literals. In the delete lambdas, a null card or deposit
    // id becomes 0L, while the sheba id is passed as is.
    TransferDestinationsComponent(
        screenState,
        syncState,
        contactItems,
        favoriteContactItems,
        isContactsLoading,
        selectAccountText,
        false,
        true,
        true,
        true,
        true,
        { smartTransferDestinationHomeViewModel.getCard() },
        { smartTransferDestinationHomeViewModel.getShebaList() },
        { smartTransferDestinationHomeViewModel.getDepositList() },
        onLetterChanged,
        onSyncContactPress,
        onRefreshContactPress,
        { item -> smartTransferDestinationHomeViewModel.deleteCard(item.id ?: 0L, true) },
        { smartTransferDestinationHomeViewModel.deleteSheba(it.id, true) },
        { smartTransferDestinationHomeViewModel.deleteDeposit(it.id ?: 0L, true) },
        { onCardClick(it, smartTransferScreenState.changeSheetState()) },
        { onDepositClick(it) },
        { onMyDepositClick(it) },
        { onShebaClick(it, smartTransferScreenState.changeSheetState()) },
        { onContactClick(it, smartTransferScreenState.changeSheetState()) },
        { onEditCardClick(it) },
        { onEditDepositClick(it) },
        { onEditShebaClick(it) },
        { onEditContactClick(it) },
        { navigateToAddCardScreen() },
        { navigateToAddDepositScreen() },
        { navigateToAddShebaScreen() },
        { navigateToAddMobileScreen() },
        { smartTransferDestinationHomeViewModel.getMyDeposits(true) },
        { smartTransferDestinationHomeViewModel.resetMyDeposits() },
        showMyDepositList,
    )
}

/**
 * Registers a RequestPermission launcher and returns a lambda that asks for READ_CONTACTS. The
 * result goes to exactly one of the two callbacks. Because the launcher is registered during
 * composition, this must be called on every composition, not conditionally.
 */
@SuppressLint("UseKtx")
@Composable
fun rememberContactPermissionLauncher(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
): () -> Unit {
    val permissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (isGranted) {
                    onPermissionGranted()
                } else {
                    onPermissionDenied()
                }
            },
        )

    // Calling the returned lambda starts the system permission request. Its answer arrives
    // asynchronously through onResult, not as a return value.
    return { permissionLauncher.launch(READ_CONTACTS) }
}

@SuppressLint("UseKtx")
fun showPermissionDeniedDialog(context: Context) {
    // The dialog's positive button opens this app's details page in system settings, where the
    // denied permission can be granted by hand.
    showAlertDialogWithDefaults(
        title = context.getString(StringRes.permission_denied_title),
        message = context.getString(StringRes.permission_contacts_needed),
        positiveBtnText = context.getString(StringRes.me_setting),
        negativeBtnText = context.getString(StringRes.close),
        icon = DrawableRes.ic_error_circle,
        iconTint = null,
        positiveBtnColor = dialogAccentColor,
        onPositiveActionClicked = {
            val intent =
                Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                ).apply {
                    // The package scheme with the app's own package name makes the settings intent
                    // target this app rather than a generic settings screen.
                    data =
                        Uri.fromParts(
                            "package",
                            context.packageName,
                            null,
                        )
                }
            context.startActivity(intent)
        },
    )
}

@SuppressLint("UseKtx")
fun hasContactsPermission(context: Context): Boolean {
    // Returns true only when the check yields PERMISSION_GRANTED. The sync effect uses it to skip
    // the request when access is already held.
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_CONTACTS,
    ) == PackageManager.PERMISSION_GRANTED
}
