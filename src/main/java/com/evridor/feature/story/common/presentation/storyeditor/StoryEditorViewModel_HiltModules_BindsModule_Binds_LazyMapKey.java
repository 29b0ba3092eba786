package com.evridor.feature.story.common.presentation.storyeditor;

public final class StoryEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static StoryEditorViewModel keepFieldType;

  /**
   * Must equal StoryEditorViewModel's fully qualified name; update if the class moves.
   */
  public static String lazyClassKeyName = "com.evridor.feature.story.common.presentation.storyeditor.StoryEditorViewModel";
}
