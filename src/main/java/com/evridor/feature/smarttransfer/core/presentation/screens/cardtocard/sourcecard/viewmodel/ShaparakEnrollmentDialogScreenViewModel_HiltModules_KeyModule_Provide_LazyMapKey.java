/*
 * Holds the string key for the enrollment dialog view model's key-module entry in Hilt's lazy
 * class-keyed map.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel;

public final class ShaparakEnrollmentDialogScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * This field is always null. Its type keeps the view model class referenced so the name below
     * stays valid.
     */
    static ShaparakEnrollmentDialogScreenViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakEnrollmentDialogScreenViewModel";
}
