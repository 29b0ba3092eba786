package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Thread;

/**
 * The thread a create/update request answered with.
 */
public class ResultThread {
    public Thread thread;}
