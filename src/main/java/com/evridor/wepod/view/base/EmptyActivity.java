/*
 * An activity that adds no behaviour of its own to AppCompatActivity's defaults.
 */
package com.evridor.wepod.view.base;

import androidx.appcompat.app.AppCompatActivity;

public final class EmptyActivity extends AppCompatActivity {
}
