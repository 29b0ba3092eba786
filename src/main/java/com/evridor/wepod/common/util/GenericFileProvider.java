/*
 * File provider that adds nothing to SharedFileProvider.
 */
package com.evridor.wepod.common.util;

import shared.SharedFileProvider;

public class GenericFileProvider extends SharedFileProvider {
}
