package app.compare;

import app.dao.Composer;
import app.dao.ComposerUtils;

import cardsection.CardSection;

import functions.SuspendAction;

import java.util.ArrayList;

import listsection.ListSection;

import modifier.Modifier;

import tablesection.TableSection;

public final class SectionRenderer implements SuspendAction {
    public final ArrayList items;
    public final int kind;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object arg1, Object flag2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        ((Integer) flag2).getClass();
        // kind 0 renders a list section, 1 a card section, and any other value a table section.
        // All of them get the same modifier and items.
        switch (kind) {
            case 0:
                {
                    // Each section gets fixed changed flags of 1, 7 or 49 through
                    // updateChangedFlags, never the flags passed in.
                    int flags = ComposerUtils.updateChangedFlags(1);
                    ListSection.show(modifier, this.items, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ComposerUtils.updateChangedFlags(7);
                    CardSection.show(modifier, this.items, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(49);
                    TableSection.show(modifier, this.items, composer, flags);
                    break;
                }
        }

        return kotlin.Unit.INSTANCE;
    }

    public SectionRenderer(Modifier modifier, ArrayList items, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
    }
}
