package com.evridor.wepod.system.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.evridor.wepod.model.ClipCommandListener;

/**
 * EditText that reports paste actions and delete-key presses to a ClipCommandListener.
 */
public class MonitoringEditText extends AppCompatEditText {

    protected final Context context;
    private ClipCommandListener clipCommandListener;
    private SwitchingNextAndLastViewTextWatcher switchingNextAndLastViewTextWatcher;

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Removed before the action runs so the action's text change does not reach the watcher;
        // it is added back below.
        detachSwitchingWatcher();
        boolean consumed = false;
        // Without a listener, no context menu action is performed at all and false is returned.
        if (clipCommandListener != null) {
            switch (id) {
                case android.R.id.paste:
                    // Paste is handed to the listener and not passed to super, so the default
                    // paste never runs.
                    clipCommandListener.onTextPaste(this);
                    consumed = true;
                    break;
                case android.R.id.cut:
                    consumed = super.onTextContextMenuItem(id);
                    break;
                case android.R.id.copy:
                    consumed = super.onTextContextMenuItem(id);
                    break;
                default:
                    consumed = super.onTextContextMenuItem(id);
                    break;
            }
        }
        // The getter returns the watcher given to the setter, so detaching and re-adding do nothing
        // while none has been set.
        if (getSwitchingNextAndLastViewTextWatcher() != null)
            addTextChangedListener(getSwitchingNextAndLastViewTextWatcher());
        return consumed;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // Wraps the IME connection so key events pass through BackKeyInputConnection.
        return new BackKeyInputConnection(conn, true);
    }

    /**
     * Setting this listener is mandatory !
     *
     * @param listener receives paste and back key events
     */
    public void setOnClipCommandListener(ClipCommandListener listener) {
        clipCommandListener = listener;
    }

    public SwitchingNextAndLastViewTextWatcher getSwitchingNextAndLastViewTextWatcher() {
        return switchingNextAndLastViewTextWatcher;
    }

    /**
     * Detaches the switching watcher while a context menu action runs, so the text change
     * caused by the action does not reach it.
     */
    private void detachSwitchingWatcher() {
        if (getSwitchingNextAndLastViewTextWatcher() != null)
            removeTextChangedListener(getSwitchingNextAndLastViewTextWatcher());
    }

    public void setSwitchingNextAndLastViewTextWatcher(SwitchingNextAndLastViewTextWatcher switchingNextAndLastViewTextWatcher) {
        // The watcher is stored and added, so the getter returns it and it is detached during
        // menu actions.
        this.switchingNextAndLastViewTextWatcher = switchingNextAndLastViewTextWatcher;
        addTextChangedListener(switchingNextAndLastViewTextWatcher);
    }

    private class BackKeyInputConnection extends InputConnectionWrapper {

        public BackKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Reacts only to ACTION_DOWN of the delete key, giving one call per press. This needs
            // clipCommandListener to be set.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                clipCommandListener.onBackKey(MonitoringEditText.this);
            }
            // The event is still forwarded, so the deletion itself still happens.
            return super.sendKeyEvent(event);
        }
    }
}
