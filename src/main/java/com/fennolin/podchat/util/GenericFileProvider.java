/*
 * Subclasses FileProvider without changing any of its behavior, giving the provider its own class
 * name.
 */
package com.fennolin.podchat.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
