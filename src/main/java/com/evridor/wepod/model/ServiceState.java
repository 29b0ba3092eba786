package com.evridor.wepod.model;

/**
 * Distinguishes a request not yet made from one that succeeded or failed.
 */
public enum ServiceState {
    NO_CALL, SUCCESS, FAILED
}
