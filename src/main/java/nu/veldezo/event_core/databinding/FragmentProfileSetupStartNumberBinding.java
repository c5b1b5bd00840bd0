// View binding for res/layout/fragment_profile_setup_start_number.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.panel.PanelBinding;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of the start-number setup layout after they are found by id. Both inflate
 * overloads end in bind, and bind checks every id before the constructor runs, so an instance
 * built by these factories never carries a null field.
 */
public final class FragmentProfileSetupStartNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final ScrollView insetContainer;

  /**
   * The EventButton with id connectButton. ViewBindings.findChildViewById searches the root's
   * children and their subtrees, so this view can sit at any depth below the root.
   */
  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final ConstraintLayout content;

  /**
   * bind passes the root itself here, so this is the same ScrollView object as insetContainer and
   * getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EventButton skipButton;

  /**
   * The binding of the included panel layout. PanelBinding.bind builds it on the view with id
   * startNumberLayout, so the panel's own ids are required as well.
   */
  @NonNull
  public final PanelBinding startNumberLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout marginContainer;

  /**
   * The binding of the included pin layout. Its editText field is the text input inside that
   * layout.
   */
  @NonNull
  public final FragmentProfileSetupStartNumberEdPinBinding edPin;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Copies the references only, with no checks. insetContainer gets rootView, so both fields
   * always hold one object.
   */
  public FragmentProfileSetupStartNumberBinding(@NonNull ScrollView rootView, @NonNull EventButton connectButton, @NonNull ConstraintLayout content, @NonNull ScrollView scrollView, @NonNull EventButton skipButton, @NonNull PanelBinding startNumberLayout, @NonNull TextView title, @NonNull LinearLayout marginContainer, @NonNull FragmentProfileSetupStartNumberEdPinBinding edPin, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.connectButton = connectButton;
    this.content = content;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.startNumberLayout = startNumberLayout;
    this.title = title;
    this.marginContainer = marginContainer;
    this.edPin = edPin;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentProfileSetupStartNumberBinding(@NonNull ScrollView rootView, @NonNull EventButton connectButton, @NonNull ConstraintLayout content, @NonNull ScrollView scrollView, @NonNull EventButton skipButton, @NonNull PanelBinding startNumberLayout, @NonNull TextView title) {
    // Looks up marginContainer, edPin, btnBack and btnContinue in that order, and the first absent
    // view throws before the full constructor runs. edPin is wrapped by its own bind, which can
    // also throw for its inner editText.
    this(rootView, connectButton, content, scrollView, skipButton, startNumberLayout, title, requireView(rootView, R.id.marginContainer), FragmentProfileSetupStartNumberEdPinBinding.bind(requireView(rootView, R.id.edPin)), requireView(rootView, R.id.btnBack), requireView(rootView, R.id.btnContinue));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its full resource name, so the message names the
      // missing view rather than a bare number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout attributes on the root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below. The return value is therefore
    // the layout root rather than the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_setup_start_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches. On a break, id still names the view that was
    // missing, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.connectButton;
      EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.skipButton;
      EventButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.startNumberLayout;
      // Kept as a plain View because it is the root of an included layout, which gets its own
      // binding on the next step.
      View startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }
      // PanelBinding.bind can throw for a view missing inside the panel. That happens before title
      // and the later ids are checked.
      PanelBinding binding_startNumberLayout = PanelBinding.bind(startNumberLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.marginContainer;
      LinearLayout marginContainer = ViewBindings.findChildViewById(rootView, id);
      if (marginContainer == null) {
        break missingId;
      }

      id = R.id.edPin;
      View edPin = ViewBindings.findChildViewById(rootView, id);
      if (edPin == null) {
        break missingId;
      }
      // This inner bind throws with editText's name if the included layout lacks it, before
      // btnBack is checked.
      FragmentProfileSetupStartNumberEdPinBinding binding_edPin = FragmentProfileSetupStartNumberEdPinBinding.bind(edPin);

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

      // rootView is cast to ScrollView twice, once as the root and once as scrollView. A layout
      // whose root is another type fails here with ClassCastException, after every id was found.
      return new FragmentProfileSetupStartNumberBinding((ScrollView) rootView, connectButton, content, (ScrollView) rootView, skipButton, binding_startNumberLayout, title, marginContainer, binding_edPin, btnBack, btnContinue);
    }
    // Reached only through break missingId. id holds the first id that was not found, for example
    // R.id.title when connectButton, content, skipButton and startNumberLayout were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
