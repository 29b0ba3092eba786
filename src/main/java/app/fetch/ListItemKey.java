package app.fetch;

import java.util.List;

import app.fetch.uvm;
import app.fetch.uwy;

public final class ListItemKey extends uwy implements uvm {
    private List items;

    public ListItemKey(List list) {
        super(1);
        this.items = list;
    }

    /**
     * Returns null for every index, though get still throws for an index outside the list.
     */
    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
