/*
 * Assembles a map of four static bean values from the context and passes it to
 * ArcRecorder.initStaticSupplierBeans. It is the static counterpart of the map built by the
 * runtime synthetic-bean task. proxykey19 is written by the validator task that registers
 * additional beans. The servlet context, Jackson config support and data source support values
 * come from proxykey75, proxykey72 and proxykey25.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    locals[1] = new HashMap<>();
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey75"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey72"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey25"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey19"));
    locals[2] = locals[1];
    // Slot 2 aliases the map in slot 1, so the recorder receives the filled map itself.
    locals[0] = new ArcRecorder();
    ((ArcRecorder) locals[0])
        .initStaticSupplierBeans((Map) locals[2]);
  }
}
