package com.talravik.mylibrary;

/**
 * Controls which input options the chat input menu offers.
 */
public enum ChatInputMenuStyle {
    All,        //全部开放
    DISABLE_VOICE,          //禁用语音
    DISABLE_EMOJICON,       //禁用表情
    DISABLE_VOICE_EMOJICON, //禁用语音和表情
    ONLY_TEXT           //仅文字
}
