/*
 * Configures the context-propagation runtime with the shared executor from proxykey50 and the
 * shutdown context. It then wraps the same executor into a managed executor stored under
 * proxykey58, which the runtime synthetic-bean task exposes as the SmallRyeManagedExecutor bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(context, new Object[1]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    locals[0] = new SmallRyeContextPropagationRecorder();
    ((SmallRyeContextPropagationRecorder) locals[0])
        .configureRuntime(
        (ExecutorService) context.getValue("proxykey50"),
        (ShutdownContext)
        context.getValue("io.quarkus.runtime.ShutdownContext"));
    // configureRuntime runs first on the same recorder, so the managed executor is created only
    // after the runtime has been configured.
    context.putValue(
        "proxykey58",
        ((SmallRyeContextPropagationRecorder) locals[0])
            .initializeManagedExecutor(
                (ExecutorService) context.getValue("proxykey50")));
  }
}
