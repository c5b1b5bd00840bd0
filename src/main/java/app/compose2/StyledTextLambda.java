/*
 * Calls h_2.d with the stored Modifier, text and size for the composer it is invoked with.
 */
package app.compose2;

import app.dao.ComposeFlags;
import androidx.compose.runtime.Composer;

import functions.SuspendAction;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class StyledTextLambda implements SuspendAction
{
    public final Modifier content;
    public final String text;
    public final float size;

    @Override
    public final Object invoke(final Object $composer, final Object $changed)
    {
        // The incoming change bits are not read; the call always gets ComposeFlags.update(1), so
        // nothing here skips.
        final int $changed2 = ComposeFlags.update(1);
        androidx.camera.core.impl.utils.executor.h_2.d(content, text, size, (Composer) $composer, $changed2);
        return Unit.INSTANCE;
    }

    public StyledTextLambda(final Modifier content, final String text, final float size, final int constant)
    {
        this.content = content;
        this.text = text;
        this.size = size;
    }
}
