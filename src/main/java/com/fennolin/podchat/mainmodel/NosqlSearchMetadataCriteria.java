package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones NosqlSearchMetadataCriteriaTypeAdapter reads and writes.
 */
public class NosqlSearchMetadataCriteria {
}
