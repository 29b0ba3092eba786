/*
 * Wraps a chosen CityStateModel as a state selection; construction throws when the model is null.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.events;

import com.evridor.feature.address.common.data.model.CityStateModel;

import kotlin.jvm.internal.Intrinsics;

public final class StateSelectedEvent {
    private final CityStateModel state;

    public StateSelectedEvent(CityStateModel state) {
        Intrinsics.checkNotNullParameter(state, "");
        this.state = state;
    }
}
