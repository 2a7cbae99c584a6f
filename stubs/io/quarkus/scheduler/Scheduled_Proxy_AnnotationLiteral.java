/*
 * The constructor ignores every argument and stores nothing.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Compile-time declaration of a class that the Quarkus build generates: javac reads it to resolve
 * the constructor that the scheduler step calls; it is never compiled, the build's own class runs.
 */
public class Scheduled_Proxy_AnnotationLiteral {
  public Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution concurrentExecution,
      String cron, long delay, TimeUnit delayUnit, String delayed, String every, String identity) {
  }
}
