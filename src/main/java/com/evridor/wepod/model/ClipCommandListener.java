/*
 * Callbacks for back key, cut, copy and paste actions, each given the view involved.
 */
package com.evridor.wepod.model;

import android.view.View;

public interface ClipCommandListener {

    void onBackKey(final View v);

    void onTextCut(final View v);

    void onTextCopy(final View v);

    void onTextPaste(final View v);
}
