/*
 * Holds the application component and the secondary component it was created with, and on each
 * call to a builds a fresh map of 78 string keys that all map to Boolean.TRUE, wrapped in a
 * dagger.internal.b_2. The method keeps no state between calls: every call creates a new builder
 * and map, so a caller that needs one shared instance must keep the result itself.
 */
package app.di;

import com.google.common.collect.l2_2;
import com.google.common.collect.s_2;

import app.promo.PromoSections;

import app.event.coroutines.ActivityInjector;

public final class AppComponentImpl implements ur.a_2, ur.g_2, vr.g_2, xr.a_2, ActivityInjector, PromoSections {
    /**
     * self always refers to this same object; it is assigned at construction and never changes.
     */
    public final AppComponentImpl self = this;
    public final ApplicationComponentImpl component;
    public final SecondaryComponentImpl module;

    /**
     * Both references are stored as given; the constructor does not check them for null or check
     * that module refers back to component.
     */
    public AppComponentImpl(ApplicationComponentImpl component, SecondaryComponentImpl module) {
        this.component = component;
        this.module = module;
    }

    // Class names of the view models, keyed by name for lookup
    public final dagger.internal.b_2 a() {
        // The 78 here and in the builder below equals the number of r calls that follow, counted
        // between the Stability reads as 2 + 2 + 14 + 53 + 3 + 1 + 3 = 78, so adding or removing a
        // key means changing both numbers to match.
        s_2.c(78, "expectedSize");
        a5.a_2 builder = new a5.a_2(78);
        int stable = app.article.Stability.stable;
        // One shared Boolean.TRUE instance is the value for every key, so only the set of keys
        // carries information.
        Boolean value = Boolean.TRUE;
        builder.r("z00.f", value);
        builder.r("c10.e", value);
        stable = app.compare3.Stability.stable;
        builder.r("w20.h", value);
        builder.r("a30.i0", value);
        stable = app.compare3.Stability.stable;
        builder.r("w20.n", value);
        builder.r("x20.o", value);
        builder.r("x10.c", value);
        builder.r("d10.d", value);
        builder.r("e10.f", value);
        builder.r("h50.k", value);
        builder.r("g10.g", value);
        builder.r("h10.q", value);
        builder.r("j10.k", value);
        builder.r("i10.n", value);
        builder.r("l10.k", value);
        builder.r("m10.n", value);
        builder.r("r10.y", value);
        builder.r("t40.d", value);
        stable = mibenix.Stability.stable;
        builder.r("t10.x", value);
        builder.r("s40.h", value);
        builder.r("t20.i", value);
        builder.r("u20.g", value);
        builder.r("y10.g", value);
        builder.r("z10.g", value);
        builder.r("i50.r", value);
        builder.r("d20.x", value);
        builder.r("e20.h", value);
        builder.r("f20.l", value);
        builder.r("j20.i", value);
        builder.r("i20.c", value);
        builder.r("k20.h", value);
        builder.r("l20.n0", value);
        builder.r("p40.d", value);
        builder.r("n30.e", value);
        builder.r("p30.p", value);
        builder.r("p30.a0", value);
        builder.r("p30.l0", value);
        builder.r("p30.s0", value);
        builder.r("p30.z0", value);
        builder.r("p30.e1", value);
        builder.r("p30.k1", value);
        builder.r("q30.q", value);
        builder.r("l30.s0", value);
        builder.r("s30.i", value);
        builder.r("j50.j", value);
        builder.r("v30.e", value);
        builder.r("w30.k", value);
        builder.r("h30.v", value);
        builder.r("i30.g", value);
        builder.r("d30.k", value);
        builder.r("b30.x0", value);
        builder.r("y30.j", value);
        builder.r("x30.x", value);
        builder.r("b40.w", value);
        builder.r("c40.g", value);
        builder.r("u30.e", value);
        builder.r("q10.h", value);
        builder.r("t20.b0", value);
        builder.r("x30.i0", value);
        builder.r("e40.h", value);
        builder.r("d40.u", value);
        builder.r("h40.e", value);
        builder.r("i40.k", value);
        builder.r("u40.c", value);
        builder.r("v40.h", value);
        builder.r("w40.e", value);
        builder.r("g40.l", value);
        builder.r("y40.t", value);
        builder.r("z40.i", value);
        builder.r("z40.j", value);
        builder.r("b50.i", value);
        stable = app.timeline.Stability.stable;
        builder.r("d50.j0", value);
        builder.r("h50.b0", value);
        builder.r("i50.y1", value);
        stable = app.promo.Stability.stable;
        builder.r("k30.l", value);
        stable = widgets.Stability.stable;
        builder.r("j30.u", value);
        builder.r("l50.f", value);
        builder.r("k50.u", value);
        // The builder result goes straight into the dagger.internal.b_2 constructor and is not
        // kept in a field.
        l2_2 map = builder.d();
        return new dagger.internal.b_2(map);
    }
}
