package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import java.util.List;

import app.fetch.uvm;
import app.fetch.uwy;

public final class ContactItemKey extends uwy implements uvm {
    final List items;

    public ContactItemKey(List items) {
        super(1);
        this.items = items;
    }

    public Object invoke(Object index) {
        return this.invoke(((Number)index).intValue());
    }

    /**
     * Always returns null. The get only matters because an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }
}
