/*
 * One listed protected object with name and guid fields, filled by the controller from one row.
 */
package eu.storware.cloudserver.dto;

import javax.validation.constraints.NotNull;

/** Name and guid of a stored protected object. */
public class NameAndGuid {

  @NotNull
  public String name;

  @NotNull
  public String guid;

  public NameAndGuid(String name, String guid) {
    this.name = name;
    this.guid = guid;
  }
}
