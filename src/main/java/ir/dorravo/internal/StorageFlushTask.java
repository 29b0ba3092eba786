/*
 * Flushes the storage's pending changes into SharedPreferences through one editor: each registered
 * store writes its entries, then every dirty value is put by its runtime type, then every removed
 * key is deleted, and the batch is applied at once. The dirty values and removed keys are then
 * cleared so the next flush starts empty.
 */
package ir.dorravo.internal;

import android.content.SharedPreferences;

import ir.dorravo.utils.common.MetrixAssertsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StorageFlushTask extends Lambda implements Function1 {
    public final MetrixStorage storage;

    @Override
    public final Object invoke(Object o) {
        boolean andRemoveValues = ((Boolean) o).booleanValue();
        // Must run on the CPU executor; the dirty and removed collections are read and then
        // cleared within this one call.
        MetrixAssertsKt.assertCpuExecutor();
        SharedPreferences.Editor edit = this.storage.sharedPreferences.edit();
        for (seedCounter reportExporterStore : this.storage.stores.values()) {
            Intrinsics.checkNotNull(edit);
            reportExporterStore.writeTo(edit);
        }
        for (Map.Entry<String, Object> entry : this.storage.getDirtyValues().entrySet()) {
            Object value = entry.getValue();
            // Only String, Integer, Long, Boolean and Float values are written; a value of any
            // other type is skipped and then dropped when the map is cleared.
            if (value instanceof String) {
                edit.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                edit.putInt(entry.getKey(), ((Number) value).intValue());
            } else if (value instanceof Long) {
                edit.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                edit.putBoolean(entry.getKey(), ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                edit.putFloat(entry.getKey(), ((Number) value).floatValue());
            }
        }
        for (String key : this.storage.getRemovedValues()) {
            edit.remove(key);
        }
        edit.apply();
        this.storage.getDirtyValues().clear();
        this.storage.getRemovedValues().clear();
        return Unit.INSTANCE;
    }

    public StorageFlushTask(MetrixStorage storage) {
        super(1);
        this.storage = storage;
    }
}
