/*
 * Binds the item_pager_img layout: a ConstraintLayout root holding one EasePhotoView under
 * item_img. Both inflate paths end in bind, which fails with a NullPointerException naming
 * item_img when that view is absent.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.photoView.EasePhotoView;
import com.talravik.timevessel.R;

/**
 * 图片浏览
 */

public final class ItemPagerImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child this binding holds; the view under item_img must be an EasePhotoView, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final EasePhotoView itemImg;

    private ItemPagerImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull EasePhotoView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPagerImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed when attachToParent is true; the inflater itself never attaches,
     * so the item root is what bind receives.
     */
    @NonNull
    public static ItemPagerImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pager_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPagerImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_img;
            EasePhotoView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            // Reached only once item_img is found; the root must also be a ConstraintLayout for
            // this cast.
            return new ItemPagerImgBinding((ConstraintLayout) rootView, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
