package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.internal.PlaceEntity;

/**
 * Utility to parse activity results and get values from them.
 */
class ActivityResultParser {
  /**
   * Extracts the selected place from the Intent.
   */
  public static SelectedPlace getSelectedPlace(Context context, Intent intent) {
    // The intent is checked before the context, so a call with both null reports the intent
    // message.
    Intrinsics.checkNotNull(intent, "intent must not be null");
    Intrinsics.checkNotNull(context, "context must not be null");
    // Reads the parcel stored under the "selected_place" extra.
    return IntentParcels.readFromExtra(
        intent, "selected_place", PlaceEntity.CREATOR);
  }

  /**
   * Extracts the status from the Intent.
   */
  public static Status getStatus(Context context, Intent intent) {
    Intrinsics.checkNotNull(intent, "intent must not be null");
    Intrinsics.checkNotNull(context, "context must not be null");
    // Reads the parcel stored under the "status" extra.
    return IntentParcels.readFromExtra(
        intent, "status", Status.CREATOR);
  }
}
