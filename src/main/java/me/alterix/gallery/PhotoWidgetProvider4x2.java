package me.alterix.gallery;

/** The wide photo widget (4x2): the "4x2" in its class name gives the wide preview. */
public final class PhotoWidgetProvider4x2 extends PhotoWidgetProvider {
}
