/*
 * Four fetch states, with no integer code attached.
 */
package com.evridor.wepod.system.enums;

public enum CardBookFetchStatus {
    NO_FETCH, FETCHING, SUCCESS, FAILED
}
