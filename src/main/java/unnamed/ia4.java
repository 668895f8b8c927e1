/*
 * Collects every swatch seed in a fixed order, resolves each one's colour scheme up front, then
 * lays the swatches out in rows of PER_ROW inside a column. The selection state it shares with the
 * hex field decides whether an extra typed-colour swatch is appended, while the stored seedColor
 * decides which swatch is drawn selected. A tap writes the seed to the selection first and then
 * reports it to onSeedColorChange.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * The colour picker of ThemeSettingsUi.appearanceScreen: swatches (colorSwatchItem, each showing
 * the scheme its seed gives in the current dark / pure-black state) for the system palette
 * ("system"), the neutral palette ("neutral"), the system's own colours (API 31+), the preset
 * colours and, when the hex field (ja4) holds a colour that none of those has, that typed colour.
 * Choosing a swatch sets the selection and stores the seed through onSeedColorChange
 * (ThemeViewModel.setThemeColorSeed); the swatch of the stored seed is the selected one.
 */
public final class ia4 implements Function2 {
    /**
     * The number of swatches per row: 12 swatches give rows of 5, 5 and 2.
     */
    private static final int PER_ROW = 5;

    /**
     * Compared case-insensitively with each swatch seed, so a colour that is typed but not yet
     * stored is never highlighted.
     */
    public final String seedColor;
    public final Function1 onSeedColorChange;
    public final List systemColors;
    public final boolean dark;
    public final boolean black;
    public final MutableState selection;

    public ia4(String seedColor, Function1 onSeedColorChange, List systemColors, boolean dark, boolean black, MutableState selection) {
        this.seedColor = seedColor;
        this.onSeedColorChange = onSeedColorChange;
        this.systemColors = systemColors;
        this.dark = dark;
        this.black = black;
        this.selection = selection;
    }

    private static final class Swatch {
        final String seed;
        final ColorScheme scheme;

        Swatch(String seed, ColorScheme scheme) {
            this.seed = seed;
            this.scheme = scheme;
        }
    }

    private ColorScheme schemeOf(Context context, String seed) {
        // dark and black together give Black, and dark alone gives Dark. Without dark the result
        // is Light whatever black holds, and both flags are also passed on.
        ThemeMode mode = dark ? (black ? ThemeMode.Black : ThemeMode.Dark) : ThemeMode.Light;
        return ThemeColors.resolveColorScheme(context, mode, seed, black, dark);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        List<Swatch> swatches = new ArrayList<>();
        // The system and neutral swatches always lead the list.
        swatches.add(new Swatch("system", schemeOf(context, "system")));
        swatches.add(new Swatch("neutral", schemeOf(context, "neutral")));
        List<String> known = new ArrayList<>();
        // Each element of the untyped list is cast to PresetColor; system colours come before the
        // presets, each in list order.
        for (Object color : systemColors) {
            known.add(((PresetColor) color).c);
        }
        for (PresetColor color : ThemeSettingsUi.presetColors) {
            known.add(color.c);
        }
        for (String hex : known) {
            swatches.add(new Swatch(hex, schemeOf(context, hex)));
        }
        String typed = (String) selection.getValue();
        // parse yields null unless the text is exactly 6 or 8 upper-case hex digits, so a
        // half-typed value adds no swatch.
        Integer typedArgb = ja4.parse(typed);
        if (typedArgb != null) {
            // Reformats to 8 upper-case digits, so "FF8800" becomes "FFFF8800". contains is exact,
            // so only a known seed written in that same form stops the extra swatch.
            String hex = String.format("%08X", typedArgb);
            if (!known.contains(hex)) {
                swatches.add(new Swatch(hex, schemeOf(context, hex)));
            }
        }
        String title = SettingsText.string(R.string.theme_preset_colors, composer);
        SettingsText.label(title, PaddingKt.padding(Modifier.Companion, 18.0F, 0.0F), composer);
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, 18.0F, 8.0F), new Arrangement.SpacedAligned(12.0F, true, null), null,
                (Function3) (scope, c, k) -> {
                    Composer column = (Composer) c;
                    // start steps through 0, 5 and 10; the subList end is clamped, so the last row
                    // may be short.
                    for (int start = 0; start < swatches.size(); start += PER_ROW) {
                        List<Swatch> row = swatches.subList(start, Math.min(swatches.size(), start + PER_ROW));
                        RowKt.Row(Modifier.Companion, new Arrangement.SpacedAligned(12.0F, true, Arrangement.spacingAlignment), null,
                                (Function3) (rowScope, rc, rk) -> {
                                    for (Swatch swatch : row) {
                                        Function0 onClick = () -> {
                                            // Picking "system" or "neutral" puts text into
                                            // selection that normalize changes ("neutral" becomes
                                            // "EA"), so the hex field then shows an empty box.
                                            selection.setValue(swatch.seed);
                                            onSeedColorChange.invoke(swatch.seed);
                                            return Unit.INSTANCE;
                                        };
                                        ThemeSettingsUi.colorSwatchItem(swatch.scheme, swatch.seed.equalsIgnoreCase(seedColor), onClick,
                                                (Composer) rc, 0);
                                    }
                                    return Unit.INSTANCE;
                                }, column, 0, 4);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
