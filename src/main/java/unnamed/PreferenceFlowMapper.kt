/*
 * Holds a fixed kind chosen at construction and, on each emit, reshapes the upstream value
 * according to that kind before passing it to downstream. Kinds 0, 6 and 7 turn lists into mapped
 * lists, filtered lists or maps. Kinds 1 and 8 to 10 read keys from cx2 preference values, and so
 * does any kind above 10. Kinds 2 and 3 turn packed Long sizes or constraints into le4 values.
 * Kinds 2, 3 and 5 can drop a value, so downstream sees no emission for it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size

class PreferenceFlowMapper : FlowCollector<Any?> {
	val kind: Int
	val downstream: FlowCollector<Any?>

	/**
	 * The store argument is not read here, and this constructor always selects kind 0, the
	 * entry-list mapping.
	 */
	constructor(downstream: FlowCollector<Any?>, store: AiIndexRepository) {
		kind = 0
		this.downstream = downstream
	}

	constructor(downstream: FlowCollector<Any?>, kind: Int) {
		this.kind = kind
		this.downstream = downstream
	}

	/**
	 * Each branch casts value to the type it expects, so a value of another type throws
	 * ClassCastException.
	 */
	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				val entries = value as List<*>
				downstream.emit(entries.map { SettingsStore.mapEntry(it as StoredEntry) })
			}

			1 -> {
				val prefs = value as cx2
				// A missing key falls back to the default after ?:, for example no stored
				// thumbnail size gives 35. A stored value of the wrong type throws on the cast.
				val showHidden = prefs.c(SettingsStore.KEY_SHOW_HIDDEN) as Boolean? ?: false
				val showVideos = prefs.c(SettingsStore.KEY_SHOW_VIDEOS) as Boolean? ?: true
				val showImages = prefs.c(SettingsStore.KEY_SHOW_IMAGES) as Boolean? ?: true
				val showDateHeaders = prefs.c(SettingsStore.KEY_SHOW_DATE_HEADERS) as Boolean? ?: true
				val thumbnailSize = prefs.c(SettingsStore.KEY_THUMBNAIL_SIZE) as Int? ?: 35
				val squareThumbnails = prefs.c(SettingsStore.KEY_SQUARE_THUMBNAILS) as Boolean? ?: false
				val animations = prefs.c(SettingsStore.KEY_ANIMATIONS) as Boolean? ?: true
				val keepScreenOn = prefs.c(SettingsStore.KEY_KEEP_SCREEN_ON) as Boolean? ?: false
				val gridColumns = prefs.c(SettingsStore.KEY_GRID_COLUMNS) as Int? ?: 2
				val showTitles = prefs.c(SettingsStore.KEY_SHOW_TITLES) as Boolean? ?: true
				val sortBy = prefs.c(SettingsStore.KEY_SORT_BY) as String? ?: "date"
				val sortAscending = prefs.c(SettingsStore.KEY_SORT_ASCENDING) as Boolean? ?: false
				val groupByFolder = prefs.c(SettingsStore.KEY_GROUP_BY_FOLDER) as Boolean? ?: false
				val layoutStyle = LayoutStyle.fromKey(prefs.c(SettingsStore.KEY_LAYOUT_STYLE) as String? ?: "styled")
				// id sets are stored as strings; unparsable entries are skipped
				val pinnedIds = (prefs.c(SettingsStore.KEY_PINNED_IDS) as Set<String>?)
					?.mapNotNull { it.toLongOrNull() }
					?.toSet()
					?: emptySet()
				// Set entries that are not numbers are dropped, so {"12", "x"} becomes {12}.
				val hiddenIds = (prefs.c(SettingsStore.KEY_HIDDEN_IDS) as Set<String>?)
					?.mapNotNull { it.toLongOrNull() }
					?.toSet()
					?: emptySet()
				val idOrder = IdOrderParser.parse(prefs.c(SettingsStore.KEY_ID_ORDER) as Set<*>?)
				val startLocation = StartLocation.fromKey(prefs.c(SettingsStore.KEY_START_LOCATION) as String? ?: "dcim")
				val excludedIds = (prefs.c(SettingsStore.KEY_EXCLUDED_IDS) as Set<String>?)
					?.mapNotNull { it.toLongOrNull() }
					?.toSet()
					?: emptySet()
				val secureMode = prefs.c(SettingsStore.KEY_SECURE_MODE) as Boolean? ?: false
				// Arguments are positional, so their order must match the AppSettings constructor.
				val settings = AppSettings(
					showHidden, showVideos, showImages, showDateHeaders, thumbnailSize, squareThumbnails,
					animations, keepScreenOn, gridColumns, showTitles, sortBy, sortAscending, groupByFolder,
					layoutStyle, pinnedIds, hiddenIds, idOrder, startLocation, excludedIds, secureMode
				)
				downstream.emit(settings)
			}

			2 -> {
				val packed = value as Long
				// The sentinel check runs before any width or height is read. A size under 0.5 in
				// either dimension yields null, and nothing is emitted.
				val size: Any? = if (packed == 9205357640488583168L) {
					le4.ORIGINAL
				} else if (Size.getWidth(packed) >= 0.5 && Size.getHeight(packed) >= 0.5) {
					val width = Size.getWidth(packed)
					// A finite width is rounded, so 120.4 becomes uv0(120). A non-finite width
					// becomes Dimension.Undefined.
					val widthDimension: wj5 = if (width.isFinite()) uv0(Size.getWidth(packed).roundToInt()) else coil3.size.Dimension.Undefined
					val height = Size.getHeight(packed)
					val heightDimension: wj5 = if (height.isFinite()) uv0(Size.getHeight(packed).roundToInt()) else coil3.size.Dimension.Undefined
					le4(widthDimension, heightDimension)
				} else {
					null
				}
				if (size != null) {
					downstream.emit(size)
				}
			}

			3 -> {
				val constraints = value as Long
				// When rg0.k(constraints) is true, no size is built and nothing is emitted.
				val size: Any? = if (!rg0.k(constraints)) {
					val widthDimension: wj5 = if (rg0.d(constraints)) uv0(rg0.h(constraints)) else coil3.size.Dimension.Undefined
					val heightDimension: wj5 = if (rg0.c(constraints)) uv0(rg0.g(constraints)) else coil3.size.Dimension.Undefined
					le4(widthDimension, heightDimension)
				} else {
					null
				}
				if (size != null) {
					downstream.emit(size)
				}
			}

			4 -> {
				// A wo3 state rethrows its b and a pl0 state forwards its b. A qd1 or p15 state
				// raises IllegalStateException through error().
				when (val state = value as ck4) {
					is wo3 -> throw state.b
					is pl0 -> downstream.emit(state.b)
					is qd1, is p15 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
					else -> throw NoWhenBranchMatchedException()
				}
			}

			5 -> {
				// Null values are swallowed rather than forwarded.
				if (value != null) {
					downstream.emit(value)
				}
			}

			6 -> {
				val items = value as List<*>
				downstream.emit(items.filter { (it as SelectableItem).selected })
			}

			7 -> {
				val items = value as List<*>
				val pairs = items.mapNotNull { item ->
					val entry = item as NamedValue
					val number = entry.value
					// Entries with a null value are skipped. In toMap a later duplicate name
					// overwrites an earlier one.
					if (number != null) Pair(entry.name, number.toLong()) else null
				}
				downstream.emit(pairs.toMap())
			}

			8 -> {
				val dynamicColor = (value as cx2).c(SettingsStore.KEY_DYNAMIC_COLOR) as Boolean? ?: false
				downstream.emit(dynamicColor)
			}

			9 -> {
				val name = (value as cx2).c(SettingsStore.KEY_THEME) as String?
				val theme = if (name != null) {
					// A stored name that matches no ThemeMode falls back to Auto, while Black is
					// reported as Dark.
					val found = ThemeMode.entries.firstOrNull { it.name == name }
					if (found != null) {
						// the black theme is shown as dark
						if (found == ThemeMode.Black) ThemeMode.Dark else found
					} else {
						ThemeMode.Auto
					}
				} else {
					ThemeMode.Auto
				}
				downstream.emit(theme)
			}

			10 -> {
				val language = (value as cx2).c(SettingsStore.KEY_LANGUAGE) as String? ?: "system"
				downstream.emit(language)
			}

			else -> {
				// This branch handles every kind above 10. For example, with no pure-black key
				// stored and the theme "Black", it emits true.
				val prefs = value as cx2
				// without a stored value, the old black theme implies pure black
				val pureBlack = prefs.c(SettingsStore.KEY_PURE_BLACK) as Boolean?
					?: (prefs.c(SettingsStore.KEY_THEME) == "Black")
				downstream.emit(pureBlack)
			}
		}
	}
}
