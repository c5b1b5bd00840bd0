// View binding for res/layout/fragment_image_viewer.xml, in the form that the Android build tools write.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of the image viewer layout: a frame root with an image pager, a horizontal
 * selector strip, a close button, and save and share buttons each beside a text label. An instance
 * can only be made by bind, directly or through inflate, so every public field is non-null once it
 * exists.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final HorizontalScrollView imagePagingSelectorContainer;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView shareText;

  /**
   * Private, so the only way in is bind, which looks up and null-checks every view before calling
   * it.
   */
  private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager imagesViewPager,
      @NonNull ImageButton closeButton, @NonNull HorizontalScrollView imagePagingSelectorContainer,
      @NonNull ImageButton saveButton, @NonNull TextView saveText, @NonNull ImageButton shareButton,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.imagesViewPager = imagesViewPager;
    this.closeButton = closeButton;
    this.imagePagingSelectorContainer = imagePagingSelectorContainer;
    this.saveButton = saveButton;
    this.saveText = saveText;
    this.shareButton = shareButton;
    this.shareText = shareText;
  }

  /**
   * Returns the frame that bind received; bind casts that root to FrameLayout, so the layout's top
   * element must be one.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to be resolved against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and its layout
    // parameters still come from parent; it is added by hand only when asked, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that finds nothing jumps past the return to the error below, with id still
    // holding the identifier that failed; for example, if saveButton is absent, id is
    // R.id.saveButton and saveText, shareButton and shareText are never looked up.
    missingId: {
      id = R.id.imagesViewPager;
      ViewPager imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imagePagingSelectorContainer;
      HorizontalScrollView imagePagingSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePagingSelectorContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new FragmentImageViewerBinding((FrameLayout) rootView, imagesViewPager, closeButton,
          imagePagingSelectorContainer, saveButton, saveText, shareButton, shareText);
    }
    // The failing id becomes its resource name for the message, and a missing view is reported as
    // a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
