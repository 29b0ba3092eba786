package com.fennolin.podchat.util;

import common.BaseFileProvider;

/**
 * Adds no behaviour; all file-provider logic comes from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider {
}
