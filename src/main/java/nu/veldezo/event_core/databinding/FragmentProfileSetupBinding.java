// View binding for res/layout/fragment_profile_setup.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import com.rd.PageIndicatorView;
import nu.veldezo.event_core.components.EventActionButton;

public final class FragmentProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets. */
  @NonNull
  public final ConstraintLayout insetContainer;

  @NonNull
  public final EventActionButton back;

  /** The step pager (id pager). */
  @NonNull
  public final ViewPager2 pager;

  /** The same pager, under the name that the page handlers read. */
  @NonNull
  public final ViewPager2 viewPager;

  /** The page dots (id pagerIndicator). */
  @NonNull
  public final PageIndicatorView pagerIndicator;

  /** The page dots, under the names that the fragment and its handlers read. */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final EventActionButton startNumberInfo;

  @NonNull
  public final FrameLayout toolbar;

  /** The button back to the previous step (id buttonBack). */
  @NonNull
  public final MaterialButton buttonBack;

  /** The previous-step button, under the name that the page handler reads. */
  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final MaterialButton setupNextButton;

  /** The button that skips the start number step. */
  @NonNull
  public final MaterialButton skipButton;

  public FragmentProfileSetupBinding(@NonNull ConstraintLayout rootView, @NonNull EventActionButton back,
      @NonNull ViewPager2 pager, @NonNull PageIndicatorView pagerIndicator,
      @NonNull EventActionButton startNumberInfo, @NonNull FrameLayout toolbar,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton setupNextButton,
      @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.back = back;
    this.pager = pager;
    this.viewPager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pageIndicator = pagerIndicator;
    this.pageIndicatorView = pagerIndicator;
    this.startNumberInfo = startNumberInfo;
    this.toolbar = toolbar;
    this.buttonBack = buttonBack;
    this.previousButton = buttonBack;
    this.setupNextButton = setupNextButton;
    this.skipButton = skipButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentProfileSetupBinding(@NonNull ConstraintLayout rootView, @NonNull EventActionButton back,
      @NonNull ViewPager2 pager, @NonNull PageIndicatorView pagerIndicator,
      @NonNull EventActionButton startNumberInfo, @NonNull FrameLayout toolbar) {
    this(rootView, back, pager, pagerIndicator, startNumberInfo, toolbar,
        requireView(rootView, R.id.buttonBack), requireView(rootView, R.id.setupNextButton),
        requireView(rootView, R.id.skipButton));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.startNumberInfo;
      EventActionButton startNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (startNumberInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.setupNextButton;
      MaterialButton setupNextButton = ViewBindings.findChildViewById(rootView, id);
      if (setupNextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new FragmentProfileSetupBinding((ConstraintLayout) rootView, back, pager, pagerIndicator, startNumberInfo, toolbar, buttonBack, setupNextButton, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
