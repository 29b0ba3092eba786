package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones OverviewPolylineTypeAdapter reads and writes.
 */
public class OverviewPolyline {
}
