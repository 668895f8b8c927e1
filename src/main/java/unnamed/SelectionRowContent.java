package unnamed;

/**
 * Draws one selectable row. Which constructor was used fixes mode: 0 builds the row inline in j,
 * and 1 hands every field to ColorUtils.selectionRow.
 */
public final class SelectionRowContent implements sk1 {
   public final int mode;
   public final String title;
   public final String subtitle;
   public final boolean selected;
   public final String description;
   public final ck1 onClick;

   /**
    * Sets mode 1. The changed argument is not stored; j later passes aw5.d(1) instead.
    */
   public SelectionRowContent(String title, String subtitle, boolean selected, String description, ck1 onClick, int changed) {
      this.mode = 1;
      this.title = title;
      this.subtitle = subtitle;
      this.selected = selected;
      this.description = description;
      this.onClick = onClick;
   }

   @Override
   public final Object j(Object p1, Object p2) {
      int mode = this.mode;
      z15 unit = z15.a;
      switch(mode) {
      case 0: {
         he0 composer = (he0)p1;
         int changed = (Integer)p2;
         q alignment = q.w;
         // Skips the whole row only when the low two bits of changed equal 2 and the composer
         // allows skipping.
         if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
         } else {
            gu2 modifier = gu2.a;
            ju2 padded = androidx.compose.foundation.layout.a.i(modifier, 16.0F);
            // The row and the column below each apply policy, locals, key hash and modifier with
            // the same setters and in the same order.
            ay3 rowPolicy = zx3.b(new to(12.0F, true, alignment), rq1.w, composer, 54);
            int rowKeyHash = composer.P;
            zb3 rowLocals = composer.m();
            ju2 rowModifier = zy5.g(composer, padded);
            zd0.b.getClass();
            ye0 nodeFactory = yd0.b;
            composer.a0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            q setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            q setLocals = yd0.e;
            ft5.b(composer, setLocals, rowLocals);
            q setKeyHash = yd0.g;
            // The key hash is written only while inserting or when the stored value differs from
            // rowKeyHash.
            if (composer.O || !s02.a(composer.M(), rowKeyHash)) {
               q63.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            q setModifier = yd0.d;
            ft5.b(composer, setModifier, rowModifier);
            boolean selected = this.selected;
            // Icons are built once and cached in their static holders
            uw1 icon;
            // Both icons start with the same circle of radius 10 centred at (12,12) in a 24x24
            // box. The check icon adds a tick shape, and the other adds an inner circle of radius
            // 8.
            if (selected) {
               icon = vx5.a_2;
               if (icon == null) {
                  tw1 builder = new tw1("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = i45.a;
                  oh4 fill = new oh4(ca0.b);
                  c20 path = se1.f(12.0F, 2.0F);
                  path.o(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.x(4.48F, 10.0F, 10.0F, 10.0F);
                  path.x(10.0F, -4.48F, 10.0F, -10.0F);
                  path.w(17.52F, 2.0F, 12.0F, 2.0F);
                  path.n();
                  path.v(10.0F, 17.0F);
                  path.u(-5.0F, -5.0F);
                  path.u(1.41F, -1.41F);
                  path.t(10.0F, 14.17F);
                  path.u(7.59F, -7.59F);
                  path.t(19.0F, 8.0F);
                  path.u(-9.0F, 9.0F);
                  path.n();
                  tw1.a(builder, path.l, 0, fill);
                  icon = builder.b();
                  vx5.a_2 = icon;
               }
            } else {
               icon = yv5.b;
               if (icon == null) {
                  tw1 builder = new tw1("Filled.RadioButtonUnchecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = i45.a;
                  oh4 fill = new oh4(ca0.b);
                  c20 path = se1.f(12.0F, 2.0F);
                  path.o(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.x(4.48F, 10.0F, 10.0F, 10.0F);
                  path.x(10.0F, -4.48F, 10.0F, -10.0F);
                  path.w(17.52F, 2.0F, 12.0F, 2.0F);
                  path.n();
                  path.v(12.0F, 20.0F);
                  path.p(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                  path.x(3.58F, -8.0F, 8.0F, -8.0F);
                  path.x(8.0F, 3.58F, 8.0F, 8.0F);
                  path.x(-3.58F, 8.0F, -8.0F, 8.0F);
                  path.n();
                  tw1.a(builder, path.l, 0, fill);
                  icon = builder.b();
                  yv5.b = icon;
               }
            }

            long tint;
            // Each branch opens and closes its own group with a distinct key. Unselected rows use
            // the same .s colour as the subtitle.
            if (selected) {
               composer.W(673018777);
               tint = ((ra0)composer.k(sa0.a)).a;
               composer.q(false);
            } else {
               composer.W(673105360);
               tint = ((ra0)composer.k(sa0.a)).s;
               composer.q(false);
            }

            lv1.a(icon, null, null, tint, composer, 48, 4);
            ju2 weighted = by3.a(modifier);
            db0 columnPolicy = bb0.a(new to(4.0F, true, alignment), rq1.y, composer, 6);
            int columnKeyHash = composer.P;
            zb3 columnLocals = composer.m();
            ju2 columnModifier = zy5.g(composer, weighted);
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
            rk4 typography = j15.a;
            ot4 titleStyle = ((i15)composer.k(typography)).h;
            ws4.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534);
            ot4 subtitleStyle = ((i15)composer.k(typography)).l;
            long subtitleColor = ((ra0)composer.k(sa0.a)).s;
            ws4.b(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            // Closes the column node. The last q(true) below closes the row.
            composer.q(true);
            // Only unselected rows get the clickable description. The selected branch still opens
            // an empty group so group opens and closes stay paired.
            if (!selected) {
               composer.W(673644946);
               wc0 content = a05.l(-832470912, new ComposeContent(this.description, 7), composer);
               uw5.n(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
            } else {
               composer.W(652551306);
            }

            composer.q(false);
            composer.q(true);
         }

         return unit;
      }
      default: {
         he0 composer = (he0)p1;
         ((Integer)p2).getClass();
         // The incoming changed value is ignored, and aw5.d(1) is passed on.
         int updatedChanged = aw5.d(1);
         ColorUtils.selectionRow(this.title, this.subtitle, this.selected, this.description, this.onClick, composer, updatedChanged);
         return unit;
      }
      }
   }

   /**
    * Sets mode 0, so j builds the row itself.
    */
   public SelectionRowContent(boolean selected, ck1 onClick, String title, String subtitle, String description) {
      this.mode = 0;
      this.selected = selected;
      this.onClick = onClick;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
   }
}
