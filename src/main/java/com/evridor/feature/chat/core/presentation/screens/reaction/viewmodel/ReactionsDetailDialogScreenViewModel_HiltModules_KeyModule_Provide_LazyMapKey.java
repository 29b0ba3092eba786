package com.evridor.feature.chat.core.presentation.screens.reaction.viewmodel;

public final class ReactionsDetailDialogScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name and the Binds key's string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.reaction.viewmodel.ReactionsDetailDialogScreenViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static ReactionsDetailDialogScreenViewModel keepFieldType;
}
