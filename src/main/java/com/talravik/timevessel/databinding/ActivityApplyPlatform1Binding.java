/*
 * Maps the activity_apply_platform1 layout onto typed fields: seventeen children found by id plus
 * the root, with the in_top include wrapped in its own IncludeTitleBinding. inflate builds the
 * tree from the layout and passes it to bind; bind can also be called on a tree that already
 * exists. bind checks the ids in a fixed order and either returns a fully populated instance whose
 * fields are never reassigned or throws naming the first id it could not find.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

/**
 * ActivityApplyPlatform1Binding
 *  填写申请{平台}页面
 */
public final class ActivityApplyPlatform1Binding implements ViewBinding {

    /**
     * Returned by getRoot; holds the tree root after bind's cast, which fails with
     * ClassCastException if the root is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAlpply;

    @NonNull
    public final EditText editPlatform;

    /**
     * A ConstraintLayout helper: setting its visibility changes the visibility of every view it
     * references, so one call shows or hides several children together.
     */
    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView imgGoodsThumb;

    @NonNull
    public final ImageView imgServer;

    /**
     * Holds the binding for the included title section rather than its raw View; its children are
     * reached through this object.
     */
    @NonNull
    public final IncludeTitleBinding inTop;

    /**
     * This binding sets neither an adapter nor a layout manager on the list; the caller has to, or
     * no items are laid out.
     */
    @NonNull
    public final RecyclerView recImg;

    @NonNull
    public final ScrollView scrollView2;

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
    public final TextView textServer;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view40;

    @NonNull
    public final View view41;

    @NonNull
    public final View view42;

    /**
     * Reachable only from bind, which passes a non-null value for every parameter; many parameters
     * share a type, so the argument order in bind must match this list exactly, as a swap would
     * still compile.
     */
    private ActivityApplyPlatform1Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAlpply, @NonNull EditText editPlatform, @NonNull Group group3,
            @NonNull ImageView imgGoodsThumb, @NonNull ImageView imgServer,
            @NonNull IncludeTitleBinding inTop, @NonNull RecyclerView recImg,
            @NonNull ScrollView scrollView2, @NonNull TextView textGoodsName,
            @NonNull TextView textGoodsNum, @NonNull TextView textGoodsParam,
            @NonNull TextView textInputNum, @NonNull TextView textOrderNo,
            @NonNull TextView textServer, @NonNull View view40, @NonNull View view41,
            @NonNull View view42) {
        this.rootView = rootView;
        this.btnAlpply = btnAlpply;
        this.editPlatform = editPlatform;
        this.group3 = group3;
        this.imgGoodsThumb = imgGoodsThumb;
        this.imgServer = imgServer;
        this.inTop = inTop;
        this.recImg = recImg;
        this.scrollView2 = scrollView2;
        this.textGoodsName = textGoodsName;
        this.textGoodsNum = textGoodsNum;
        this.textGoodsParam = textGoodsParam;
        this.textInputNum = textInputNum;
        this.textOrderNo = textOrderNo;
        this.textServer = textServer;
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
    public static ActivityApplyPlatform1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes get no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyPlatform1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; a non-null parent is still passed so the inflater can build
        // matching layout params for the root.
        View root = inflater.inflate(R.layout.activity_apply_platform1, parent, false);
        // Attaching happens here instead; with attachToParent true a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyPlatform1Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // id is reassigned before every lookup, so when a break leaves this block it names the
        // view that was not found; the return at the end runs only after all seventeen checks
        // pass.
        missingId: {
            id = R.id.btn_alpply;
            // findChildViewById is generic and takes its return type from this variable, so a view
            // with this id but of another class fails here with ClassCastException instead of
            // yielding null.
            Button btnAlpply = ViewBindings.findChildViewById(rootView, id);
            if (btnAlpply == null) {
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
            // The include is fetched as a plain View and null-checked first, so a missing include
            // is reported under in_top.
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            // Runs before rec_img and the later ids are checked, so any exception from
            // IncludeTitleBinding.bind surfaces ahead of a missing later view.
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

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

            id = R.id.text_server;
            TextView textServer = ViewBindings.findChildViewById(rootView, id);
            if (textServer == null) {
                break missingId;
            }

            // The three plain views are checked last; a missing view40 is reported only if every
            // view before it was found.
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
            return new ActivityApplyPlatform1Binding((ConstraintLayout) rootView, btnAlpply,
                    editPlatform, group3, imgGoodsThumb, imgServer, binding_inTop, recImg,
                    scrollView2, textGoodsName, textGoodsNum, textGoodsParam, textInputNum,
                    textOrderNo, textServer, view40, view41, view42);
        }
        // Example: with view41 absent, id equals R.id.view41 here and the message ends with its
        // full resource name in package:id/view41 form.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; the caller gets this exception with the missing
        // name in its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
