/*
 * Pairs a static field typed as DrawClubDetailsScreenViewModel with lazyClassKeyName, that class's
 * fully qualified name, and adds a fixed public int, seedValue.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DrawClubDetailsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DrawClubDetailsScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel";

  public static int seedValue = -1817403513;
}
