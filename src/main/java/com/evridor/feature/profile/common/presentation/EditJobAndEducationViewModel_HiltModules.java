/*
 * KeyModule.provide always returns true; it takes no inputs and holds no state.
 */
package com.evridor.feature.profile.common.presentation;

public final class EditJobAndEducationViewModel_HiltModules {
    
    public static final class KeyModule {
        
        public static boolean provide() {
            return true;
        }
    }
}
