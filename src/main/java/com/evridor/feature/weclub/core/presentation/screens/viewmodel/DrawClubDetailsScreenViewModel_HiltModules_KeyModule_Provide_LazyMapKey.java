/*
 * Declares a static field typed as DrawClubDetailsScreenViewModel and a string holding that
 * class's fully qualified name.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DrawClubDetailsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DrawClubDetailsScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel";
}
