/*
 * Draws a section of items with the stored modifier, choosing a list, card or table layout from
 * kind, and returns Unit. The composer and an integer flag arrive as the two arguments; the flag's
 * value does not affect which section is drawn.
 */
package app.compare;


import cardsection.CardSection;

import functions.SuspendAction;

import java.util.ArrayList;

import listsection.ListSection;


import tablesection.TableSection;

public final class SectionRenderer implements SuspendAction {
    public final ArrayList items;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    @Override
    public final Object invoke(Object arg1, Object flag2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) flag2).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = runtime.RuntimeFunctions.updateChangedFlags(1);
                    ListSection.show(modifier, this.items, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = runtime.RuntimeFunctions.updateChangedFlags(7);
                    CardSection.show(modifier, this.items, composer, flags);
                    break;
                }
            // Any kind other than 0 or 1 draws a table.
            default:
                {
                    int flags = runtime.RuntimeFunctions.updateChangedFlags(49);
                    TableSection.show(modifier, this.items, composer, flags);
                    break;
                }
        }

        return kotlin.Unit.INSTANCE;
    }

    public SectionRenderer(androidx.compose.ui.Modifier modifier, ArrayList items, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
    }
}
