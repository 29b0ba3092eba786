/*
 * Provides a Preferences DataStore named push_sdk_notification_datastore, reached from a Context
 * through a Kotlin read-only property delegate.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import kotlin.reflect.KProperty;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class NotificationDatastoreImplKt {
    private static final String NOTIFICATION_DATASTORE_NAME = "push_sdk_notification_datastore";
    /**
     * Property metadata passed to the delegate's getValue; entry 0 describes the
     * notificationDataStore accessor.
     */
    static final /* synthetic */ KProperty<Object>[] $$delegatedProperties = {Reflection.property1((PropertyReference1) new PropertyReference1Impl(NotificationDatastoreImplKt.class, "notificationDataStore", "getNotificationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * The delegate gets no corruption handler and no migrations, because the lambda returns an
     * empty list. It runs in its own scope on the IO dispatcher with a SupervisorJob, so one
     * failed child job does not cancel that scope.
     */
    private static final ReadOnlyProperty notificationDataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(NOTIFICATION_DATASTORE_NAME, null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    /**
     * Every call resolves through the same delegate, so callers passing any Context share one
     * DataStore for this file name.
     */
    static final DataStore<Preferences> getNotificationDataStore(Context context) {
        return (DataStore) notificationDataStore$delegate.getValue(context, $$delegatedProperties[0]);
    }
}
