/*
 * Marks the story editor view model's key module; provide always returns true.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

public final class StoryEditorViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
       return true;
    }
  }
}
