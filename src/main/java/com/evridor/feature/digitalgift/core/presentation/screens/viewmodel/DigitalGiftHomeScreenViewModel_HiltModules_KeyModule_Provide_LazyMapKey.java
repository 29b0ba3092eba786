/*
 * Keeps the home view model's class name, the name behind the @LazyClassKey key-set entry, so that
 * entry can be keyed by name instead of by a loaded Class.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftHomeScreenViewModel.class
)
public final class DigitalGiftHomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned and always null; its type keeps the home view model referenced.
   */
  static DigitalGiftHomeScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftHomeScreenViewModel";
}
