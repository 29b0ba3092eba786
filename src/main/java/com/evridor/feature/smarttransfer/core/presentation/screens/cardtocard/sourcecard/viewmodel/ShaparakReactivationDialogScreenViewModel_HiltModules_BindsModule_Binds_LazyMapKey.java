/*
 * Holds the string key Hilt uses for the reactivation dialog view model in its lazy class-keyed
 * map.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel;

public final class ShaparakReactivationDialogScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * This field is always null. Its type keeps the view model class referenced so the string key
     * still matches.
     */
    static ShaparakReactivationDialogScreenViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakReactivationDialogScreenViewModel";
}
