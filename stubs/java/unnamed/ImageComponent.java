// Stand-in for the image decoder factory that the app adds to Coil's registry (Coil is not served
// here). Only its constructor is called so far.
package unnamed;

public final class ImageComponent {
}
