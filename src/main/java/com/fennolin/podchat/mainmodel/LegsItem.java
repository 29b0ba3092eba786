package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones LegsItemTypeAdapter reads and writes.
 */
public class LegsItem {
    public Distance distance;
    public MapDuration duration;
    public List steps;
    public String summary;
}
