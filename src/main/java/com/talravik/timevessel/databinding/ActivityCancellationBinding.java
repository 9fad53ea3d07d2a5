/*
 * Binds the activity_cancellation layout's fifteen required children to final fields under a
 * ConstraintLayout root. The children are a Button, a CardView, five CheckBoxes, an included title
 * layout held as a nested binding, three TextViews and four plain Views. Both inflate overloads
 * create the tree and hand its root to bind, the only caller of the private constructor. bind
 * resolves the children in a fixed order, with the five CheckBoxes back to back. It throws a
 * NullPointerException naming the first id it fails to find instead of returning anything partial.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityCancellationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CardView cardView;

    /**
     * One of five separate CheckBox fields; their checked states are independent, and nothing here
     * groups them or limits them to a single choice.
     */
    @NonNull
    public final CheckBox cb1;

    @NonNull
    public final CheckBox cb2;

    @NonNull
    public final CheckBox cb3;

    @NonNull
    public final CheckBox cb4;

    @NonNull
    public final CheckBox cb5;

    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final View view46;

    @NonNull
    public final View view47;

    @NonNull
    public final View view61;

    @NonNull
    public final View view62;

    /**
     * Sixteen references in total, the root plus fifteen children, all non-null because bind
     * checks each one before calling.
     */
    private ActivityCancellationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull CardView cardView, @NonNull CheckBox cb1,
            @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cb4,
            @NonNull CheckBox cb5, @NonNull IncludeTitleBinding inTop,
            @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView textView63,
            @NonNull View view46, @NonNull View view47, @NonNull View view61,
            @NonNull View view62) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cardView = cardView;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.cb5 = cb5;
        this.inTop = inTop;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.view46 = view46;
        this.view47 = view47;
        this.view61 = view61;
        this.view62 = view62;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, since it would then return parent instead of the
        // layout root that bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancellationBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cardView;
            // Typed CardView, so a view of a different class with this id fails with
            // ClassCastException rather than a break.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cb_1;
            // The five CheckBox lookups use ids cb_1 through cb_5 in order, so if several are
            // absent, the lowest-numbered one is reported.
            CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
            if (cb1 == null) {
                break missingId;
            }

            id = R.id.cb_2;
            CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
            if (cb2 == null) {
                break missingId;
            }

            id = R.id.cb_3;
            CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
            if (cb3 == null) {
                break missingId;
            }

            id = R.id.cb_4;
            CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
            if (cb4 == null) {
                break missingId;
            }

            id = R.id.cb_5;
            CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
            if (cb5 == null) {
                break missingId;
            }

            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // Built as soon as in_top resolves, before the seven TextView and View lookups that
            // follow.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.textView61;
            TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            id = R.id.view46;
            View view46 = ViewBindings.findChildViewById(rootView, id);
            if (view46 == null) {
                break missingId;
            }

            id = R.id.view47;
            View view47 = ViewBindings.findChildViewById(rootView, id);
            if (view47 == null) {
                break missingId;
            }

            id = R.id.view61;
            View view61 = ViewBindings.findChildViewById(rootView, id);
            if (view61 == null) {
                break missingId;
            }

            id = R.id.view62;
            View view62 = ViewBindings.findChildViewById(rootView, id);
            if (view62 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the arguments must stay in the
            // constructor's parameter order.
            return new ActivityCancellationBinding((ConstraintLayout) rootView, btnNext, cardView, cb1, cb2, cb3, cb4, cb5, binding_inTop, textView61, textView62, textView63, view46, view47, view61, view62);
        }
        // id holds whichever lookup broke out. For example, if cb_3 is missing, btn_next,
        // cardView, cb_1 and cb_2 pass, and the message names cb_3.
        String missingId = rootView.getResources().getResourceName(id);
        // References found before the failure are dropped; callers get no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
