/*
 * Hilt entry point installed in the activity component, declaring the one method that injects an
 * EmptyActivity.
 */
package com.evridor.wepod.presentation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface EmptyActivity_GeneratedInjector
{ void injectEmptyActivity(EmptyActivity activity); }
