/*
 * The nested KeyModule's static provide method returns true unconditionally, and nothing else here
 * has behavior.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel;

public final class ConfirmSignatureBottomSheetViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
