/*
 * Composable callback with three shapes chosen by constructor. Kinds 0 and 1 call h_2.f with a
 * title, content and subtitle string, and kind 2 calls h_2.c with a Modifier, text and list. Only
 * kind 0 reads the incoming change bits and may skip; kinds 1 and 2 always call through with
 * ComposeFlags.update(1).
 */
package app.compose2;

import app.dao.ComposeFlags;

import functions.SuspendAction;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class LabelLambda implements SuspendAction
{
    public final int kind;
    public final String title;
    public final Object content;
    public final Object subtitle;
    public final float size;

    @Override
    public final Object invoke(final Object $composer, final Object $changed)
    {
        androidx.compose.runtime.Composer composer;
        int $changed2;
        switch(kind)
        {
            case 0:
            {
                final String content = (String) this.content;
                final String subtitle = (String) this.subtitle;
                composer = (androidx.compose.runtime.Composer) $composer;
                $changed2 = (Integer) $changed;
                final androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Runs unless the low two bits equal 2, meaning unchanged and not forced: 2 may
                // skip, while 0, 1 or 3 draw.
                if(composerImpl.shouldExecute(($changed2 & 3) != 2, $changed2 & 1))
                {
                    androidx.camera.core.impl.utils.executor.h_2.f(title, content, subtitle, size, composerImpl, 0);
                }
                else
                {
                    composerImpl.skipToGroupEnd();
                }

                break;
            }

            case 1:
            {
                final String content = (String) this.content;
                final String subtitle = (String) this.subtitle;
                composer = (androidx.compose.runtime.Composer) $composer;
                // The incoming $changed is not read here, so this branch does no skip check of its
                // own and always forwards the value built from 1.
                $changed2 = ComposeFlags.update(1);
                androidx.camera.core.impl.utils.executor.h_2.f(title, content, subtitle, size, composer, $changed2);
                break;
            }

            default:
            {
                final Modifier content = (Modifier) this.content;
                final List subtitle = (List) this.subtitle;
                composer = (androidx.compose.runtime.Composer) $composer;
                $changed2 = ComposeFlags.update(1);
                // The stored list goes in the same argument position where ContentLambda passes
                // its colour pair.
                androidx.camera.core.impl.utils.executor.h_2.c(content, title, subtitle, size, composer, $changed2);
            }
        }

        return Unit.INSTANCE;
    }

    public LabelLambda(final String title, final String content, final String subtitle, final float size)
    {
        this.kind = 0;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.size = size;
    }

    public LabelLambda(final String title, final String content, final String subtitle, final float size, final int constant)
    {
        this.kind = 1;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.size = size;
    }

    /**
     * The Modifier is stored in content and the String in title, which is the layout the kind 2
     * branch casts back; the list becomes subtitle.
     */
    public LabelLambda(final Modifier title, final String content, final List subtitle, final float size, final int constant)
    {
        this.kind = 2;
        this.content = title;
        this.title = content;
        this.subtitle = subtitle;
        this.size = size;
    }
}
