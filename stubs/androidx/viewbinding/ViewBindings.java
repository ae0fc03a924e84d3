// Stand-in for androidx.viewbinding.ViewBindings from androidx.databinding:viewbinding, which the
// registry does not serve: only the member that the app's binding classes use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Looks up the views that a binding class holds. */
public final class ViewBindings {
  private ViewBindings() {}

  /**
   * The view with this id among the root's children and their descendants; null when there is
   * none or the root is no ViewGroup.
   */
  @Nullable
  public static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
