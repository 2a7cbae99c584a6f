/*
 * Request body checked by @Valid before add runs: a null or empty guid or name fails, as does one
 * longer than 255 characters.
 */
package eu.storware.cloudserver.dto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/** Body of a request to store a protected object; the sizes are the widths of their columns. */
public class ProtectedObjectRequest {

  @NotNull
  @Size(min = 1, max = 255)
  public String guid;

  @NotNull
  @Size(min = 1, max = 255)
  public String name;
}
