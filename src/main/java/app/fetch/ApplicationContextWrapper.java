package app.fetch;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;

/**
 * Keeps the context as given; getApplication resolves the Application from it on each call.
 */
public final class ApplicationContextWrapper {
  private final Context context;

  public ApplicationContextWrapper(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public Application getApplication() {
    return Contexts.getApplication(context);
  }
}
