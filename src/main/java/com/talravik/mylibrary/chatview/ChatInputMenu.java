/*
 * A chat input bar that sends typed text through a send listener and reports taps on a "more"
 * button. It inflates its layout, stretches the bottom bar to the window width and registers
 * itself as the click listener and text watcher. As text is edited, it shows either the more
 * button or the send button. A send tap clears the field only when a send listener has been set.
 */
package com.talravik.mylibrary.chatview;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.mylibrary.R;
import com.talravik.mylibrary.databinding.WidgetChatInputMenuBinding;

public class ChatInputMenu extends RelativeLayout implements View.OnClickListener, ChatInputEditText.OnEditTextChangeListener, TextWatcher {
    protected WidgetChatInputMenuBinding binding;
    protected Activity activity;
    protected InputMethodManager inputManager;


    /**
     * Optional: while this is null, send taps are ignored and the typed text stays in the field.
     */
    private chatSendBtnClickListener sendBtnClickListener;
    private chatMoreBtnCLickListener moreBtnCLickListener;


    public ChatInputMenu(@NonNull Context context) {
        this(context, null);
    }

    public ChatInputMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent, so the root view gets its layout params from addView rather
        // than from the XML.
        binding = WidgetChatInputMenuBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());


        // Requires an Activity context. Any other Context makes this cast throw a
        // ClassCastException.
        activity = (Activity) context;

        // 设置屏幕宽度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlBottom.getLayoutParams();
        layoutParams.width = DisplayUtil.getWindowsWidth(activity);
        binding.rlBottom.setLayoutParams(layoutParams);


        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        // Runs last because initViews depends on binding already being set.
        initViews();
    }

    private void initViews() {
        binding.etSendmessage.requestFocus();
        binding.etSendmessage.setOnClickListener(this);
        // Registered as both an edit-text change listener and a TextWatcher, but only the
        // TextWatcher callbacks switch the buttons.
        binding.etSendmessage.setOnEditTextChangeListener(this);
        binding.etSendmessage.addTextChangedListener(this);

        binding.btnMore.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
    }


    public void setSendBtnClickListener(chatSendBtnClickListener listener) {
        this.sendBtnClickListener = listener;
    }

    public void setMoreBtnCLickListener(chatMoreBtnCLickListener listener) {
        this.moreBtnCLickListener = listener;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_more) {
            if (moreBtnCLickListener != null) {
                moreBtnCLickListener.chatMoreBtnClick(view);
            }
        } else if (id == R.id.btn_send) {
            // Trimmed text is sent, so "  hi " goes out as "hi". Whitespace-only input still shows
            // the send button, because the visibility check does not trim, and then sends "".
            String content = binding.etSendmessage.getText().toString().trim();
            if (sendBtnClickListener != null) {
                sendBtnClickListener.chatSendClick(view,content);
                // Clearing the field fires onTextChanged with empty text, which brings back the
                // more button.
                binding.etSendmessage.setText("");
            }
        }

    }


    private void showSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Takes focus first so that the keyboard attaches to this field.
        editText.requestFocus();
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        if (binding.etSendmessage == null) {
            return;
        }
        binding.etSendmessage.requestFocus();
        // Compares the whole mode, not just its state bits. STATE_HIDDEN combined with
        // ADJUST_RESIZE gives 2|16=18, which is not equal to 2, so the keyboard is still hidden in
        // that case.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 显示发送按钮
     */
    private void showSendButton(CharSequence s) {
        // Checks the raw text, so "  " counts as non-empty and shows the send button.
        if (!TextUtils.isEmpty(s)) {
            binding.btnMore.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.VISIBLE);
        } else {
            binding.btnMore.setVisibility(View.VISIBLE);
            binding.btnSend.setVisibility(View.GONE);
        }
    }

    private void checkSendButton() {
        // Unlike showSendButton, this trims before checking, so "  " keeps the more button
        // visible.
        String content = binding.etSendmessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            binding.btnMore.setVisibility(View.VISIBLE);
            binding.btnSend.setVisibility(View.GONE);
        } else {
            binding.btnMore.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEditTextHasFocus(boolean hasFocus) {

    }

    /**
     * The keyboard's own send action is not forwarded. Only btnSend reaches sendBtnClickListener.
     */
    @Override
    public void onClickKeyboardSendBtn(String s) {

    }

    /**
     * Runs on every change, including the programmatic clear after a send.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("TAG", this.getClass().getSimpleName() + " onTextChanged s:" + s);
        showSendButton(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("TAG", this.getClass().getSimpleName() + " afterTextChanged s:" + s);
    }


    public interface chatSendBtnClickListener {
        void chatSendClick(View view, String content);
    }

    public interface chatMoreBtnCLickListener {
        void chatMoreBtnClick(View view);
    }
}
