/*
 * Declares one method for injecting a MainActivity; no Hilt annotations are attached here.
 */
package com.evridor.wepod.presentation;

public interface MainActivity_GeneratedInjector
{ void injectMainActivity(MainActivity activity); }
