/*
 * Keeps the fully qualified name of DeleteContactViewModel in a public non-final static string,
 * next to a static field whose declared type is that class.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel;

public final class DeleteContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static java.lang.String lazyClassKeyName = "com.evridor.feature.contacts.common.presentation.screens.viewmodel.DeleteContactViewModel";

	static com.evridor.feature.contacts.common.presentation.screens.viewmodel.DeleteContactViewModel keepFieldType;

	public DeleteContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
		super();
	}
}
