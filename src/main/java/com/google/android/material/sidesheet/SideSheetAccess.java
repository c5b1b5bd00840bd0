package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * The side sheet behaviour's package-level members that the sheet's settle step uses (its drag
 * helper and its internal state change), reached from this package.
 */
public final class SideSheetAccess {
    private SideSheetAccess() {}

    /** The drag helper moving the sheet, as its settle step drives it; null before the sheet is laid out. */
    public static Settler dragHelper(SideSheetBehavior<?> behavior) {
        ViewDragHelper helper = behavior.getViewDragHelper();
        return helper == null ? null : new Settler(helper);
    }

    /** A drag helper's settling, stepped from a posted runnable. */
    public static final class Settler {
        private final ViewDragHelper helper;

        Settler(ViewDragHelper helper) {
            this.helper = helper;
        }

        /** Moves the sheet one step on; false once it has come to rest. */
        public boolean continueSettling() {
            return helper.continueSettling(true);
        }
    }

    /** Moves the sheet's state to [state] without starting a new settle. */
    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
