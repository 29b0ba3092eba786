package com.evridor.wepod.presentation;

/**
 * Hook through which an EmptyActivity receives its injected members.
 */
public interface EmptyActivity_GeneratedInjector
{ void injectEmptyActivity(EmptyActivity activity); }
