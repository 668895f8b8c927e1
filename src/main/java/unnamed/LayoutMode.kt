package unnamed

/** How the photo grid screens lay items out: a grid of thumbnails, or a list (the grid/list toggle). */
enum class LayoutMode { Grid, List }
