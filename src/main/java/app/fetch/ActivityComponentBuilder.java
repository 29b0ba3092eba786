package app.fetch;

import android.app.Activity;

/**
 * Takes the activity through activity() and then builds an ActivityScopeComponent from it.
 */
public interface ActivityComponentBuilder {

  ActivityComponentBuilder activity(Activity activity);

  ActivityScopeComponent build();
}
