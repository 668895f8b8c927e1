// Stand-in for Coil 3's Options (Coil is not served here): the settings of one request that its
// fetcher and decoder read; none is read in this project yet.
package coil3.request;

public final class Options {
}
