package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones MapRoutTypeAdapter reads and writes.
 */
public class MapRout {
    public List<MapRoutItem> routes;
}
