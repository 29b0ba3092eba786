package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones MapLocationAdapter reads and writes.
 */
public class MapLocation {
    public double latitude;
    public double longitude;
}
