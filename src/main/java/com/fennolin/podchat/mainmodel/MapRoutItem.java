package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones MapRoutItemTypeAdapter reads and writes.
 */
public class MapRoutItem {
    public List<LegsItem> legs;
}
