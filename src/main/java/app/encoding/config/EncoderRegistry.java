package app.encoding.config;

import app.encoding.StrictObjectEncoder;

/**
 * A registry that associates classes with their encoders.
 */
public interface EncoderRegistry {

  /**
   * Registers the encoder for instances of `encodedClass`.
   */
  EncoderRegistry register(Class encodedClass, StrictObjectEncoder strictEncoder);

}
