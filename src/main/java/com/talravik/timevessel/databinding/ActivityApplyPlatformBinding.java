/*
 * Exposes the activity_apply_platform layout as typed fields: twenty-six children found by id, the
 * root, and an IncludeTitleBinding for the in_top include. inflate creates the tree and calls
 * bind, and bind may also wrap a tree inflated elsewhere. bind walks the ids in a fixed order,
 * hands every result to the private constructor, and throws a NullPointerException naming the
 * first id it cannot find, so no instance exists with a missing reference. Fields are final and
 * are never reassigned after construction.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.StepView;
import com.talravik.timevessel.R;

/**
 * ActivityApplyPlatformBinding
 *  申请{平台}售后页面
 */
public final class ActivityApplyPlatformBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the tree root to ConstraintLayout, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All three buttons are required by bind: a view set to GONE is still found by id, but a
     * layout that leaves one out cannot be bound at all.
     */
    @NonNull
    public final Button btnAlpply;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnReapply;

    @NonNull
    public final EditText editPlatform;

    /**
     * A ConstraintLayout helper: its visibility is applied to every view it references, so
     * toggling it shows or hides a set of children at once.
     */
    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView imgGoodsThumb;

    @NonNull
    public final ImageView imgServer;

    /**
     * Holds the binding of the included title section, not its raw View; the include's children
     * are reached through this object.
     */
    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final LinearLayout llBtn;

    /**
     * This binding sets neither an adapter nor a layout manager on the list; the caller must
     * supply both or no items are laid out.
     */
    @NonNull
    public final RecyclerView recImg;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final StepView stepState;

    @NonNull
    public final TextView textGoodsName;

    @NonNull
    public final TextView textGoodsNum;

    @NonNull
    public final TextView textGoodsParam;

    @NonNull
    public final TextView textInputNum;

    @NonNull
    public final TextView textOrderNo;

    @NonNull
    public final TextView textRemark;

    @NonNull
    public final TextView textSaleState;

    @NonNull
    public final TextView textServer;

    @NonNull
    public final TextView textState;

    /**
     * view38 to view42 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View view38;

    @NonNull
    public final View view39;

    @NonNull
    public final View view40;

    @NonNull
    public final View view41;

    @NonNull
    public final View view42;

    /**
     * Reachable only from bind, which supplies a non-null value for each of the twenty-seven
     * parameters; with nine TextView and five View parameters in a row, the argument order in bind
     * must match this list exactly, because a swap would still compile.
     */
    private ActivityApplyPlatformBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAlpply, @NonNull Button btnCancel, @NonNull Button btnReapply,
            @NonNull EditText editPlatform, @NonNull Group group3,
            @NonNull ImageView imgGoodsThumb, @NonNull ImageView imgServer,
            @NonNull IncludeTitleBinding inTop, @NonNull LinearLayout llBtn,
            @NonNull RecyclerView recImg, @NonNull ScrollView scrollView2,
            @NonNull StepView stepState, @NonNull TextView textGoodsName,
            @NonNull TextView textGoodsNum, @NonNull TextView textGoodsParam,
            @NonNull TextView textInputNum, @NonNull TextView textOrderNo,
            @NonNull TextView textRemark, @NonNull TextView textSaleState,
            @NonNull TextView textServer, @NonNull TextView textState, @NonNull View view38,
            @NonNull View view39, @NonNull View view40, @NonNull View view41,
            @NonNull View view42) {
        this.rootView = rootView;
        this.btnAlpply = btnAlpply;
        this.btnCancel = btnCancel;
        this.btnReapply = btnReapply;
        this.editPlatform = editPlatform;
        this.group3 = group3;
        this.imgGoodsThumb = imgGoodsThumb;
        this.imgServer = imgServer;
        this.inTop = inTop;
        this.llBtn = llBtn;
        this.recImg = recImg;
        this.scrollView2 = scrollView2;
        this.stepState = stepState;
        this.textGoodsName = textGoodsName;
        this.textGoodsNum = textGoodsNum;
        this.textGoodsParam = textGoodsParam;
        this.textInputNum = textInputNum;
        this.textOrderNo = textOrderNo;
        this.textRemark = textRemark;
        this.textSaleState = textSaleState;
        this.textServer = textServer;
        this.textState = textState;
        this.view38 = view38;
        this.view39 = view39;
        this.view40 = view40;
        this.view41 = view41;
        this.view42 = view42;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes get no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; a non-null parent is still passed so the inflater can build
        // matching layout params for the root.
        View root = inflater.inflate(R.layout.activity_apply_platform, parent, false);
        // Attaching happens here instead; attachToParent true with a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyPlatformBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // id is reassigned before every lookup, so when a break leaves this block it still holds
        // the id that was not found; the return at the end is reached only after all twenty-six
        // checks pass.
        missingId: {
            id = R.id.btn_alpply;
            Button btnAlpply = ViewBindings.findChildViewById(rootView, id);
            if (btnAlpply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_reapply;
            Button btnReapply = ViewBindings.findChildViewById(rootView, id);
            if (btnReapply == null) {
                break missingId;
            }

            id = R.id.edit_platform;
            EditText editPlatform = ViewBindings.findChildViewById(rootView, id);
            if (editPlatform == null) {
                break missingId;
            }

            id = R.id.group3;
            Group group3 = ViewBindings.findChildViewById(rootView, id);
            if (group3 == null) {
                break missingId;
            }

            id = R.id.img_goods_thumb;
            ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgGoodsThumb == null) {
                break missingId;
            }

            id = R.id.img_server;
            ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
            if (imgServer == null) {
                break missingId;
            }

            id = R.id.in_top;
            // The include is fetched as a plain View and null-checked before it is wrapped, so a
            // missing include is reported under in_top.
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // Runs before ll_btn and the later ids are checked, so any exception from
            // IncludeTitleBinding.bind surfaces ahead of a missing later view.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.rec_img;
            RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
            if (recImg == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.step_state;
            // findChildViewById takes its return type from this variable, so a view with this id
            // that is not a StepView fails here with ClassCastException instead of yielding null.
            StepView stepState = ViewBindings.findChildViewById(rootView, id);
            if (stepState == null) {
                break missingId;
            }

            id = R.id.text_goods_name;
            TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsName == null) {
                break missingId;
            }

            id = R.id.text_goods_num;
            TextView textGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsNum == null) {
                break missingId;
            }

            id = R.id.text_goods_param;
            TextView textGoodsParam = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsParam == null) {
                break missingId;
            }

            id = R.id.text_input_num;
            TextView textInputNum = ViewBindings.findChildViewById(rootView, id);
            if (textInputNum == null) {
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

            id = R.id.text_server;
            TextView textServer = ViewBindings.findChildViewById(rootView, id);
            if (textServer == null) {
                break missingId;
            }

            id = R.id.text_state;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            // The plain views are checked last; a missing view38 is reported only if every view
            // above it, including all nine text views, was found.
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

            id = R.id.view41;
            View view41 = ViewBindings.findChildViewById(rootView, id);
            if (view41 == null) {
                break missingId;
            }

            id = R.id.view42;
            View view42 = ViewBindings.findChildViewById(rootView, id);
            if (view42 == null) {
                break missingId;
            }

            // binding_inTop takes the place of the raw include View in the constructor's argument
            // list.
            return new ActivityApplyPlatformBinding((ConstraintLayout) rootView, btnAlpply,
                    btnCancel, btnReapply, editPlatform, group3, imgGoodsThumb, imgServer,
                    binding_inTop, llBtn, recImg, scrollView2, stepState, textGoodsName,
                    textGoodsNum, textGoodsParam, textInputNum, textOrderNo, textRemark,
                    textSaleState, textServer, textState, view38, view39, view40, view41, view42);
        }
        // Example: with text_remark absent, every check before it passes, id equals
        // R.id.text_remark here, and the message ends with its full name in package:id/text_remark
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; the caller gets this exception with the missing
        // name in its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
