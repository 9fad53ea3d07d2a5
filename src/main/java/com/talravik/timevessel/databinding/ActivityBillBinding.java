/*
 * Wraps the activity_bill layout's ConstraintLayout so code can reach a RecyclerView, several
 * TextViews, an ImageView, two plain Views and an included title layout through typed final fields
 * instead of repeated id lookups. The inflate overloads build the view tree and delegate to bind.
 * bind resolves all eight required children in a fixed order and builds the nested binding for the
 * include along the way. Any absent child stops binding with a NullPointerException naming that
 * id, so a returned binding never has null fields.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityBillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView billRecycler;

    @NonNull
    public final TextView expendMoney;

    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final TextView textMonth;

    /**
     * Typed ImageView, so the view with this id must be an ImageView or a subclass of it, or the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView textView42;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final View view35;

    @NonNull
    public final View view36;

    /**
     * Only bind calls this, after all eight lookups have returned non-null views.
     */
    private ActivityBillBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView billRecycler, @NonNull TextView expendMoney,
            @NonNull IncludeTitleBinding inTop, @NonNull TextView textMonth,
            @NonNull ImageView textView42, @NonNull TextView textView43, @NonNull View view35,
            @NonNull View view36) {
        this.rootView = rootView;
        this.billRecycler = billRecycler;
        this.expendMoney = expendMoney;
        this.inTop = inTop;
        this.textMonth = textMonth;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.view35 = view35;
        this.view36 = view36;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root,
        // which bind casts to ConstraintLayout; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.bill_recycler;
            // Lookup order decides which id is reported when several views are absent:
            // bill_recycler is checked first, so it is reported ahead of any later one.
            RecyclerView billRecycler = ViewBindings.findChildViewById(rootView, id);
            if (billRecycler == null) {
                break missingId;
            }

            id = R.id.expend_money;
            TextView expendMoney = ViewBindings.findChildViewById(rootView, id);
            if (expendMoney == null) {
                break missingId;
            }

            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // Built immediately, before text_month and the rest are looked up.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.text_month;
            TextView textMonth = ViewBindings.findChildViewById(rootView, id);
            if (textMonth == null) {
                break missingId;
            }

            id = R.id.textView42;
            ImageView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            id = R.id.view35;
            View view35 = ViewBindings.findChildViewById(rootView, id);
            if (view35 == null) {
                break missingId;
            }

            id = R.id.view36;
            View view36 = ViewBindings.findChildViewById(rootView, id);
            if (view36 == null) {
                break missingId;
            }

            return new ActivityBillBinding((ConstraintLayout) rootView, billRecycler, expendMoney,
                    binding_inTop, textMonth, textView42, textView43, view35, view36);
        }
        // getResourceName maps the id left by the failed lookup back to its resource name for the
        // message. For example, if only view36 is absent, all earlier lookups pass and the message
        // names view36.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
