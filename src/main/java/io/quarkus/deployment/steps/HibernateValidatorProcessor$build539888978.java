/*
 * Loads four application classes and two constraint annotation names, then has
 * HibernateValidatorRecorder build a validator factory from them. The factory also receives the
 * locale and validator build-time configs and the shutdown context already held by the
 * StartupContext. Any failure, including a checked ClassNotFoundException, is rethrown through
 * sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
    deploy_0(context, new Object[7]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    try {
      // Class.forName with true initializes each class, running its static initializers now, and
      // looks it up through the thread's context class loader. A name that loader cannot find
      // aborts the whole step before the recorder is called.
      locals[1] = new HashSet<>();
      ((Collection<Class<?>>) locals[1])
          .add(
              Class.forName(
                  "eu.storware.cloudserver.dto.BooleanDTO",
                  true,
                  Thread.currentThread().getContextClassLoader()));
      ((Collection<Class<?>>) locals[1])
          .add(
              Class.forName(
                  "eu.storware.cloudserver.dto.ProtectedObjectRequest",
                  true,
                  Thread.currentThread().getContextClassLoader()));
      ((Collection<Class<?>>) locals[1])
          .add(
              Class.forName(
                  "eu.storware.cloudserver.controller.ProtectedObjectController",
                  true,
                  Thread.currentThread().getContextClassLoader()));
      ((Collection<Class<?>>) locals[1])
          .add(
              Class.forName(
                  "eu.storware.cloudserver.dto.NameAndGuid",
                  true,
                  Thread.currentThread().getContextClassLoader()));
      locals[2] = locals[1];
      // Constraint annotations are passed as fully qualified name strings, not as Class objects.
      locals[3] = new HashSet<String>();
      ((Set<String>) locals[3]).add("javax.validation.constraints.Size");
      ((Set<String>) locals[3]).add("javax.validation.constraints.NotNull");
      locals[4] = locals[3];
      locals[5] = Config.LocalesBuildTimeConfig;
      locals[6] = Config.HibernateValidatorBuildTimeConfig;
      locals[0] = new HibernateValidatorRecorder();
      // The shutdown context must already be stored under io.quarkus.runtime.ShutdownContext. The
      // resulting factory is published under proxykey81.
      context.putValue(
          "proxykey81",
          ((HibernateValidatorRecorder) locals[0])
              .initializeValidatorFactory(
                  (Set<Class<?>>) locals[2],
                  (Set<String>) locals[4],
                  false,
                  false,
                  (ShutdownContext)
                  context.getValue("io.quarkus.runtime.ShutdownContext"),
                  (LocalesBuildTimeConfig) locals[5],
                  (HibernateValidatorBuildTimeConfig)
                  locals[6]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The cast to T is unchecked, so the original Throwable is thrown unchanged, without wrapping.
   * At the call site T is inferred as RuntimeException, which is why deploy_0 needs no throws
   * clause. The return type only lets callers write throw sneakyThrow(t), since the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
