/*
 * Lazy initializer that returns the location system service for the context of the owning
 * LocationCollector.
 */
package ir.dorravo.utils;

import android.content.Context;
import android.location.LocationManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationManagerProvider extends Lambda implements Function0 {

    public final LocationCollector owner;

    public LocationManagerProvider(LocationCollector owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Context context = owner.context;
        // "location" is the value of Context.LOCATION_SERVICE; a null service casts to null, which
        // getLocationInfo checks.
        return (LocationManager) context.getSystemService("location");
    }
}
