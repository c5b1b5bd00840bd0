// View binding for res/layout/fragment_start_number_info_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.startnumber.StartNumberInfoBinder;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the root scroll view and two views of the start-number info sheet in final fields, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentStartNumberInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /** The container (R.id.container). */
  @NonNull
  public final LinearLayout layoutContainer;

  /** The description (R.id.description). */
  @NonNull
  public final TextView textView;

  /**
   * Only stores its arguments, with no lookup or null check, so views passed here directly skip
   * whatever lookup bind goes through.
   */
  public FragmentStartNumberInfoBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; the root is then added by hand, and with
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_start_number_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views (throws naming the first missing one), as {@link StartNumberInfoBinder} does. */
  @NonNull
  public static FragmentStartNumberInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Hands the root to the binder held by StartNumberInfoBinder's companion, so the returned
    // binding comes from that binder and not from code in this class.
    return StartNumberInfoBinder.Companion.getBINDER().invoke(rootView);
  }
}
