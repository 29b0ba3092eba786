/*
 * Holds the string key for the source card list view model's key-module entry in Hilt's map.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel;

public final class ShaparakSourceCardListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * This field is always null. Its type keeps the class referenced so the name below stays
     * valid.
     */
    static ShaparakSourceCardListScreenViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel";
}
