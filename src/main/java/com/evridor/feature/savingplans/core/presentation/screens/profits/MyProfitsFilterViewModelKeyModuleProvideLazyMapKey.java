/*
 * Pairs MyProfitsFilterViewModel's fully qualified name, stored as a mutable static string, with a
 * static field typed to that class.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits;

public final class MyProfitsFilterViewModelKeyModuleProvideLazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.savingplans.core.presentation.screens.profits.MyProfitsFilterViewModel";
    static MyProfitsFilterViewModel keepFieldType;
}
