/*
 * Selects photo candidates from media items, builds each photo's search terms and scores file
 * names against a query. filterCandidatePhotos applies type, size and path checks.
 * buildSearchTerms merges user tags with detection labels kept by filterByScore, semantic words
 * absent from the normalized file name and from photoKeywords, and OCR words, then drops
 * case-insensitive duplicates. matchScore ranks file names in fixed tiers; splitWords supplies the
 * word lists for both the file names and the semantic filtering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class PhotoSearchUtils {
	public static final Set<Long> excludedIds = SetUtils.toSet(new Long[] {
		-9001L,
		-9002L,
		-9003L,
		-9004L,
		-9005L
	});
	/**
	 * Lower-case path pieces; a candidate whose built path contains any of them is excluded.
	 */
	public static final Set<String> excludedPathFragments = SetUtils.toSet(new String[] {
		"/.thumbnails/",
		"/thumbnail/",
		"/cache/",
		"/tmp/",
		"/temp/",
		"/trash/",
		"/.trashed",
		"/android/data/",
		"/android/media/com.whatsapp/whatsapp/.shared/",
		"/android/media/com.whatsapp/whatsapp/.trash/"});
	/**
	 * Generic words removed from the semantic text in buildSearchTerms, compared in lower case.
	 */
	public static final Set<String> photoKeywords = SetUtils.toSet(new String[] {
		"image",
		"jpeg",
		"jpg",
		"png",
		"webp",
		"photo",
		"photos",
		"camera",
		"pictures",
		"dcim"});

	/**
	 * Returns the labels of the items whose score reaches the minimum score, clamped to 0-100.
	 */
	public static final ArrayList filterByScore(int minScore, final List items) {
		final ArrayList matching = new ArrayList<>();
		for (Object item : items) {
			// The threshold is inclusive: with a threshold of 60, scores 60 and 75 are kept and 59
			// is dropped.
			if (((LabelScore) item).score >= zv5.c(minScore, 0, 100)) {
				matching.add(item);
			}
		}
		// Labels keep the order of the matching items.
		final ArrayList labels = new ArrayList<>(CollectionHelpers.sizeOrDefault(matching, 10));
		for (Object item : matching) {
			labels.add(((LabelScore) item).label);
		}
		return labels;
	}

	/**
	 * Returns false only when the transform equals a fresh ImageTransform and the ratio is Free,
	 * that is, for an untouched edit.
	 */
	public static final boolean isStandardTransform(final PhotoEdit request) {
		return
               (!request.transform.equals(new ImageTransform()) || request.ratio != CropRatio.Free);
	}

	/**
	 * Collects the distinct search terms of a photo from its labels, text and tags.
	 */
	public static final ArrayList buildSearchTerms(final AiMediaIndex photo, final MediaItem2 media, final int minScore) {
		// File-name words, for example "IMG_2023_beach.jpg" becomes "IMG   beach" and then ["img",
		// "beach"].
		final Set mediaWords = ListUtils.toSet(splitWords(normalizeName(media.name)));

		final CharSequence semanticText = photo.semanticText;
		// Splits on runs of non-ASCII-alphanumerics; text without any separator stays one part,
		// and a leading separator yields an empty first part, which the length check below
		// discards.
		final Matcher semanticMatcher = Pattern.compile("[^A-Za-z0-9]+").matcher(semanticText);
		final Iterable semanticParts;
		if (!semanticMatcher.find()) {
			semanticParts = CollectionHelpers.listOf(semanticText.toString());
		} else {
			final ArrayList parts = new ArrayList<>(10);
			int start = 0;
			do {
				parts.add(semanticText.subSequence(start, semanticMatcher.start()).toString());
				start = semanticMatcher.end();
			} while (semanticMatcher.find());
			parts.add(semanticText.subSequence(start, semanticText.length()).toString());
			semanticParts = parts;
		}
		final ArrayList semanticTrimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(semanticParts, 10));
		for (Object part : semanticParts) {
			semanticTrimmed.add(StringsUtilJvmKt.trim((String) part).toString());
		}
		// Words of at least three letters that are not digits only, not in the file name and not generic photo words.
		final ArrayList semanticWords = new ArrayList<>();
		for (Object item : semanticTrimmed) {
			final String word = (String) item;
			final String lower = word.toLowerCase(Locale.ROOT);
			// Length is checked on the original word, while lookups use its lower-case form.
			if (word.length() >= 3 && !mediaWords.contains(lower) && !photoKeywords.contains(lower)) {
				for (int index = 0; index < lower.length(); index++) {
					// A word is kept as soon as one character is not a digit, so "2023" is dropped
					// and "a1b" is kept.
					if (!Character.isDigit(lower.charAt(index))) {
						semanticWords.add(word);
						break;
					}
				}
			}
		}

		final CharSequence ocrText = photo.ocrText;
		// OCR text is split on anything that is not a Unicode letter or digit, so non-Latin words
		// survive; unlike semantic words, they are not checked against the file name or the
		// keywords.
		final Matcher ocrMatcher = Pattern.compile("[^\\p{L}\\p{N}]+").matcher(ocrText);
		final Iterable ocrParts;
		if (!ocrMatcher.find()) {
			ocrParts = CollectionHelpers.listOf(ocrText.toString());
		} else {
			final ArrayList parts = new ArrayList<>(10);
			int start = 0;
			do {
				parts.add(ocrText.subSequence(start, ocrMatcher.start()).toString());
				start = ocrMatcher.end();
			} while (ocrMatcher.find());
			parts.add(ocrText.subSequence(start, ocrText.length()).toString());
			ocrParts = parts;
		}
		final ArrayList ocrTrimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(ocrParts, 10));
		for (Object part : ocrParts) {
			ocrTrimmed.add(StringsUtilJvmKt.trim((String) part).toString());
		}
		final ArrayList ocrWords = new ArrayList<>();
		for (Object item : ocrTrimmed) {
			if (((String) item).length() >= 2) {
				ocrWords.add(item);
			}
		}

		// Order is person labels, object labels, semantic words, then OCR words, and this order
		// decides which spelling survives deduplication.
		final ArrayList detected = ListUtils.concat(ListUtils.concat(ListUtils.concat(filterByScore(minScore, photo.personDetections), filterByScore(minScore, photo.objectDetections)), semanticWords), ocrWords);
		// Manually edited tags replace the detected terms.
		List terms = photo.userTags;
		// When the tags were not edited, they are placed ahead of every detected term.
		if (!photo.userTagsEdited) {
			terms = ListUtils.concat(terms, detected);
		}

		final ArrayList trimmedTerms = new ArrayList<>(CollectionHelpers.sizeOrDefault(terms, 10));
		for (Object term : terms) {
			trimmedTerms.add(StringsUtilJvmKt.trim((String) term).toString());
		}
		final ArrayList longTerms = new ArrayList<>();
		for (Object term : trimmedTerms) {
			if (((String) term).length() >= 2) {
				longTerms.add(term);
			}
		}
		final HashSet seen = new HashSet<>();
		final ArrayList searchTerms = new ArrayList<>();
		for (Object term : longTerms) {
			// Only the first spelling of each case-insensitive term is kept: "Beach" followed by
			// "beach" yields just "Beach".
			if (seen.add(((String) term).toLowerCase(Locale.ROOT))) {
				searchTerms.add(term);
			}
		}
		return searchTerms;
	}

	/**
	 * Filters a list of media items to return only valid photos.
	 * Excludes small, hidden and trashed items and those in thumbnail, cache, trash and app folders.
	 */
	public static final ArrayList filterCandidatePhotos(final List mediaItems) {
		final ArrayList candidates = new ArrayList<>();
		items:
		for (Object item : mediaItems) {
			final MediaItem2 media = (MediaItem2) item;
			// Requires a photo that is not trashed, with size at least 20480, width and height at
			// least 96, and a name not starting with a dot.
			if (media.type == MediaType.PHOTO && !media.isTrashed &&
					media.size >= 20480L && media.width >= 96 && media.height >= 96 && !NumberParsingKt.startsWith(media.name, ".", false)) {
				// With relativePath "DCIM/Camera", bucket "Camera" and name "a.jpg", this gives
				// "/dcim/camera/camera/a.jpg"; backslashes become slashes so the fragments can
				// match.
				final String path = new StringBuilder().append("/").append(media.relativePath).append("/").append(media.bucketName).append("/").append(media.name).toString()
						.toLowerCase(Locale.ROOT).replace('\\', '/');
				for (String fragment : excludedPathFragments) {
					if (StringsUtilJvmKt.contains(path, fragment, false)) {
						// A single matching fragment skips straight to the next media item.
						continue items;
					}
				}
				candidates.add(item);
			}
		}
		return candidates;
	}

	/**
	 * Returns the best score of the file names against the query, or 0 if there are none.
	 */
	public static final int matchScore(final List filenameLower, final String query, final ArrayList queryTerms) {
		// Stays null for an empty list, which makes the result 0.
		Integer best = null;
		for (Object item : filenameLower) {
			final String name = ((String) item).toLowerCase(Locale.ROOT);
			final ArrayList fileTerms = splitWords(name);
			// File words are lower-case, so a query term can only match them if it is lower-case
			// too.
			final String queryLower = query.toLowerCase(Locale.ROOT);
			int score;
			// The first tier that matches wins, from 1000 for an exact name down to 0.
			if (name.equals(queryLower)) {
				score = 1000;
			} else if (!queryTerms.isEmpty() && fileTerms.equals(queryTerms)) {
				score = 950;
			} else if (queryTerms.size() == 1 && fileTerms.contains(ListUtils.first(queryTerms))) {
				score = 900;
			} else if (!queryTerms.isEmpty() && fileTerms.containsAll(queryTerms)) {
				score = 840;
			} else if (NumberParsingKt.startsWith(name, queryLower, false)) {
				score = 700;
			} else {
				// Every query term starts some word of the file name.
				boolean everyTermPrefixed = !queryTerms.isEmpty();
				for (Object term : queryTerms) {
					boolean prefixed = false;
					for (Object word : fileTerms) {
						if (NumberParsingKt.startsWith((String) word, (String) term, false)) {
							prefixed = true;
							break;
						}
					}
					if (!prefixed) {
						everyTermPrefixed = false;
						break;
					}
				}
				if (everyTermPrefixed) {
					score = 620;
				} else if (StringsUtilJvmKt.contains(name, queryLower, false)) {
					score = 360;
				} else if (!queryTerms.isEmpty()) {
					// 260 only if every term appears somewhere in the name, otherwise 0.
					score = 260;
					for (Object term : queryTerms) {
						if (!StringsUtilJvmKt.contains(name, (String) term, false)) {
							score = 0;
							break;
						}
					}
				} else {
					score = 0;
				}
			}
			// Keeps the highest score over all the names.
			if (best == null || best < score) {
				best = score;
			}
		}
		return best != null ? best : 0;
    }

	public static final String normalizeName(final String fileName) {
		// A name without a dot is kept whole; "a.b.jpg" becomes "a.b" and then "a b".
		final String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
		final String separated = Pattern.compile("[._\\-]+").matcher(baseName).replaceAll(" ");
		final String withoutDigits = Pattern.compile("\\d+").matcher(separated).replaceAll(" ");
		return StringsUtilJvmKt.trim(withoutDigits).toString();
	}

	/**
	 * Splits the lower-cased text into alphanumeric words of at least two characters.
	 */
	public static final ArrayList splitWords(final String text) {
		final CharSequence lower = text.toLowerCase(Locale.ROOT);
		// After lower-casing, non-ASCII letters count as separators.
		final Matcher matcher = Pattern.compile("[^a-z0-9]+").matcher(lower);
		final Iterable parts;
		if (!matcher.find()) {
			parts = CollectionHelpers.listOf(lower.toString());
		} else {
			final ArrayList split = new ArrayList<>(10);
			int start = 0;
			do {
				split.add(lower.subSequence(start, matcher.start()).toString());
				start = matcher.end();
			} while (matcher.find());
			split.add(lower.subSequence(start, lower.length()).toString());
			parts = split;
		}
		final ArrayList words = new ArrayList<>();
		for (Object part : parts) {
			// Parts shorter than two characters are dropped: "beach_2023-trip" gives ["beach",
			// "2023", "trip"], and "a-b" gives nothing.
			if (((String) part).length() >= 2) {
				words.add(part);
			}
		}
		return words;
	}

	// The names the search (MediaSearchJob #13) calls these by.
	public static ArrayList tokenize(String text) { return splitWords(text); }
	public static ArrayList prepareItems(List mediaItems) { return filterCandidatePhotos(mediaItems); }
	public static ArrayList labelsFor(AiMediaIndex photo, MediaItem2 media, int minScore) { return buildSearchTerms(photo, media, minScore); }
	public static String normalize(String fileName) { return normalizeName(fileName); }
}
