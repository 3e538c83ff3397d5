package app.encoding;

import java.io.IOException;

/**
 * Every add method returns a context so field writes can be chained; only add declares no
 * IOException.
 */
public interface ValueEncoderContext {
  /**
   * Encode an object value for the given field.
   *
   * @param fieldDescriptor the field
   */
  ValueEncoderContext add(FieldDescriptorList fieldDescriptor, Object message);

  /**
   * Encode an `int` value for the given field.
   *
   * @param fieldDescriptor the field
   */
  ValueEncoderContext addInt(FieldDescriptorList fieldDescriptor, int value) throws IOException;

  /**
   * Encode a long field.
   *
   * @param fieldDescriptor the field
   */
  ValueEncoderContext addLong(FieldDescriptorList fieldDescriptor, long value) throws IOException;

  /** Encode a boolean field. */
  ValueEncoderContext addBoolean(FieldDescriptorList fieldDescriptor, boolean value) throws IOException;
}
