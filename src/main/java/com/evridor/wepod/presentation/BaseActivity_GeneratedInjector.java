/*
 * Hilt entry point installed in the activity component, declaring the one method that injects a
 * BaseActivity.
 */
package com.evridor.wepod.presentation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector
{ void injectBaseActivity(BaseActivity activity); }
