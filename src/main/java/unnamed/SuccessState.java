/*
 * Successful image-painter state pairing a Painter with its result; equality, hashing and text all
 * use both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import coil3.compose.AsyncImagePainter;

public final class SuccessState implements AsyncImagePainter.State
{
	public final Painter painter;
	public final SuccessfulImageResult result;

	public SuccessState(Painter painter, SuccessfulImageResult result) {
		this.painter = painter;
		this.result = result;
	}

	@Override
	public final Painter a() {
		return this.painter;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof SuccessState) {
			SuccessState other = (SuccessState) o;
			return painter.equals(other.painter) && result.equals(other.result);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is painter hash times 31 plus result hash, matching equals, which compares the
		// same two fields.
		int i = painter.hashCode() * 31;
		return result.hashCode() + i;
	}

	@Override
	public final String toString() {
		return "Success(painter=" + painter + ", result=" + result + ")";
	}
}
