/*
 * KeyModule.provide takes no inputs and returns the constant true.
 */
package com.evridor.wepod.presentation.screens.setting.logger.viewmodel;

public final class NetworkLoggerViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
