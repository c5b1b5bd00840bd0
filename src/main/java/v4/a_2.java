/*
 * Forwards content capture events for one Android view to a ContentCaptureSession, which is stored
 * in field a as a plain Object, on API 29 and above. Below API 29 the notifying methods do nothing
 * and b and c return null, so callers must handle null there. Methods a and b derive ids from the
 * view's own autofill id, while c, d, e and f work on ids or structures the caller passes in.
 */
package v4;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.contentcapture.j_2;

import java.util.Objects;

import t6.b_2;

public final class a_2 implements j_2 {
    public final Object a;
    public final View b;

    public a_2(ContentCaptureSession session, View view) {
        a = session;
        b = view;
    }

    // Content capture needs API 29
    public final void a() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = b_2.d(a);
            androidx.core.view.autofill.AutofillIdCompat viewAutofillId = androidx.core.view.ViewCompat.getAutofillId(b);
            // Throws NullPointerException if the view has no autofill id, so no event is sent
            // without one.
            Objects.requireNonNull(viewAutofillId);
            // A single virtual id, Long.MIN_VALUE, is reported under the view's autofill id.
            session.notifyViewsDisappeared(b_2.c(viewAutofillId.toAutofillId()), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId b(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = b_2.d(a);
            androidx.core.view.autofill.AutofillIdCompat viewAutofillId = androidx.core.view.ViewCompat.getAutofillId(b);
            Objects.requireNonNull(viewAutofillId);
            // The virtual child id is passed through unchanged, so each distinct virtualId yields
            // its own AutofillId under the view.
            return session.newAutofillId(b_2.c(viewAutofillId.toAutofillId()), virtualId);
        }
        return null;
    }

    public final androidx.core.view.ViewStructureCompat c(AutofillId id, long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure structure = b_2.d(a).newVirtualViewStructure(id, virtualId);
            return androidx.core.view.ViewStructureCompat.toViewStructureCompat(structure);
        }
        return null;
    }

    public final void d(ViewStructure structure) {
        if (Build.VERSION.SDK_INT >= 29) {
            b_2.d(a).notifyViewAppeared(structure);
        }
    }

    public final void e(AutofillId id) {
        if (Build.VERSION.SDK_INT >= 29) {
            b_2.d(a).notifyViewDisappeared(id);
        }
    }

    public final void f(AutofillId id, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) a).notifyViewTextChanged(id, text);
        }
    }
}
