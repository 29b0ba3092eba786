/*
 * Key function for LazyListScope.items: it fetches the element at the index, throwing on an
 * out-of-range index, and always returns null.
 */
package app.fetch;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemKey extends Lambda implements Function1 {
    private List items;

    public ListItemKey(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
