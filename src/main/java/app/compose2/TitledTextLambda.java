/*
 * Composable callback that draws one line of text with h_2.d, sized from the receiver's value, and
 * joins the title and subtitle when a title is present.
 */
package app.compose2;

import app.density.ComponentImpl;

import functions.Action3;

import kotlin.Unit;

import navigation.NavArgsHelper;

import sizing.Sizing;

import tracking.TrackingDefaults;
import androidx.compose.ui.Modifier;

public final class TitledTextLambda implements Action3
{
    public final String title;
    public final String subtitle;
    public final float size;

    @Override
    public final Object invoke(final Object receiver, final Object current, final Object $changed)
    {
        final ComponentImpl density = (ComponentImpl) receiver;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) current;
        final int $changed2 = (Integer) $changed;
        // Same change-bit handling as ContentLambda: an unknown receiver state is resolved by
        // asking the composer, with 4 for changed and 2 for unchanged.
        final int $dirty = ($changed2 & 6) == 0 ? $changed2 | (composer.changed(density.value) ? 4 : 2) : $changed2;
        if(composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1))
        {
            final Modifier state = Sizing.sized(TrackingDefaults.base, density.value);
            final String text;
            // With no title, only the subtitle is shown. Otherwise NavArgsHelper.concat joins
            // title, " - " and subtitle, and a null result falls back to the subtitle alone.
            if(title != null)
            {
                final String joined = NavArgsHelper.concat(title, " - ", subtitle);
                text = joined != null ? joined : subtitle;
            } else
            {
                text = subtitle;
            }

            androidx.camera.core.impl.utils.executor.h_2.d(state, text, size, composer, 0);
        } else
        {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public TitledTextLambda(final String title, final String subtitle, final float size)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
    }
}
