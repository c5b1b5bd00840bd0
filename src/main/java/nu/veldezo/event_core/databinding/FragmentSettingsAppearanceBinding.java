// View binding for res/layout/fragment_settings_appearance.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the appearance settings layout under a LinearLayout root. bind finds three views, and all
 * of them are passed straight to the constructor.
 */
public final class FragmentSettingsAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so code using it gets only View methods.
   */
  @NonNull
  public final View appearanceItem;

  @NonNull
  public final MaterialButton backButton;

  /** Inside appearanceItem: the name of the chosen appearance. */
  @NonNull
  public final TextView appearanceValueText;

  /**
   * Stores the three views without checks; bind is the method that makes sure each one exists.
   */
  public FragmentSettingsAppearanceBinding(@NonNull LinearLayout rootView, @NonNull View appearanceItem, @NonNull MaterialButton backButton, @NonNull TextView appearanceValueText) {
    this.rootView = rootView;
    this.appearanceItem = appearanceItem;
    this.backButton = backButton;
    this.appearanceValueText = appearanceValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. parent only sizes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_settings_appearance, parent, false);
    // attachToParent true needs a non-null parent, and the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in field order, stopping at the first one missing.
   */
  @NonNull
  public static FragmentSettingsAppearanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appearanceItem;
      View appearanceItem = ViewBindings.findChildViewById(rootView, id);
      if (appearanceItem == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The search starts at the root, not at appearanceItem, so this lookup finds the ID anywhere
      // in the layout.
      id = R.id.appearanceValueText;
      TextView appearanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (appearanceValueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSettingsAppearanceBinding((LinearLayout) rootView, appearanceItem, backButton, appearanceValueText);
    }
    // Reached only by a break, with id naming the absent view. For example, if backButton is
    // missing, id is R.id.backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
