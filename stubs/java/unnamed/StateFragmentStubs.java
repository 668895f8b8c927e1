// Stand-ins for library types that first-commit fragments name; no job reaches them.
// - ScrollbarSide, SelectionActionability, ScrollbarSelectionMode: the LazyColumnScrollbar
//   library's ScrollbarLayoutSide, ScrollbarSelectionActionable and ScrollbarSelectionMode, as
//   ScrollbarSettings names them (it calls the last one SelectionMode, a name the app's
//   PhotoTimelineAlbumMode holds).
// - ga5, ua5: the unidentified base of SnapshotStateRecord and the value it is built with.
package unnamed;

/** Which side of the list the scrollbar is laid out on. */
enum ScrollbarSide {
    Start,
    End
}

/** When a press on the scrollbar acts: always, or only while the scrollbar is shown. */
enum SelectionActionability {
    Always,
    WhenVisible
}

/** What a press may grab: the whole track, only the thumb, or nothing. */
enum ScrollbarSelectionMode {
    Full,
    Thumb,
    Disabled
}

/** An unidentified value holder: keeps the value it was built with (null when built without). */
class ga5 {
    public final ua5 value;

    public ga5(ua5 value) {
        this.value = value;
    }

    public ga5() {
        this(null);
    }
}

/** The unidentified value type a ga5 holds. */
class ua5 {
}
