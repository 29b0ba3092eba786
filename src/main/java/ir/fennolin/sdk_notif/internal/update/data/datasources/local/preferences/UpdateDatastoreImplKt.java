/*
 * Provides a Preferences DataStore per Context through a Kotlin read-only property delegate, so
 * Java callers go through getUpdateDataStore instead of a Kotlin extension property.
 */
package ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import kotlin.reflect.KProperty;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the datastore used for storing the SDK version code.
 **/

public final class UpdateDatastoreImplKt {
    // The datastore name for saving the SDK version code
    private static final String UPDATE_DATASTORE_NAME = "push_sdk_update_datastore";

    /**
     * Property metadata handed to the delegate's getValue; index 0 describes the updateDataStore
     * property that getUpdateDataStore reads.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1((PropertyReference1) new PropertyReference1Impl(UpdateDatastoreImplKt.class, "updateDataStore", "getUpdateDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    /**
     * Created with no corruption handler and a migrations producer that returns an empty list;
     * file work runs on the IO dispatcher, and the SupervisorJob keeps one failed child from
     * cancelling the scope.
     */
    private static final ReadOnlyProperty updateDataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(UPDATE_DATASTORE_NAME, null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    /**
     * The preferencesDataStore delegate builds the DataStore on first access and hands back the
     * same instance on later calls.
     */
    static final DataStore<Preferences> getUpdateDataStore(Context context) {
        return (DataStore) updateDataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
