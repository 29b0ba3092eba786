/*
 * Pairs the view model's fully qualified class name, held as a string, with a static field of that
 * type.
 */
package com.evridor.feature.barcodescanner.core.presentation.screens;

public final class BarcodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel";

  static BarcodeViewModel keepFieldType;
}
