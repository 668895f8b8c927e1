/*
 * Renders one selectable row in Compose: a padded horizontal row holding a check or empty-circle
 * icon, then a weighted column with the title over the subtitle. Only while the row is unselected,
 * it adds content built from the description and passes it with onClick to uw5.n. The mode field
 * picks the path: mode 0 emits the row itself, while mode 1 hands the same five values to
 * ColorUtils.selectionRow. Each node is emitted in the same order every time: open it, create or
 * reuse it, set measure policy, locals, key hash and modifier, then emit children and close it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a two-argument composable lambda that takes a Composer and an Integer of changed flags.
 * The constructor used fixes the mode for the object's whole life, and invoke always forwards to
 * j.
 */
public final class SelectionRowContent implements Function2 {
   public final int mode;
   public final String title;
   public final String subtitle;
   public final boolean selected;
   public final String description;
   public final Function0 onClick;

   /**
    * Sets mode 1, the delegating path. The changed argument is not stored, because j recomputes
    * the flags with aw5.d(1).
    */
   public SelectionRowContent(String title, String subtitle, boolean selected, String description, Function0 onClick, int changed) {
      this.mode = 1;
      this.title = title;
      this.subtitle = subtitle;
      this.selected = selected;
      this.description = description;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return j(p1, p2);
   }

   /**
    * Returns the unit value from z15.a on every path, so callers get the same result whether the
    * row was drawn, skipped or delegated.
    */
   public final Object j(Object p1, Object p2) {
      int mode = this.mode;
      Unit unit = z15.a;
      switch(mode) {
      case 0: {
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         Function2 alignment = Arrangement.spacingAlignment;
         // The whole body is skipped with composer.Q() when the low two bits of changed equal 2
         // and composer.D() is true. For example, changed 6 gives 6 & 3 = 2, so composer.D() alone
         // decides.
         if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
         } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.a.i(modifier, 16.0F);
            // The row puts 12 dp between its children and uses the same spacing alignment function
            // as the column below, whose gap is 4 dp.
            RowMeasurePolicy rowPolicy = zx3.b(new Arrangement.SpacedAligned(12.0F, true, alignment), rq1.w, composer, 54);
            // The key hash, locals and modifier are read before the node is opened, so they
            // describe this call site. The same three reads are repeated for the column.
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowModifier = zy5.g(composer, padded);
            zd0.b.getClass();
            Function0 nodeFactory = yd0.b;
            composer.a0();
            // A new node is made from nodeFactory only when composer.O is set; otherwise j0 is
            // called. The setters below must run in both cases.
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            // The setter functions are fetched once and reused for the column, so both nodes
            // receive policy, locals, key hash and modifier in the same order.
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, rowLocals);
            Function2 setKeyHash = yd0.g;
            // The key hash setter is skipped when composer.O is clear and composer.M() already
            // matches rowKeyHash under s02.a, so an unchanged row does not rewrite it.
            if (composer.O || !s02.a(composer.M(), rowKeyHash)) {
               q63.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, rowModifier);
            boolean selected = this.selected;
            // Icons are built once and cached in their static holders
            ImageVector icon;
            if (selected) {
               icon = vx5.a_2;
               if (icon == null) {
                  ImageVector.Builder builder = new ImageVector.Builder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = i45.a;
                  SolidColor fill = new SolidColor(ca0.b);
                  // Both icons start with the same outer ring: from (12,2) all the way round a
                  // circle of radius 10 centred at (12,12) in the 24 by 24 viewport. Only the
                  // second subpath differs.
                  PathBuilder path = se1.f(12.0F, 2.0F);
                  path.o(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.x(4.48F, 10.0F, 10.0F, 10.0F);
                  path.x(10.0F, -4.48F, 10.0F, -10.0F);
                  path.w(17.52F, 2.0F, 12.0F, 2.0F);
                  path.n();
                  // The checked icon adds a check mark that starts at (10,17), drawn after the
                  // ring closes and filled in the same path.
                  path.v(10.0F, 17.0F);
                  path.u(-5.0F, -5.0F);
                  path.u(1.41F, -1.41F);
                  path.t(10.0F, 14.17F);
                  path.u(7.59F, -7.59F);
                  path.t(19.0F, 8.0F);
                  path.u(-9.0F, 9.0F);
                  path.n();
                  ImageVector.Builder.a(builder, path.l, 0, fill);
                  icon = builder.b();
                  vx5.a_2 = icon;
               }
            } else {
               icon = yv5.b;
               if (icon == null) {
                  ImageVector.Builder builder = new ImageVector.Builder("Filled.RadioButtonUnchecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = i45.a;
                  SolidColor fill = new SolidColor(ca0.b);
                  PathBuilder path = se1.f(12.0F, 2.0F);
                  path.o(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.x(4.48F, 10.0F, 10.0F, 10.0F);
                  path.x(10.0F, -4.48F, 10.0F, -10.0F);
                  path.w(17.52F, 2.0F, 12.0F, 2.0F);
                  path.n();
                  // The unchecked icon's second subpath is a circle of radius 8 that starts at
                  // (12,20), drawn right after the ring in the same path.
                  path.v(12.0F, 20.0F);
                  path.p(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                  path.x(3.58F, -8.0F, 8.0F, -8.0F);
                  path.x(8.0F, 3.58F, 8.0F, 8.0F);
                  path.x(-3.58F, 8.0F, -8.0F, 8.0F);
                  path.n();
                  ImageVector.Builder.a(builder, path.l, 0, fill);
                  icon = builder.b();
                  yv5.b = icon;
               }
            }

            long tint;
            // Each branch opens a group under its own key and closes it at once, so the group
            // stack stays balanced whichever branch runs. Selected rows take ColorScheme field a
            // from sa0.a; unselected rows take field s.
            if (selected) {
               composer.W(673018777);
               tint = ((ColorScheme)composer.k(sa0.a)).a;
               composer.q(false);
            } else {
               composer.W(673105360);
               tint = ((ColorScheme)composer.k(sa0.a)).s;
               composer.q(false);
            }

            lv1.a(icon, null, null, tint, composer, 48, 4);
            // The column modifier starts from the bare Modifier.Companion, not the padded one, so
            // the 16 dp padding applies only to the row.
            Modifier weighted = by3.a(modifier);
            ColumnMeasurePolicy columnPolicy = bb0.a(new Arrangement.SpacedAligned(4.0F, true, alignment), rq1.y, composer, 6);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnModifier = zy5.g(composer, weighted);
            composer.a0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, columnLocals);
            if (composer.O || !s02.a(composer.M(), columnKeyHash)) {
               q63.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            ft5.b(composer, setModifier, columnModifier);
            ProvidableCompositionLocal typography = j15.a;
            TextStyle titleStyle = ((Typography)composer.k(typography)).h;
            // The title uses Typography field h with the default color. The subtitle uses field l
            // and ColorScheme field s, the same color as an unselected icon.
            ws4.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534);
            TextStyle subtitleStyle = ((Typography)composer.k(typography)).l;
            long subtitleColor = ((ColorScheme)composer.k(sa0.a)).s;
            ws4.b(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            // q(true) here closes the column node opened just above, so the trailing element below
            // becomes a sibling of the column inside the row.
            composer.q(true);
            // Only unselected rows build the description content and pass it with onClick to
            // uw5.n. Selected rows open an empty group under another key, so the q(false) below
            // closes a group either way.
            if (!selected) {
               composer.W(673644946);
               ComposableLambdaImpl content = a05.l(-832470912, new ComposeContent(this.description, 7), composer);
               uw5.n(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
            } else {
               composer.W(652551306);
            }

            composer.q(false);
            // Closes the row node. This must come after the trailing group so every element
            // emitted so far sits inside the row.
            composer.q(true);
         }

         return unit;
      }
      default: {
         // Mode 1 path: the incoming flags are only cast and null-checked, then ignored. The row
         // is redrawn through ColorUtils.selectionRow with flags from aw5.d(1).
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         int updatedChanged = aw5.d(1);
         ColorUtils.selectionRow(this.title, this.subtitle, this.selected, this.description, this.onClick, composer, updatedChanged);
         return unit;
      }
      }
   }

   /**
    * Sets mode 0, the path that emits the row itself.
    */
   public SelectionRowContent(boolean selected, Function0 onClick, String title, String subtitle, String description) {
      this.mode = 0;
      this.selected = selected;
      this.onClick = onClick;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
   }
}
