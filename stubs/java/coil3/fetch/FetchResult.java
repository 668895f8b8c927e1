// Stand-in for Coil 3's FetchResult (Coil is not served here): what a Fetcher returns.
package coil3.fetch;

public interface FetchResult {
}
