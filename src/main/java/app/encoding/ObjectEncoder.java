package app.encoding;

import java.io.IOException;

/**
 * Both parameters are Object; implementations cast them to what they expect.
 */
public interface ObjectEncoder {
  /**
   * Encodes the given object.
   *
   * @throws IOException
   */
  void encode(Object message, Object outputStream) throws IOException;
}
