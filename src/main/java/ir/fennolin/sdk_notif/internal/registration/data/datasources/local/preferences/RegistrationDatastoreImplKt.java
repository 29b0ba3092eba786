/*
 * Builds one preferences DataStore delegate for registration data and exposes it through
 * getRegistrationDatastore, which reads the delegate with the Context as receiver. The delegate
 * has no migrations, since the producer returns an empty list, and runs in an IO-dispatcher scope
 * with a SupervisorJob, so one failed child does not cancel the others.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

/**
 * Holds the preferences DataStore delegate for registration data.
 */

public final class RegistrationDatastoreImplKt {
    private static final String REGISTRATION_DATASTORE_NAME = "push_sdk_registration_datastore";

    /**
     * The null second argument means no corruption handler is set.
     */
    private static final ReadOnlyProperty registrationDatastoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(
        REGISTRATION_DATASTORE_NAME,
        null,
        context -> kotlin.collections.CollectionsKt.emptyList(),
        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)))
    );

    static DataStore<Preferences> getRegistrationDatastore(Context receiver) {
        return (DataStore<Preferences>) registrationDatastoreDelegate.getValue(receiver, delegatedProperties[0]);
    }

    /**
     * Static fields initialize in textual order, so this reference must stay above
     * delegatedProperties, or the array would hold null.
     */
    private static final PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(
            RegistrationDatastoreImplKt.class,
            "registrationDatastore",
            "getRegistrationDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1
    );

    /**
     * Index 0 is the property getRegistrationDatastore passes to getValue.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{
            Reflection.property1(
                    propertyReference1Impl
            )
    };
}
