// View binding for res/layout/action_shop_product_bar.xml (a <merge> layout that the shop product action bar inflates into itself), in the form that the Android build tools write.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class ActionShopProductBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View productQuantity;

  @NonNull
  public final TextView singleQuantityTotal;

  @NonNull
  public final AppCompatButton buy;

  public ActionShopProductBarBinding(@NonNull View rootView, @NonNull View productQuantity, @NonNull TextView singleQuantityTotal, @NonNull AppCompatButton buy) {
    this.rootView = rootView;
    this.productQuantity = productQuantity;
    this.singleQuantityTotal = singleQuantityTotal;
    this.buy = buy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionShopProductBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.action_shop_product_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionShopProductBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.productQuantity;
      View productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.singleQuantityTotal;
      TextView singleQuantityTotal = ViewBindings.findChildViewById(rootView, id);
      if (singleQuantityTotal == null) {
        break missingId;
      }

      id = R.id.buy;
      AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      return new ActionShopProductBarBinding((View) rootView, productQuantity, singleQuantityTotal, buy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
