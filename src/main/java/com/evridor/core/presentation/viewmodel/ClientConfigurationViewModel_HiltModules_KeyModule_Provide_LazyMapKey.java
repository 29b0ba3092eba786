/*
 * Keeps a static field typed to the view model and its fully qualified class name.
 */
package com.evridor.core.presentation.viewmodel;

public final class ClientConfigurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ClientConfigurationViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel";
}
