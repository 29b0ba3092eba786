package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones StepsAdapter reads and writes.
 */
public class Steps {
    public Distance distance;
    public String instruction;
    public String name;
    public List<Double> start_location;
}
