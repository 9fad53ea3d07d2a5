/*
 * Extends AppCompatEditText and listens to its own editor actions, passing focus changes and the
 * keyboard's send action to one optional OnEditTextChangeListener.
 */
package com.talravik.mylibrary.chatview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Message field of the chat input bar: tells its listener when it gains or loses focus and when
 * the keyboard's send key is pressed.
 */
public class ChatInputEditText extends AppCompatEditText implements TextView.OnEditorActionListener {

    /**
     * Null until set; events before then are dropped, though the send action is still consumed.
     */
    private OnEditTextChangeListener listener;

    public ChatInputEditText(@NonNull Context context) {
        this(context, null);
    }

    public ChatInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Makes the keyboard's action key reach onEditorAction below.
        setOnEditorActionListener(this);
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        // The base class handles the focus change first, so the listener hears of it after the
        // view's own state has changed.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (listener != null) {
            listener.onEditTextHasFocus(focused);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed, returning true; any other action returns false and
        // gets the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (listener != null) {
                // The text goes out untrimmed, and the field is not cleared here.
                listener.onClickKeyboardSendBtn(String.valueOf(getText()));
            }
            return true;
        }
        return false;
    }

    public interface OnEditTextChangeListener {

        void onEditTextHasFocus(boolean hasFocus);

        void onClickKeyboardSendBtn(String content);
    }
}
