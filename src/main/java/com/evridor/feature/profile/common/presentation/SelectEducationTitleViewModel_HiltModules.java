/*
 * KeyModule's only method, provide, returns true on every call, with no state.
 */
package com.evridor.feature.profile.common.presentation;

public final class SelectEducationTitleViewModel_HiltModules {
    
    public static final class KeyModule {
        
        public static boolean provide() {
            return true;
        }
    }
}
