/*
 * Holds a nested KeyModule whose static provide() always returns true and which keeps no state.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel;

public final class EditContactViewModel_HiltModules {
	public static final class KeyModule {
		public static boolean provide() {
			return true;
		}

		public KeyModule() {
			super();
		}
	}
}
