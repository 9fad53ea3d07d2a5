/*
 * Exposes the activity_cancellation2 layout through its ConstraintLayout root and four required
 * children: a Button, a CheckBox, a TextView and an included title layout wrapped in its own
 * binding. The inflate overloads create the views and pass the root to bind. bind looks each child
 * up in order and throws a NullPointerException naming the first missing id, so a returned binding
 * is always complete.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityCancellation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * Only the reference is held; the checked state is read live from the CheckBox each time.
     */
    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final TextView textAgreement;

    /**
     * Only bind constructs instances, and only once all four lookups have succeeded.
     */
    private ActivityCancellation2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull CheckBox cbAgree, @NonNull IncludeTitleBinding inTop,
            @NonNull TextView textAgreement) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbAgree = cbAgree;
        this.inTop = inTop;
        this.textAgreement = textAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancellation2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancellation2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root, which bind casts.
        View root = inflater.inflate(R.layout.activity_cancellation2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancellation2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // The nested binding exists before text_agreement is looked up.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.text_agreement;
            TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textAgreement == null) {
                break missingId;
            }

            return new ActivityCancellation2Binding((ConstraintLayout) rootView, btnNext, cbAgree,
                    binding_inTop, textAgreement);
        }
        // For example, if only text_agreement is absent, the first three lookups pass and the
        // message names text_agreement.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
