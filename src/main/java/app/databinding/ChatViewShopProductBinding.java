// View binding for res/layout/chat_view_shop_product.xml, in the form that the Android build tools write.
package app.databinding;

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
 * Holds the chat shop product layout's views, found once by bind so callers read fields instead of
 * searching the tree again. Every field is non-null because bind builds no instance when a
 * required id is absent.
 */
public final class ChatViewShopProductBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it typed as LinearLayout, and bind's cast throws
   * ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, as are the survey, URL and image bars below, so a caller must cast it to
   * reach anything beyond the View API.
   */
  @NonNull
  public final View actionShopProductBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final View actionSurveyCardBar;

  @NonNull
  public final View actionUrlCardBar;

  @NonNull
  public final View actionImageView;

  @NonNull
  public final MaterialButton buttonWeb;

  /**
   * Stores the views as given and checks nothing; only bind guarantees that they were found.
   */
  public ChatViewShopProductBinding(@NonNull LinearLayout rootView, @NonNull View actionShopProductBar, @NonNull TextView name, @NonNull TextView description, @NonNull View actionSurveyCardBar, @NonNull View actionUrlCardBar, @NonNull View actionImageView, @NonNull MaterialButton buttonWeb) {
    this.rootView = rootView;
    this.actionShopProductBar = actionShopProductBar;
    this.name = name;
    this.description = description;
    this.actionSurveyCardBar = actionSurveyCardBar;
    this.actionUrlCardBar = actionUrlCardBar;
    this.actionImageView = actionImageView;
    this.buttonWeb = buttonWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params, and
    // attaching is left to addView. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_view_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewShopProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Looks up each required id in order, and id always holds the one being checked. The first
    // null lookup breaks out with that id and skips the rest; if name is absent, for example,
    // description and the later ids are never searched.
    missingId: {
      id = R.id.actionShopProductBar;
      View actionShopProductBar = ViewBindings.findChildViewById(rootView, id);
      if (actionShopProductBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.actionSurveyCardBar;
      View actionSurveyCardBar = ViewBindings.findChildViewById(rootView, id);
      if (actionSurveyCardBar == null) {
        break missingId;
      }

      id = R.id.actionUrlCardBar;
      View actionUrlCardBar = ViewBindings.findChildViewById(rootView, id);
      if (actionUrlCardBar == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      View actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.buttonWeb;
      MaterialButton buttonWeb = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeb == null) {
        break missingId;
      }

      return new ChatViewShopProductBinding((LinearLayout) rootView, actionShopProductBar, name, description, actionSurveyCardBar, actionUrlCardBar, actionImageView, buttonWeb);
    }
    // Reached only after a break. The missing id is turned into its resource name, so the
    // exception reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
