package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import coil3.compose.AsyncImageKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of the widget configuration, picked by kind.
 * Kind 8 (options, onSelect, selected): the option dialog's list, one selectable row per (label,
 * value) pair; the row whose value equals selected is marked; a click hands the value to onSelect.
 * Kind 9 (uri, scaleType, widgetSize): the preview card's picture, uri drawn with the widget's
 * scale type, or a hint while no picture is chosen.
 */
public final class GenericLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public GenericLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 8:
                options(composer);
                return Unit.INSTANCE;
            case 9:
                preview(composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("GenericLambda kind " + kind);
        }
    }

    private void options(Composer composer) {
        List<Pair> options = (List<Pair>) first;
        Function1 onSelect = (Function1) second;
        Object selected = third;
        ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1f), null, null, (Function3) (scope, c, k) -> {
            for (Pair option : options) {
                boolean isSelected = option.getSecond().equals(selected);
                Modifier row = PaddingKt.padding(ToggleableKt.selectable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), isSelected, null, null, true,
                        null, () -> onSelect.invoke(option.getSecond())), 0f, 12f);
                RowKt.Row(row, Arrangement.Start, Alignment.CenterVertically, (Function3) (rowScope, rc, rk) -> {
                    text((String) option.getFirst(), (Composer) rc);
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 2 | 4);
    }

    private void preview(Composer composer) {
        Uri uri = (Uri) first;
        ScaleType scaleType = (ScaleType) second;
        WidgetSize widgetSize = (WidgetSize) third;
        if (uri != null) {
            AsyncImageKt.AsyncImage(uri, "Widget preview (" + widgetSize.name() + ")", SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    contentScale(scaleType), composer, 0);
        } else {
            BoxKt.Box(SizeKt.fillMaxSize(Modifier.Companion, 1f), Alignment.Center, false, (Function3) (scope, c, k) -> {
                text("No photo selected", (Composer) c);
                return Unit.INSTANCE;
            }, composer, 0, 4);
        }
    }

    /** Text(text) with every optional parameter at its default (the defaults mask covers all). */
    static void text(String text, Composer composer) {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffe);
    }

    /** How the widget draws its picture: ScaleType to the matching ContentScale. */
    static ContentScale contentScale(ScaleType scaleType) {
        switch (scaleType) {
            case Fit:
                return ContentScale.Fit;
            case Fill:
                return ContentScale.FillBounds;
            case Crop:
                return ContentScale.Crop;
            default:
                return ContentScale.Inside;
        }
    }
}
