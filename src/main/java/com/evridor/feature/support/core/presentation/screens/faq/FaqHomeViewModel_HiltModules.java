/*
 * Nests KeyModule, whose no-argument provide method always returns true.
 */
package com.evridor.feature.support.core.presentation.screens.faq;

public final class FaqHomeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
