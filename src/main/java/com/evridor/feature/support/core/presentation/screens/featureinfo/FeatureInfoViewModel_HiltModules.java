/*
 * Nests a KeyModule whose only method, provide, always returns true.
 */
package com.evridor.feature.support.core.presentation.screens.featureinfo;

public final class FeatureInfoViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
