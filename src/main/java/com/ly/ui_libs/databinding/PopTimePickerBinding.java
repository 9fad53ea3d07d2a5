/*
 * Binds the pop_time_picker layout: the ConstraintLayout root, a Guideline, four TextViews, two
 * plain Views and two WheelViews are stored in final fields. inflate produces the tree and
 * delegates to bind. bind resolves all nine children by id before it builds the instance through
 * the private constructor. Callers reach the views only through the returned instance, and nothing
 * is looked up again later.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.ly.ui_libs.R;

public final class PopTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the Guideline like any other child, so a layout without this id cannot be bound.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final WheelView wheelviewMonth;

  @NonNull
  public final WheelView wheelviewYear;

  private PopTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull WheelView wheelviewMonth, @NonNull WheelView wheelviewYear) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.wheelviewMonth = wheelviewMonth;
    this.wheelviewYear = wheelviewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The root is added by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimePickerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // The lookups follow a fixed order with guideline3 checked first. A tree missing both
    // guideline3 and wheelview_year therefore reports only guideline3.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.wheelview_month;
      // The WheelView type comes from this declaration. A child with this id of another class
      // fails the generic cast with ClassCastException.
      WheelView wheelviewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewMonth == null) {
        break missingId;
      }

      id = R.id.wheelview_year;
      WheelView wheelviewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewYear == null) {
        break missingId;
      }

      // Only reached after all nine lookups return non-null. The root cast requires a
      // ConstraintLayout.
      return new PopTimePickerBinding((ConstraintLayout) rootView, guideline3, textCancel,
          textConfirm, textTime, textTitle, viewLine, viewLine1, wheelviewMonth, wheelviewYear);
    }
    // The message uses the name of the id saved just before the failing lookup, so it points at
    // the child to check in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
