/*
 * Wraps one Boolean so that an endpoint answers a JSON object with a value field.
 */
package eu.storware.cloudserver.dto;

import javax.validation.constraints.NotNull;

/** A single boolean answer. */
public class BooleanDTO {

  @NotNull
  public Boolean value;

  public BooleanDTO(Boolean value) {
    this.value = value;
  }
}
