/*
 * Binds the activity_aftersale_list layout. inflate builds the tree from the resource, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the title include, a
 * RecyclerView, a SmartRefreshLayout and one plain view, wraps the include in its own
 * IncludeTitleBinding, and then constructs the binding; the first missing id ends the lookups with
 * a NullPointerException naming it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class ActivityAftersaleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final View view52;

    private ActivityAftersaleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeTitleBinding inTop, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refresh, @NonNull View view52) {
        this.rootView = rootView;
        this.inTop = inTop;
        this.recycler = recycler;
        this.refresh = refresh;
        this.view52 = view52;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAftersaleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAftersaleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done below, so bind receives this
        // layout's root and not parent, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_aftersale_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAftersaleListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Same labeled-block pattern: id is set before each lookup so the error path can name it.
        // If recycler is missing, the message names recycler even though in_top has already been
        // bound.
        missingId: {
            id = R.id.in_top;
            View inTop = ViewBindings.findChildViewById(rootView, id);
            if (inTop == null) {
                break missingId;
            }
            IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.view52;
            View view52 = ViewBindings.findChildViewById(rootView, id);
            if (view52 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityAftersaleListBinding((ConstraintLayout) rootView, binding_inTop,
                    recycler, refresh, view52);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
