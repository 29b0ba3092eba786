/*
 * Nests a key module whose static provide method simply returns true.
 */
package com.evridor.feature.splash.core.presentation.underconstruction;

public final class UnderConstructionViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
