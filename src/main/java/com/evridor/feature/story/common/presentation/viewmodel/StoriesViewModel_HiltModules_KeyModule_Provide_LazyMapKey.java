package com.evridor.feature.story.common.presentation.viewmodel;

public final class StoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static StoriesViewModel keepFieldType;

  /**
   * Must equal StoriesViewModel's fully qualified name; update if the class moves.
   */
  public static String lazyClassKeyName = "com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel";
}
