/*
 * Each scheduled run asks StatusLogger for the current row count, logs its difference from the
 * count kept at the previous run, then keeps the new count.
 */
package eu.storware.cloudserver.logger;

import io.quarkus.scheduler.Scheduled;

import java.sql.SQLException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;

/** Logs how many protected objects were added since its previous run. */
@ApplicationScoped
public class ProgressLogger {

  private static final Logger LOG = Logger.getLogger(ProgressLogger.class);

  @Inject
  StatusLogger status;

  /** The total at the previous run. */
  private long lastTotal;

  @Scheduled(identity = "ProgressLogTimer", delayed = "{microserver.progresslog.progress.delayed}",
      every = "{microserver.progresslog.progress.interval}")
  public void log() throws SQLException {
    long total = status.count();
    // lastTotal starts at 0, so the first run reports the whole total as added: 40 rows gives
    // "added: 40, total: 40".
    LOG.infof("Protected objects added: %d, total: %d", total - lastTotal, total);
    lastTotal = total;
  }
}
