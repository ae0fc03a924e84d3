/*
 * Binds the item_food layout, a CardView root holding a RelativeLayout and a TextView. inflate
 * creates the tree and passes it to bind. bind finds both children by id in order and only then
 * calls the private constructor, so each instance holds both views.
 */
package com.jalmenix.kinnaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmenix.kinnaid.R;

public final class ItemFoodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout foodDelete;

  @NonNull
  public final TextView txtfood;

  private ItemFoodBinding(@NonNull CardView rootView, @NonNull RelativeLayout foodDelete,
      @NonNull TextView txtfood) {
    this.rootView = rootView;
    this.foodDelete = foodDelete;
    this.txtfood = txtfood;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. addView below attaches it only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If food_delete is missing, id stays R.id.food_delete and txtfood is never searched. If only
    // txtfood is missing, id is R.id.txtfood.
    missingId: {
      id = R.id.food_delete;
      RelativeLayout foodDelete = ViewBindings.findChildViewById(rootView, id);
      if (foodDelete == null) {
        break missingId;
      }

      id = R.id.txtfood;
      TextView txtfood = ViewBindings.findChildViewById(rootView, id);
      if (txtfood == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a CardView.
      return new ItemFoodBinding((CardView) rootView, foodDelete, txtfood);
    }
    // Converts the id into its full resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
