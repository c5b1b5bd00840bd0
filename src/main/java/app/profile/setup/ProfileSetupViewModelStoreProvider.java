/*
 * Reads one of two values from a navigation back-stack entry held in a Lazy, chosen by kind. Kinds
 * 0, 2, 4 and 6 return its ViewModelStore. Kinds 1, 3 and 5, and every kind outside 0 to 6, return
 * its default view-model creation extras.
 */
package app.profile.setup;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import xv.a_2;

public final class ProfileSetupViewModelStoreProvider implements a_2 {
    public final int kind;
    public final Lazy owner;

    public ProfileSetupViewModelStoreProvider(final Lazy owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0: {
                // getValue resolves the Lazy on first use, so the back-stack entry is only looked
                // up once e() is called.
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            }
            case 1: {
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            }
            case 2: {
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            }
            case 3: {
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            }
            case 4: {
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            }
            case 5: {
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            }
            case 6: {
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            }
            default: {
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            }
        }
    }
}
