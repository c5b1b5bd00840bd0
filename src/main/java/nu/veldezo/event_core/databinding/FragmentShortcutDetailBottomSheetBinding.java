// View binding for res/layout/fragment_shortcut_detail_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * References to the shortcut detail sheet's ten child views; bind finds them all under the root
 * and passes them, with the cast root, to the constructor, which only stores them.
 */
public final class FragmentShortcutDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed TextView, so callers get TextView methods on this field and any TextView subclass with
   * this id satisfies bind.
   */
  @NonNull
  public final TextView webView;

  /**
   * Typed as plain View, so any view class with id close satisfies bind.
   */
  @NonNull
  public final View close;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton detailButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar loader;

  /**
   * No checks here; a caller passing views directly must take them all from one layout.
   */
  public FragmentShortcutDetailBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView webView, @NonNull View close, @NonNull MaterialButton deleteButton, @NonNull ProgressBar progress, @NonNull TextView title, @NonNull MaterialButton detailButton, @NonNull TextView description, @NonNull MaterialButton button, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.content = content;
    this.webView = webView;
    this.close = close;
    this.deleteButton = deleteButton;
    this.progress = progress;
    this.title = title;
    this.detailButton = detailButton;
    this.description = description;
    this.button = button;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent layout params that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's root rather than parent, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a break id holds the first missing view in lookup order, content first and loader
    // last; for example, if only button and loader are missing, button is the one reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.webView;
      TextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.detailButton;
      MaterialButton detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException, thrown only after all ten
      // lookups succeeded.
      return new FragmentShortcutDetailBottomSheetBinding((LinearLayout) rootView, content, webView, close, deleteButton, progress, title, detailButton, description, button, loader);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
