/*
 * Carries the CityStateModel chosen as a city; the constructor rejects null, so getCity always
 * returns a non-null model.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.events;

import com.evridor.feature.address.common.data.model.CityStateModel;

import kotlin.jvm.internal.Intrinsics;

public final class CitySelectedEvent {
    private final CityStateModel city;

    public CitySelectedEvent(CityStateModel city) {
        Intrinsics.checkNotNullParameter(city, "");
        this.city = city;
    }

    public final CityStateModel getCity() {
        return this.city;
    }
}
