/*
 * Pairs an unused-looking static CardPinViewModel field with a public static string naming that
 * view model class in full.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

public final class CardPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CardPinViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.CardPinViewModel";
}
