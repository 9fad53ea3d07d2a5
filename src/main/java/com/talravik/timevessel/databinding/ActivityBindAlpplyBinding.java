/*
 * Gives typed access to the activity_bind_alpply layout under a ConstraintLayout root. That layout
 * holds a Button, two EditTexts, two TextViews, three plain Views and an included title layout,
 * which is wrapped in its own binding. Both inflate overloads create the tree and funnel into
 * bind, the only caller of the private constructor. bind resolves the nine children in declaration
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityBindAlpplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBindZfb;

    @NonNull
    public final EditText editAccount;

    @NonNull
    public final EditText editName;

    /**
     * Nested binding for the included layout; the include's own children are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final View view48;

    @NonNull
    public final View view49;

    @NonNull
    public final View view50;

    /**
     * Stores references only and reads or changes no view state, so the binding always reflects
     * whatever the views currently hold.
     */
    private ActivityBindAlpplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnBindZfb, @NonNull EditText editAccount, @NonNull EditText editName,
            @NonNull IncludeTitleBinding inTop, @NonNull TextView textView50,
            @NonNull TextView textView51, @NonNull View view48, @NonNull View view49,
            @NonNull View view50) {
        this.rootView = rootView;
        this.btnBindZfb = btnBindZfb;
        this.editAccount = editAccount;
        this.editName = editName;
        this.inTop = inTop;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.view48 = view48;
        this.view49 = view49;
        this.view50 = view50;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindAlpplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindAlpplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed, but the inflater never attaches, so the returned view stays equal to
        // the layout root, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_bind_alpply, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindAlpplyBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.btn_bind_zfb;
            // Each lookup assigns id first, so a null result leaves id naming exactly the view
            // that was missing.
            Button btnBindZfb = ViewBindings.findChildViewById(rootView, id);
            if (btnBindZfb == null) {
                break missingId;
            }

            id = R.id.edit_account;
            EditText editAccount = ViewBindings.findChildViewById(rootView, id);
            if (editAccount == null) {
                break missingId;
            }

            id = R.id.edit_name;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // Created right after the include root is found, ahead of the five remaining lookups.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.textView50;
            TextView textView50 = ViewBindings.findChildViewById(rootView, id);
            if (textView50 == null) {
                break missingId;
            }

            id = R.id.textView51;
            TextView textView51 = ViewBindings.findChildViewById(rootView, id);
            if (textView51 == null) {
                break missingId;
            }

            id = R.id.view48;
            View view48 = ViewBindings.findChildViewById(rootView, id);
            if (view48 == null) {
                break missingId;
            }

            id = R.id.view49;
            View view49 = ViewBindings.findChildViewById(rootView, id);
            if (view49 == null) {
                break missingId;
            }

            id = R.id.view50;
            View view50 = ViewBindings.findChildViewById(rootView, id);
            if (view50 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the argument order must match the
            // constructor's parameter order.
            return new ActivityBindAlpplyBinding((ConstraintLayout) rootView, btnBindZfb, editAccount, editName, binding_inTop, textView50, textView51, view48, view49, view50);
        }
        // Only reachable through a break, so id here is never the id of a view that was found.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without edit_name passes the first two lookups and breaks on the
        // third, and the message ends with edit_name's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
