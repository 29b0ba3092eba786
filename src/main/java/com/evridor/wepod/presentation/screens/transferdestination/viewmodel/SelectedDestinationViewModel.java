package com.evridor.wepod.presentation.screens.transferdestination.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

public final class SelectedDestinationViewModel extends ViewModel {
    /**
     * The three fields are never reassigned in this class, so the getters always return the same
     * instances and reset() affects holders callers already have.
     */
    private h0_2 primaryDestination = new h0_2();

    private h0_2 secondaryDestination = new h0_2();

    private h0_2 tertiaryDestination = new h0_2();

    public final h0_2 getSecondaryDestination() {
        return secondaryDestination;
    }

    public final h0_2 getTertiaryDestination() {
        return tertiaryDestination;
    }

    public final h0_2 getPrimaryDestination() {
        return primaryDestination;
    }

    /**
     * Calls q(null) on each field in primary, secondary, tertiary order. Any added destination
     * field needs the same call here.
     */
    public final void reset() {
        primaryDestination.q(null);
        secondaryDestination.q(null);
        tertiaryDestination.q(null);
    }
}
