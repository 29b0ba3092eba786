/*
 * Shows the shared contacts list for choosing who receives a digital gift, and handles the choice
 * through app-wide event state rather than a selection callback. A selected contact with a null or
 * empty cellphone number triggers a yes/no dialog whose yes action opens contact editing. Any
 * other selected contact is stored as the receiver on the gift view model, and navigation moves to
 * the preview with the gift type passed in. Editing from the list and from the dialog both use the
 * same navigateToEditContactScreen callback.
 */
@file:JvmName("CreateDigitalGiftContactScreenKt")

package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.ContactsScreen
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.R

@Composable
fun CreateDigitalGiftContactScreen(
    contactViewModel: ContactViewModel,
    viewModel: CreateDigitalGiftViewModel,
    appViewModel: AppViewModel,
    model: SyncPhoneContactsViewModel,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    navigateToEditContactScreen: (ContactCache) -> Unit,
    navigateToDigitalGiftPreviewFragment: (GetDigitalGiftItemsResponse.GiftType) -> Unit,
    onBack: () -> Unit,
) {
    // Captured during composition so the effect below can build dialog strings outside a
    // composable scope.
    val resources = LocalResources.current
    val appState = appViewModel.state.collectAsState().value

    // Keyed on the collected app state, so the block reruns each time that state changes.
    LaunchedEffect(appState) {
        // Only proceeds when getContentIfNotHandled returns non-null; the same event is then read
        // through peekContent for its type check.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            if (event is AppEvent.ContactSelectedEvent) {
                val selectedContact = event.selectedContact
                // Null and empty numbers are treated alike: no receiver is set and no navigation
                // happens, only the dialog.
                if (selectedContact.cellphoneNumber.isNullOrEmpty()) {
                    resources.run {
                        showYesOrNoMessageDialog(
                            title = getString(R.string.digital_gift_complte_contact_info),
                            subtitle = getString(R.string.digital_gift_create_complte_contact_info_messsge, selectedContact.fullName),
                            subtitleImage = R.drawable.ic_warning_circle,
                            yesButtonTitle = getString(R.string.editContact),
                            noButtonTitle = getString(R.string.close),
                            onYesClick = {
                                navigateToEditContactScreen(selectedContact)
                            },
                        )
                    }
                } else {
                    // The receiver is set before navigating so the view model already holds it
                    // when the preview opens.
                    viewModel.setReceiver(selectedContact)
                    navigateToDigitalGiftPreviewFragment(giftType)
                }
            }
        }
    }

    val hideContactEmailField =
        giftType.typeCode.let { it == null || it != DigitalGiftType.DIGITAL_GIFT_CREDIT.get() }

    // Adding contacts is hidden and its callback does nothing; syncing stays available.
    ContactsScreen(
        title = resources.getString(R.string.digital_gift_select_receiver),
        syncPhoneContactsViewModel = model,
        closeOnSelect = false,
        contactsViewModel = contactViewModel,
        showAddButton = false,
        showTabs = false,
        showSyncButton = true,
        showMoreOption = false,
        onAddContactButtonClicked = {},
        onEditItemClicked = navigateToEditContactScreen,
        onBack = onBack
    )
}
