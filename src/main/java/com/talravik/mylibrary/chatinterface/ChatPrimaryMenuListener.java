/*
 * Declares the callbacks a chat input bar sends to its host: switching between voice and text
 * input, typing, opening the extend and emoji panels, edit-text clicks and focus, send requests,
 * and touches on the speak button. An implementer decides how to respond to each one.
 */
package com.talravik.mylibrary.chatinterface;

import android.view.MotionEvent;
import android.view.View;

public interface ChatPrimaryMenuListener {


    /**
     * 点击语音按钮
     */
    public void onToggleVoiceBtnClicked();

    /**
     * 点击文字按钮
     */
    public void onToggleTextBtnClicked();

    /**
     * 正在编辑...
     */
    public void onTyping(CharSequence s, int start, int before, int count);

    /**
     * 点击扩展按钮,扩展菜单
     */
    public void onToggleExtendClicked(boolean isExtend);

    /**
     * 点击表情按钮
     */
    public void onToggleEmojiconClicked(boolean isShowEmoji);

    /**
     * 点击编辑文本
     */
    public void onEditTextClicked();

    /**
     * 点击发送按钮
     */
    public void onSendBtnClicked(String s);

    /**
     * 长按说话按钮
     */
    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

    void onEditTextHasFocus(boolean hasFocus);

}
