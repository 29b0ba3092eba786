/*
 * KeyModule.provide returns a constant true; nothing here takes arguments or keeps state.
 */
package com.evridor.feature.profile.common.presentation;

public final class SelectJobTitleViewModel_HiltModules {
    
    public static final class KeyModule {
        
        public static boolean provide() {
            return true;
        }
    }
}
