/*
 * Stores the ViewModel's fully qualified name as a static string, with a field typed as that
 * ViewModel.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel;

public final class UpdateProfileImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileImageViewModel";
   /**
    * This class never writes the field; it exists only for its declared type.
    */
   static UpdateProfileImageViewModel keepFieldType;
}
