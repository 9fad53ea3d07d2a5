package com.talravik.mylibrary.chatview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Image view for chat heads and pictures: ROUND draws the image as a circle, RECTANGLE as a
 * rounded rectangle. It is the EaseImageView of the older chat under this chat's own shape names,
 * so the message layouts that both chats share hold one view type.
 */
public class ChatImageView extends EaseImageView {

    /**
     * This chat's own shape names; setShapeType maps them onto EaseImageView's.
     */
    public enum ShapeType {
        ROUND,
        RECTANGLE
    }

    public ChatImageView(@NonNull Context context) {
        super(context);
    }

    public ChatImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShapeType(ShapeType shapeType) {
        // Anything but ROUND, null included, becomes RECTANGLE. The argument is
        // EaseImageView.ShapeType, so this calls the inherited overload, not itself.
        setShapeType(shapeType == ShapeType.ROUND ? EaseImageView.ShapeType.ROUND : EaseImageView.ShapeType.RECTANGLE);
    }
}
