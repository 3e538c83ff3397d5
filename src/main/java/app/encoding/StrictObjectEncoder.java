package app.encoding;

/**
 * An {@link ObjectEncoder} that can be registered with an encoder registry.
 */
public interface StrictObjectEncoder extends ObjectEncoder {

}
