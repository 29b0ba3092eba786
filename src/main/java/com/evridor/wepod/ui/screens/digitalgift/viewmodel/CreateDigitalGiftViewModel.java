/*
 * Holds the selections made while creating a digital gift as Compose snapshot state: an id, an
 * image, an amount, a contact and a text with a flag. Composables that read a getter recompose
 * when the matching setter or update method writes a new value. reset() puts all five back to
 * their starting values, and clearSelectedContact() clears only the contact.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.evridor.wepod.database.model.ContactCache;
import com.evridor.wepod.data.model.GiftCardImagesModel;

import kotlin.Pair;

public final class CreateDigitalGiftViewModel extends ViewModel {

    /**
     * Starts at -1, the same value reset() writes back. The long-specialised state stores a
     * primitive long without boxing.
     */
    private final MutableLongState selectedId = SnapshotLongStateKt.mutableLongStateOf(-1L);

    /**
     * With structuralEqualityPolicy, writing a value that equals() the current one is not treated
     * as a change, so readers do not recompose.
     */
    private final MutableState<GiftCardImagesModel> selectedImage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableLongState selectedAmount = SnapshotLongStateKt.mutableLongStateOf(0L);

    /**
     * Stays null until updatePendingTextAndFlag stores a text together with a flag, and reset()
     * sets it back to null.
     */
    private final MutableState<Pair<String, Boolean>> pendingTextAndFlag = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState<ContactCache> selectedContact = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void setSelectedAmount(long amount) {
        this.selectedAmount.setLongValue(amount);
    }

    public final void setSelectedId(long id) {
        this.selectedId.setLongValue(id);
    }

    public final void setSelectedContact(ContactCache contactCache) {
        this.selectedContact.setValue(contactCache);
    }

    public final void setSelectedImage(GiftCardImagesModel giftCardImagesModel) {
        this.selectedImage.setValue(giftCardImagesModel);
    }

    public final void setPendingTextAndFlag(Pair<String, Boolean> pair) {
        this.pendingTextAndFlag.setValue(pair);
    }

    /**
     * Writes each field's starting value through its setter. For example, after
     * updateSelectedAmount(5000), getSelectedAmount() returns 0 once reset() has run.
     */
    public final void reset() {
        setSelectedId(-1L);
        setSelectedImage(null);
        setSelectedAmount(0L);
        setPendingTextAndFlag(null);
        setSelectedContact(null);
    }

    /**
     * Unlike reset(), this leaves the id, image, amount and pending pair as they are.
     */
    public final void clearSelectedContact() {
        setSelectedContact(null);
    }

    public final long getSelectedAmount() {
        return this.selectedAmount.getLongValue();
    }

    public final long getSelectedId() {
        return this.selectedId.getLongValue();
    }

    public final ContactCache getSelectedContact() {
        return this.selectedContact.getValue();
    }

    public final GiftCardImagesModel getSelectedImage() {
        return this.selectedImage.getValue();
    }

    public final Pair<String, Boolean> getPendingTextAndFlag() {
        return this.pendingTextAndFlag.getValue();
    }

    public final void updateSelectedAmount(long amount) {
        setSelectedAmount(amount);
    }

    public final void updateSelectedImage(GiftCardImagesModel image) {
        setSelectedImage(image);
    }

    /**
     * Builds a new Pair on each call. Because Pair compares by its contents, passing the same text
     * and flag twice does not count as a change.
     */
    public final void updatePendingTextAndFlag(String text, boolean flag) {
        setPendingTextAndFlag(new Pair<>(text, flag));
    }

    public final void updateSelectedId(long selectedId) {
        setSelectedId(selectedId);
    }

    public final void updateSelectedContact(ContactCache contact) {
        setSelectedContact(contact);
    }
}
