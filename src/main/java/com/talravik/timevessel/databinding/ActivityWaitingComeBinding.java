/*
 * Holds typed references to the views of the activity_waiting_come layout, including a Button, a
 * ScrollView, a StepView from a UI library and an included title layout. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up each of 20 ids in order and builds
 * the instance through the private constructor only when all are present. The first id found
 * missing is named in a NullPointerException, and the root must be a ConstraintLayout.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.StepView;
import com.talravik.timevessel.R;

/**
 * Final with a private constructor, so instances come only from bind or from the inflate overloads
 * that call it.
 */
public final class ActivityWaitingComeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Ids in the layout are snake_case, e.g. addressee_name, while the fields are camelCase, so a
     * text search for a field name will not find its id.
     */
    @NonNull
    public final TextView addresseeName;

    @NonNull
    public final TextView addresseePhone;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView consigneeName;

    @NonNull
    public final TextView consigneePhone;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView19;

    /**
     * Holds the IncludeTitleBinding that bind builds from the view with id in_top, not that view
     * itself.
     */
    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView shouAddress;

    /**
     * Typed as the library StepView; the generic lookup in bind casts to it, so the element with
     * id step_state must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final StepView stepState;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textRemark;

    @NonNull
    public final TextView textSaleState;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final View view38;

    @NonNull
    public final View view39;

    @NonNull
    public final View view40;

    @NonNull
    public final View view56;

    /**
     * Only bind calls this, with arguments in this parameter order; several parameters share
     * TextView, View or ImageView types, so a reordering would compile but swap views.
     */
    private ActivityWaitingComeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addresseeName, @NonNull TextView addresseePhone,
            @NonNull Button btnSubmit, @NonNull TextView consigneeName,
            @NonNull TextView consigneePhone, @NonNull ImageView imageView1,
            @NonNull ImageView imageView19, @NonNull IncludeTitleBinding inTop,
            @NonNull ScrollView scrollView2, @NonNull TextView shouAddress,
            @NonNull StepView stepState, @NonNull TextView textAddress,
            @NonNull TextView textRemark, @NonNull TextView textSaleState,
            @NonNull TextView textState, @NonNull TextView textTime, @NonNull View view38,
            @NonNull View view39, @NonNull View view40, @NonNull View view56) {
        this.rootView = rootView;
        this.addresseeName = addresseeName;
        this.addresseePhone = addresseePhone;
        this.btnSubmit = btnSubmit;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.imageView1 = imageView1;
        this.imageView19 = imageView19;
        this.inTop = inTop;
        this.scrollView2 = scrollView2;
        this.shouAddress = shouAddress;
        this.stepState = stepState;
        this.textAddress = textAddress;
        this.textRemark = textRemark;
        this.textSaleState = textSaleState;
        this.textState = textState;
        this.textTime = textTime;
        this.view38 = view38;
        this.view39 = view39;
        this.view40 = view40;
        this.view56 = view56;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitingComeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitingComeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root; when
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_waiting_come, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the 20 lookups in the order written, so with several ids missing only the first one in
     * this order is reported.
     */
    @NonNull
    public static ActivityWaitingComeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so after a break id names the view
            // that failed.
            id = R.id.addressee_name;
            TextView addresseeName = ViewBindings.findChildViewById(rootView, id);
            if (addresseeName == null) {
                break missingId;
            }

            id = R.id.addressee_phone;
            TextView addresseePhone = ViewBindings.findChildViewById(rootView, id);
            if (addresseePhone == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.consignee_name;
            TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
            if (consigneeName == null) {
                break missingId;
            }

            id = R.id.consignee_phone;
            TextView consigneePhone = ViewBindings.findChildViewById(rootView, id);
            if (consigneePhone == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.in_top;
            View in_top = ViewBindings.findChildViewById(rootView, id);
            if (in_top == null) {
                break missingId;
            }
            // The nested binding is created as soon as the included view is found and is passed to
            // the constructor instead of the raw view.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(in_top);

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.shou_address;
            TextView shouAddress = ViewBindings.findChildViewById(rootView, id);
            if (shouAddress == null) {
                break missingId;
            }

            id = R.id.step_state;
            // The generic lookup casts to StepView at this assignment; a view of another class
            // under this id throws ClassCastException rather than reaching the error path.
            StepView stepState = ViewBindings.findChildViewById(rootView, id);
            if (stepState == null) {
                break missingId;
            }

            id = R.id.text_address;
            TextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.text_remark;
            TextView textRemark = ViewBindings.findChildViewById(rootView, id);
            if (textRemark == null) {
                break missingId;
            }

            id = R.id.text_sale_state;
            TextView textSaleState = ViewBindings.findChildViewById(rootView, id);
            if (textSaleState == null) {
                break missingId;
            }

            id = R.id.text_state;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.view38;
            View view38 = ViewBindings.findChildViewById(rootView, id);
            if (view38 == null) {
                break missingId;
            }

            id = R.id.view39;
            View view39 = ViewBindings.findChildViewById(rootView, id);
            if (view39 == null) {
                break missingId;
            }

            id = R.id.view40;
            View view40 = ViewBindings.findChildViewById(rootView, id);
            if (view40 == null) {
                break missingId;
            }

            id = R.id.view56;
            View view56 = ViewBindings.findChildViewById(rootView, id);
            if (view56 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new ActivityWaitingComeBinding((ConstraintLayout) rootView, addresseeName,
                    addresseePhone, btnSubmit, consigneeName, consigneePhone, imageView1, imageView19,
                    binding_inTop, scrollView2, shouAddress, stepState, textAddress, textRemark,
                    textSaleState, textState, textTime, view38, view39, view40, view56);
        }
        // Converts the failing numeric id to its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
