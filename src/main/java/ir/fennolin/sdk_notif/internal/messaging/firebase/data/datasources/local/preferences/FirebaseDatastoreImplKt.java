/*
 * Declares one Preferences DataStore for the Firebase datastore, built with the androidx
 * preferencesDataStore delegate. It runs on an IO-dispatcher scope with a SupervisorJob and has no
 * data migrations. Callers reach it through getFirebaseDatastore(context).
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

public final class FirebaseDatastoreImplKt {
    /**
     * File name on disk; renaming it opens a different file, so values saved under the old name
     * would no longer be read.
     */
    private static final String FIREBASE_DATASTORE_NAME = "push_sdk_firebase_datastore";

    /**
     * Property reference handed to the delegate's getValue; index 0 is its only entry.
     */
    static final KProperty<Object>[] $$delegatedProperties = {Reflection.property1((PropertyReference1) new PropertyReference1Impl(
            FirebaseDatastoreImplKt.class, "firebaseDatastore",
            "getFirebaseDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    // Preferences DataStore delegate named FIREBASE_DATASTORE_NAME, with default options
    private static final ReadOnlyProperty firebaseDatastore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(FIREBASE_DATASTORE_NAME, null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    /**
     * The delegate creates the DataStore on first access and returns that same instance for the
     * rest of the process.
     */
    static final DataStore<Preferences> getFirebaseDatastore(Context context) {
        return (DataStore) firebaseDatastore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
