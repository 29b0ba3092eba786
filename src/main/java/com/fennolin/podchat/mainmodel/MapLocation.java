package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones MapLocationTypeAdapter reads and writes.
 */
public class MapLocation {
    public Double x;
    public Double y;
}
