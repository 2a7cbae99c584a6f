/*
 * Publishes the recorder's RESTEasy config support supplier, built with the flag true, under
 * proxykey19. The static synthetic-bean task reads that key for the ResteasyConfigSupport bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
    deploy_0(context, new Object[1]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    locals[0] = new HibernateValidatorRecorder();
    context.putValue(
        "proxykey19",
        ((HibernateValidatorRecorder) locals[0])
            .resteasyConfigSupportSupplier(true));
  }
}
