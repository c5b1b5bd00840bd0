// View binding for res/layout/activity_success_modal.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the CoordinatorLayout root and five required child views of the success modal layout, all
 * resolved once in bind so that callers read fields instead of searching the view tree.
 */
public final class ActivitySuccessModalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconBackgroundImageView;

  @NonNull
  public final ImageView iconForegroundImageView;

  @NonNull
  public final TextView titleTextView;

  public ActivitySuccessModalBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton closeImageButton, @NonNull TextView descriptionTextView, @NonNull ImageView iconBackgroundImageView, @NonNull ImageView iconForegroundImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.descriptionTextView = descriptionTextView;
    this.iconBackgroundImageView = iconBackgroundImageView;
    this.iconForegroundImageView = iconForegroundImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to one shared error path, and id always holds the id of the
    // lookup that just ran; so the message names the first missing view in this order, e.g. with
    // both the description and the title absent, only description_text_view is reported.
    missingId: {
      id = R.id.close_image_button;
      // findChildViewById searches the views below the root, not the root itself; its result is
      // cast to the local's type, so a view of another class under this id throws
      // ClassCastException.
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_background_image_view;
      ImageView iconBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.icon_foreground_image_view;
      ImageView iconForegroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconForegroundImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast of the root to CoordinatorLayout
      // happens here, after the children were checked.
      return new ActivitySuccessModalBinding((CoordinatorLayout) rootView, closeImageButton, descriptionTextView, iconBackgroundImageView, iconForegroundImageView, titleTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
