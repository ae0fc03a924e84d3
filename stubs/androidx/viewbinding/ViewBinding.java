// Stand-in for androidx.viewbinding.ViewBinding from androidx.databinding:viewbinding, which the
// registry does not serve: only the member that the app's binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class that holds the views of one layout. */
public interface ViewBinding {
  /** The root view of the bound layout. */
  @NonNull
  View getRoot();
}
