/*
 * Builds slide enter and exit transitions for a container whose offset is kept in snapshot state,
 * and also acts as a StateSegment by forwarding getTarget and getValue to the wrapped transition's
 * current segment. createSideModifier and createSidePainter read layoutDirection at call time to
 * resolve a side code. They return an enter value (p71) or an exit value (x91), built from
 * ContainerOffset objects that receive this builder and a kind number. getCurrentOffset reads
 * offsetOverride when one is set and otherwise offsetState.
 */
package unnamed;

public final class AnimationBuilder implements StateSegment {
    public final StateTransition source;
    public IconData density;
    /**
     * Not final, and the side methods read it when called, so a direction change affects only
     * transitions built afterwards.
     */
    public LayoutDirectionValue layoutDirection;
    /**
     * Starts as PackedSize(0) under the default snapshot policy; getCurrentOffset falls back to it
     * whenever offsetOverride is null.
     */
    public final WritableState offsetState;
    public final OpenHashMap flingHelper;
    /**
     * Optional replacement offset source; when non-null it takes precedence over offsetState.
     */
    public ReadableState offsetOverride;

    public AnimationBuilder(StateTransition source, IconData density, LayoutDirectionValue layoutDirection) {
        this.source = source;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.offsetState = StateFactory.createState(new PackedSize(0L), SnapshotPolicy.DEFAULT);
        long[] emptyGroup = GroupArrays.EMPTY;
        this.flingHelper = new OpenHashMap();
    }

    /**
     * Returns the raw packed long from whichever state wins, not the PackedSize wrapper.
     */
    public static final long getCurrentOffset(AnimationBuilder animationBuilder) {
        ReadableState override = animationBuilder.offsetOverride;
        if (override != null) {
            return ((PackedSize) override.getValue()).packed;
        }
        return ((PackedSize) animationBuilder.offsetState.getValue()).packed;
    }

    @Override
    public final Object getTarget() {
        return this.source.getSegment().getTarget();
    }

    @Override
    public final Object getValue() {
        return this.source.getSegment().getValue();
    }

    // Sides 4 and 5 resolve to side 0 or side 1 depending on the layout direction.
    public static p71 createSideModifier(AnimationBuilder builder, int side, SlideSpec initialOffsetProvider) {
        // Worked cases: side 4 under Ltr fails the next test and falls through to the kind-1 slide
        // at the end, while side 4 under Rtl passes both tests and reaches the kind-2 branch; side
        // 0 skips every test and takes the kind-1 slide.
        if (side != 0) {
            LayoutDirectionValue ltr = LayoutDirectionValue.Ltr;
            if (side != 4 || builder.layoutDirection != ltr) {
                LayoutDirectionValue rtl = LayoutDirectionValue.Rtl;
                if (side != 5 || builder.layoutDirection != rtl) {
                    if (side == 1 || side == 4 && builder.layoutDirection == rtl || side == 5 && builder.layoutDirection == ltr) {
                        ContainerOffset offset = new ContainerOffset(builder, 2);
                        SpringConfig spec = AnimationSpecs.DEFAULT_SPEC;
                        OffsetMapper animation = new OffsetMapper(offset, 2);
                        return new p71(new TransitionSpecData(null, new SlideConfig(initialOffsetProvider, animation), null, null, null, 61));
                    }
                    // Sides 2 and 3 go through AnimationSpecs.enterBySlide, with ContainerOffset
                    // kinds 3 and 4, instead of building the TransitionSpecData here.
                    if (side == 2) {
                        return AnimationSpecs.enterBySlide(initialOffsetProvider, new ContainerOffset(builder, 3));
                    }
                    if (side == 3) {
                        return AnimationSpecs.enterBySlide(initialOffsetProvider, new ContainerOffset(builder, 4));
                    }
                    // Any other side code, such as 6 or a negative value, yields the shared p71.b
                    // value rather than failing.
                    return p71.b;
                }
            }
        }
        ContainerOffset offset = new ContainerOffset(builder, 1);
        SpringConfig spec = AnimationSpecs.DEFAULT_SPEC;
        OffsetMapper animation = new OffsetMapper(offset, 2);
        return new p71(new TransitionSpecData(null, new SlideConfig(initialOffsetProvider, animation), null, null, null, 61));
    }

    /**
     * Mirror of createSideModifier for exit transitions: the side and direction checks are the
     * same, but it uses ContainerOffset kinds 5 to 8, OffsetMapper kind 4 and exitBySlide, and
     * returns x91.b for unmatched sides.
     */
    public static x91 createSidePainter(AnimationBuilder builder, int side, SlideSpec targetOffsetProvider) {
        if (side != 0) {
            LayoutDirectionValue ltr = LayoutDirectionValue.Ltr;
            if (side != 4 || builder.layoutDirection != ltr) {
                LayoutDirectionValue rtl = LayoutDirectionValue.Rtl;
                if (side != 5 || builder.layoutDirection != rtl) {
                    if (side == 1 || side == 4 && builder.layoutDirection == rtl || side == 5 && builder.layoutDirection == ltr) {
                        ContainerOffset offset = new ContainerOffset(builder, 6);
                        SpringConfig spec = AnimationSpecs.DEFAULT_SPEC;
                        OffsetMapper animation = new OffsetMapper(offset, 4);
                        return new x91(new TransitionSpecData(null, new SlideConfig(targetOffsetProvider, animation), null, null, null, 61));
                    }
                    if (side == 2) {
                        return AnimationSpecs.exitBySlide(targetOffsetProvider, new ContainerOffset(builder, 7));
                    }
                    if (side == 3) {
                        return AnimationSpecs.exitBySlide(targetOffsetProvider, new ContainerOffset(builder, 8));
                    }
                    return x91.b;
                }
            }
        }
        ContainerOffset offset = new ContainerOffset(builder, 5);
        SpringConfig spec = AnimationSpecs.DEFAULT_SPEC;
        OffsetMapper animation = new OffsetMapper(offset, 4);
        return new x91(new TransitionSpecData(null, new SlideConfig(targetOffsetProvider, animation), null, null, null, 61));
    }
}
