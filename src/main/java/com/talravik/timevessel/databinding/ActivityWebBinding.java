/*
 * Binds the activity_web layout, which has only an included title layout and a WebView, and
 * follows the same inflate-then-bind path as the other bindings, throwing a NullPointerException
 * that names the first missing id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the IncludeTitleBinding built from the view with id include2, not that view itself.
     */
    @NonNull
    public final IncludeTitleBinding include2;

    /**
     * bind checks only that this view exists; it applies no settings to it.
     */
    @NonNull
    public final WebView web;

    private ActivityWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleBinding include2, @NonNull WebView web) {
        this.rootView = rootView;
        this.include2 = include2;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            // The nested binding is built before web is looked up, so it is created even if web
            // turns out to be missing.
            IncludeTitleBinding binding_include2 = IncludeTitleBinding.bind(include2);

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout comes after both lookups, so a root of another
            // type throws ClassCastException here.
            return new ActivityWebBinding((ConstraintLayout) rootView, binding_include2, web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
