/*
 * Stores the fully qualified MediaDetailsViewModel name and declares a static field of that class.
 */
package com.evridor.feature.support.core.presentation.screens.media.viewmodel;

public final class MediaDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.support.core.presentation.screens.media.viewmodel.MediaDetailsViewModel";

  static MediaDetailsViewModel keepFieldType;
}
