/*
 * Binds the activity_bind_recommender layout, exposing its AppCompatButton, EditText, TextView,
 * plain View and included title through final fields alongside the ConstraintLayout root.
 * Inflation always ends in bind. bind finds the five children by id in order and wraps the include
 * in a nested binding. If a child is missing, it throws a NullPointerException naming the first
 * missing id instead of returning a partly filled object.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityBindRecommenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed AppCompatButton, so the view with this id must be one, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnSub;

    @NonNull
    public final EditText edtId;

    @NonNull
    public final IncludeTitleBinding inTitle;

    @NonNull
    public final TextView textView74;

    @NonNull
    public final View view73;

    /**
     * All five child references are required and non-null; only bind invokes this.
     */
    private ActivityBindRecommenderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSub, @NonNull EditText edtId,
            @NonNull IncludeTitleBinding inTitle, @NonNull TextView textView74,
            @NonNull View view73) {
        this.rootView = rootView;
        this.btnSub = btnSub;
        this.edtId = edtId;
        this.inTitle = inTitle;
        this.textView74 = textView74;
        this.view73 = view73;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated standalone, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindRecommenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root rather than the
        // parent; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_bind_recommender, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because attachToParent true with a null parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindRecommenderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.btn_sub;
            AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
            if (btnSub == null) {
                break missingId;
            }

            id = R.id.edtId;
            EditText edtId = ViewBindings.findChildViewById(rootView, id);
            if (edtId == null) {
                break missingId;
            }

            id = R.id.in_title;
            View inTitle = ViewBindings.findChildViewById(rootView, id);
            if (inTitle == null) {
                break missingId;
            }
            // Built before textView74 and view73 are checked.
            IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

            id = R.id.textView74;
            TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
                break missingId;
            }

            id = R.id.view73;
            View view73 = ViewBindings.findChildViewById(rootView, id);
            if (view73 == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views.
            return new ActivityBindRecommenderBinding((ConstraintLayout) rootView, btnSub, edtId,
                    binding_inTitle, textView74, view73);
        }
        // Turns the int id of the failed lookup into its resource name. For example, a missing
        // edtId leaves id at that value, and the message names edtId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
