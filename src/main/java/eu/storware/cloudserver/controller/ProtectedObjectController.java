/*
 * Serves the /protected-objects REST path. POST inserts a guid and name into the protected_object
 * table of the "objects" data source and answers true, or false when the insert breaks a unique
 * constraint. GET reads every row back, sorted by name. Each call borrows its own connection from
 * the pool and try-with-resources returns it, so the class keeps no state between calls.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.NameAndGuid;
import eu.storware.cloudserver.dto.ProtectedObjectRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** REST API of the protected objects, stored in the "objects" database. */
@Path("/protected-objects")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ProtectedObjectController {

  /** SQL state of a unique constraint violation. */
  private static final String UNIQUE_VIOLATION = "23505";

  /**
   * Pool of the "objects" database, the same named data source that StatusLogger counts.
   */
  @Inject
  @DataSource("objects")
  AgroalDataSource objects;

  /**
   * Stores a protected object. Answers false when one with that guid already stands, which the
   * unique guid of the table tells.
   */
  @POST
  public BooleanDTO add(@Valid @NotNull ProtectedObjectRequest request) throws SQLException {
    try (Connection connection = objects.getConnection();
        PreparedStatement insert = connection.prepareStatement(
            "INSERT INTO protected_object (guid, name) VALUES (?, ?)")) {
      insert.setString(1, request.guid);
      insert.setString(2, request.name);
      insert.executeUpdate();
      return new BooleanDTO(true);
    } catch (SQLException e) {
      // Only a unique violation becomes false; any other SQL failure, such as a missing table, is
      // rethrown unchanged.
      if (!UNIQUE_VIOLATION.equals(e.getSQLState())) {
        throw e;
      }
      return new BooleanDTO(false);
    }
  }

  /** Lists all protected objects, ordered by name. */
  @GET
  public List<NameAndGuid> list() throws SQLException {
    List<NameAndGuid> result = new ArrayList<>();
    try (Connection connection = objects.getConnection();
        PreparedStatement select = connection.prepareStatement(
            "SELECT name, guid FROM protected_object ORDER BY name");
        ResultSet rows = select.executeQuery()) {
      while (rows.next()) {
        // Columns are read by position, name then guid, in the order the SELECT names them.
        result.add(new NameAndGuid(rows.getString(1), rows.getString(2)));
      }
    }
    // With no rows the list is empty, not null.
    return result;
  }
}
