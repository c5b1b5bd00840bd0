// View binding for res/layout/scan_qr.xml, in the form that the Android build tools write.
package v00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.BarcodeView;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.feature.qr.QrScannerView;
import nu.veldezo.event_core.feature.qr.TintProgressBar;

/**
 * Binds the QR scan screen: a frame root with a back button, content area, loading overlay,
 * loading indicator and scanner view. It also has two alias fields, close and progress, that point
 * at back and loadingIndicator under another name, progress with a narrower type.
 */
public final class ScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  /** The close button: the same view as {@link #back}. */
  @NonNull
  public final EventActionButton close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar loadingIndicator;

  /** The progress indicator: the same view as {@link #loadingIndicator}. */
  @NonNull
  public final TintProgressBar progress;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final QrScannerView scanner;

  /**
   * Public, so a binding can also be built directly from views; the casts below then apply to
   * whatever views are passed.
   */
  public ScanQrBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back,
      @NonNull ConstraintLayout content, @NonNull ProgressBar loadingIndicator,
      @NonNull FrameLayout loadingOverlay, @NonNull BarcodeView scanner) {
    this.rootView = rootView;
    this.back = back;
    // close and back refer to one view, so a listener or visibility change set through either
    // affects both.
    this.close = back;
    this.content = content;
    // loadingIndicator must actually be a TintProgressBar; otherwise the cast just below throws
    // ClassCastException during construction.
    this.loadingIndicator = loadingIndicator;
    // The layout's indicator is a TintProgressBar.
    this.progress = (TintProgressBar) loadingIndicator;
    // scanner arrives typed as BarcodeView and must be a QrScannerView, or the cast after this
    // line throws ClassCastException.
    this.loadingOverlay = loadingOverlay;
    // The layout's scanner is a QrScannerView.
    this.scanner = (QrScannerView) scanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, using parent only for layout params. Attachment follows separately and
    // throws NullPointerException if requested with a null parent.
    View root = inflater.inflate(R.layout.scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in a fixed order, starting with back. id keeps the last searched id, so the
    // message names the first absent view.
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.scanner;
      // Looked up as BarcodeView, the type the constructor takes. The narrower QrScannerView check
      // happens only in the constructor, where a wrong type fails as ClassCastException rather
      // than as a missing-view message.
      BarcodeView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ScanQrBinding((FrameLayout) rootView, back, content, loadingIndicator, loadingOverlay, scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
