/*
 * Pairs the fully qualified name of SyncPhoneContactsViewModel, held in a public non-final static
 * string, with a static field declared as that same class type.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel;

public final class SyncPhoneContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static java.lang.String lazyClassKeyName = "com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel";

	static com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel keepFieldType;

	public SyncPhoneContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
		super();
	}
}
