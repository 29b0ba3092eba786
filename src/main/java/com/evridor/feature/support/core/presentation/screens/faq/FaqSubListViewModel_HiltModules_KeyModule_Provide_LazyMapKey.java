/*
 * Holds FaqSubListViewModel's fully qualified class name as a string, plus a static field of that
 * type.
 */
package com.evridor.feature.support.core.presentation.screens.faq;

public final class FaqSubListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.support.core.presentation.screens.faq.FaqSubListViewModel";

    static FaqSubListViewModel keepFieldType;
}
