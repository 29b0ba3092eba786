/*
 * Contains KeyModule, a static nested class whose provide method takes nothing and always returns
 * true.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel;

public final class AssuranceContractOfferDetailsScreenViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
