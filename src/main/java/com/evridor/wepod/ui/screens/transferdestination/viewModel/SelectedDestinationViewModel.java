/*
 * Holds three untyped LiveData slots for destination choices that screens read through the
 * getters; reset() swaps in a fresh destination holder and sets both selection holders to null.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelectedDestinationViewModel extends ViewModel {
    private MutableLiveData destinationSelection = new MutableLiveData();
    private MutableLiveData firstSelection = new MutableLiveData();
    private MutableLiveData secondSelection = new MutableLiveData();

    public final MutableLiveData getFirstSelection() {
        return this.firstSelection;
    }

    public final MutableLiveData getSecondSelection() {
        return this.secondSelection;
    }

    public final MutableLiveData getDestinationSelection() {
        return this.destinationSelection;
    }

    // Replaces the destination holder and clears both selections
    public final void reset() {
        // Anyone still holding or observing the old destinationSelection keeps its last value and
        // misses later updates, so fetch it again through getDestinationSelection() after reset.
        this.destinationSelection = new MutableLiveData();
        // setValue must run on the main thread; these two holders keep their identity, so their
        // observers receive the null.
        this.firstSelection.setValue(null);
        this.secondSelection.setValue(null);
    }
}
