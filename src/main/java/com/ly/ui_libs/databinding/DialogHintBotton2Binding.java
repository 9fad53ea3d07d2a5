/*
 * Holds typed references to the views of the dialog_hint_botton2 layout: the buttons btnCancel and
 * btnOk, plus the text views textView13 and tvHimt. Both inflate overloads funnel into bind. bind
 * checks each required child in turn and only then creates the instance, so a returned binding
 * never carries a null field. The root is kept as a LinearLayout and exposed through getRoot.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_hint_botton2 layout.
 */
public final class DialogHintBotton2Binding implements ViewBinding {
  /**
   * Set once in the constructor. The cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvHimt;

  private DialogHintBotton2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView textView13, @NonNull TextView tvHimt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textView13 = textView13;
    this.tvHimt = tvHimt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBotton2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBotton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachment is asked for, it happens explicitly below,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_hint_botton2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBotton2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. With four lookups, if text_view13 is the
    // first one absent, control leaves the block with id equal to R.id.text_view13 and skips the
    // constructor.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.text_view13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_himt;
      TextView tvHimt = ViewBindings.findChildViewById(rootView, id);
      if (tvHimt == null) {
        break missingId;
      }

      return new DialogHintBotton2Binding((LinearLayout) rootView, btnCancel, btnOk, textView13, tvHimt);
    }
    // Reached only through a break. The thrown message carries the resolved resource name of the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
