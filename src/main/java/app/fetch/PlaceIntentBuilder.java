package app.fetch;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Base builder for intents sent to the com.google.android.gms package.
 */
public class PlaceIntentBuilder {

  protected final Intent intent;

  /**
   * Create a PlaceIntentBuilder with the given {@link Intent} action.
   */
  public PlaceIntentBuilder(String action) {
    // The package is fixed so the intent can only resolve inside "com.google.android.gms".
    intent = new Intent(action);
    intent.setPackage("com.google.android.gms");
  }

  /** Convenience method with the common code for building the intents. */
  protected Intent buildIntent(Activity activity) throws RepairableServicesException, ServicesUnavailableException {
    // Theme colors are copied only when the theme defines them and the caller has not already set
    // that extra, so caller values win. The availability check runs last; if it throws, no intent
    // is returned.
    Resources.Theme theme = activity.getTheme();
    TypedValue typedValuePrimary = new TypedValue();
    TypedValue typedValuePrimaryDark = new TypedValue();

    if (theme.resolveAttribute(android.R.attr.colorPrimary, typedValuePrimary, true)
        && !intent.hasExtra("primary_color")) {
      intent.putExtra("primary_color", typedValuePrimary.data);
    }
    if (theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValuePrimaryDark, true)
        && !intent.hasExtra("primary_color_dark")) {
      intent.putExtra("primary_color_dark", typedValuePrimaryDark.data);
    }

    // Throws if the required services are not available.
    ServicesAvailability.getInstance().verifyAvailable(activity, 12451000);

    return intent;
  }
}
