/*
 * Supplies the Preferences DataStore for provider settings through Jetpack's preferencesDataStore
 * property delegate. The delegate keeps one instance per process, backed by a file named from
 * PROVIDER_DATASTORE_NAME.
 */
package ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

public final class ProviderDatastoreImplKt {

    /**
     * Renaming this points the store at a different file, leaving previously saved provider values
     * unread.
     */
    private static final String PROVIDER_DATASTORE_NAME = "push_sdk_provider_datastore";

    // reflective description of the delegated "providerDatastore" property
    static final KProperty<?>[] delegatedProperties = {
            Reflection.property1((PropertyReference1) new PropertyReference1Impl(ProviderDatastoreImplKt.class,
                    "providerDatastore",
                    "getProviderDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                    1))
    };

    /**
     * No corruption handler and an empty migration list. Its work runs in a scope on the IO
     * dispatcher with a SupervisorJob, so one failed child does not cancel the scope.
     */
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> providerDatastore =
            PreferenceDataStoreDelegateKt.preferencesDataStore(PROVIDER_DATASTORE_NAME, null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    /**
     * Resolves the delegate using the property metadata in delegatedProperties. Every call, from
     * any context, returns the same cached DataStore.
     */
    static final DataStore<Preferences> getProviderDatastore(Context context) {
        return providerDatastore.getValue(context, delegatedProperties[0]);
    }

}
