/*
 * Every ten minutes, starting ten minutes after start-up, writes the current time as epoch
 * milliseconds into the metadata row named last_sign_of_life and logs the same instant.
 */
package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.Instant;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;

/** Stores this server's last sign of life in the "metadata" database. */
@ApplicationScoped
public class AgentLifeTimer {

  private static final Logger LOG = Logger.getLogger(AgentLifeTimer.class);

  /** Name of the metadata row that holds the last sign of life, in epoch milliseconds. */
  public static final String LAST_SIGN_OF_LIFE = "last_sign_of_life";

  @Inject
  @DataSource("metadata")
  AgroalDataSource metadata;

  @Scheduled(identity = "AgentLifeTimer", delayed = "10m", every = "10m")
  public void action() throws SQLException {
    Instant now = Instant.now();
    // MERGE with KEY (name) is H2 syntax: it updates the row with that name, or inserts it when
    // missing, so the table keeps one such row.
    try (Connection connection = metadata.getConnection();
        PreparedStatement merge = connection.prepareStatement(
            "MERGE INTO metadata (name, value) KEY (name) VALUES (?, ?)")) {
      merge.setString(1, LAST_SIGN_OF_LIFE);
      // The time is stored as text: an instant 1.5 s after the epoch becomes "1500". Readers cast
      // it back, as TimersTest does with BIGINT.
      merge.setString(2, Long.toString(now.toEpochMilli()));
      merge.executeUpdate();
    }
    LOG.infof("Last sign of life: %s", now);
  }
}
