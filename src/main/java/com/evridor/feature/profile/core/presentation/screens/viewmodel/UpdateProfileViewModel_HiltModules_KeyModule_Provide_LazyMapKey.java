/*
 * Publishes the ViewModel's class name as a static string that is not final, so it can be
 * reassigned.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel;

public final class UpdateProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel";
   /**
    * Unwritten in this class; its declared type is what links it.
    */
   static UpdateProfileViewModel keepFieldType;
}
