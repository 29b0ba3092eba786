/*
 * Keeps the chosen contact and a nullable all-contacts flag in Compose snapshot state, so
 * composables that read them recompose when they change. Both start null; setContact and
 * setIsAllContactsSelected write through the property setters, and reset returns both to null,
 * which differs from a false flag.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import com.evridor.feature.contacts.common.data.model.GetContactsModel;

import app.fetch.BaseViewModel;
import androidx.compose.runtime.MutableState;
import javax.inject.Inject;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

@HiltViewModel
public final class DigitalTransactionSelectedContactViewModel extends BaseViewModel {
    /**
     * Under structural equality, writing a value equal to the current one is not a change and
     * triggers no recomposition.
     */
    private final MutableState selectedContactState = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState isAllContactsSelectedState = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());

    public final GetContactsModel getSelectedContact() {
        return (GetContactsModel) ((State) this.selectedContactState).getValue();
    }

    public final void setSelectedContact(GetContactsModel model) {
        this.selectedContactState.setValue(model);
    }

    /**
     * Returns null until a flag is set or after reset, so null must be handled apart from false.
     */
    public final Boolean isAllContactsSelected() {
        return (Boolean) ((State) this.isAllContactsSelectedState).getValue();
    }

    public final void setAllContactsSelected(Boolean bool) {
        this.isAllContactsSelectedState.setValue(bool);
    }

    @Inject
    public DigitalTransactionSelectedContactViewModel() {
    }

    public final void setContact(GetContactsModel model) {
        setSelectedContact(model);
    }

    public final void setIsAllContactsSelected(boolean isSelected) {
        setAllContactsSelected(Boolean.valueOf(isSelected));
    }

    public final void reset() {
        setSelectedContact(null);
        setAllContactsSelected(null);
    }
}
