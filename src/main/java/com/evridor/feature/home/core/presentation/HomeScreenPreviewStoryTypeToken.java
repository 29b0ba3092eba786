/*
 * Gson type token capturing ArrayList<jor>, so that Gson builds jor elements from JSON.
 */
package com.evridor.feature.home.core.presentation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.fetch.jor;

public final class HomeScreenPreviewStoryTypeToken extends TypeToken<ArrayList<jor>> {
    HomeScreenPreviewStoryTypeToken() {
    }
}
