/*
 * Static config fields that this stub never assigns, so each stays null.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

/**
 * Compile-time declaration of a class that the Quarkus build generates: javac reads it to resolve
 * the fields that the start-up steps use; it is never compiled, the build's own class runs.
 */
public class Config {
  public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
  public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
  public static HttpBuildTimeConfig HttpBuildTimeConfig;
  public static SchedulerConfig SchedulerConfig;
  public static ThreadPoolConfig ThreadPoolConfig;
}
