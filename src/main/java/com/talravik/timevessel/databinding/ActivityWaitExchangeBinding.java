/*
 * Holds typed references to the views of the activity_wait_exchange layout so callers can reach
 * them without looking ids up again. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or calls bind directly on a root it already
 * has. bind looks up each required child id in a fixed order, wraps the included title layout in
 * its own IncludeTitleBinding, and passes everything to the private constructor, so an instance
 * exists only when every view was found. The first id that cannot be found ends the lookup and is
 * reported by resource name in a NullPointerException.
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

/**
 * 等待兑换
 */
public final class ActivityWaitExchangeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts whatever root it receives to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView AddedConspicuous;

    @NonNull
    public final TextView AddedRecommend;

    @NonNull
    public final TextView conspicuousDesc;

    @NonNull
    public final TextView directExplain;

    @NonNull
    public final TextView exchangeConspicuous;

    @NonNull
    public final TextView exchangeConspicuous1;

    @NonNull
    public final TextView exchangePassive;

    @NonNull
    public final TextView exchangeRecommend;

    @NonNull
    public final ImageView imgExplain;

    /**
     * Not a raw view: bind finds the view with id in_title and stores the IncludeTitleBinding
     * built from it, so the included layout's children are reached through this object.
     */
    @NonNull
    public final IncludeTitleBinding inTitle;

    @NonNull
    public final TextView indirectExchange;

    @NonNull
    public final TextView indirectExplain;

    @NonNull
    public final TextView passiveDesc;

    @NonNull
    public final TextView passiveExchange;

    @NonNull
    public final TextView passiveGet;

    @NonNull
    public final TextView rankingExchange;

    @NonNull
    public final TextView rankingExplain;

    /**
     * The only RecyclerView among the bound views; bind checks that it exists but sets no adapter
     * or layout manager on it.
     */
    @NonNull
    public final RecyclerView recRank;

    @NonNull
    public final TextView recommendDesc;

    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView103;

    @NonNull
    public final TextView textView104;

    @NonNull
    public final TextView textView105;

    @NonNull
    public final TextView textView106;

    @NonNull
    public final TextView textView111;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView95;

    @NonNull
    public final TextView textView98;

    @NonNull
    public final TextView valueRank;

    /**
     * These five are bound as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View view106;

    @NonNull
    public final View view77;

    @NonNull
    public final View view92;

    @NonNull
    public final View view94;

    @NonNull
    public final View view95;

    /**
     * Called only from bind, after every lookup succeeded. Many parameters share the type
     * TextView, so the argument order in bind must match this parameter order; a swap would still
     * compile but wire a field to the wrong view.
     */
    private ActivityWaitExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView AddedConspicuous, @NonNull TextView AddedRecommend,
            @NonNull TextView conspicuousDesc, @NonNull TextView directExplain,
            @NonNull TextView exchangeConspicuous, @NonNull TextView exchangeConspicuous1,
            @NonNull TextView exchangePassive, @NonNull TextView exchangeRecommend,
            @NonNull ImageView imgExplain, @NonNull IncludeTitleBinding inTitle,
            @NonNull TextView indirectExchange, @NonNull TextView indirectExplain,
            @NonNull TextView passiveDesc, @NonNull TextView passiveExchange,
            @NonNull TextView passiveGet, @NonNull TextView rankingExchange,
            @NonNull TextView rankingExplain, @NonNull RecyclerView recRank,
            @NonNull TextView recommendDesc, @NonNull TextView textView101,
            @NonNull TextView textView103, @NonNull TextView textView104,
            @NonNull TextView textView105, @NonNull TextView textView106,
            @NonNull TextView textView111, @NonNull TextView textView75,
            @NonNull TextView textView77, @NonNull TextView textView79,
            @NonNull TextView textView95, @NonNull TextView textView98,
            @NonNull TextView valueRank, @NonNull View view106, @NonNull View view77,
            @NonNull View view92, @NonNull View view94, @NonNull View view95) {
        this.rootView = rootView;
        this.AddedConspicuous = AddedConspicuous;
        this.AddedRecommend = AddedRecommend;
        this.conspicuousDesc = conspicuousDesc;
        this.directExplain = directExplain;
        this.exchangeConspicuous = exchangeConspicuous;
        this.exchangeConspicuous1 = exchangeConspicuous1;
        this.exchangePassive = exchangePassive;
        this.exchangeRecommend = exchangeRecommend;
        this.imgExplain = imgExplain;
        this.inTitle = inTitle;
        this.indirectExchange = indirectExchange;
        this.indirectExplain = indirectExplain;
        this.passiveDesc = passiveDesc;
        this.passiveExchange = passiveExchange;
        this.passiveGet = passiveGet;
        this.rankingExchange = rankingExchange;
        this.rankingExplain = rankingExplain;
        this.recRank = recRank;
        this.recommendDesc = recommendDesc;
        this.textView101 = textView101;
        this.textView103 = textView103;
        this.textView104 = textView104;
        this.textView105 = textView105;
        this.textView106 = textView106;
        this.textView111 = textView111;
        this.textView75 = textView75;
        this.textView77 = textView77;
        this.textView79 = textView79;
        this.textView95 = textView95;
        this.textView98 = textView98;
        this.valueRank = valueRank;
        this.view106 = view106;
        this.view77 = view77;
        this.view92 = view92;
        this.view94 = view94;
        this.view95 = view95;
    }

    /**
     * Returns the same root that bind was given, so the fields point into exactly the hierarchy
     * this root heads.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityWaitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws a NullPointerException.
     */
    @NonNull
    public static ActivityWaitExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, so the parent only
        // supplies layout params here and inflate returns the layout's own root, which is what
        // bind needs rather than the parent.
        View root = inflater.inflate(R.layout.activity_wait_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any required id makes bind throw here, so the failure happens at
        // inflation rather than later on field access.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere as well. The checks run in the order written, so when
     * several views are missing only the first one in this order is named in the exception.
     */
    @NonNull
    public static ActivityWaitExchangeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each successful lookup falls through to the next, and the return at the end of the block
        // is reached only when all 36 lookups returned non-null; id is reassigned before every
        // lookup, so after a break it holds exactly the id that failed.
        missingId: {
            id = R.id.AddedConspicuous;
            // findChildViewById is generic, so the declared local type drives the cast: if the
            // view with this id is of another class, this assignment throws ClassCastException
            // instead of breaking to the error path.
            TextView AddedConspicuous = ViewBindings.findChildViewById(rootView, id);
            if (AddedConspicuous == null) {
                break missingId;
            }

            id = R.id.AddedRecommend;
            TextView AddedRecommend = ViewBindings.findChildViewById(rootView, id);
            if (AddedRecommend == null) {
                break missingId;
            }

            id = R.id.conspicuousDesc;
            TextView conspicuousDesc = ViewBindings.findChildViewById(rootView, id);
            if (conspicuousDesc == null) {
                break missingId;
            }

            id = R.id.directExplain;
            TextView directExplain = ViewBindings.findChildViewById(rootView, id);
            if (directExplain == null) {
                break missingId;
            }

            id = R.id.exchangeConspicuous;
            TextView exchangeConspicuous = ViewBindings.findChildViewById(rootView, id);
            if (exchangeConspicuous == null) {
                break missingId;
            }

            id = R.id.exchangeConspicuous1;
            TextView exchangeConspicuous1 = ViewBindings.findChildViewById(rootView, id);
            if (exchangeConspicuous1 == null) {
                break missingId;
            }

            id = R.id.exchangePassive;
            TextView exchangePassive = ViewBindings.findChildViewById(rootView, id);
            if (exchangePassive == null) {
                break missingId;
            }

            id = R.id.exchangeRecommend;
            TextView exchangeRecommend = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRecommend == null) {
                break missingId;
            }

            id = R.id.imgExplain;
            ImageView imgExplain = ViewBindings.findChildViewById(rootView, id);
            if (imgExplain == null) {
                break missingId;
            }

            id = R.id.in_title;
            // Looked up as a plain View because it heads an included layout; only after the null
            // check is it handed to IncludeTitleBinding.bind.
            View in_title = ViewBindings.findChildViewById(rootView, id);
            if (in_title == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found, before the remaining
            // lookups, and is what the constructor receives in place of the raw view.
            IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(in_title);

            id = R.id.indirectExchange;
            TextView indirectExchange = ViewBindings.findChildViewById(rootView, id);
            if (indirectExchange == null) {
                break missingId;
            }

            id = R.id.indirectExplain;
            TextView indirectExplain = ViewBindings.findChildViewById(rootView, id);
            if (indirectExplain == null) {
                break missingId;
            }

            id = R.id.passiveDesc;
            TextView passiveDesc = ViewBindings.findChildViewById(rootView, id);
            if (passiveDesc == null) {
                break missingId;
            }

            id = R.id.passiveExchange;
            TextView passiveExchange = ViewBindings.findChildViewById(rootView, id);
            if (passiveExchange == null) {
                break missingId;
            }

            id = R.id.passiveGet;
            TextView passiveGet = ViewBindings.findChildViewById(rootView, id);
            if (passiveGet == null) {
                break missingId;
            }

            id = R.id.rankingExchange;
            TextView rankingExchange = ViewBindings.findChildViewById(rootView, id);
            if (rankingExchange == null) {
                break missingId;
            }

            id = R.id.rankingExplain;
            TextView rankingExplain = ViewBindings.findChildViewById(rootView, id);
            if (rankingExplain == null) {
                break missingId;
            }

            id = R.id.recRank;
            RecyclerView recRank = ViewBindings.findChildViewById(rootView, id);
            if (recRank == null) {
                break missingId;
            }

            id = R.id.recommendDesc;
            TextView recommendDesc = ViewBindings.findChildViewById(rootView, id);
            if (recommendDesc == null) {
                break missingId;
            }

            id = R.id.textView101;
            TextView textView101 = ViewBindings.findChildViewById(rootView, id);
            if (textView101 == null) {
                break missingId;
            }

            id = R.id.textView103;
            TextView textView103 = ViewBindings.findChildViewById(rootView, id);
            if (textView103 == null) {
                break missingId;
            }

            id = R.id.textView104;
            TextView textView104 = ViewBindings.findChildViewById(rootView, id);
            if (textView104 == null) {
                break missingId;
            }

            id = R.id.textView105;
            TextView textView105 = ViewBindings.findChildViewById(rootView, id);
            if (textView105 == null) {
                break missingId;
            }

            id = R.id.textView106;
            TextView textView106 = ViewBindings.findChildViewById(rootView, id);
            if (textView106 == null) {
                break missingId;
            }

            id = R.id.textView111;
            TextView textView111 = ViewBindings.findChildViewById(rootView, id);
            if (textView111 == null) {
                break missingId;
            }

            id = R.id.textView75;
            TextView textView75 = ViewBindings.findChildViewById(rootView, id);
            if (textView75 == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView79;
            TextView textView79 = ViewBindings.findChildViewById(rootView, id);
            if (textView79 == null) {
                break missingId;
            }

            id = R.id.textView95;
            TextView textView95 = ViewBindings.findChildViewById(rootView, id);
            if (textView95 == null) {
                break missingId;
            }

            id = R.id.textView98;
            TextView textView98 = ViewBindings.findChildViewById(rootView, id);
            if (textView98 == null) {
                break missingId;
            }

            id = R.id.valueRank;
            TextView valueRank = ViewBindings.findChildViewById(rootView, id);
            if (valueRank == null) {
                break missingId;
            }

            // Lookups typed as plain View involve no narrowing cast, so these last five can fail
            // only by being absent.
            id = R.id.view106;
            View view106 = ViewBindings.findChildViewById(rootView, id);
            if (view106 == null) {
                break missingId;
            }

            id = R.id.view77;
            View view77 = ViewBindings.findChildViewById(rootView, id);
            if (view77 == null) {
                break missingId;
            }

            id = R.id.view92;
            View view92 = ViewBindings.findChildViewById(rootView, id);
            if (view92 == null) {
                break missingId;
            }

            id = R.id.view94;
            View view94 = ViewBindings.findChildViewById(rootView, id);
            if (view94 == null) {
                break missingId;
            }

            id = R.id.view95;
            View view95 = ViewBindings.findChildViewById(rootView, id);
            if (view95 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeded, so a root of
            // another type passes all the checks and then throws ClassCastException here.
            return new ActivityWaitExchangeBinding((ConstraintLayout) rootView, AddedConspicuous,
                    AddedRecommend, conspicuousDesc, directExplain, exchangeConspicuous,
                    exchangeConspicuous1, exchangePassive, exchangeRecommend, imgExplain,
                    binding_inTitle, indirectExchange, indirectExplain, passiveDesc,
                    passiveExchange, passiveGet, rankingExchange, rankingExplain, recRank,
                    recommendDesc, textView101, textView103, textView104, textView105, textView106,
                    textView111, textView75, textView77, textView79, textView95, textView98,
                    valueRank, view106, view77, view92, view94, view95);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // recRank is reported under the name of R.id.recRank rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException even though nothing was dereferenced; the
        // message ends with the resource name from the previous line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
