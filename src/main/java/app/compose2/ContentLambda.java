/*
 * Composable content callback whose kind picks what it draws. Kind 0 draws an ItemInfo's title
 * with a two-colour list, kind 1 draws its detail, and any other kind draws a plain String title
 * the same way as kind 0. Each branch reads a value from the ComponentImpl receiver, sizes
 * TrackingDefaults.base with it, and uses the Compose change bits to skip drawing when nothing
 * changed.
 */
package app.compose2;

import app.density.ComponentImpl;

import kotlin.collections.CollectionsKt;

import colors.ColorConstants;

import functions.Action3;

import items.ItemInfo;

import kotlin.Unit;

import sizing.Sizing;

import selection.EventSelection;

import tracking.TrackingDefaults;

public final class ContentLambda implements Action3
{
    public final int kind;
    public final Object value;
    public final float size;

    @Override
    public final Object invoke(final Object receiver, final Object current, final Object changed)
    {
        switch(kind)
        {
            case 0:
            {
                final ItemInfo item = (ItemInfo) value;
                final ComponentImpl density = (ComponentImpl) receiver;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) current;
                final int $changed = (Integer) changed;
                // If bits 1 and 2 of $changed are both clear, the caller did not report the
                // receiver's state, so the composer is asked: 4 marks it changed and 2 unchanged.
                // For $changed 16 and an unchanged value, $dirty becomes 18.
                final int $dirty = ($changed & 6) == 0 ? $changed | (composer.changed(density.value) ? 4 : 2) : $changed;
                // The body runs unless the masked bits equal 18, which means an unchanged
                // receiver, bit 4 set and no force bit. With $dirty 18 it may skip, while 19 or 20
                // runs. Bit 0 is passed on as the force flag.
                if(composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1))
                {
                    // The list pairs the selection colour with a copy of it at alpha 0.3.
                    androidx.camera.core.impl.utils.executor.h_2.c(Sizing.sized(TrackingDefaults.base, density.value), item.title, CollectionsKt.listOf(new ColorConstants(EventSelection.color(composer)), new ColorConstants(ColorConstants.withAlpha(EventSelection.color(composer), 0.3F, 14))), size, composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1:
            {
                final ItemInfo item = (ItemInfo) value;
                final ComponentImpl density = (ComponentImpl) receiver;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) current;
                final int $changed = (Integer) changed;
                final int $dirty = ($changed & 6) == 0 ? $changed | (composer.changed(density.value) ? 4 : 2) : $changed;
                if(composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1))
                {
                    androidx.camera.core.impl.utils.executor.h_2.d(Sizing.sized(TrackingDefaults.base, density.value), item.detail, size, composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default:
            {
                // Here value must be a String, so an instance built with an ItemInfo and a kind
                // above 1 fails with a ClassCastException.
                final String title = (String) value;
                final ComponentImpl density = (ComponentImpl) receiver;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) current;
                final int $changed = (Integer) changed;
                final int $dirty = ($changed & 6) == 0 ? $changed | (composer.changed(density.value) ? 4 : 2) : $changed;
                if(composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1))
                {
                    androidx.camera.core.impl.utils.executor.h_2.c(Sizing.sized(TrackingDefaults.base, density.value), title, CollectionsKt.listOf(new ColorConstants(EventSelection.color(composer)), new ColorConstants(ColorConstants.withAlpha(EventSelection.color(composer), 0.3F, 14))), size, composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public ContentLambda(final Object content, final float size, final int kind)
    {
        this.kind = kind;
        this.value = content;
        this.size = size;
    }
}
