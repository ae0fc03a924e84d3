/*
 * Gives typed access to the views of the activity_main layout. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up each required child by id and calls the
 * private constructor only when all of them are found, so every instance holds all eleven views.
 * The views are fetched once and kept in final fields, so callers read them directly instead of
 * searching the tree again.
 */
package com.jalmenix.kinnaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmenix.kinnaid.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addFood;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnPlayModeEliminate;

  @NonNull
  public final Button btnPlayModeRandom;

  @NonNull
  public final Button btnSpinFood;

  @NonNull
  public final Button changeLang;

  @NonNull
  public final EditText edtAddfood;

  @NonNull
  public final RelativeLayout pbLoading;

  @NonNull
  public final RecyclerView rcvFood;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button addFood,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnPlayModeEliminate, @NonNull Button btnPlayModeRandom,
      @NonNull Button btnSpinFood, @NonNull Button changeLang, @NonNull EditText edtAddfood,
      @NonNull RelativeLayout pbLoading, @NonNull RecyclerView rcvFood,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addFood = addFood;
    this.animation = animation;
    this.bottomLayout = bottomLayout;
    this.btnPlayModeEliminate = btnPlayModeEliminate;
    this.btnPlayModeRandom = btnPlayModeRandom;
    this.btnSpinFood = btnSpinFood;
    this.changeLang = changeLang;
    this.edtAddfood = edtAddfood;
    this.pbLoading = pbLoading;
    this.rcvFood = rcvFood;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the view is added only by the addView call below.
    // The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before the lookup, so when a view is missing the break leaves id holding
    // that view's id. For example, if addFood and animation are found but bottom_layout is not, id
    // is R.id.bottom_layout, the message names it, and the later ids are never searched.
    missingId: {
      id = R.id.addFood;
      // findChildViewById searches the views below rootView, so rootView's own id is never matched
      // here.
      Button addFood = ViewBindings.findChildViewById(rootView, id);
      if (addFood == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnPlayModeEliminate;
      Button btnPlayModeEliminate = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayModeEliminate == null) {
        break missingId;
      }

      id = R.id.btnPlayModeRandom;
      Button btnPlayModeRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayModeRandom == null) {
        break missingId;
      }

      id = R.id.btnSpinFood;
      Button btnSpinFood = ViewBindings.findChildViewById(rootView, id);
      if (btnSpinFood == null) {
        break missingId;
      }

      id = R.id.change_lang;
      Button changeLang = ViewBindings.findChildViewById(rootView, id);
      if (changeLang == null) {
        break missingId;
      }

      id = R.id.edt_addfood;
      EditText edtAddfood = ViewBindings.findChildViewById(rootView, id);
      if (edtAddfood == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      RelativeLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcvFood;
      RecyclerView rcvFood = ViewBindings.findChildViewById(rootView, id);
      if (rcvFood == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout, so
      // only a tree with that root type can be bound.
      return new ActivityMainBinding((RelativeLayout) rootView, addFood, animation, bottomLayout,
          btnPlayModeEliminate, btnPlayModeRandom, btnSpinFood, changeLang, edtAddfood, pbLoading,
          rcvFood, topLayout);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
