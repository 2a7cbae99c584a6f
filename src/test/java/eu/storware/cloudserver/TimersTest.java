/*
 * Calls each scheduled bean's method directly and checks its effect: the logged line for the two
 * loggers and the monitor, and the stored metadata row for AgentLifeTimer. logged catches the line
 * with a handler on the class's logger, and query reads a single number from either data source.
 */
package eu.storware.cloudserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.storware.cloudserver.logger.ProgressLogger;
import eu.storware.cloudserver.logger.StatusLogger;
import eu.storware.cloudserver.timer.AgentLifeTimer;
import eu.storware.cloudserver.timer.SelfMonitoringTimer;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class TimersTest {

  @Inject
  StatusLogger statusLogger;

  @Inject
  ProgressLogger progressLogger;

  @Inject
  SelfMonitoringTimer selfMonitoringTimer;

  @Inject
  AgentLifeTimer agentLifeTimer;

  @Inject
  @DataSource("objects")
  AgroalDataSource objects;

  @Inject
  @DataSource("metadata")
  AgroalDataSource metadata;

  @Test
  public void statusLoggerLogsTheNumberOfProtectedObjects() throws Exception {
    // Both numbers come from the same table, so the line must hold exactly this count.
    long count = query(objects, "SELECT COUNT(*) FROM protected_object");
    String line = logged(StatusLogger.class, () -> statusLogger.action());
    assertEquals("Protected objects: " + count, line);
  }

  @Test
  public void progressLoggerLogsWhatWasAddedSinceItsPreviousRun() throws Exception {
    // This first run sets lastTotal to the current count, so the second run reports only the two
    // inserts below: 10 then 12 gives "added: 2".
    progressLogger.log();
    try (Connection connection = objects.getConnection();
        PreparedStatement insert = connection.prepareStatement(
            "INSERT INTO protected_object (guid, name) VALUES (?, ?)")) {
      for (int i = 0; i < 2; i++) {
        insert.setString(1, UUID.randomUUID().toString());
        insert.setString(2, "progress");
        insert.executeUpdate();
      }
    }
    String line = logged(ProgressLogger.class, () -> progressLogger.log());
    assertTrue(line.startsWith("Protected objects added: 2, total: "), line);
  }

  @Test
  public void selfMonitoringTimerLogsHeapAndDisk() throws Exception {
    String line = logged(SelfMonitoringTimer.class, () -> selfMonitoringTimer.action());
    assertTrue(line.matches("Heap in use: \\d+ MB of \\d+ MB, free disk space in ./data: \\d+ MB"),
        line);
  }

  @Test
  public void agentLifeTimerStoresTheLastSignOfLife() throws Exception {
    // Taken before the run, so the stored epoch milliseconds can only be equal or greater.
    long before = System.currentTimeMillis();
    agentLifeTimer.action();
    // The value is stored as text, hence the cast.
    long stored = query(metadata, "SELECT CAST(value AS BIGINT) FROM metadata WHERE name = ?",
        AgentLifeTimer.LAST_SIGN_OF_LIFE);
    assertTrue(stored >= before, stored + " < " + before);
  }

  private static long query(AgroalDataSource dataSource, String sql, String... values)
      throws Exception {
    try (Connection connection = dataSource.getConnection();
        PreparedStatement select = connection.prepareStatement(sql)) {
      // Binds each value as a string, with parameters counted from 1.
      for (int i = 0; i < values.length; i++) {
        select.setString(i + 1, values[i]);
      }
      try (ResultSet rows = select.executeQuery()) {
        // Reads only the first column of the first row.
        rows.next();
        return rows.getLong(1);
      }
    }
  }

  /** A timer's run. */
  interface Run {
    void run() throws Exception;
  }

  /** Runs the timer and answers the last line that it logged under the class's logger. */
  private static String logged(Class<?> type, Run run) throws Exception {
    List<String> lines = new ArrayList<>();
    // Collects each record's message with its arguments already filled in, as infof formatted it.
    Handler handler = new Handler() {
      @Override
      public void publish(LogRecord record) {
        // The cast holds under the JBoss log manager that Quarkus installs, whose records are
        // ExtLogRecords.
        lines.add(((ExtLogRecord) record).getFormattedMessage());
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    Logger logger = Logger.getLogger(type.getName());
    logger.addHandler(handler);
    try {
      run.run();
    } finally {
      // Removed in finally, so a failed run leaves no handler collecting later lines.
      logger.removeHandler(handler);
    }
    // Throws IndexOutOfBoundsException when the run logged nothing.
    return lines.get(lines.size() - 1);
  }
}
