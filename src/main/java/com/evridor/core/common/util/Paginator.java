package com.evridor.core.common.util;

import app.fetch.uql;
import app.fetch.utq;

public interface Paginator<Key, Item> {

    Object loadNextItems(utq<? super uql> continuation);

    void reset();

}
