/*
 * Creates an executor through ExecutorRecorder.setupRunTime and stores it under proxykey50. The
 * scheduler and context-propagation tasks read that key, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    locals[1] = Config.ThreadPoolConfig;
    locals[0] = new ExecutorRecorder();
    // LaunchMode.valueOf resolves the constant by its name and throws IllegalArgumentException for
    // an unknown name. The thread factory comes from proxykey23, the context handler from
    // proxykey41, and the shutdown context from its class-name key.
    context.putValue(
        "proxykey50",
        ((ExecutorRecorder) locals[0])
            .setupRunTime(
            (ShutdownContext)
            context.getValue("io.quarkus.runtime.ShutdownContext"),
            (ThreadPoolConfig) locals[1],
            LaunchMode.valueOf("NORMAL"),
            (ThreadFactory) context.getValue("proxykey23"),
            (ContextHandler) context.getValue("proxykey41")));
  }
}
