/*
 * Holds FaqHomeViewModel's fully qualified class name as a string, plus a static field of that
 * type.
 */
package com.evridor.feature.support.core.presentation.screens.faq;

public final class FaqHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.support.core.presentation.screens.faq.FaqHomeViewModel";

    static FaqHomeViewModel keepFieldType;
}
