/*
 * Supplier that wraps the list given at construction in a new ListSnapshot on each get call; this
 * class passes the list itself, without copying it.
 */
package app.fetch;

import java.util.ArrayList;
import com.google.common.base.Supplier;

final class ListProvider implements Supplier {
    private final ArrayList list;
    @Override
    public final Object get() {
        int version = FlagsLibrary.VERSION;
        return new ListSnapshot(list);
    }
    ListProvider(ArrayList list) {
        this.list = list;
    }
}
