package com.evridor.wepod.presentation;

/**
 * Hook through which a BaseActivity receives its injected members.
 */
public interface BaseActivity_GeneratedInjector
{ void injectBaseActivity(BaseActivity activity); }
