/*
 * Builds a typed handle over the activity_authentication layout, holding direct references to its
 * eleven required child views plus the layout root. Either inflate overload creates the view tree
 * and hands it to bind. bind looks each view up by id in a fixed order, wraps the included title
 * view in its own nested binding, and only then calls the private constructor. A view that cannot
 * be found aborts binding with a NullPointerException naming the missing id, so callers never
 * receive a binding with null fields. Once built, the binding holds no other state, and all its
 * references are final.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to
     * LinearLayoutCompat so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText edtIpNumber;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtPhoneNumber;

    @NonNull
    public final EditText edtVerificationCode;

    /**
     * Holds a nested binding for an included layout rather than a plain view; bind builds it from
     * the include's root.
     */
    @NonNull
    public final IncludeTitleBinding inTitle;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final TextView textView71;

    @NonNull
    public final TextView textView72;

    @NonNull
    public final View view71;

    @NonNull
    public final View view72;

    /**
     * Private so that bind is the one path to an instance, which guarantees every argument was
     * found and is non-null; the parameter order must match the argument order in bind.
     */
    private ActivityAuthenticationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull EditText edtIpNumber,
            @NonNull EditText edtName, @NonNull EditText edtPhoneNumber,
            @NonNull EditText edtVerificationCode, @NonNull IncludeTitleBinding inTitle,
            @NonNull TextView sendCode, @NonNull TextView textView71, @NonNull TextView textView72,
            @NonNull View view71, @NonNull View view72) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtIpNumber = edtIpNumber;
        this.edtName = edtName;
        this.edtPhoneNumber = edtPhoneNumber;
        this.edtVerificationCode = edtVerificationCode;
        this.inTitle = inTitle;
        this.sendCode = sendCode;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.view71 = view71;
        this.view72 = view72;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent, so the layout root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the layout root, and bind needs the layout root.
        // Passing parent still lets the root's layout params be generated from it.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be used directly on a view inflated elsewhere; that view must be this layout's
     * LinearLayoutCompat root, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.btn_submit;
            // findChildViewById returns null when no descendant has this id. The result is cast to
            // the target variable's type, so a view of the wrong class in the layout fails here
            // with ClassCastException rather than breaking out.
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtIpNumber;
            EditText edtIpNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtIpNumber == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.edtVerificationCode;
            EditText edtVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (edtVerificationCode == null) {
                break missingId;
            }

            id = R.id.in_title;
            View inTitle = ViewBindings.findChildViewById(rootView, id);
            if (inTitle == null) {
                break missingId;
            }
            // The nested binding is created as soon as the include root is found, before the
            // remaining views are checked.
            IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

            id = R.id.sendCode;
            TextView sendCode = ViewBindings.findChildViewById(rootView, id);
            if (sendCode == null) {
                break missingId;
            }

            id = R.id.textView71;
            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
            if (textView71 == null) {
                break missingId;
            }

            id = R.id.textView72;
            TextView textView72 = ViewBindings.findChildViewById(rootView, id);
            if (textView72 == null) {
                break missingId;
            }

            id = R.id.view71;
            View view71 = ViewBindings.findChildViewById(rootView, id);
            if (view71 == null) {
                break missingId;
            }

            id = R.id.view72;
            View view72 = ViewBindings.findChildViewById(rootView, id);
            if (view72 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new ActivityAuthenticationBinding((LinearLayoutCompat) rootView, btnSubmit,
                    edtIpNumber, edtName, edtPhoneNumber, edtVerificationCode, binding_inTitle,
                    sendCode, textView71, textView72, view71, view72);
        }
        // id still holds the failed lookup's resource id, and getResourceName turns it into a
        // "package:type/entry" string. For example, a missing edtName leaves id at R.id.edtName,
        // and the message ends in that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Views found before the failure are discarded; nothing partial is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
