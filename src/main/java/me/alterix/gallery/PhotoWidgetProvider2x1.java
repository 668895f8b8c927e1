package me.alterix.gallery;

/** The compact photo widget (2x1): the "2x1" in its class name gives the compact preview. */
public final class PhotoWidgetProvider2x1 extends PhotoWidgetProvider {
}
