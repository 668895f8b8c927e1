package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An interface for audio processors, which take input audio buffers and output the results.
 */
public interface AudioProcessor {
  /** A buffer containing 0 bytes of data, at {@link ByteOrder#nativeOrder()}. */
  ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  /**
   * Configures the processor to process input audio with the specified format.
   *
   * @throws UnsupportedAudioFormatException If the processor cannot be configured to handle the
   *     input format.
   */
  AudioFormatInfo configure(AudioFormatInfo inputAudioFormat)
      throws UnsupportedAudioFormatException;

  boolean b();

  void g(AudioStreamMetadata p0);

  /**
   * Returns the duration after audio processing for the specified {@code duration} in the input.
   * By default the duration is returned unchanged.
   */
  default long getDurationAfterProcessorApplied(long duration) {
    // This default suits processors that keep the duration unchanged. A processor that changes it
    // must override this method.
    return duration;
  }

  /** Queues audio data between the position and limit of the {@code inputBuffer} for processing. */
  void queueInput(ByteBuffer inputBuffer);

  void f();

  /** Returns a {@link ByteBuffer} containing processed output data. */
  ByteBuffer getOutput();

  boolean c();

  void reset();
}
