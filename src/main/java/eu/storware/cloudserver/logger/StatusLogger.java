/*
 * Counts the rows of protected_object in the "objects" database. action logs that count on its own
 * schedule, and count also serves ProgressLogger, which calls it directly from within this
 * package.
 */
package eu.storware.cloudserver.logger;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;

/** Logs how many protected objects the "objects" database holds. */
@ApplicationScoped
public class StatusLogger {

  private static final Logger LOG = Logger.getLogger(StatusLogger.class);

  @Inject
  @DataSource("objects")
  AgroalDataSource objects;

  /**
   * Delay and interval come from the configuration properties named in braces.
   */
  @Scheduled(identity = "StatusLogTimer", delayed = "{microserver.statuslog.progress.delayed}",
      every = "{microserver.statuslog.progress.interval}")
  public void action() throws SQLException {
    LOG.infof("Protected objects: %d", count());
  }

  /** The number of protected objects. */
  long count() throws SQLException {
    try (Connection connection = objects.getConnection();
        PreparedStatement select = connection.prepareStatement(
            "SELECT COUNT(*) FROM protected_object");
        ResultSet rows = select.executeQuery()) {
      // COUNT(*) always yields exactly one row, so the result of next() is not checked; an empty
      // table gives 0.
      rows.next();
      return rows.getLong(1);
    }
  }
}
