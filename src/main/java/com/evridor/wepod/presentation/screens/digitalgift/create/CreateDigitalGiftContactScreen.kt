/*
 * Composable step of creating a digital gift in which the sender picks a receiver from the
 * contacts list. It renders ContactsScreen and reacts to app-wide UI events from AppViewModel. A
 * ContactCacheEvent whose contact has a phone number is stored in CreateDigitalGiftViewModel and
 * leads to the preview. One without a number raises a dialog offering to edit that contact.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse.GiftType
import com.evridor.wepod.presentation.screens.contacts.ContactsScreen
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.showAlertDialog

/**
 * giftType is forwarded unchanged to the preview navigation and also decides whether
 * ContactsScreen asks for a contact selection.
 */
@Composable
fun CreateDigitalGiftContactScreen(
    contactsViewModel: ContactViewModel,
    viewModel: CreateDigitalGiftViewModel,
    appViewModel: AppViewModel,
    syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    giftType: GiftType,
    navigateToEditContactScreen: (ContactCache) -> Unit,
    navigateToDigitalGiftPreviewFragment: (GiftType) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Read as State so the LaunchedEffect below restarts whenever appViewModel.appUiState emits a
    // new value.
    val uiState = appViewModel.appUiState.collectAsState().value

    // region [alertDialog]
    LaunchedEffect(uiState) {
        // The event is acted on only when getContentIfNotHandled returns content; its value is
        // then read again through peekContent for the type check.
        if (uiState.uiEvent.getContentIfNotHandled() != null) {
            val event = uiState.uiEvent.peekContent()
            when (event) {
                is UiEvent.ContactCacheEvent -> {
                    // Both a null and an empty cellphoneNumber fall through to the dialog, for
                    // example a contact saved with only a name.
                    if (event.data.cellphoneNumber?.isNotEmpty() == true) {
                        // The contact is stored in the view model before navigating, so the
                        // selection is recorded by the time the preview opens.
                        viewModel.selectContact(contact = event.data)
                        navigateToDigitalGiftPreviewFragment.invoke(giftType)
                    } else {
                        // The dialog body inserts the contact's fullName, and its confirm button
                        // opens the edit screen for that same contact so a number can be added.
                        showAlertDialog(
                            titleText = context.getString(StringRes.digital_gift_complte_contact_info),
                            bodyText = context.getString(
                                StringRes.digital_gift_create_complte_contact_info_messsge,
                                event.data.fullName
                            ),
                            cancelText = context.getString(StringRes.close),
                            confirmText = context.getString(StringRes.editContact),
                            iconRes = DrawableRes.ic_warning_circle,
                            onConfirmListener = {
                                navigateToEditContactScreen.invoke(event.data)
                            }
                        )
                    }
                }
                else -> Unit
            }
        }
    }
    // endregion

    val isNotCredit = giftType.typeCode != DigitalGiftType.DIGITAL_GIFT_CREDIT.get()

    // needToSelectContact is false only when giftType.typeCode equals DIGITAL_GIFT_CREDIT.get(),
    // and true for every other type. Adding, inviting and multi-select are turned off, and a
    // tapped contact goes to the edit screen.
    ContactsScreen(
        selectReceiverText = context.getString(StringRes.digital_gift_select_receiver),
        syncContactsViewModel = syncPhoneContactsViewModel,
        showAddContactButton = false,
        contactsViewModel = contactsViewModel,
        showInviteButton = false,
        needToSelectContact = isNotCredit,
        showSuccessfullySentRequestDialogIfNeeded = true,
        isMultiSelect = false,
        onIranianCellPhoneNotSupportedClick = {},
        onContactClick = { navigateToEditContactScreen.invoke(it) },
        onBackClick = onBack
    )
}
