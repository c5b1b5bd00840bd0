/*
 * Composable callback that divides a stored int by the SubcomposeMeasureScope's density and passes
 * the result, wrapped in ComponentImpl, to the LayerScope owner, skipping when the change bits say
 * nothing changed.
 */
package app.compose2;


import app.density.ComponentImpl;

import functions.SuspendAction;

import kotlin.Unit;

import layers.LayerScope;

public final class SpacingLambda implements SuspendAction
{
    public final int kind;
    public final LayerScope owner;
    public final androidx.compose.ui.layout.SubcomposeMeasureScope measure;
    public final int dp;

    @Override
    public final Object invoke(final Object $composer, final Object $changed)
    {
        final int kind = this.kind;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        final int $changed2 = (Integer) $changed;
        // Both branches do the same work, so kind does not change the behaviour.
        switch(kind)
        {
            case 0:
            {
                // Low two bits equal to 2 mean unchanged and not forced, which is the only case
                // that may skip.
                if(composer.shouldExecute(($changed2 & 3) != 2, $changed2 & 1))
                {
                    // An int divided by a float gives a float: 300 at density 2.0 yields 150.0.
                    owner.invoke(new ComponentImpl((dp / measure.getDensity())), composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
                break;
            }

            default:
            {
                if(composer.shouldExecute(($changed2 & 3) != 2, $changed2 & 1))
                {
                    owner.invoke(new ComponentImpl((dp / measure.getDensity())), composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public SpacingLambda(final LayerScope owner, final androidx.compose.ui.layout.SubcomposeMeasureScope measure, final int dp, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.measure = measure;
        this.dp = dp;
    }
}
