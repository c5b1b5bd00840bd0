/*
 * Builds and owns the providers for the application-wide object graph. The constructor stores the
 * context module and the RetrofitFactory, then creates one provider field for each integer id from
 * 0 to 92, each bound to this component. Ids 0 and 2 through 92 come from
 * ProviderFactory.create(this, id), while id 1 is built from a ComponentProvider and passed
 * through dagger.internal.a_2.a. All fields are final and set once, in the order written.
 * newFeatureFactory is the one method here that reads a provider, pulling the AnalyticsSender from
 * the id 7 provider.
 */
package app.di;

import analytics.AnalyticsSender;

import app.chart.AnalyticsTracker;

import network.RetrofitFactory;

import providers.ProviderFactory;

/**
 * Implements several small component interfaces plus ApplicationComponent; each of the other
 * classes in this package keeps a reference to one instance of it.
 */
public final class ApplicationComponentImpl implements sr.a_2, vr.c_2, vr.h_2, xr.a_2, ApplicationComponent {
    public final ApplicationComponentImpl self = this;
    /**
     * module holds the RetrofitFactory argument, not the context module; the context module is
     * kept in contextFactory.
     */
    public final RetrofitFactory module;
    /**
     * contextFactory keeps the c0.a_2 passed as contextModule; nothing in this class reads it
     * again.
     */
    public final c0.a_2 contextFactory;
    // Each provider is named after the binding id it is created for
    public final dagger.internal.c_2 provider0;
    public final dagger.internal.c_2 provider1;
    public final dagger.internal.c_2 provider2;
    public final dagger.internal.c_2 provider6;
    public final dagger.internal.c_2 provider5;
    public final dagger.internal.c_2 provider4;
    /**
     * Created with id 7, between provider4 and provider3, and the only provider field whose name
     * does not carry its id; newFeatureFactory reads it.
     */
    public final dagger.internal.c_2 analyticsSenderProvider;
    public final dagger.internal.c_2 provider3;
    public final dagger.internal.c_2 provider9;
    public final dagger.internal.c_2 provider11;
    public final dagger.internal.c_2 provider10;
    public final dagger.internal.c_2 provider8;
    public final dagger.internal.c_2 provider13;
    public final dagger.internal.c_2 provider14;
    public final dagger.internal.c_2 provider15;
    public final dagger.internal.c_2 provider16;
    public final dagger.internal.c_2 provider17;
    public final dagger.internal.c_2 provider18;
    public final dagger.internal.c_2 provider12;
    public final dagger.internal.c_2 provider20;
    public final dagger.internal.c_2 provider21;
    public final dagger.internal.c_2 provider19;
    public final dagger.internal.c_2 provider23;
    public final dagger.internal.c_2 provider24;
    public final dagger.internal.c_2 provider25;
    public final dagger.internal.c_2 provider22;
    public final dagger.internal.c_2 provider27;
    public final dagger.internal.c_2 provider28;
    public final dagger.internal.c_2 provider29;
    public final dagger.internal.c_2 provider30;
    public final dagger.internal.c_2 provider26;
    public final dagger.internal.c_2 provider32;
    public final dagger.internal.c_2 provider33;
    public final dagger.internal.c_2 provider31;
    public final dagger.internal.c_2 provider35;
    public final dagger.internal.c_2 provider36;
    public final dagger.internal.c_2 provider34;
    public final dagger.internal.c_2 provider38;
    public final dagger.internal.c_2 provider37;
    public final dagger.internal.c_2 provider40;
    public final dagger.internal.c_2 provider41;
    public final dagger.internal.c_2 provider42;
    public final dagger.internal.c_2 provider43;
    public final dagger.internal.c_2 provider44;
    public final dagger.internal.c_2 provider45;
    public final dagger.internal.c_2 provider39;
    public final dagger.internal.c_2 provider47;
    public final dagger.internal.c_2 provider48;
    public final dagger.internal.c_2 provider49;
    public final dagger.internal.c_2 provider50;
    public final dagger.internal.c_2 provider46;
    public final dagger.internal.c_2 provider52;
    public final dagger.internal.c_2 provider51;
    public final dagger.internal.c_2 provider54;
    public final dagger.internal.c_2 provider55;
    public final dagger.internal.c_2 provider56;
    public final dagger.internal.c_2 provider53;
    public final dagger.internal.c_2 provider58;
    public final dagger.internal.c_2 provider59;
    public final dagger.internal.c_2 provider57;
    public final dagger.internal.c_2 provider63;
    public final dagger.internal.c_2 provider62;
    public final dagger.internal.c_2 provider61;
    public final dagger.internal.c_2 provider64;
    public final dagger.internal.c_2 provider60;
    public final dagger.internal.c_2 provider66;
    public final dagger.internal.c_2 provider65;
    public final dagger.internal.c_2 provider68;
    public final dagger.internal.c_2 provider69;
    public final dagger.internal.c_2 provider71;
    public final dagger.internal.c_2 provider70;
    public final dagger.internal.c_2 provider67;
    public final dagger.internal.c_2 provider73;
    public final dagger.internal.c_2 provider72;
    public final dagger.internal.c_2 provider75;
    public final dagger.internal.c_2 provider74;
    public final dagger.internal.c_2 provider77;
    public final dagger.internal.c_2 provider76;
    public final dagger.internal.c_2 provider79;
    public final dagger.internal.c_2 provider78;
    public final dagger.internal.c_2 provider81;
    public final dagger.internal.c_2 provider80;
    public final dagger.internal.c_2 provider83;
    public final dagger.internal.c_2 provider84;
    public final dagger.internal.c_2 provider82;
    public final dagger.internal.c_2 provider86;
    public final dagger.internal.c_2 provider87;
    public final dagger.internal.c_2 provider85;
    public final dagger.internal.c_2 provider89;
    public final dagger.internal.c_2 provider88;
    public final dagger.internal.c_2 provider91;
    public final dagger.internal.c_2 provider92;
    public final dagger.internal.c_2 provider90;

    /**
     * Passes this to every provider while the constructor is still running, so when a given create
     * call runs, every provider field assigned after it is still null. Keep the assignment order
     * when adding providers, because a provider that read another field at creation would see null
     * for any later one.
     */
    public ApplicationComponentImpl(c0.a_2 contextModule, RetrofitFactory retrofitFactory) {
        // Both module references are set before any provider is created, so they are already
        // assigned when the providers receive this.
        this.module = retrofitFactory;
        this.contextFactory = contextModule;
        this.provider0 = ProviderFactory.create(this, 0);
        // Only id 1 is built differently: a ComponentProvider for id 1 is wrapped by
        // dagger.internal.a_2.a instead of going through ProviderFactory.
        this.provider1 = dagger.internal.a_2.a(new ComponentProvider(this, 1));
        this.provider2 = ProviderFactory.create(this, 2);
        // Ids are not created in numeric order; for example 6, 5, 4 and 7 are created before 3,
        // and 9, 11 and 10 before 8.
        this.provider6 = ProviderFactory.create(this, 6);
        this.provider5 = ProviderFactory.create(this, 5);
        this.provider4 = ProviderFactory.create(this, 4);
        // analyticsSenderProvider is created after provider4 and before provider3, so it is
        // already assigned by the time provider3 is built.
        this.analyticsSenderProvider = ProviderFactory.create(this, 7);
        this.provider3 = ProviderFactory.create(this, 3);
        this.provider9 = ProviderFactory.create(this, 9);
        this.provider11 = ProviderFactory.create(this, 11);
        this.provider10 = ProviderFactory.create(this, 10);
        this.provider8 = ProviderFactory.create(this, 8);
        // Ids 13 through 18 are created before 12, following the same pattern.
        this.provider13 = ProviderFactory.create(this, 13);
        this.provider14 = ProviderFactory.create(this, 14);
        this.provider15 = ProviderFactory.create(this, 15);
        this.provider16 = ProviderFactory.create(this, 16);
        this.provider17 = ProviderFactory.create(this, 17);
        this.provider18 = ProviderFactory.create(this, 18);
        this.provider12 = ProviderFactory.create(this, 12);
        this.provider20 = ProviderFactory.create(this, 20);
        this.provider21 = ProviderFactory.create(this, 21);
        this.provider19 = ProviderFactory.create(this, 19);
        this.provider23 = ProviderFactory.create(this, 23);
        this.provider24 = ProviderFactory.create(this, 24);
        this.provider25 = ProviderFactory.create(this, 25);
        // 22 comes after 23, 24 and 25, and 26 after 27 to 30.
        this.provider22 = ProviderFactory.create(this, 22);
        this.provider27 = ProviderFactory.create(this, 27);
        this.provider28 = ProviderFactory.create(this, 28);
        this.provider29 = ProviderFactory.create(this, 29);
        this.provider30 = ProviderFactory.create(this, 30);
        this.provider26 = ProviderFactory.create(this, 26);
        this.provider32 = ProviderFactory.create(this, 32);
        this.provider33 = ProviderFactory.create(this, 33);
        this.provider31 = ProviderFactory.create(this, 31);
        this.provider35 = ProviderFactory.create(this, 35);
        this.provider36 = ProviderFactory.create(this, 36);
        this.provider34 = ProviderFactory.create(this, 34);
        this.provider38 = ProviderFactory.create(this, 38);
        this.provider37 = ProviderFactory.create(this, 37);
        this.provider40 = ProviderFactory.create(this, 40);
        this.provider41 = ProviderFactory.create(this, 41);
        this.provider42 = ProviderFactory.create(this, 42);
        this.provider43 = ProviderFactory.create(this, 43);
        this.provider44 = ProviderFactory.create(this, 44);
        this.provider45 = ProviderFactory.create(this, 45);
        // Here 40 to 45 precede 39; across the whole constructor each id from 0 to 92 appears
        // exactly once.
        this.provider39 = ProviderFactory.create(this, 39);
        this.provider47 = ProviderFactory.create(this, 47);
        this.provider48 = ProviderFactory.create(this, 48);
        this.provider49 = ProviderFactory.create(this, 49);
        this.provider50 = ProviderFactory.create(this, 50);
        this.provider46 = ProviderFactory.create(this, 46);
        this.provider52 = ProviderFactory.create(this, 52);
        this.provider51 = ProviderFactory.create(this, 51);
        this.provider54 = ProviderFactory.create(this, 54);
        this.provider55 = ProviderFactory.create(this, 55);
        this.provider56 = ProviderFactory.create(this, 56);
        this.provider53 = ProviderFactory.create(this, 53);
        this.provider58 = ProviderFactory.create(this, 58);
        this.provider59 = ProviderFactory.create(this, 59);
        this.provider57 = ProviderFactory.create(this, 57);
        // This group runs 63, 62, 61, 64 and then 60, so the order within a group is not strictly
        // descending.
        this.provider63 = ProviderFactory.create(this, 63);
        this.provider62 = ProviderFactory.create(this, 62);
        this.provider61 = ProviderFactory.create(this, 61);
        this.provider64 = ProviderFactory.create(this, 64);
        this.provider60 = ProviderFactory.create(this, 60);
        this.provider66 = ProviderFactory.create(this, 66);
        this.provider65 = ProviderFactory.create(this, 65);
        this.provider68 = ProviderFactory.create(this, 68);
        // 68 and 69 are created, then 71 and 70, all before 67.
        this.provider69 = ProviderFactory.create(this, 69);
        this.provider71 = ProviderFactory.create(this, 71);
        this.provider70 = ProviderFactory.create(this, 70);
        this.provider67 = ProviderFactory.create(this, 67);
        // From here pairs alternate, such as 73 then 72 and 75 then 74, and the groups 83, 84, 82
        // and 86, 87, 85 each close with their lowest id.
        this.provider73 = ProviderFactory.create(this, 73);
        this.provider72 = ProviderFactory.create(this, 72);
        this.provider75 = ProviderFactory.create(this, 75);
        this.provider74 = ProviderFactory.create(this, 74);
        this.provider77 = ProviderFactory.create(this, 77);
        this.provider76 = ProviderFactory.create(this, 76);
        this.provider79 = ProviderFactory.create(this, 79);
        this.provider78 = ProviderFactory.create(this, 78);
        this.provider81 = ProviderFactory.create(this, 81);
        this.provider80 = ProviderFactory.create(this, 80);
        this.provider83 = ProviderFactory.create(this, 83);
        this.provider84 = ProviderFactory.create(this, 84);
        this.provider82 = ProviderFactory.create(this, 82);
        this.provider86 = ProviderFactory.create(this, 86);
        this.provider87 = ProviderFactory.create(this, 87);
        this.provider85 = ProviderFactory.create(this, 85);
        this.provider89 = ProviderFactory.create(this, 89);
        this.provider88 = ProviderFactory.create(this, 88);
        this.provider91 = ProviderFactory.create(this, 91);
        this.provider92 = ProviderFactory.create(this, 92);
        // provider90 is the last one set; once the constructor returns, all 93 provider fields are
        // assigned.
        this.provider90 = ProviderFactory.create(this, 90);
    }

    /**
     * Each call builds a new AnalyticsTracker from the object the id 7 provider returns, cast to
     * AnalyticsSender, together with the constant 26. A ClassCastException is thrown if that
     * provider returns a non-null object of another type.
     */
    public final AnalyticsTracker newFeatureFactory() {
        return new AnalyticsTracker((AnalyticsSender) this.analyticsSenderProvider.get(), 26);
    }
}
