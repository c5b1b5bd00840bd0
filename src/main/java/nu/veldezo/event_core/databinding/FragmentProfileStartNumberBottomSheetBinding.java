// View binding for res/layout/fragment_profile_start_number_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of the start-number bottom sheet. bind checks eleven ids in a fixed order and
 * throws on the first one missing. Views inside the included pin layout are checked by that
 * layout's own bind, partway through the sequence.
 */
public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by id container. The lookup searches the root's children and their
   * subtrees, not the root itself, so this is a separate view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout marginContainer;

  /**
   * The binding of the included pin layout, whose root must be a LinearLayout holding editText and
   * inputContainer.
   */
  @NonNull
  public final FragmentProfileStartNumberBottomSheetEdPinBinding edPin;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView clearButton;

  /**
   * Copies the references only. Checking that each view exists under one root is done by bind, not
   * here.
   */
  public FragmentProfileStartNumberBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout marginContainer, @NonNull FragmentProfileStartNumberBottomSheetEdPinBinding edPin, @NonNull ProgressBar loader, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue, @NonNull ImageView imgEvent, @NonNull TextView initials, @NonNull ImageView avatar, @NonNull TextView name, @NonNull ImageView clearButton) {
    this.rootView = rootView;
    this.container = container;
    this.marginContainer = marginContainer;
    this.edPin = edPin;
    this.loader = loader;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.imgEvent = imgEvent;
    this.initials = initials;
    this.avatar = avatar;
    this.name = name;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always receives the layout root. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_start_number_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below first sets id and breaks out of this block on null. That lets one shared
    // throw after the block name whichever view was missing first.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.marginContainer;
      LinearLayout marginContainer = ViewBindings.findChildViewById(rootView, id);
      if (marginContainer == null) {
        break missingId;
      }

      id = R.id.edPin;
      // Kept as a plain View because it is the root of an included layout, which is bound on its
      // own next.
      View edPin = ViewBindings.findChildViewById(rootView, id);
      if (edPin == null) {
        break missingId;
      }
      // If the included layout lacks editText or inputContainer, this call throws with that inner
      // id. loader and the later ids are then never checked.
      FragmentProfileStartNumberBottomSheetEdPinBinding binding_edPin = FragmentProfileStartNumberBottomSheetEdPinBinding.bind(edPin);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException after
      // all eleven ids were found.
      return new FragmentProfileStartNumberBottomSheetBinding((LinearLayout) rootView, container, marginContainer, binding_edPin, loader, btnBack, btnContinue, imgEvent, initials, avatar, name, clearButton);
    }
    // id still holds the failed lookup's id. For example, if only name were absent, the message
    // would carry name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
