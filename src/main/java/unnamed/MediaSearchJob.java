/*
 * Runs one of nineteen unrelated coroutine bodies, chosen by the integer label 0 to 18: thumbnail
 * decoding, UI callbacks, job replacement, media queries, folder creation and deletion, photo and
 * video detail extraction, a combined label and embedding photo search, and theme and preference
 * writes. create builds a fresh instance with the same label and copies the captured values into
 * it. invoke calls create with its first argument as the receiver and then runs invokeSuspend with
 * Unit. invokeSuspend switches on label and reads its inputs from state and argument. Any
 * throwable raised inside invokeSuspend is passed on unchanged through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import me.alterix.gallery.ai.work.AiLearningWorker;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * The arity of 2 passed to the superclass matches invoke's two parameters, a receiver and a
 * continuation.
 */
public final class MediaSearchJob extends CoroutineImpl implements Function2 {
    /**
     * Selects which block invokeSuspend runs. create passes it on unchanged, except that its
     * default branch always builds label 18.
     */
    public final int label;
    /**
     * Second captured value, such as the query, Uri, callback or list. It is never reassigned
     * after construction.
     */
    public final Object argument;
    /**
     * Not final, because for labels 3, 4, 7, 12, 17 and 18 create assigns the receiver here after
     * construction. For the other labels it holds the first captured value.
     */
    public Object state;

    /**
     * Used by labels that capture two values. The first value goes into state and the second into
     * argument.
     */
    public MediaSearchJob(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.state = obj;
        this.argument = obj2;
    }

    /**
     * Used by labels that capture one value. state stays null until create stores the invocation's
     * receiver in it.
     */
    public MediaSearchJob(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.argument = obj;
    }

    /**
     * Search for label 13, where state is the GalleryViewModel and argument is the raw query. It
     * scores media by their detected labels and by embedding similarity, keeps the best score per
     * item and sorts the results. Only when both passes find nothing does it fall back to matching
     * file names. The result is a list of SearchResult, or EmptyList for a blank query.
     */
    private final Object searchMedia(Object obj) {
        // Rethrows if the value the coroutine was resumed with is a failure, so the search never
        // runs on a failed resume.
        ResultKt.throwOnFailure(obj);
        GalleryViewModel viewModel = (GalleryViewModel) this.state;
        String query = (String) this.argument;
        StateFlow settings = viewModel.getSettings();
        String trimmed = StringsKt.trim(query).toString();
        boolean blank = StringsKt.isBlank(trimmed);
        EmptyList empty = EmptyList.INSTANCE;
        // A query of only whitespace trims to blank and returns the shared empty list without
        // reading any flows.
        if (blank) {
            return empty;
        }
        ArrayList tokens = PhotoSearchUtils.tokenize(trimmed);
        // Each item is keyed by mediaId so index entries can be joined to it. The map keeps the
        // list's order, and if an id repeats, the later item replaces the earlier one.
        ArrayList mediaList = PhotoSearchUtils.prepareItems((List) viewModel.mediaFlow.getValue());
        int mediaCapacity = MapUtils.capacityFor(ListUtils.sizeOrDefault(mediaList, 10));
        int defaultCapacity = 16;
        // The map's initial capacity never drops below 16, whatever size the media list reports.
        int mediaMapCapacity = mediaCapacity < 16 ? 16 : mediaCapacity;
        LinkedHashMap mediaById = new LinkedHashMap<>(mediaMapCapacity);
        for (Object element : mediaList) {
            mediaById.put(((MediaItem2) element).mediaId, element);
        }
        Iterable indexEntries = (Iterable) GalleryViewModelSearchKt.getSearchIndex(viewModel).getValue();
        int entryCapacity = MapUtils.capacityFor(ListUtils.sizeOrDefault(indexEntries, 10));
        int entryMapCapacity = entryCapacity >= 16 ? entryCapacity : defaultCapacity;
        // Index entries are keyed by the same mediaId as the media items. A duplicate id keeps the
        // last entry, so each item is scored at most once per pass.
        LinkedHashMap entriesById = new LinkedHashMap<>(entryMapCapacity);
        for (Object element : indexEntries) {
            entriesById.put(((AiMediaIndex) element).mediaId, element);
        }
        ArrayList labelMatches = new ArrayList<>();
        // Label pass: an index entry whose mediaId is not among the current media is skipped,
        // because item is null.
        for (AiMediaIndex entry : (Iterable<AiMediaIndex>) entriesById.values()) {
            MediaItem2 item = (MediaItem2) mediaById.get(entry.mediaId);
            ScoredResult scored;
            if (item != null) {
                // Labels come from the entry and item, filtered with the detection threshold
                // percent read from the current settings value.
                ArrayList labels = PhotoSearchUtils.labelsFor(entry, item, ((ConfigFlags) settings.getValue()).detectionThresholdPercent);
                int score = PhotoSearchUtils.matchScore(labels, trimmed, tokens);
                // Only a positive match score produces a result. A score of zero drops the item
                // from the label pass.
                if (score > 0) {
                    LabelRelevance relevance = new LabelRelevance(trimmed, tokens);
                    // The result shows at most four labels, ordered by their relevance to the
                    // trimmed query and its tokens.
                    List topLabels = CollectionUtils.takeFirst(CollectionUtils.sortedWith(labels, new ComparatorAdapter(relevance, 6)), 4);
                    SearchResult result = new SearchResult(item, topLabels, false);
                    scored = new ScoredResult(result, score);
                } else {
                    scored = null;
                }
            } else {
                scored = null;
            }
            if (scored != null) {
                labelMatches.add(scored);
            }
        }
        List embeddings = (List) GalleryViewModelSearchKt.getQueryEmbeddings(viewModel).getValue();
        List queryVector;
        // The semantic pass needs both stored query embeddings and at least one token. Otherwise
        // queryVector stays null and the pass is skipped.
        if (!embeddings.isEmpty() && !tokens.isEmpty()) {
            // Stored embeddings are looked up by the query re-tokenized and joined with single
            // spaces. For example, if tokenize gives ["red", "car"], the key is "red car".
            String joined = CollectionUtils.joinToString(PhotoSearchUtils.tokenize(trimmed), " ", null, null, null, 62);
            Iterator iterator = embeddings.iterator();
            Object match;
            // Linear scan that stops at the first embedding whose query string equals the joined
            // key, or ends with null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((QueryEmbedding) match).query.equals(joined));
            QueryEmbedding exact = (QueryEmbedding) match;
            if (exact != null) {
                queryVector = exact.vector;
            } else {
                // No exact match: embeddings accepted by TokenPredicate against the token set are
                // collected, sorted by the comparator wrapping ResultComparators(7), and the first
                // one's vector is used.
                Set tokenSet = CollectionUtils.toSet(tokens);
                Sequence sequence = CollectionsKt.asSequence(embeddings);
                TokenPredicate predicate = new TokenPredicate(3, tokenSet);
                FilteringSequence filtered = new FilteringSequence(sequence, true, predicate);
                ResultComparators order = new ResultComparators(7);
                ComparatorAdapter comparator = new ComparatorAdapter(order, 5);
                ArrayList candidates = new ArrayList<>();
                Iterator candidateIterator = filtered.iterator();
                while (candidateIterator.hasNext()) {
                    candidates.add(candidateIterator.next());
                }
                ListSorting.sortWith(candidates, comparator);
                Iterator sortedIterator = candidates.iterator();
                // When the filter accepts nothing, best is null and the semantic pass contributes
                // no results.
                QueryEmbedding best = (QueryEmbedding) (!sortedIterator.hasNext() ? null : sortedIterator.next());
                if (best != null) {
                    queryVector = best.vector;
                } else {
                    queryVector = null;
                }
            }
        } else {
            queryVector = null;
        }
        Iterable semanticMatches;
        if (queryVector == null) {
            semanticMatches = empty;
        } else {
            ArrayList semanticList = new ArrayList<>();
            semanticMatches = semanticList;
            for (AiMediaIndex entry : (Iterable<AiMediaIndex>) entriesById.values()) {
                MediaItem2 item = (MediaItem2) mediaById.get(entry.mediaId);
                ScoredResult scored;
                if (item != null) {
                    float[] embedding = entry.semanticEmbedding;
                    // Entries with an empty semantic embedding cannot be compared and are skipped.
                    if (embedding.length != 0) {
                        // Dot product over the shared prefix of the two vectors. Components beyond
                        // the shorter length are ignored, so vectors of different sizes still
                        // compare.
                        int min = Math.min(queryVector.size(), embedding.length);
                        float similarity = 0.0F;
                        for (int index = 0; index < min; index++) {
                            similarity = ((Number) queryVector.get(index)).floatValue() * embedding[index] + similarity;
                        }
                        // Only a similarity of at least 0.18 becomes a result. Lower values are
                        // dropped.
                        if (!(similarity < 0.18F)) {
                            ArrayList labels = PhotoSearchUtils.labelsFor(entry, item, ((ConfigFlags) settings.getValue()).detectionThresholdPercent);
                            List queryLabel = ListUtils.singleItemList(trimmed);
                            LabelRelevance relevance = new LabelRelevance(trimmed, tokens);
                            // The shown labels start with the query itself, followed by up to four
                            // relevance-sorted labels, with duplicates removed in first-seen
                            // order. For example, query "cat" with labels ["cat", "sofa"] yields
                            // ["cat", "sofa"].
                            List shownLabels = CollectionUtils.toList(CollectionUtils.toLinkedSet(CollectionUtils.plus(queryLabel, CollectionUtils.takeFirst(CollectionUtils.sortedWith(labels, new ComparatorAdapter(relevance, 6)), 4))));
                            SearchResult result = new SearchResult(item, shownLabels, false);
                            // Similarity is mapped onto an integer score, truncated then offset by
                            // 420. A similarity of 0.5 gives (int) 450.0 + 420 = 870.
                            scored = new ScoredResult(result, (int) (similarity * 900.0F) + 420);
                        } else {
                            scored = null;
                        }
                    } else {
                        scored = null;
                    }
                } else {
                    scored = null;
                }
                if (scored != null) {
                    semanticList.add(scored);
                }
            }
        }
        // Label matches come before semantic matches, so within a group the label result is met
        // first.
        ArrayList combined = CollectionUtils.plus(labelMatches, semanticMatches);
        // Groups all results by mediaId in order of first appearance. An item can hold one label
        // result and one semantic result.
        LinkedHashMap groupedById = new LinkedHashMap<>();
        for (Object element : combined) {
            Long id = ((ScoredResult) element).result.item.mediaId;
            Object group = groupedById.get(id);
            if (group == null) {
                group = new ArrayList<>();
                groupedById.put(id, group);
            }
            ((List) group).add(element);
        }
        ArrayList bestPerItem = new ArrayList<>();
        // For each item, the highest score wins. On equal scores the result with the larger
        // timestamp wins, and on a full tie the earlier result, the label match, is kept.
        for (Map.Entry entry : (Set<Map.Entry>) groupedById.entrySet()) {
            Iterable group = (List) entry.getValue();
            Iterator iterator = group.iterator();
            Object top;
            if (!iterator.hasNext()) {
                top = null;
            } else {
                // Worked case: a label score of 300 followed by a semantic score of 870 compares
                // below zero, so the semantic result replaces it.
                top = iterator.next();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ScoredResult current = (ScoredResult) top;
                    Integer currentScore = current.score;
                    ScoredResult candidate = (ScoredResult) next;
                    int comparison = Comparisons.compareValues(currentScore, candidate.score);
                    if (comparison == 0) {
                        comparison = Comparisons.compareValues(current.result.item.timestamp, candidate.result.item.timestamp);
                    }
                    if (comparison < 0) {
                        top = next;
                    }
                }
            }
            ScoredResult chosen = (ScoredResult) top;
            if (chosen != null) {
                bestPerItem.add(chosen);
            }
        }
        ResultComparators byScore = new ResultComparators(4);
        // The per-item winners are ordered by the comparator ResultComparators(4) selects, then
        // unwrapped to their SearchResult.
        Iterable sortedResults = CollectionUtils.sortedWith(bestPerItem, new ComparatorAdapter(byScore, 3));
        ArrayList results = new ArrayList<>(ListUtils.sizeOrDefault(sortedResults, 10));
        for (ScoredResult scored : (Iterable<ScoredResult>) sortedResults) {
            results.add(scored.result);
        }
        // Any label or semantic hit ends the search here, so the name fallback never mixes with
        // scored results.
        if (!results.isEmpty()) {
            return results;
        }
        // Nothing matched the labels or embeddings: fall back to matching file names.
        Iterable allMedia = (Iterable) mediaById.values();
        ArrayList nameMatches = new ArrayList<>();
        for (Object element : allMedia) {
            MediaItem2 item = (MediaItem2) element;
            // An item matches if its raw name or its normalized name contains the trimmed query,
            // ignoring case.
            if (!StringsKt.contains(item.name, trimmed, true) && !StringsKt.contains(PhotoSearchUtils.normalize(item.name), trimmed, true)) {
                continue;
            }
            nameMatches.add(element);
        }
        ArrayList scoredNames = new ArrayList<>(ListUtils.sizeOrDefault(nameMatches, 10));
        Iterator nameIterator = nameMatches.iterator();
        while (nameIterator.hasNext()) {
            String[] names = new String[2];
            MediaItem2 item = (MediaItem2) nameIterator.next();
            names[0] = item.name;
            names[1] = PhotoSearchUtils.normalize(item.name);
            // The score is computed over both name forms with the same matcher the label pass
            // uses, and is paired with the item for sorting.
            Integer score = PhotoSearchUtils.matchScore(ListUtils.arrayToList(names), trimmed, tokens);
            scoredNames.add(new Pair(item, score));
        }
        ResultComparators byNameScore = new ResultComparators(5);
        // Name matches are ordered by the comparator ResultComparators(5) selects.
        Iterable sortedNames = CollectionUtils.sortedWith(scoredNames, new ComparatorAdapter(byNameScore, 4));
        ArrayList fallback = new ArrayList<>(ListUtils.sizeOrDefault(sortedNames, 10));
        for (Pair pair : (Iterable<Pair>) sortedNames) {
            MediaItem2 item = (MediaItem2) pair.getFirst();
            // An item without an index entry gets no labels. Otherwise its thresholded labels are
            // used.
            AiMediaIndex entry = (AiMediaIndex) entriesById.get(item.mediaId);
            Iterable labels;
            if (entry != null) {
                labels = PhotoSearchUtils.labelsFor(entry, item, ((ConfigFlags) settings.getValue()).detectionThresholdPercent);
            } else {
                labels = null;
            }
            if (labels == null) {
                labels = empty;
            }
            // Up to three labels follow the file name. Putting the name first and deduplicating
            // drops a label equal to the name.
            List topLabels = CollectionUtils.takeFirst(labels, 3);
            List shownLabels = CollectionUtils.toList(CollectionUtils.toLinkedSet(CollectionUtils.prepend(item.name, topLabels)));
            // The true flag marks this result as coming from the name fallback rather than the
            // scored search.
            fallback.add(new SearchResult(item, shownLabels, true));
        }
        return fallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each label builds a fresh instance through create, passing p1 as the receiver, and
        // resumes it with Unit. Labels 1, 2, 5, 10, 14, 15, 16, 17 and 18 discard the block's
        // value and return Unit. The others return whatever invokeSuspend produced.
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
        case 0: {
            CoroutineScope coroutineScope = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
        }
        case 1: {
            CoroutineScope coroutineScope1 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope1)).invokeSuspend(unit);
            return unit;
        }
        case 2: {
            CoroutineScope coroutineScope2 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope2)).invokeSuspend(unit);
            return unit;
        }
        case 3: {
            CoroutineScope coroutineScope3 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope3)).invokeSuspend(unit);
        }
        case 4: {
            // Label 4 receives a Rank rather than a scope, and labels 17 and 18 receive a
            // MutablePreferences.
            Rank rank = (Rank) p1;
            return ((MediaSearchJob) create((Continuation) p2, rank)).invokeSuspend(unit);
        }
        case 5: {
            CoroutineScope coroutineScope5 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope5)).invokeSuspend(unit);
            return unit;
        }
        case 6: {
            CoroutineScope coroutineScope6 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope6)).invokeSuspend(unit);
        }
        case 7: {
            CoroutineScope coroutineScope7 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope7)).invokeSuspend(unit);
        }
        case 8: {
            CoroutineScope coroutineScope8 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope8)).invokeSuspend(unit);
        }
        case 9: {
            CoroutineScope coroutineScope9 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope9)).invokeSuspend(unit);
        }
        case 10: {
            CoroutineScope coroutineScope10 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope10)).invokeSuspend(unit);
            return unit;
        }
        case 11: {
            CoroutineScope coroutineScope11 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope11)).invokeSuspend(unit);
        }
        case 12: {
            CoroutineScope coroutineScope12 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope12)).invokeSuspend(unit);
        }
        case 13: {
            CoroutineScope coroutineScope13 = (CoroutineScope) p1;
            return ((MediaSearchJob) create((Continuation) p2, coroutineScope13)).invokeSuspend(unit);
        }
        case 14: {
            CoroutineScope coroutineScope14 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope14)).invokeSuspend(unit);
            return unit;
        }
        case 15: {
            CoroutineScope coroutineScope15 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope15)).invokeSuspend(unit);
            return unit;
        }
        case 16: {
            CoroutineScope coroutineScope16 = (CoroutineScope) p1;
            ((MediaSearchJob) create((Continuation) p2, coroutineScope16)).invokeSuspend(unit);
            return unit;
        }
        case 17: {
            MutablePreferences settingsEditor = (MutablePreferences) p1;
            ((MediaSearchJob) create((Continuation) p2, settingsEditor)).invokeSuspend(unit);
            return unit;
        }
        default: {
            MutablePreferences settingsEditor2 = (MutablePreferences) p1;
            ((MediaSearchJob) create((Continuation) p2, settingsEditor2)).invokeSuspend(unit);
            return unit;
        }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is the receiver from invoke. Labels built with the two-value constructor ignore it
        // and copy state as the first captured value. Labels 3, 4, 7, 12, 17 and 18 store it in
        // state instead.
        int i = this.label;
        Object obj = this.argument;
        switch (i) {
        case 0:
            return new MediaSearchJob((AiLearningWorker) this.state, (Uri) obj, completion, 0);
        case 1:
            return new MediaSearchJob((Function1) this.state, (State) obj, completion, 1);
        case 2:
            return new MediaSearchJob((Function1) this.state, (LazyListState) obj, completion, 2);
        case 3: {
            MediaSearchJob mediaSearchJob = new MediaSearchJob((JobHolder) obj, completion, 3);
            mediaSearchJob.state = value;
            return mediaSearchJob;
        }
        case 4: {
            MediaSearchJob mediaSearchJob2 = new MediaSearchJob((Rank) obj, completion, 4);
            mediaSearchJob2.state = value;
            return mediaSearchJob2;
        }
        case 5:
            return new MediaSearchJob((List) this.state, (MutableState) obj, completion, 5);
        case 6:
            return new MediaSearchJob((Context) this.state, (MediaQuery) obj, completion, 6);
        case 7: {
            MediaSearchJob mediaSearchJob3 = new MediaSearchJob((Function0) obj, completion, 7);
            mediaSearchJob3.state = value;
            return mediaSearchJob3;
        }
        case 8:
            return new MediaSearchJob((String) this.state, (MediaRepository) obj, completion, 8);
        case 9:
            return new MediaSearchJob((MediaRepository) this.state, (List) obj, completion, 9);
        case 10:
            return new MediaSearchJob((List) this.state, (Function1) obj, completion, 10);
        case 11:
            return new MediaSearchJob((MediaItem2) this.state, (Context) obj, completion, 11);
        case 12: {
            MediaSearchJob mediaSearchJob4 = new MediaSearchJob((Function2) obj, completion, 12);
            mediaSearchJob4.state = value;
            return mediaSearchJob4;
        }
        case 13:
            return new MediaSearchJob((GalleryViewModel) this.state, (String) obj, completion, 13);
        case 14:
            return new MediaSearchJob((ThemeViewModel) this.state, (ThemeMode) obj, completion, 14);
        case 15:
            return new MediaSearchJob((ThemeViewModel) this.state, (String) obj, completion, 15);
        case 16:
            return new MediaSearchJob((ThemeViewModel) this.state, (ColorScheme) obj, completion, 16);
        case 17: {
            MediaSearchJob mediaSearchJob5 = new MediaSearchJob((String) obj, completion, 17);
            mediaSearchJob5.state = value;
            return mediaSearchJob5;
        }
        default: {
            MediaSearchJob mediaSearchJob6 = new MediaSearchJob((ThemeMode) obj, completion, 18);
            mediaSearchJob6.state = value;
            return mediaSearchJob6;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch runs inside this try, so any checked or unchecked throwable leaves through
        // rethrow unchanged.
        try {
            int i = this.label;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (i) {
            // Label 0 decodes a small preview of the Uri for the worker in state and returns the
            // Bitmap, or null when it cannot be loaded.
            case 0: {
                ResultKt.throwOnFailure(obj);
                Uri uri2 = (Uri) argument;
                Context context = ((AiLearningWorker) this.state).getApplicationContext();
                Bitmap bitmap;
                // On API 29 and above, the platform thumbnail loader is asked for a 256 by 256
                // size, and the result is converted to RGB_565.
                if (Build.VERSION.SDK_INT >= 29) {
                    Object loaded;
                    try {
                        Bitmap thumbnail = ThumbnailLoader.loadThumbnail(context.getContentResolver(), uri2, new Size(256, 256));
                        loaded = thumbnail;
                        Bitmap bitmapCopy = thumbnail.copy(Bitmap.Config.RGB_565, false);
                        if (bitmapCopy != null) {
                            // The original is recycled only when copy returned a different, still
                            // live bitmap, so the bitmap that is returned is never recycled.
                            if (bitmapCopy != thumbnail && !thumbnail.isRecycled()) {
                                thumbnail.recycle();
                            }
                            loaded = bitmapCopy;
                        }
                    } catch (Throwable failure) {
                        loaded = new Result.Failure(failure);
                    }
                    // A load failure is only logged. The branch then yields null instead of
                    // throwing.
                    Throwable exception = loaded instanceof Result.Failure ? ((Result.Failure) loaded).exception : null;
                    if (exception != null) {
                        Log.w("AiLearningWorker", "Thumbnail load failed for " + uri2, exception);
                    }
                    bitmap = (Bitmap) (loaded instanceof Result.Failure ? null : loaded);
                } else {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // First pass reads only the image bounds, so no pixels are allocated before
                    // the sample size is known.
                    opts.inJustDecodeBounds = true;
                    InputStream stream = context.getContentResolver().openInputStream(uri2);
                    if (stream != null) {
                        try {
                            BitmapFactory.decodeStream(stream, null, opts);
                        } catch (Throwable th) {
                            // The stream is closed on the failure path before the error is
                            // rethrown, and on the success path just below.
                            CloseableUtils.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                    }
                    // When the stream was null or the bounds could not be read, the dimensions
                    // stay non-positive and the result is null.
                    if (opts.outWidth > 0 && opts.outHeight > 0) {
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                        int sampleSize = 1;
                        // Doubles the sample size until both sampled sides are at most 256. For a
                        // 1000 by 600 image, sample 2 gives 500 by 300 and sample 4 gives 250 by
                        // 150, so 4 is used.
                        while (opts.outWidth / sampleSize > 256 || opts.outHeight / sampleSize > 256) {
                            sampleSize *= 2;
                        }
                        decodeOptions.inSampleSize = sampleSize;
                        InputStream input = context.getContentResolver().openInputStream(uri2);
                        if (input != null) {
                            Bitmap bitmapDecodeStream;
                            try {
                                bitmapDecodeStream = BitmapFactory.decodeStream(input, null, decodeOptions);
                            } catch (Throwable th2) {
                                CloseableUtils.closeFinally(input, th2);
                                throw th2;
                            }
                            input.close();
                            return bitmapDecodeStream;
                        }
                    }
                    bitmap = null;
                }
                return bitmap;
            }
            // Label 1 forwards the current float of the State in argument to the callback in
            // state, boxed as a Float.
            case 1: {
                ResultKt.throwOnFailure(obj);
                Function1 actionSlot = (Function1) this.state;
                State animatedValue = (State) argument;
                float floatValue = ((Number) animatedValue.getValue()).floatValue();
                actionSlot.invoke(new Float(floatValue));
                return unit;
            }
            case 2:
                // Label 2 reports whether the list in argument is currently scrolling to the
                // callback in state.
                ResultKt.throwOnFailure(obj);
                ((Function1) this.state).invoke(((LazyListState) argument).isScrollInProgress());
                return unit;
            // Label 3 swaps out the job held in jobHolder.ref and launches a new block in the
            // receiver scope, giving that block the previous job.
            case 3: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                JobHolder jobHolder = (JobHolder) argument;
                Job previous = (Job) jobHolder.ref.getAndSet(null);
                AtomicReference atomicReference = jobHolder.ref;
                Job launched = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(previous, jobHolder, null, 17));
                boolean stored = false;
                while (true) {
                    // Stores the new job only while the slot is empty and returns true. It retries
                    // if the slot reads empty again, and returns false if another job is already
                    // there.
                    if (atomicReference.compareAndSet(null, launched)) {
                        stored = true;
                    } else if (atomicReference.get() == null) {
                        continue;
                    }
                    return stored;
                }
            }
            // Label 4 returns true only when the receiver is a PinnedRank whose level is at or
            // below the level of the Rank in argument.
            case 4: {
                ResultKt.throwOnFailure(obj);
                Rank rank2 = (Rank) this.state;
                return rank2 instanceof PinnedRank && rank2.level <= ((Rank) argument).level;
            }
            // Label 5 clears the selected id when it no longer names an entry in the list in
            // state. A null selection is left alone, and an empty list always clears it.
            case 5: {
                ResultKt.throwOnFailure(obj);
                MutableState currentValue = (MutableState) argument;
                if ((String) currentValue.getValue() != null) {
                    List list = (List) this.state;
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (((MediaInfoItem) it2.next()).id.equals((String) currentValue.getValue())) {
                                return unit;
                            }
                        }
                    }
                    currentValue.setValue(null);
                }
                return unit;
            }
            // Label 6 runs the query and keeps at most limit items. A negative limit is treated as
            // 0, which gives an empty list.
            case 6: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.state;
                MediaQuery mediaQuery = (MediaQuery) argument;
                List listC = MediaQueryRunner.runQuery(context, mediaQuery);
                int limit = mediaQuery.limit;
                return CollectionUtils.take(limit >= 0 ? limit : 0, listC);
            }
            // Label 7 runs the action on the calling thread while an interruption state object is
            // attached to the scope's job through invokeOnCompletion.
            case 7: {
                ResultKt.throwOnFailure(obj);
                CoroutineContext coroutineContext = ((CoroutineScope) this.state).getCoroutineContext();
                Function0 clickAction = (Function0) argument;
                try {
                    // the blocking call below may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadInterruptState threadState = new ThreadInterruptState();
                    threadState.cancelHandle = JobLookup.invokeOnCompletion(JobLookup.jobOf(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater updater = ThreadInterruptState.STATE;
                    while (true) {
                        int current = updater.get(threadState);
                        // Only states 0, 2 and 3 let the action run. Any other value goes to
                        // invalidState, which throws.
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                ThreadInterruptState.invalidState(current);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(threadState, current, 0)) {
                            continue;
                        }
                        try {
                            // The action's return value is the block's result. clearInterrupt runs
                            // afterwards whether the action returns or throws.
                            return clickAction.invoke();
                        } finally {
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interruption is turned into a CancellationException, with the
                    // interruption kept as its cause.
                    throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            }
            // Label 8 creates a folder under the public DCIM directory, named from the trimmed
            // string in state, and returns whether the folder exists afterwards.
            case 8: {
                ResultKt.throwOnFailure(obj);
                String strTrim = StringsKt.trim((String) this.state).toString();
                Pattern patternCompile = Pattern.compile("[\\\\/:*?\"<>|]");
                // Replaces each backslash, slash, colon, asterisk, question mark, double quote,
                // angle bracket or pipe with an underscore. For example, "Trip: 1/2" becomes
                // "Trip_ 1_2".
                String name = patternCompile.matcher(strTrim).replaceAll("_");
                Boolean created;
                // A name that is blank after trimming creates nothing and returns false.
                if (StringsKt.isBlank(name)) {
                    created = Boolean.FALSE;
                } else {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                    // An existing folder counts as success. The repository scans the folder only
                    // when it exists or was just created.
                    boolean zExists = dir.exists() || dir.mkdirs();
                    if (zExists) {
                        MediaRepository.scanFolder((MediaRepository) argument, dir);
                    }
                    created = zExists;
                }
                return created;
            }
            // Label 9 deletes the Uris in argument. The result is an IntentSender on API 30 and
            // above, or null below that.
            case 9: {
                List uris = (List) argument;
                MediaRepository repo = (MediaRepository) this.state;
                ContentResolver cr = repo.contentResolver;
                ResultKt.throwOnFailure(obj);
                IntentSender intentSender;
                if (Build.VERSION.SDK_INT >= 30) {
                    // On API 30 and above, nothing is deleted here. The returned sender is for a
                    // system confirmation request that performs the deletion.
                    intentSender = MediaStore.createDeleteRequest(cr, uris).getIntentSender();
                } else {
                    Iterator iterator = uris.iterator();
                    while (iterator.hasNext()) {
                        cr.delete((Uri) iterator.next(), null, null);
                    }
                    // On older APIs each Uri is deleted directly, and then a media change is
                    // emitted so observers reload.
                    repo.getMediaChanges().tryEmit(unit);
                    intentSender = null;
                }
                return intentSender;
            }
            // Label 10 passes the mediaId of the list's first item to the callback. An empty list
            // leads to no call.
            case 10: {
                ResultKt.throwOnFailure(obj);
                MediaItem2 firstItem = (MediaItem2) CollectionUtils.firstOrNull((List) this.state);
                if (firstItem != null) {
                    long mediaId = firstItem.mediaId;
                    Long boxedId = new Long(mediaId);
                    ((Function1) argument).invoke(boxedId);
                }
                return unit;
            }
            // Label 11 builds a Pair of image and video details for the MediaItem2 in state. For
            // photos the details come from EXIF; for other types they come from
            // MediaMetadataRetriever. Any failure falls back to default details.
            case 11: {
                Context context = (Context) argument;
                ResultKt.throwOnFailure(obj);
                MediaItem2 mediaItem2 = (MediaItem2) this.state;
                String displayName = mediaItem2.name;
                int height = mediaItem2.height;
                int width = mediaItem2.width;
                Uri contentUri = mediaItem2.uri;
                Pair details;
                if (mediaItem2.type == MediaType.PHOTO) {
                    Object outcome;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(contentUri);
                        if (stream == null) {
                            outcome = null;
                        } else {
                            try {
                                ExifReader exifReader = new ExifReader(stream);
                                double fNumber = exifReader.getDouble("FNumber");
                                // The f-number is shown only when it is a positive number. For
                                // example, 1.8 becomes "f/1.8".
                                String strFormat = (Double.isNaN(fNumber) || fNumber <= 0.0d) ? null : String.format(Locale.US, "f/%.1f", Arrays.copyOf(new Object[]{Double.valueOf(fNumber)}, 1));
                                String str = MediaInfoKt.cameraModel(exifReader);
                                double exposureBias = exifReader.getDouble("ExposureBiasValue");
                                // Exposure bias always carries a sign. For example, 0.3 becomes
                                // "+0.3 EV" and 0 becomes "+0.0 EV". NaN leaves it unset.
                                String strFormat2 = Double.isNaN(exposureBias) ? null : String.format(Locale.US, "%+.1f EV", Arrays.copyOf(new Object[]{Double.valueOf(exposureBias)}, 1));
                                int sensitivity = exifReader.getInt(0, "PhotographicSensitivity");
                                // ISO is read first from PhotographicSensitivity and then from
                                // ISOSpeedRatings. Only positive values are accepted; for example,
                                // 200 is shown as "ISO 200".
                                Integer iso = sensitivity > 0 ? Integer.valueOf(sensitivity) : null;
                                if (iso == null) {
                                    int speedRatings = exifReader.getInt(0, "ISOSpeedRatings");
                                    iso = speedRatings > 0 ? Integer.valueOf(speedRatings) : null;
                                }
                                String strX = iso != null ? "ISO " + iso.intValue() : null;
                                double focalLength = exifReader.getDouble("FocalLength");
                                // Focal length is rounded to whole millimetres. For example, 26.0
                                // becomes "26 mm".
                                String strFormat3 = (Double.isNaN(focalLength) || focalLength <= 0.0d) ? null : String.format(Locale.US, "%.0f mm", Arrays.copyOf(new Object[]{Double.valueOf(focalLength)}, 1));
                                String strLensModel = MediaInfoKt.lensModel(exifReader);
                                String strDateTaken = MediaInfoKt.dateTaken(exifReader);
                                String strWhiteBalance = MediaInfoKt.whiteBalance(exifReader);
                                int colorSpace = exifReader.getInt(0, "ColorSpace");
                                // Colour space 1 maps to sRGB, 2 to Adobe RGB and 65535 to
                                // uncalibrated. Any other value leaves it null.
                                String strColorSpace = colorSpace != 1
                                        ? colorSpace != 2 ? colorSpace != 65535 ? null : "Uncalibrated color" : "Adobe RGB"
                                        : "sRGB";
                                GeoLocation geoLocationGpsLocation = MediaInfoKt.gpsLocation(exifReader, context);
                                // A single flag is set when the item is HDR-capable or the EXIF
                                // reports that the flash fired.
                                boolean z4 = MediaInfoKt.isHdrCapable(mediaItem2) || MediaInfoKt.hasFlashFired(exifReader);
                                outcome = new ImageDetails(strFormat, str, strFormat2, strX, strFormat3, strLensModel, strDateTaken, strWhiteBalance, strColorSpace, geoLocationGpsLocation, z4);
                            } catch (Throwable th) {
                                CloseableUtils.closeFinally(stream, th);
                                throw th;
                            }
                            stream.close();
                        }
                    } catch (Throwable th4) {
                        outcome = new Result.Failure(th4);
                    }
                    // A missing stream leaves outcome null and a thrown error leaves a Failure.
                    // Both end in the default ImageDetails, which keeps only the HDR flag.
                    ImageDetails exif = (ImageDetails) (outcome instanceof Result.Failure ? null : outcome);
                    if (exif == null) {
                        boolean hdrCapable = MediaInfoKt.isHdrCapable(mediaItem2);
                        exif = new ImageDetails(1023, hdrCapable);
                    }
                    // Photos carry a placeholder video part, so callers always receive both halves
                    // of the Pair.
                    VideoDetails videoInfo = new VideoDetails(null, 127);
                    details = new Pair(exif, videoInfo);
                } else {
                    // Non-photo items carry a fixed image part with the flag cleared, and all of
                    // their data comes from the retriever.
                    ImageDetails stats = new ImageDetails(2047, false);
                    Object outcome;
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        VideoDetails info;
                        try {
                            retriever.setDataSource(context, contentUri);
                            String strExtractMetadata = retriever.extractMetadata(18);
                            Integer numParseIntOrNull = strExtractMetadata != null ? NumberParsingKt.parseIntOrNull(strExtractMetadata) : null;
                            // Width and height read with keys 18 and 19 fall back to the item's
                            // stored dimensions when absent or not numeric.
                            int iIntValue = numParseIntOrNull != null ? numParseIntOrNull.intValue() : width;
                            String strExtractMetadata2 = retriever.extractMetadata(19);
                            Integer numParseIntOrNull2 = strExtractMetadata2 != null ? NumberParsingKt.parseIntOrNull(strExtractMetadata2) : null;
                            int iIntValue2 = numParseIntOrNull2 != null ? numParseIntOrNull2.intValue() : height;
                            String strExtractMetadata3 = retriever.extractMetadata(24);
                            Integer numParseIntOrNull3 = strExtractMetadata3 != null ? NumberParsingKt.parseIntOrNull(strExtractMetadata3) : null;
                            int iIntValue3 = numParseIntOrNull3 != null ? numParseIntOrNull3.intValue() : 0;
                            // A value of 90 or 270 from key 24 swaps the sides. For example, 1920
                            // by 1080 with 90 is formatted as 1080 by 1920.
                            boolean z2 = iIntValue3 == 90 || iIntValue3 == 270;
                            int i4 = z2 ? iIntValue2 : iIntValue;
                            int i5 = z2 ? iIntValue : iIntValue2;
                            String strExtractMetadata4 = retriever.extractMetadata(36);
                            Integer numParseIntOrNull4 = strExtractMetadata4 != null ? NumberParsingKt.parseIntOrNull(strExtractMetadata4) : null;
                            String strExtractMetadata5 = retriever.extractMetadata(35);
                            Integer numParseIntOrNull5 = strExtractMetadata5 != null ? NumberParsingKt.parseIntOrNull(strExtractMetadata5) : null;
                            String strFormatResolution = MediaInfoKt.formatResolution(i4, i5);
                            String strExtractMetadata6 = retriever.extractMetadata(25);
                            String frameRate;
                            if (strExtractMetadata6 != null) {
                                Float fps;
                                try {
                                    if (FloatUtils.isValidFloat(strExtractMetadata6)) {
                                        fps = Float.parseFloat(strExtractMetadata6);
                                    } else {
                                        fps = null;
                                    }
                                } catch (NumberFormatException e) {
                                    fps = null;
                                }
                                // Frame rate is shown only for a parseable, positive float. Text
                                // that fails to parse leaves it null instead of throwing.
                                frameRate = fps != null && fps.floatValue() > 0.0F ? FormatUtils.format(fps) + " FPS" : null;
                            } else {
                                frameRate = null;
                            }
                            String strCodecName = MediaInfoKt.codecName(mediaItem2, retriever);
                            // Name checks run before the key 36 values, and "hdr10" is tested
                            // before "hdr" because any name containing "hdr10" also contains
                            // "hdr". Values 6 and 7 map to ST 2084 and HLG.
                            String strStr = StringsKt.contains(displayName, "hdr10", true) ? "HDR10" : StringsKt.contains(displayName, "hdr", true) ? "HDR" : (numParseIntOrNull4 != null && numParseIntOrNull4.intValue() == 6) ? "ST 2084 HDR" : (numParseIntOrNull4 != null && numParseIntOrNull4.intValue() == 7) ? "HLG HDR" : null;
                            // The key 35 values 1, 2, 4 and 6 map to the four standard names. Any
                            // other value leaves it null.
                            String strStr2 = (numParseIntOrNull5 != null && numParseIntOrNull5.intValue() == 1) ? "BT.709" : (numParseIntOrNull5 != null && numParseIntOrNull5.intValue() == 2) ? "BT.601 PAL" : (numParseIntOrNull5 != null && numParseIntOrNull5.intValue() == 4) ? "BT.601 NTSC" : (numParseIntOrNull5 != null && numParseIntOrNull5.intValue() == 6) ? "BT.2020" : null;
                            String strAudioCodec = MediaInfoKt.audioCodec(retriever);
                            GeoLocation videoLocation = MediaInfoKt.locationOf(retriever);
                            // A location is resolved against the context only when the retriever
                            // reports one.
                            GeoLocation resolvedLocation = videoLocation != null ? MediaInfoKt.resolveLocation(videoLocation, context) : null;
                            info = new VideoDetails(strFormatResolution, frameRate, strCodecName, strStr, strStr2, strAudioCodec, resolvedLocation);
                        } catch (Throwable th3) {
                            AutoCloseableUtils.closeFinally(retriever, th3);
                            throw th3;
                        }
                        // The retriever is closed on the success path here, and on the failure
                        // path before the rethrow above.
                        AutoCloseableUtils.closeFinally(retriever, null);
                        outcome = info;
                    } catch (Throwable th3) {
                        outcome = new Result.Failure(th3);
                    }
                    VideoDetails videoInfo = (VideoDetails) (outcome instanceof Result.Failure ? null : outcome);
                    // When reading fails, the video part keeps only a resolution built from the
                    // item's stored width and height.
                    if (videoInfo == null) {
                        String resolution = MediaInfoKt.formatResolution(width, height);
                        videoInfo = new VideoDetails(resolution, 126);
                    }
                    details = new Pair(stats, videoInfo);
                }
                return details;
            }
            // Label 12 runs the block in argument to completion on the receiver scope's
            // interceptor and blocks the calling thread until its result is available.
            case 12: {
                ResultKt.throwOnFailure(obj);
                // Only the interceptor is taken from the receiver scope's context. It serves as
                // the context for both the launch and the blocking wait.
                CoroutineContext.Element element = ((CoroutineScope) this.state).getCoroutineContext().get(ContinuationInterceptor.Key);
                CoroutineContext job = (CoroutineContext) element;
                JobBase deferred = new DeferredBitmap(true);
                deferred.initParentJob(null);
                Function2 block = (Function2) argument;
                CompletionBlock completionBlock = new CompletionBlock(deferred, block, null, 24);
                // The block is started undispatched in a global scope, and its outcome completes
                // deferred.
                BuildersKt.launch(GlobalJobScope.INSTANCE, job, CoroutineStart.UNDISPATCHED, completionBlock);
                Object completed = null;
                while (!deferred.isCompleted()) {
                    try {
                        // the blocking call below may throw InterruptedException without declaring it
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Waits for deferred inside runBlocking and returns its value. An
                        // interruption retries the wait while deferred is still incomplete.
                        completed = BuildersKt.runBlocking(job, new AwaitBlock(deferred, null, 10));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return completed;
                }
                // Reached when deferred was already complete before waiting. A failure rethrows
                // its cause, and otherwise the stored value is unboxed.
                Object jobState = JobBase.STATE.get(deferred);
                if (!(jobState instanceof IncompleteState)) {
                    if (jobState instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) jobState).cause;
                    }
                    completed = JobStates.unbox(jobState);
                } else {
                    Preconditions.illegalState("This job has not completed yet");
                }
                return completed;
            }
            case 13:
                return searchMedia(obj);
            // Labels 14, 15 and 16 push the value in argument into the matching sink of the
            // ThemeViewModel in state.
            case 14:
                ResultKt.throwOnFailure(obj);
                ((ThemeViewModel) this.state).themeModeSink.setValue((ThemeMode) argument);
                return unit;
            case 15:
                ResultKt.throwOnFailure(obj);
                ((ThemeViewModel) this.state).stringSink.setValue((String) argument);
                return unit;
            case 16:
                ResultKt.throwOnFailure(obj);
                ((ThemeViewModel) this.state).seedSink.setValue((ColorScheme) argument);
                return unit;
            // Label 17 writes the seed string into the preferences being edited, under the
            // THEME_COLOR_SEED key.
            case 17: {
                MutablePreferences settingsEditor = (MutablePreferences) this.state;
                ResultKt.throwOnFailure(obj);
                settingsEditor.set(AiIndexRepository.THEME_COLOR_SEED, (String) argument);
                return unit;
            }
            // Label 18 stores the theme mode by its enum name under the THEME_MODE key.
            default: {
                MutablePreferences settingsEditor2 = (MutablePreferences) this.state;
                ResultKt.throwOnFailure(obj);
                settingsEditor2.set(AiIndexRepository.THEME_MODE, ((ThemeMode) argument).name());
                return unit;
            }
            }
        } catch (Throwable th5) {
            // rethrow never returns. The throw statement only satisfies the compiler.
            throw rethrow(th5);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
