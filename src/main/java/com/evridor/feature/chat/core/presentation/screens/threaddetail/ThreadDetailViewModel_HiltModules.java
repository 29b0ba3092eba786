/*
 * Holds a nested key module whose provide method returns true unconditionally and keeps no state.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail;

public final class ThreadDetailViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
