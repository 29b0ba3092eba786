/*
 * Holds FaqDetailViewModel's fully qualified class name as a string, plus a static field of that
 * type.
 */
package com.evridor.feature.support.core.presentation.screens.faq;

public final class FaqDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.support.core.presentation.screens.faq.FaqDetailViewModel";

    static FaqDetailViewModel keepFieldType;
}
