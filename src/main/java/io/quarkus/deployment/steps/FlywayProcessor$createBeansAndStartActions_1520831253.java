/*
 * Creates a FlywayRecorder, clears its containers and publishes one Flyway supplier per name:
 * metadata under proxykey47 and objects under proxykey63. It then runs the start actions, and the
 * runtime synthetic-bean task reads those two keys for its Flyway beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeansAndStartActions_1520831253 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
    deploy_0(context, new Object[1]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    locals[0] = new FlywayRecorder();
    ((FlywayRecorder) locals[0]).resetFlywayContainers();
    context.putValue("proxykey47", ((FlywayRecorder) locals[0]).flywaySupplier("metadata"));
    context.putValue("proxykey63", ((FlywayRecorder) locals[0]).flywaySupplier("objects"));
    ((FlywayRecorder) locals[0]).doStartActions();
  }
}
