/*
 * Holds the same class-name string for BarcodeViewModel next to a static field declared with that
 * class as its type.
 */
package com.evridor.feature.barcodescanner.core.presentation.screens;

public final class BarcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel";

  static BarcodeViewModel keepFieldType;
}
