package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravik.timevessel.R;

/**
 * A view binding for the layout file: test_layout.xml
 */
public final class TestLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Get the root view of the layout file for this binding.
   * @return the root view of the binding
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TestLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate the layout for this binding using the standard
   * {@link android.view.LayoutInflater}, without attaching it to a parent.
   *
   * @param layoutInflater The
   *     {@link android.view.LayoutInflater} instance that will be
   *     used to inflate this layout. If this value is null, this will throw
   *     {@link java.lang.NullPointerException}.
   * @return The resulting instance of
   *     this
   * binding.
   */
  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Null parent means the root's own layout params from the XML are dropped.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate the layout for this binding using the standard
   * {@link android.view.LayoutInflater}.
   *
   * @param layoutInflater The
   *     {@link android.view.LayoutInflater} instance that will be
   *     used to create the new binding.  If this value is null, this
   *     will throw {@link java.lang.NullPointerException}.
   * @param parent The parent the root view is added to when
   *     <code>attachToParent</code> is true.
   * @param attachToParent Whether the inflated root view is added to
   *     <code>parent</code>.
   * @return The resulting instance of
   *     this
   * binding.
   */
  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is left to the
    // explicit addView below, so attachToParent true with a null parent throws.
    final View root = layoutInflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the specified on-device {@link android.view.View} to this binding.
   * @param rootView The {@link android.view.View} root of the layout.
   * @return The resulting instance of
   *     this
   * binding. If
   * the root parameter is not related to this layout the result will be undefined.
   * @throws NullPointerException If root is null.
   */
  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Kept despite the annotation because callers from other code can still pass null; the cast
    // below throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups happen here, so any ConstraintLayout is accepted as this layout's root.
    return new TestLayoutBinding((ConstraintLayout) rootView);
  }
}
