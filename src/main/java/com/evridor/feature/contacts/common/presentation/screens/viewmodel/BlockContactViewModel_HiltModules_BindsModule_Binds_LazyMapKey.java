/*
 * Pairs the fully qualified name of BlockContactViewModel, held in a public non-final static
 * string, with a static field declared as that same class type.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel;

public final class BlockContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static java.lang.String lazyClassKeyName = "com.evridor.feature.contacts.common.presentation.screens.viewmodel.BlockContactViewModel";

	static com.evridor.feature.contacts.common.presentation.screens.viewmodel.BlockContactViewModel keepFieldType;

	public BlockContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
		super();
	}
}
