/*
 * Builds the chat input bar from its layout and acts as click listener for its buttons, and as
 * focus, keyboard-send and text listener of its message field. The bar is in text mode (field and
 * voice toggle shown) or voice mode (press-to-speak and keyboard toggle shown). setShowText,
 * showTextStatus, showNormalStatus and showVoiceStatus switch between the modes, and each of them
 * unchecks more. Every text change chooses between the more and send buttons. User actions change
 * the views first and then reach the listener if one is set; sending clears the field only when a
 * listener took the text.
 */
package com.talravik.lib_conversation.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.modules.chat.EaseInputEditText;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.talravik.lib_conversation.databinding.LyWidgetChatPrimaryMenuBinding;

/**
 * Input bar of the Hyphenate chat: voice / keyboard toggle, message field, the face button (which
 * the chat uses to pick goods or orders), the more check box and the send button, shown in place
 * of more while the field has text. User actions go to the EaseChatPrimaryMenuListener.
 */
public class MyChatPrimaryMenu extends RelativeLayout implements View.OnClickListener,
        EaseInputEditText.OnEditTextChangeListener, TextWatcher {

    private final LyWidgetChatPrimaryMenuBinding binding;
    /**
     * Shows and hides the soft keyboard for the message field.
     */
    private final InputMethodManager inputManager;
    /**
     * Null until setEaseChatPrimaryMenuListener; while null, the buttons still switch the views
     * but nothing is sent.
     */
    private EaseChatPrimaryMenuListener listener;

    public MyChatPrimaryMenu(@NonNull Context context) {
        this(context, null);
    }

    public MyChatPrimaryMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChatPrimaryMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this RelativeLayout, so the layout's views sit inside the bar.
        binding = LyWidgetChatPrimaryMenuBinding.inflate(LayoutInflater.from(context), this, true);
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.btnSetModeVoice.setOnClickListener(this);
        binding.btnSetModeKeyboard.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.rlFace.setOnClickListener(this);
        binding.etSendmessage.setOnClickListener(this);
        binding.etSendmessage.setOnEditTextChangeListener(this);
        binding.etSendmessage.addTextChangedListener(this);
        // No text change has fired yet, so more and send are set here for the field's starting
        // text.
        showSendButton(binding.etSendmessage.getText());
    }

    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /**
     * The bar sets no listener on the press-to-speak view; the caller handles its touches.
     */
    public View getButtonPressToSpeak() {
        return binding.btnPressToSpeak;
    }

    /**
     * Whether the more box is checked, i.e. the extra menu should be open.
     */
    public boolean isShowMore() {
        return binding.btnMore.isChecked();
    }

    public void setFaceNormalImg(@DrawableRes int resId) {
        binding.ivFaceNormal.setImageResource(resId);
    }

    /**
     * Shows the message field (not the press-to-speak button) and unchecks more, leaving the
     * keyboard as it is.
     */
    public void setShowText() {
        binding.edittextLayout.setVisibility(View.VISIBLE);
        binding.btnPressToSpeak.setVisibility(View.GONE);
        binding.btnSetModeVoice.setVisibility(View.VISIBLE);
        binding.btnSetModeKeyboard.setVisibility(View.GONE);
        binding.btnMore.setChecked(false);
    }

    /**
     * Text input with the keyboard hidden.
     */
    public void showNormalStatus() {
        hideSoftKeyboard();
        setShowText();
    }

    /**
     * Text input with the field focused and the keyboard shown.
     */
    public void showTextStatus() {
        setShowText();
        binding.etSendmessage.requestFocus();
        inputManager.showSoftInput(binding.etSendmessage, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Voice mode, the reverse of setShowText, with the keyboard hidden and more unchecked.
     */
    private void showVoiceStatus() {
        hideSoftKeyboard();
        binding.edittextLayout.setVisibility(View.GONE);
        binding.btnPressToSpeak.setVisibility(View.VISIBLE);
        binding.btnSetModeVoice.setVisibility(View.GONE);
        binding.btnSetModeKeyboard.setVisibility(View.VISIBLE);
        binding.btnMore.setChecked(false);
    }

    private void hideSoftKeyboard() {
        inputManager.hideSoftInputFromWindow(binding.etSendmessage.getWindowToken(), 0);
    }

    /**
     * Null or empty text shows more and hides send; any other text shows send, even text of only
     * spaces: "  " hides more.
     */
    private void showSendButton(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            binding.btnMore.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.VISIBLE);
        } else {
            binding.btnMore.setVisibility(View.VISIBLE);
            binding.btnSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch finds the clicked view by identity among the bound views; clicks on other
        // views are ignored.
        if (view == binding.btnSetModeVoice) {
            showVoiceStatus();
            if (listener != null) {
                listener.onToggleVoiceBtnClicked();
            }
        } else if (view == binding.btnSetModeKeyboard) {
            showTextStatus();
            if (listener != null) {
                listener.onToggleTextBtnClicked();
            }
        } else if (view == binding.btnMore) {
            // The check box has already toggled itself when this runs; checked opens the extra
            // menu, which takes the keyboard's place.
            if (binding.btnMore.isChecked()) {
                hideSoftKeyboard();
                // Leaves voice mode for text mode as setShowText does, but keeps more checked.
                binding.edittextLayout.setVisibility(View.VISIBLE);
                binding.btnPressToSpeak.setVisibility(View.GONE);
                binding.btnSetModeVoice.setVisibility(View.VISIBLE);
                binding.btnSetModeKeyboard.setVisibility(View.GONE);
            }
            if (listener != null) {
                // The listener hears the new checked state, also when unchecking, which changes no
                // views here.
                listener.onToggleExtendClicked(binding.btnMore.isChecked());
            }
        } else if (view == binding.btnSend) {
            // Trimmed at both ends, so a field of only spaces, which still shows send, is sent as
            // "".
            sendText(binding.etSendmessage.getText().toString().trim());
        } else if (view == binding.rlFace) {
            if (listener != null) {
                // Always true; the bar keeps no open or closed state for the face button.
                listener.onToggleEmojiconClicked(true);
            }
        } else if (view == binding.etSendmessage) {
            if (listener != null) {
                listener.onEditTextClicked();
            }
        }
    }

    private void sendText(String content) {
        if (listener != null) {
            // The field is cleared only after the listener has the text; with no listener the text
            // stays put.
            listener.onSendBtnClicked(content);
            binding.etSendmessage.setText("");
        }
    }

    @Override
    public void onClickKeyboardSendBtn(String content) {
        // Text from the keyboard's send key is passed on as given, without the trim the send
        // button applies.
        sendText(content);
    }

    @Override
    public void onEditTextHasFocus(boolean hasFocus) {
        if (listener != null) {
            listener.onEditTextHasFocus(hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Also runs for the setText("") after a send, which brings back the more button.
        showSendButton(s);
        if (listener != null) {
            // Each edit goes to the listener with the TextWatcher offsets unchanged.
            listener.onTyping(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
