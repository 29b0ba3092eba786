/*
 * Two placement values, TOP and BOTTOM, with no attached data.
 */
package com.evridor.wepod.presentation.components.confirm;

public enum GeneralConfirmPositions {
    TOP,
    BOTTOM
}
