package databinding;

import android.view.View;
import androidx.annotation.NonNull;

/** The card binding under the name that the race and viewer screens import. */
public class CardBinding extends app.databinding.CardBinding {
  public CardBinding(int kind, @NonNull View root, @NonNull View view) {
    super(kind, root, view);
  }
}
