// View binding for res/layout/fragment_selfie_create_profile_bottom_sheet.xml, in the form that the Android build tools write.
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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the create-profile bottom sheet, whose root is a NestedScrollView. createButton is also
 * exposed as actionButton. A second constructor takes four views and finds createButton itself,
 * and invoke returns the binding itself.
 */
public final class FragmentSelfieCreateProfileBottomSheetBinding implements ViewBinding {
  /**
   * The root that bind received, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton createProfileButton;

  @NonNull
  public final TextView description;

  /**
   * createButton and createProfileButton come from different IDs, so they are separate buttons.
   */
  @NonNull
  public final MaterialButton createButton;

  /** The createButton view, under the name that other callers read. */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * The full constructor. It stores the views without checking them, and it is the one bind calls.
   */
  public FragmentSelfieCreateProfileBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container, @NonNull MaterialButton createProfileButton, @NonNull TextView description, @NonNull MaterialButton createButton) {
    this.rootView = rootView;
    this.container = container;
    this.createProfileButton = createProfileButton;
    this.description = description;
    this.createButton = createButton;
    // Copies the reference, so createButton and actionButton always name the same MaterialButton.
    // A listener set through either one applies to both.
    this.actionButton = this.createButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSelfieCreateProfileBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container, @NonNull MaterialButton createProfileButton, @NonNull TextView description) {
    // requireView runs while the arguments are evaluated, before the five-argument constructor
    // starts. If createButton is absent, NullPointerException is thrown and no binding is made.
    this(rootView, container, createProfileButton, description, requireView(rootView, R.id.createButton));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    // Returns null when no view with the ID is under rootView. The type T is inferred as
    // MaterialButton from the delegated constructor's parameter.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** This binding itself, for callers that read the fragment's binding with a call (fragment.binding()). */
  @NonNull
  public FragmentSelfieCreateProfileBottomSheetBinding invoke() {
    // Returns the same instance with no copy, so repeated calls give back this binding.
    return this;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollView root. parent supplies
    // layout params only.
    View root = inflater.inflate(R.layout.fragment_selfie_create_profile_bottom_sheet, parent, false);
    // parent must not be null when attachToParent is true. Attaching before bind means a bind
    // failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all four IDs, including createButton, so it can use the five-argument constructor. The
   * four-argument constructor's extra lookup is not needed on this path.
   */
  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createProfileButton;
      MaterialButton createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new FragmentSelfieCreateProfileBottomSheetBinding((NestedScrollView) rootView, container, createProfileButton, description, createButton);
    }
    // Reached only by a break. For example, if description is missing, id is R.id.description and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
