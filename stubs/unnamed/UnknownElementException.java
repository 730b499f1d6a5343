package unnamed;

import kotlinx.serialization.SerializationException;

/** Stands in for kotlinx.serialization's UnknownFieldException: an element index out of range. */
public class UnknownElementException extends SerializationException {
  public UnknownElementException(int index) {
    super("An unknown field for index " + index);
  }
}
