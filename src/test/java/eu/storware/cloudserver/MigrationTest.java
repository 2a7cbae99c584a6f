/*
 * Checks the Flyway migrations of both data sources. Start-up must leave each at its newest
 * version, and upgrading an objects database from version 6 must merge rows that share a guid and
 * convert their columns.
 */
package eu.storware.cloudserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.flyway.FlywayDataSource;
import io.quarkus.test.junit.QuarkusTest;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.inject.Inject;

import org.flywaydb.core.Flyway;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class MigrationTest {

  @Inject
  @FlywayDataSource("metadata")
  Flyway metadata;

  @Inject
  @FlywayDataSource("objects")
  Flyway objects;

  @Test
  public void bothDatabasesStandAtTheirNewestVersionsAfterStart() {
    // These numbers must follow the newest migration script of each database.
    assertEquals("2", metadata.info().current().getVersion().getVersion());
    assertEquals("26", objects.info().current().getVersion().getVersion());
  }

  @Test
  public void upgradeKeepsTheFirstOfEachGuidAndConvertsItsColumns() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the second
    // migrate sees the inserted rows.
    String url = "jdbc:h2:mem:upgrade;DB_CLOSE_DELAY=-1";
    // target("6") stops the migration at version 6, the schema that the insert below expects.
    Flyway.configure().dataSource(url, "sa", "").locations("db/migration/objects").target("6")
        .load().migrate();
    try (Connection connection = DriverManager.getConnection(url, "sa", "");
        PreparedStatement insert = connection.prepareStatement(
            "INSERT INTO protected_object (guid, name, type, last_write_date) VALUES (?, ?, ?, ?)")) {
      for (String name : new String[] {"first", "second"}) {
        insert.setString(1, "same");
        insert.setString(2, name);
        insert.setInt(3, 7);
        insert.setLong(4, 5);
        insert.executeUpdate();
      }
      // Migrates from version 6 to the newest over the two rows that share the guid "same".
      Flyway.configure().dataSource(url, "sa", "").locations("db/migration/objects").load()
          .migrate();
      try (ResultSet rows = connection.createStatement().executeQuery(
          "SELECT name, type, last_write_date, version, mount_point FROM protected_object")) {
        assertTrue(rows.next());
        assertEquals("first", rows.getString(1));
        // The type 7 reads back as the text "7", last_write_date 5 reads as 5000, and the added
        // version column holds 1.
        assertEquals("7", rows.getString(2));
        assertEquals(5000, rows.getLong(3));
        assertEquals(1, rows.getLong(4));
        assertEquals("", rows.getString(5));
        assertFalse(rows.next());
      }
    }
  }
}
