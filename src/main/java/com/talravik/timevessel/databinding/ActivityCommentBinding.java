/*
 * Gives the comment-entry screen one object whose final fields hold every required child view, so
 * callers never look them up themselves. A caller starts at inflate, which builds the view tree
 * and can add it to a parent, then hands the root to bind. bind searches that tree for each id in
 * a fixed order and calls the private constructor only once all of them are found. It throws
 * before any object exists, so every field of a returned instance is non-null and never changes.
 * getRoot returns the top ConstraintLayout, which is what gets placed on screen.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the activity_comment layout.
 */
public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which meets ViewBinding with the narrower ConstraintLayout type.
   * bind casts the root to that type, so a layout whose top element is another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final RatingBar ratingMs;

  @NonNull
  public final RatingBar ratingService;

  @NonNull
  public final RatingBar ratingLogistics;

  @NonNull
  public final EditText editText;

  /**
   * Nested binding for the included title layout. It is built by IncludeTitleBinding.bind from the
   * view found under in_top, so callers get typed access to the include's own children instead of
   * a raw View.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation is applied to every view it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group group2;

  /**
   * img1 to img4 and imgDelete1 to imgDelete4 are eight separate ImageViews with no link between
   * them here. Each one must exist in the layout or bind throws.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final ImageView imgDelete3;

  @NonNull
  public final ImageView imgDelete4;

  @NonNull
  public final SeekBar seekbarComment;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textScore, @NonNull RatingBar ratingMs, @NonNull RatingBar ratingService, @NonNull RatingBar ratingLogistics, @NonNull EditText editText, @NonNull IncludeTitleBinding inTop, @NonNull Group group2, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView imgDelete1, @NonNull ImageView imgDelete2, @NonNull ImageView imgDelete3, @NonNull ImageView imgDelete4, @NonNull SeekBar seekbarComment, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.textScore = textScore;
    this.ratingMs = ratingMs;
    this.ratingService = ratingService;
    this.ratingLogistics = ratingLogistics;
    this.editText = editText;
    this.inTop = inTop;
    this.group2 = group2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.imgDelete3 = imgDelete3;
    this.imgDelete4 = imgDelete4;
    this.seekbarComment = seekbarComment;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When a parent is given, the root still receives layout params generated by that
    // parent. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException,
      // because parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first child that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below it. Reaching the
    // return inside the block means every child was found.
    missingId: {
      id = R.id.text_score;
      // Searches only the descendants of rootView and returns null when no view has this id, so
      // the same id in another layout cannot be picked up.
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.rating_ms;
      RatingBar ratingMs = ViewBindings.findChildViewById(rootView, id);
      if (ratingMs == null) {
        break missingId;
      }

      id = R.id.rating_service;
      RatingBar ratingService = ViewBindings.findChildViewById(rootView, id);
      if (ratingService == null) {
        break missingId;
      }

      id = R.id.rating_logistics;
      RatingBar ratingLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ratingLogistics == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The include's own children are checked by IncludeTitleBinding.bind at this point, before
      // the search moves on to group2.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_delete1;
      ImageView imgDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete1 == null) {
        break missingId;
      }

      id = R.id.img_delete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.img_delete3;
      ImageView imgDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete3 == null) {
        break missingId;
      }

      id = R.id.img_delete4;
      ImageView imgDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete4 == null) {
        break missingId;
      }

      id = R.id.seekbar_comment;
      SeekBar seekbarComment = ViewBindings.findChildViewById(rootView, id);
      if (seekbarComment == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityCommentBinding((ConstraintLayout) rootView, textScore, ratingMs, ratingService, ratingLogistics, editText, binding_inTop, group2, img1, img2, img3, img4, imgDelete1, imgDelete2, imgDelete3, imgDelete4, seekbarComment, btnSubmit);
    }
    // Worked example: if the layout lacks rating_ms, text_score passes and then the block breaks
    // with id equal to R.id.rating_ms. The message ends with that id's full resource name in
    // package:id/entry form. Later ids are never checked, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
