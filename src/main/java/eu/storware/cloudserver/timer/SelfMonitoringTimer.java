/*
 * Every thirty minutes, logs the heap in use, the heap limit and the usable space of ./data, all
 * in whole megabytes.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;

import java.io.File;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

/** Logs the heap in use and the free disk space where the databases lie. */
@ApplicationScoped
public class SelfMonitoringTimer {

  private static final Logger LOG = Logger.getLogger(SelfMonitoringTimer.class);

  private static final long MB = 1024 * 1024;

  @Scheduled(identity = "SelfMonitoringTimer", delayed = "30m", every = "30m")
  public void action() {
    Runtime runtime = Runtime.getRuntime();
    // Integer division truncates, so 1,572,864 bytes shows as 1 MB. The data path is relative to
    // the working directory.
    LOG.infof("Heap in use: %d MB of %d MB, free disk space in ./data: %d MB",
        (runtime.totalMemory() - runtime.freeMemory()) / MB, runtime.maxMemory() / MB,
        new File("data").getUsableSpace() / MB);
  }
}
