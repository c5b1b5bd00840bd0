// View binding for res/layout/fragment_profile_anonymous.xml, in the form that the Android build tools write.
package v00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import com.rd.PageIndicatorView;

/**
 * Holds typed references to the anonymous profile layout's views: a ViewPager2 with its page
 * indicator, two material buttons and a text button. bind checks every one of them once, so a
 * built instance never holds a null view.
 */
public final class FragmentProfileAnonymousBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot() or through insetContainer, which bind and
   * the constructor set to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView textButton;

  /**
   * Public, so a caller that already holds the views can build the binding without bind. Nothing
   * here checks the arguments for null or for their place in the layout.
   */
  public FragmentProfileAnonymousBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull PageIndicatorView pageIndicator, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull TextView textButton) {
    this.rootView = rootView;
    // insetContainer is not looked up by id. It is the root itself, so the two fields always refer
    // to one view.
    this.insetContainer = rootView;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent's type
    // without attaching. Attaching is done just below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_profile_anonymous, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. A null result breaks out with id still naming that
    // view, so the code after the block can report it. When several views are missing, the first
    // one in this order is reported.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout. That case
      // never reaches the missing-view message.
      return new FragmentProfileAnonymousBinding((LinearLayout) rootView, viewPager, pageIndicator, primaryButton, secondaryButton, textButton);
    }
    // getResourceName turns the numeric id into its full resource name, which the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
