/*
 * Static helpers for Compose UI and Kotlin type comparison. rememberMutableState keeps a Boolean
 * state and an effect wrapper in composer-remembered values and launches the wrapper with the
 * action. requireViewComposition walks a view chain looking for an owner. getPaletteIcon builds a
 * vector icon once and caches it in a static field. areSameTypeStructure and areEquivalentTypes
 * recurse into each other to compare types structurally through a type-system context.
 */
package unnamed;

import android.view.View;

public abstract class ComposeUtilsKt {
    // The cached palette icon
    public static VectorIcon paletteIcon;

    public static final MutableStateHolder2 rememberMutableState(SuspendAction action, Composer composer, int n) {
        // The empty marker means nothing is stored yet, so a new state starting at FALSE is
        // created.
        Object currentRemembered = composer.rememberedValue();
        EmptyMarker cachedEmpty = Remembered.empty;
        if (currentRemembered == cachedEmpty) {
            currentRemembered = StateFactory.mutableStateOf(Boolean.FALSE, DefaultPolicies.defaultPolicy);
            composer.updateRememberedValue(currentRemembered);  // cache the new state
        }
        MutableStateHolder2 isLoading = (MutableStateHolder2) currentRemembered;

        boolean needsUpdate = false;
        // Bits of n decide whether the wrapper is rebuilt. With n=0, changedKey is 6, so
        // composer.changed(action) is consulted. With n=4, (n & 6) == 4 forces a rebuild. With
        // n=2, changedKey is 4 and (n & 6) is 2, so the remembered wrapper is kept.
        int changedKey = (n & 14) ^ 6;
        if ((changedKey > 4 && composer.changed(action)) || (n & 6) == 4) {
            needsUpdate = true;
        }

        Object existingWrapper = composer.rememberedValue();
        // A new wrapper binding the action and the state is stored when an update is needed or
        // nothing is remembered yet; otherwise the stored one is reused.
        if (!needsUpdate && existingWrapper != cachedEmpty) {
            // Already up to date - good to go
        } else {
            existingWrapper = new Wrapper(action, isLoading, null, 23);
            composer.updateRememberedValue(existingWrapper);
        }

        SuspendFunction2 loadingEffect = (SuspendFunction2) existingWrapper;
        // The wrapper is passed to launchEffect together with the action, and the caller gets the
        // same state the wrapper was built with.
        SliderState2.launchEffect(composer, loadingEffect, action);

        return isLoading;
    }

    public static final ViewTreeOwner requireViewComposition(View view) {
        view.getClass();

        // The sequence starts at the view and steps with ViewTreeLookups.parentView. Each element
        // is mapped with viewOwner, and the first non-null result is returned, or null if none is
        // found.
        return (ViewTreeOwner) SequenceOps.firstOrNull(SequenceOps.mapNotNull(
                SequenceOps.generateSequence(view, ViewTreeLookups.parentView), ViewTreeLookups.viewOwner));
    }

    public static final VectorIcon getPaletteIcon() {
        // Return cached value if available
        VectorIcon existing = paletteIcon;
        // Once a build has been stored, calls return that icon without rebuilding it.
        if (existing != null) return existing;

        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int PathFillType = PathFillTypes.defaultFillType;
        SolidFill fill = new SolidFill(LongHashing.defaultColor);
        // The outline starts at (12,2) and closes back there. Four closed subpaths follow, each a
        // circle of radius 1.5 centred at (17.5,11.5), (14.5,7.5), (6.5,11.5) and (9.5,7.5).
        VectorPathBuilder pathBuilder = PathBuilders.startAt(12.0f, 2.0f);
        pathBuilder.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
        pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        pathBuilder.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
        pathBuilder.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
        pathBuilder.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
        pathBuilder.horizontalLineTo(16.0f);
        pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
        pathBuilder.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.5f, 13.0f);
        pathBuilder.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilder.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.5f, 9.0f);
        pathBuilder.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
        pathBuilder.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
        pathBuilder.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
        pathBuilder.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(5.0f, 11.5f);
        pathBuilder.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
        pathBuilder.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
        pathBuilder.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
        pathBuilder.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 7.5f);
        pathBuilder.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
        pathBuilder.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
        pathBuilder.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
        pathBuilder.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
        pathBuilder.close();
        VectorIconBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
        paletteIcon = builder.build();
        return paletteIcon;
    }


    /**
     * Cheap checks run first: argument count, nullable mark, definitely-not-null form and
     * constructor must all match. Identical arguments then end the check early.
     */
    public static boolean areSameTypeStructure(TypeStructureContext typeSystemContext, SimpleTypeRef thisClass, SimpleTypeRef otherClass) {
        if (typeSystemContext.argumentCount(thisClass) != typeSystemContext.argumentCount(otherClass)) return false;
        if (typeSystemContext.isMarkedNullable(thisClass) != typeSystemContext.isMarkedNullable(otherClass)) return false;
        boolean thisNullable = typeSystemContext.asDefinitelyNotNull(thisClass) == null;
        boolean otherNullable = typeSystemContext.asDefinitelyNotNull(otherClass) == null;
        if (thisNullable != otherNullable) return false;
        if (!typeSystemContext.sameConstructor(typeSystemContext.typeConstructor(thisClass), typeSystemContext.typeConstructor(otherClass))) return false;
        if (typeSystemContext.identicalArguments(thisClass, otherClass)) return true;

        int argCount = typeSystemContext.argumentCount(thisClass);
        // At each argument position, star projections must match on both sides and are then
        // skipped. Otherwise the variance must match and the argument types must be equivalent,
        // which recurses through areEquivalentTypes.
        for (int i = 0; i < argCount; i++) {
            TypeArgumentRef thisArg = typeSystemContext.argumentAt(thisClass, i);
            TypeArgumentRef otherArg = typeSystemContext.argumentAt(otherClass, i);
            boolean thisStar = typeSystemContext.isStarProjection(thisArg);
            if (thisStar != typeSystemContext.isStarProjection(otherArg)) return false;
            if (thisStar) continue;

            if (typeSystemContext.variance(thisArg) != typeSystemContext.variance(otherArg)) return false;
            if (!areEquivalentTypes(typeSystemContext, typeSystemContext.typeOf(thisArg), typeSystemContext.typeOf(otherArg))) return false;
        }
        return true;
    }

    public static boolean areEquivalentTypes(TypeStructureContext typeSystemContext, TypeRef bound1, TypeRef bound2) {
        // The same reference short-circuits. Two simple types compare structurally, two flexible
        // types must match on both lower and upper bounds, and a simple type is never equivalent
        // to a flexible one.
        if (bound1 == bound2) return true;
        RigidTypeRef class1 = typeSystemContext.asSimpleType(bound1);
        RigidTypeRef class2 = typeSystemContext.asSimpleType(bound2);
        if (class1 != null && class2 != null) {
            return areSameTypeStructure(typeSystemContext, class1, class2);
        }
        FlexibleTypeRef dfs1 = typeSystemContext.asFlexibleType(bound1);
        FlexibleTypeRef dfs2 = typeSystemContext.asFlexibleType(bound2);
        if (dfs1 == null || dfs2 == null) return false;
        if (!areSameTypeStructure(typeSystemContext, typeSystemContext.lowerBound(dfs1), typeSystemContext.lowerBound(dfs2))) return false;
        return areSameTypeStructure(typeSystemContext, typeSystemContext.upperBound(dfs1), typeSystemContext.upperBound(dfs2));
    }
}
