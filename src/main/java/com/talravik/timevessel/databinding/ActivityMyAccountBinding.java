/*
 * Binds the activity_my_account layout, exposing its text views, a recycler, three plain views and
 * the included title as typed fields. Inflating hands the new root to bind, which checks each id
 * in a fixed order. bind returns an instance only after all twelve lookups succeed. The first
 * missing id aborts with a NullPointerException carrying its resource name. Field names keep the
 * exact spelling of their ids, including the capitalized IncomingAccount.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView IncomingAccount;

  @NonNull
  public final TextView billDetails;

  @NonNull
  public final TextView btnWithdrawDeposit;

  @NonNull
  public final TextView canWithdrawDeposit;

  /**
   * This field is a nested binding, not a View. Its inner views come from IncludeTitleBinding,
   * built over the view found under in_top.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final RecyclerView recyclerDescription;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final View view103;

  @NonNull
  public final View view104;

  @NonNull
  public final View view105;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView IncomingAccount, @NonNull TextView billDetails,
      @NonNull TextView btnWithdrawDeposit, @NonNull TextView canWithdrawDeposit,
      @NonNull IncludeTitleBinding inTop, @NonNull RecyclerView recyclerDescription,
      @NonNull TextView textView100, @NonNull TextView textView102, @NonNull TextView textView109,
      @NonNull View view103, @NonNull View view104, @NonNull View view105) {
    this.rootView = rootView;
    this.IncomingAccount = IncomingAccount;
    this.billDetails = billDetails;
    this.btnWithdrawDeposit = btnWithdrawDeposit;
    this.canWithdrawDeposit = canWithdrawDeposit;
    this.inTop = inTop;
    this.recyclerDescription = recyclerDescription;
    this.textView100 = textView100;
    this.textView102 = textView102;
    this.textView109 = textView109;
    this.view103 = view103;
    this.view104 = view104;
    this.view105 = view105;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: no parent, so no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params. Attaching is done
    // manually, so a null parent with attachToParent set to true cannot be used.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on any break it still identifies the view that was
    // not found.
    missingId: {
      // The search starts here, so a layout missing both IncomingAccount and a later view reports
      // IncomingAccount.
      id = R.id.IncomingAccount;
      TextView IncomingAccount = ViewBindings.findChildViewById(rootView, id);
      if (IncomingAccount == null) {
        break missingId;
      }

      id = R.id.billDetails;
      TextView billDetails = ViewBindings.findChildViewById(rootView, id);
      if (billDetails == null) {
        break missingId;
      }

      id = R.id.btnWithdrawDeposit;
      TextView btnWithdrawDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.canWithdrawDeposit;
      TextView canWithdrawDeposit = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The include is wrapped only after its null check passes, so an absent in_top fails with
      // this layout's message rather than inside the nested bind.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.recyclerDescription;
      RecyclerView recyclerDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDescription == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.view103;
      View view103 = ViewBindings.findChildViewById(rootView, id);
      if (view103 == null) {
        break missingId;
      }

      id = R.id.view104;
      View view104 = ViewBindings.findChildViewById(rootView, id);
      if (view104 == null) {
        break missingId;
      }

      id = R.id.view105;
      View view105 = ViewBindings.findChildViewById(rootView, id);
      if (view105 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, IncomingAccount, billDetails,
          btnWithdrawDeposit, canWithdrawDeposit, binding_inTop, recyclerDescription, textView100,
          textView102, textView109, view103, view104, view105);
    }
    // For example, a missing view105 leaves id equal to R.id.view105, and the message ends with a
    // name of the form com.talravik.timevessel:id/view105.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
