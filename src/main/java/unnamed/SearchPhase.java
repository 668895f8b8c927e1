package unnamed;

/** What the search screen's body shows: the spinner, the landing list (blank query) or the results grid. */
public enum SearchPhase {
    Loading,
    Search,
    Results
}
