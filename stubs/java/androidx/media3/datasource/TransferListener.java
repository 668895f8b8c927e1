// Stand-in for Media3's TransferListener (not served here): the type a DataSource takes listeners of
// (the recovered DataSource interface xl0 only names it).
package androidx.media3.datasource;

public interface TransferListener {
}
