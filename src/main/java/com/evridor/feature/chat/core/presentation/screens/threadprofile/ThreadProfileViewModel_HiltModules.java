/*
 * Groups one nested KeyModule whose provide method always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile;

public final class ThreadProfileViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
