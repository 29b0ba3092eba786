/*
 * Loads a stored list by reading its JSON text straight from SharedPreferences under the
 * descriptor's key and decoding it with the descriptor's adapter. It never returns null: a missing
 * key, a JSON null or a decoding failure each yield a new empty ArrayList, and a decoded list is
 * copied into a mutable list.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.log.Mlog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListValueLoader extends Lambda implements Function0 {
    public final StoredList descriptor;
    public final MetrixStorage storage;

    @Override
    public final Object invoke() {
        List result;
        String string = this.storage.sharedPreferences.getString(this.descriptor.key, null);
        if (string != null) {
            StoredList storedList = this.descriptor;
            try {
                List list = (List) ((JsonAdapter) storedList.adapter.L()).fromJson(string);
                if (list != null) {
                    Intrinsics.checkNotNull(list);
                    result = CollectionsKt.toMutableList((Collection) list);
                } else {
                    result = null;
                }
            } catch (Exception e) {
                Mlog.INSTANCE.error("Utils", e);
                result = new ArrayList();
            }
            if (result != null) {
                return result;
            }
        }
        return new ArrayList();
    }

    public ListValueLoader(MetrixStorage storage, StoredList descriptor) {
        super(0);
        this.storage = storage;
        this.descriptor = descriptor;
    }
}
