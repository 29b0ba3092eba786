/*
 * Keeps the contact picked on a digital transactions report screen in Compose snapshot state, so
 * composables reading either getter recompose when it changes. Both values start as null and reset
 * restores that, so a null flag stays distinct from false.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.evridor.wepod.data.model.GetContactsModel;

public final class DigitalTransactionSelectedContactViewModel extends ViewModel {
    /**
     * Under structural equality, setting a value equal to the current one triggers no
     * recomposition.
     */
    private final MutableState selectedContact$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState contactSelected$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final GetContactsModel getSelectedContact() {
        return (GetContactsModel) selectedContact$delegate.getValue();
    }

    public final Boolean getContactSelected() {
        return (Boolean) contactSelected$delegate.getValue();
    }

    public final void setContactSelected(Boolean bool) {
        contactSelected$delegate.setValue(bool);
    }

    public final void selectContact(GetContactsModel contact) {
        setSelectedContact(contact);
    }

    public final void updateContactSelected(boolean isSelected) {
        setContactSelected(Boolean.valueOf(isSelected));
    }

    public final void setSelectedContact(GetContactsModel value) {
        selectedContact$delegate.setValue(value);
    }

    /**
     * Clears both values so readers see the same state as a freshly created view model.
     */
    public final void reset() {
        setSelectedContact(null);
        setContactSelected(null);
    }
}
