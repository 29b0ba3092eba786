package app.fetch;

import java.util.ArrayList;

final class ListProvider implements ListSupplier {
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
