package app.encoding.config;

/**
 * Configures an {@link EncoderRegistry}.
 */
public interface EncoderConfigurator {
  /**
   * Configures the given EncoderRegistry.
   *
   * @param EncoderRegistry registry to configure.
   */
  void configure(EncoderRegistry EncoderRegistry);
}
