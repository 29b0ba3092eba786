/*
 * Nested KeyModule offers a static provide method that always returns true.
 */
package com.evridor.feature.support.core.presentation.screens.media.viewmodel;

public final class MediaCategoryScreenViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
