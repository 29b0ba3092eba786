package app.fetch;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * hasExtras records whether extras was non-null at construction. It does not follow later writes
 * to the public extras field.
 */
public final class CreationParams {

  /**
   * Left null by the constructor.
   */
  StateHandle context;

  final boolean hasExtras;

  public CreationExtras extras;

  public CreationParams(CreationExtras extras) {
    this.hasExtras = extras != null;
    this.extras = extras;
  }
}
