/*
 * Binds the activity_agreement layout: a title include plus a LinearLayout and three TextViews
 * looked up by id. Instances come only from bind, reached directly or through inflate, which
 * inflates the resource, optionally adds the root to a parent, and then binds. Every field is
 * non-null once the binding is constructed, and the first missing id aborts with a
 * NullPointerException carrying its resource name.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final TextView textAgreement;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textYes;

    /**
     * The argument order in bind's return statement must line up with these parameters.
     * textAgreement, textCancel and textYes share a type, so a swap would still compile and store
     * the wrong views.
     */
    private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleBinding inTop, @NonNull LinearLayout linearLayout16,
            @NonNull TextView textAgreement, @NonNull TextView textCancel,
            @NonNull TextView textYes) {
        this.rootView = rootView;
        this.inTop = inTop;
        this.linearLayout16 = linearLayout16;
        this.textAgreement = textAgreement;
        this.textCancel = textCancel;
        this.textYes = textYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if non-null, only provides layout params. With attachToParent true, a null
        // parent makes the addView call below fail.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported: if both text_cancel and text_yes are missing,
        // the break happens at text_cancel, and only that name appears in the message.
        missingId: {
            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.linearLayout16;
            LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout16 == null) {
                break missingId;
            }

            id = R.id.text_agreement;
            TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textAgreement == null) {
                break missingId;
            }

            id = R.id.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_yes;
            TextView textYes = ViewBindings.findChildViewById(rootView, id);
            if (textYes == null) {
                break missingId;
            }

            return new ActivityAgreementBinding((ConstraintLayout) rootView, binding_inTop,
                    linearLayout16, textAgreement, textCancel, textYes);
        }
        // getResourceName converts the int id held at the break into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
