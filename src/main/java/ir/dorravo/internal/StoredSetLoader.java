/*
 * Reads the JSON list stored in SharedPreferences under the spec's key and returns it as a mutable
 * set. It uses the spec's lazily created adapter, and it returns an empty LinkedHashSet when
 * nothing is stored, parsing fails, or the JSON decodes to null.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.log.Mlog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoredSetLoader extends Lambda implements Function0 {
    public final StoredValueSpec $spec;
    public final MetrixStorage this$0;

    public StoredSetLoader(MetrixStorage metrixStorage, StoredValueSpec storedValueSpec) {
        super(0);
        this.this$0 = metrixStorage;
        this.$spec = storedValueSpec;
    }

    @Override // typeadapters.Function0
    public final Object invoke() {
        Set result;
        String string = this.this$0.sharedPreferences.getString(this.$spec.key, null);
        if (string != null) {
            StoredValueSpec storedValueSpec = this.$spec;
            try {
                // The adapter delegate is resolved only here, on the first stored value that needs
                // parsing.
                List list = (List) ((JsonAdapter) storedValueSpec.adapterDelegate.getValue()).fromJson(string);
                // toMutableSet drops duplicates and keeps first-seen order, so ["a","b","a"]
                // becomes {a, b}.
                result = list != null ? CollectionsKt.toMutableSet(list) : null;
            } catch (Exception e) {
                Mlog.INSTANCE.error("Utils", e);
                // A corrupt stored value is logged and read as empty rather than passed on to the
                // caller.
                result = new LinkedHashSet();
            }
            if (result != null) {
                return result;
            }
        }
        return new LinkedHashSet();
    }
}
