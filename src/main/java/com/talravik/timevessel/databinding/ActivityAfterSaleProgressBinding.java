/*
 * Binds the views of the activity_after_sale_progress layout to typed, final fields, so callers
 * reach each widget without their own findViewById calls. Creation always ends in bind: the
 * inflate overloads build the view tree from the layout resource, optionally add it to a parent,
 * and pass its root to bind. bind looks up every required id under the root in a fixed order and
 * wraps the two included layouts in their own binding objects before it calls the private
 * constructor. The first id it cannot find stops the lookups and is reported in a
 * NullPointerException; a built binding holds view references and no other state.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.StepView;
import com.talravik.timevessel.R;

/**
 * Each public field is assigned once by the constructor from a lookup result that bind has already
 * checked for null, so on a constructed instance none of them is null.
 */
public final class ActivityAfterSaleProgressBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot; bind casts the view
     * it receives to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox checkJh;

    @NonNull
    public final CheckBox checkSm;

    @NonNull
    public final ConstraintLayout clJh;

    @NonNull
    public final ConstraintLayout clLogistics;

    @NonNull
    public final ConstraintLayout clSm;

    @NonNull
    public final TextView consigneeName;

    @NonNull
    public final TextView consigneePhone;

    @NonNull
    public final TextView editLogisticsCompany;

    @NonNull
    public final EditText editLogisticsNo;

    /**
     * A ConstraintLayout Group is a helper that applies visibility changes to the views it
     * references rather than drawing anything itself.
     */
    @NonNull
    public final Group group8;

    /**
     * A Guideline is a positioning helper inside ConstraintLayout that other views can be
     * constrained against; it draws nothing.
     */
    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imgGo;

    /**
     * Holds a binding object for an included layout, not a plain View: bind passes the include's
     * root view to InOrderGoodsBinding.bind, so the inner views are reached through inGoods.
     */
    @NonNull
    public final InOrderGoodsBinding inGoods;

    /**
     * Built like inGoods, but by wrapping the title include's root view through
     * IncludeTitleBinding.bind.
     */
    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbBackstage;

    @NonNull
    public final RadioButton rbToday;

    @NonNull
    public final RadioButton rbTomorrow;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final StepView stepState;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textLogisticsCompany;

    @NonNull
    public final TextView textOrderNo;

    @NonNull
    public final TextView textRemark;

    @NonNull
    public final TextView textSaleState;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTimeAfternoon;

    @NonNull
    public final TextView textTimeMorning;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView textView54;

    @NonNull
    public final View view38;

    @NonNull
    public final View view39;

    @NonNull
    public final View view40;

    @NonNull
    public final View view43;

    @NonNull
    public final LinearLayout view55;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, after every
     * argument has been found. The parameter order must match the argument list in bind's return
     * statement exactly, because many parameters share a type and a swap would still compile.
     */
    private ActivityAfterSaleProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnSubmit,
            @NonNull CheckBox checkJh,
            @NonNull CheckBox checkSm,
            @NonNull ConstraintLayout clJh,
            @NonNull ConstraintLayout clLogistics,
            @NonNull ConstraintLayout clSm,
            @NonNull TextView consigneeName,
            @NonNull TextView consigneePhone,
            @NonNull TextView editLogisticsCompany,
            @NonNull EditText editLogisticsNo,
            @NonNull Group group8,
            @NonNull Guideline guideline8,
            @NonNull ImageView imageView19,
            @NonNull ImageView imgGo,
            @NonNull InOrderGoodsBinding inGoods,
            @NonNull IncludeTitleBinding inTop,
            @NonNull LinearLayout linearLayout12,
            @NonNull LinearLayout llTime,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbBackstage,
            @NonNull RadioButton rbToday,
            @NonNull RadioButton rbTomorrow,
            @NonNull ScrollView scrollView2,
            @NonNull StepView stepState,
            @NonNull TextView textAddress,
            @NonNull TextView textLogisticsCompany,
            @NonNull TextView textOrderNo,
            @NonNull TextView textRemark,
            @NonNull TextView textSaleState,
            @NonNull TextView textState,
            @NonNull TextView textTime,
            @NonNull TextView textTimeAfternoon,
            @NonNull TextView textTimeMorning,
            @NonNull TextView textTip,
            @NonNull TextView textView44,
            @NonNull TextView textView45,
            @NonNull TextView textView47,
            @NonNull TextView textView53,
            @NonNull TextView textView54,
            @NonNull View view38,
            @NonNull View view39,
            @NonNull View view40,
            @NonNull View view43,
            @NonNull LinearLayout view55) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.checkJh = checkJh;
        this.checkSm = checkSm;
        this.clJh = clJh;
        this.clLogistics = clLogistics;
        this.clSm = clSm;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.editLogisticsCompany = editLogisticsCompany;
        this.editLogisticsNo = editLogisticsNo;
        this.group8 = group8;
        this.guideline8 = guideline8;
        this.imageView19 = imageView19;
        this.imgGo = imgGo;
        this.inGoods = inGoods;
        this.inTop = inTop;
        this.linearLayout12 = linearLayout12;
        this.llTime = llTime;
        this.radioGroup = radioGroup;
        this.rbBackstage = rbBackstage;
        this.rbToday = rbToday;
        this.rbTomorrow = rbTomorrow;
        this.scrollView2 = scrollView2;
        this.stepState = stepState;
        this.textAddress = textAddress;
        this.textLogisticsCompany = textLogisticsCompany;
        this.textOrderNo = textOrderNo;
        this.textRemark = textRemark;
        this.textSaleState = textSaleState;
        this.textState = textState;
        this.textTime = textTime;
        this.textTimeAfternoon = textTimeAfternoon;
        this.textTimeMorning = textTimeMorning;
        this.textTip = textTip;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView47 = textView47;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.view38 = view38;
        this.view39 = view39;
        this.view40 = view40;
        this.view43 = view43;
        this.view55 = view55;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, which Java's covariant
     * return types allow, and returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no parent-derived layout params and is not attached
     * anywhere, so the caller has to place it in a hierarchy.
     */
    @NonNull
    public static ActivityAfterSaleProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityAfterSaleProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent only supplies
        // layout params for the root, and attaching is done separately below, so bind always
        // receives this layout's own root instead of the parent that LayoutInflater returns when
        // it attaches.
        View root = inflater.inflate(R.layout.activity_after_sale_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing id throws only after the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Checks every required id under rootView and builds the binding, or throws a
     * NullPointerException naming the first absent id. rootView must be a ConstraintLayout, or the
     * cast in the return statement throws ClassCastException. Nothing is inflated here, so it also
     * accepts a tree that was inflated elsewhere from the same layout.
     */
    @NonNull
    public static ActivityAfterSaleProgressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Labeled block: a break jumps past the return to the error path, with id still holding
        // the id that failed. For example, if btn_cancel is found but btn_submit is not, id is
        // R.id.btn_submit at the break, and the message ends with that resource's name.
        missingId: {
            // Ids are checked in this order, so when several views are missing only the earliest
            // one here is reported; once it is present, the next one missing is reported.
            id = R.id.btn_cancel;
            // findChildViewById searches the views below rootView and returns null instead of
            // throwing when the id is absent. Its generic return type is inferred from the
            // declared local, so no cast is written.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.check_jh;
            CheckBox checkJh = ViewBindings.findChildViewById(rootView, id);
            if (checkJh == null) {
                break missingId;
            }

            id = R.id.check_sm;
            CheckBox checkSm = ViewBindings.findChildViewById(rootView, id);
            if (checkSm == null) {
                break missingId;
            }

            id = R.id.cl_jh;
            ConstraintLayout clJh = ViewBindings.findChildViewById(rootView, id);
            if (clJh == null) {
                break missingId;
            }

            id = R.id.cl_logistics;
            ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
            if (clLogistics == null) {
                break missingId;
            }

            id = R.id.cl_sm;
            ConstraintLayout clSm = ViewBindings.findChildViewById(rootView, id);
            if (clSm == null) {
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

            id = R.id.edit_logistics_company;
            TextView editLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
            if (editLogisticsCompany == null) {
                break missingId;
            }

            id = R.id.edit_logistics_no;
            EditText editLogisticsNo = ViewBindings.findChildViewById(rootView, id);
            if (editLogisticsNo == null) {
                break missingId;
            }

            id = R.id.group8;
            Group group8 = ViewBindings.findChildViewById(rootView, id);
            if (group8 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.img_go;
            ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
            if (imgGo == null) {
                break missingId;
            }

            id = R.id.in_goods;
            // Fetched as a plain View, because the field it feeds is a binding class rather than a
            // widget type.
            View inGoods = ViewBindings.findChildViewById(rootView, id);
            if (inGoods == null) {
                break missingId;
            }
            // Runs only after the null check, so InOrderGoodsBinding.bind always receives a
            // non-null view. Any lookups inside the included layout are left to that method; id
            // here tracks only this method's own lookups.
            InOrderGoodsBinding binding_inGoods = InOrderGoodsBinding.bind(inGoods);

            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // The title include is wrapped the same way. Because this runs before the remaining
            // lookups, the nested binding is built even when a later id is missing and the method
            // then throws.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_backstage;
            RadioButton rbBackstage = ViewBindings.findChildViewById(rootView, id);
            if (rbBackstage == null) {
                break missingId;
            }

            id = R.id.rb_today;
            RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
            if (rbToday == null) {
                break missingId;
            }

            id = R.id.rb_tomorrow;
            RadioButton rbTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (rbTomorrow == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.step_state;
            // If the view with this id is not a StepView, the implicit cast from the generic
            // lookup throws ClassCastException here instead of being reported as a missing id.
            StepView stepState = ViewBindings.findChildViewById(rootView, id);
            if (stepState == null) {
                break missingId;
            }

            id = R.id.text_address;
            TextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.text_logistics_company;
            TextView textLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
            if (textLogisticsCompany == null) {
                break missingId;
            }

            id = R.id.text_order_no;
            TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (textOrderNo == null) {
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

            id = R.id.text_time_afternoon;
            TextView textTimeAfternoon = ViewBindings.findChildViewById(rootView, id);
            if (textTimeAfternoon == null) {
                break missingId;
            }

            id = R.id.text_time_morning;
            TextView textTimeMorning = ViewBindings.findChildViewById(rootView, id);
            if (textTimeMorning == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = ViewBindings.findChildViewById(rootView, id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.textView53;
            TextView textView53 = ViewBindings.findChildViewById(rootView, id);
            if (textView53 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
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

            id = R.id.view43;
            View view43 = ViewBindings.findChildViewById(rootView, id);
            if (view43 == null) {
                break missingId;
            }

            // This is the last required lookup; reaching the return below means all 45 ids were
            // found.
            id = R.id.view55;
            LinearLayout view55 = ViewBindings.findChildViewById(rootView, id);
            if (view55 == null) {
                break missingId;
            }

            // The nested bindings are passed in place of the raw include views. rootView itself is
            // never searched by id and becomes the root as given.
            return new ActivityAfterSaleProgressBinding((ConstraintLayout) rootView, btnCancel,
                    btnSubmit, checkJh, checkSm, clJh, clLogistics, clSm, consigneeName,
                    consigneePhone, editLogisticsCompany, editLogisticsNo, group8, guideline8,
                    imageView19, imgGo, binding_inGoods, binding_inTop, linearLayout12, llTime,
                    radioGroup, rbBackstage, rbToday, rbTomorrow, scrollView2, stepState,
                    textAddress, textLogisticsCompany, textOrderNo, textRemark, textSaleState,
                    textState, textTime, textTimeAfternoon, textTimeMorning, textTip, textView44,
                    textView45, textView47, textView53, textView54, view38, view39, view40, view43,
                    view55);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, and Resources throws NotFoundException if it does not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; for example, a missing text_tip
        // gives a message ending in id/text_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
