/*
 * Marks the stories view model's key module; provide always returns true.
 */
package com.evridor.feature.story.common.presentation.viewmodel;

public final class StoriesViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
       return true;
    }
  }
}
