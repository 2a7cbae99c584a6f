/*
 * Passes the HTTP build-time config to HttpSecurityRecorder.setupBasicAuth and stores the result
 * under proxykey62. The runtime synthetic-bean task maps that key to the
 * BasicAuthenticationMechanism bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    // The config object is taken from a static field on Config, so this step computes no settings
    // of its own.
    locals[1] = Config.HttpBuildTimeConfig;
    locals[0] = new HttpSecurityRecorder();
    context.putValue(
        "proxykey62", ((HttpSecurityRecorder) locals[0]).setupBasicAuth((HttpBuildTimeConfig) locals[1]));
  }
}
