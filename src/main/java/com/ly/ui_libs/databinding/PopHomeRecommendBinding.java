/*
 * Binds the pop_home_recommend layout, bringing a RecyclerView, an EditText, an ImageView, a
 * Button, a TextView and a SeekBar under a LinearLayout root into final fields. inflate creates
 * the tree and forwards it to bind, which can also run on an existing tree. bind checks six
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws
 * with the name of the first missing ID. No listeners, text or ranges are set here.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the pop_home_recommend layout.
 */
public final class PopHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popRecommendRecycler;

  @NonNull
  public final EditText edtRecommendReason;

  /**
   * The field name imgtClose follows the resource ID imgt_close, unlike the img_close used by the
   * other bindings in this package.
   */
  @NonNull
  public final ImageView imgtClose;

  @NonNull
  public final Button btnRecommend;

  @NonNull
  public final TextView textIntensity;

  /**
   * The SeekBar is bound as it is, so its range, progress and change listener keep whatever the
   * layout defines until a caller changes them.
   */
  @NonNull
  public final SeekBar seekbarRecommend;

  private PopHomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popRecommendRecycler, @NonNull EditText edtRecommendReason, @NonNull ImageView imgtClose, @NonNull Button btnRecommend, @NonNull TextView textIntensity, @NonNull SeekBar seekbarRecommend) {
    this.rootView = rootView;
    this.popRecommendRecycler = popRecommendRecycler;
    this.edtRecommendReason = edtRecommendReason;
    this.imgtClose = imgtClose;
    this.btnRecommend = btnRecommend;
    this.textIntensity = textIntensity;
    this.seekbarRecommend = seekbarRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView attaches when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.pop_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The order is pop_recommend_recycler, edt_recommend_reason, imgt_close, btn_recommend,
    // text_intensity, seekbar_recommend. If btn_recommend is missing, three lookups succeed and id
    // stays at R.id.btn_recommend for the error.
    missingId: {
      id = R.id.pop_recommend_recycler;
      RecyclerView popRecommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popRecommendRecycler == null) {
        break missingId;
      }

      id = R.id.edt_recommend_reason;
      EditText edtRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (edtRecommendReason == null) {
        break missingId;
      }

      id = R.id.imgt_close;
      ImageView imgtClose = ViewBindings.findChildViewById(rootView, id);
      if (imgtClose == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      Button btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.text_intensity;
      TextView textIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textIntensity == null) {
        break missingId;
      }

      id = R.id.seekbar_recommend;
      // The generic lookup result is cast to SeekBar on assignment, so a different widget type
      // under this ID throws a ClassCastException instead of reaching the null check.
      SeekBar seekbarRecommend = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRecommend == null) {
        break missingId;
      }

      return new PopHomeRecommendBinding((LinearLayout) rootView, popRecommendRecycler, edtRecommendReason, imgtClose, btnRecommend, textIntensity, seekbarRecommend);
    }
    // Turns the failing ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
