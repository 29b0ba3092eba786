/*
 * Seven plain constants without fields; code switching on them must cover each state.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components;

public enum FingerprintViewStatus {
    NOTHING,
    LOADING,
    FAILED,
    NOT_COMPATIBLE,
    READY_TO_ACTIVATE,
    REGISTERED_ENABLED,
    REGISTERED_DISABLED
}
