/*
 * Keeps a static field typed to the view model and its fully qualified class name.
 */
package com.evridor.core.presentation.viewmodel;

public final class InquiryCallbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static InquiryCallbackViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel";
}
