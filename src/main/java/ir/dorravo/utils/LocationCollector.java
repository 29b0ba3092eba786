/*
 * Finds the newest last-known device location and, when it can, a reverse-geocoded address. With
 * coarse or fine location permission, it asks every enabled provider of the lazily created
 * LocationManager for its last fix and keeps the one with the latest timestamp. No new fix is
 * requested. The chosen point goes to Geocoder for one address, whose fields fill a
 * DeviceInfoStrings; a geocoder failure still returns the coordinates. Without permission or any
 * fix, the result is null.
 */
package ir.dorravo.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import ir.dorravo.internal.log.Mlog;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

public final class LocationCollector {

    public final Context context;
    /**
     * Created on first getValue and then reused by every later lookup.
     */
    public final Lazy locationManager;

    public LocationCollector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.locationManager = LazyKt.lazy(new LocationManagerProvider(this));
    }

    public final LocationInfo getLocationInfo() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("android.permission.ACCESS_COARSE_LOCATION", "permission");
        // Fine permission is checked only when coarse is denied; either one is enough.
        boolean granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
        if (!granted) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter("android.permission.ACCESS_FINE_LOCATION", "permission");
            granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
        }
        Location location = null;
        if (granted) {
            LocationManager locationManager = (LocationManager) this.locationManager.getValue();
            // true limits the list to enabled providers.
            Iterable<String> providers = locationManager != null ? locationManager.getProviders(true) : null;
            if (providers != null) {
                // keep the most recent last known location over all providers
                for (String provider : providers) {
                    LocationManager locationManager2 = (LocationManager) this.locationManager.getValue();
                    Location lastKnownLocation = locationManager2 != null ? locationManager2.getLastKnownLocation(provider) : null;
                    if (lastKnownLocation != null) {
                        Mlog.INSTANCE.debug("Utils", "retrieved last known location", TuplesKt.to("Provider", provider), TuplesKt.to("location", lastKnownLocation.getLatitude() + ", " + lastKnownLocation.getLongitude()));
                        // Example: a gps fix at time 1000 and a network fix at time 2000 keeps the
                        // network fix; with equal times the provider seen first is kept.
                        if (location == null || lastKnownLocation.getTime() > location.getTime()) {
                            location = lastKnownLocation;
                        }
                    }
                }
            }
        }
        if (location != null) {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> fromLocation;
            try {
                // Asks for at most one address near the chosen point.
                fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Intrinsics.checkNotNull(fromLocation);
            } catch (Exception exception) {
                // Any exception, including the NullPointerException from checkNotNull on a null
                // list, is logged and treated as no addresses.
                fromLocation = CollectionsKt.emptyList();
                Mlog.INSTANCE.error("Utils", "Error trying to get location addresses", TuplesKt.to("message", exception.getLocalizedMessage()));
            }
            // A null or empty address list gives a LocationInfo with coordinates only; otherwise
            // only the first address fills the address fields.
            return new LocationInfo(
                    location.getLatitude(),
                    location.getLongitude(),
                    (fromLocation == null || fromLocation.isEmpty()) ? null :
                            new DeviceInfoStrings(
                                    fromLocation.get(0).getFeatureName(),
                                    fromLocation.get(0).getAdminArea(),
                                    fromLocation.get(0).getSubAdminArea(),
                                    fromLocation.get(0).getLocality(),
                                    fromLocation.get(0).getSubLocality(),
                                    fromLocation.get(0).getThoroughfare(),
                                    fromLocation.get(0).getSubThoroughfare(),
                                    fromLocation.get(0).getPremises(),
                                    fromLocation.get(0).getPostalCode(),
                                    fromLocation.get(0).getCountryCode(),
                                    fromLocation.get(0).getCountryName(),
                                    fromLocation.get(0).getLatitude(),
                                    fromLocation.get(0).getLongitude()
                            )
            );
        }
        // Reached when permission is denied, no provider list is available, or no provider had a
        // fix.
        return null;
    }
}
