/*
 * Gives typed access to the views of the activity_show_result layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind finds the seven
 * required children by id in a fixed order and calls the private constructor only when all of them
 * exist. If a view is missing, binding stops at the first absent id and throws a
 * NullPointerException that names it.
 */
package com.jalmenix.kinnaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmenix.kinnaid.R;

public final class ActivityShowResultBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView foodResult;

  @NonNull
  public final LottieAnimationView lavCelebrate;

  @NonNull
  public final LottieAnimationView lavFoodResult;

  @NonNull
  public final LottieAnimationView lavRejected;

  @NonNull
  public final Button spinAgain;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ActivityShowResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView foodResult,
      @NonNull LottieAnimationView lavCelebrate, @NonNull LottieAnimationView lavFoodResult,
      @NonNull LottieAnimationView lavRejected, @NonNull Button spinAgain,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.foodResult = foodResult;
    this.lavCelebrate = lavCelebrate;
    this.lavFoodResult = lavFoodResult;
    this.lavRejected = lavRejected;
    this.spinAgain = spinAgain;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a parent and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only in the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // At the first null lookup the break leaves id set to that view's id. For example, if every
    // view up to lav_food_result is found but lav_rejected is not, id is R.id.lav_rejected, and
    // spin_again and tvResultTitle are never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.food_result;
      TextView foodResult = ViewBindings.findChildViewById(rootView, id);
      if (foodResult == null) {
        break missingId;
      }

      id = R.id.lav_celebrate;
      LottieAnimationView lavCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (lavCelebrate == null) {
        break missingId;
      }

      id = R.id.lav_food_result;
      LottieAnimationView lavFoodResult = ViewBindings.findChildViewById(rootView, id);
      if (lavFoodResult == null) {
        break missingId;
      }

      id = R.id.lav_rejected;
      LottieAnimationView lavRejected = ViewBindings.findChildViewById(rootView, id);
      if (lavRejected == null) {
        break missingId;
      }

      id = R.id.spin_again;
      Button spinAgain = ViewBindings.findChildViewById(rootView, id);
      if (spinAgain == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityShowResultBinding((ConstraintLayout) rootView, bottomLayout, foodResult,
          lavCelebrate, lavFoodResult, lavRejected, spinAgain, tvResultTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
