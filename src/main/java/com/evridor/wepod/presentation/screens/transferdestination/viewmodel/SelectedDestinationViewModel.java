/*
 * Holds three independent observable destination slots that screens sharing this ViewModel reach
 * through the getters. The getters return the live objects themselves, so any holder can both set
 * and observe them. reset() clears all three with setValue, which LiveData requires to run on the
 * main thread.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SelectedDestinationViewModel extends ViewModel {
    /**
     * Raw MutableLiveData: any value type can be stored, so readers must cast what they observe.
     */
    private MutableLiveData primaryDestination = new MutableLiveData();

    private MutableLiveData secondaryDestination = new MutableLiveData();

    private MutableLiveData tertiaryDestination = new MutableLiveData();

    public final MutableLiveData getSecondaryDestination() {
        return secondaryDestination;
    }

    public final MutableLiveData getTertiaryDestination() {
        return tertiaryDestination;
    }

    public final MutableLiveData getPrimaryDestination() {
        return primaryDestination;
    }

    /**
     * Calls setValue(null) on each field in primary, secondary, tertiary order. Any added destination
     * field needs the same call here.
     */
    public final void reset() {
        primaryDestination.setValue(null);
        secondaryDestination.setValue(null);
        tertiaryDestination.setValue(null);
    }
}
