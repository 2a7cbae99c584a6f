/*
 * Collects runtime values that other tasks left in the StartupContext into one map from bean
 * identifier to value, and passes it to ArcRecorder.initRuntimeSupplierBeans. Each key names a
 * bean type followed by a suffix, and each value is read by its context key. This task therefore
 * depends on the producers having stored them first: proxykey47 and proxykey63 from the Flyway
 * start-actions task, proxykey58 from context propagation, proxykey62 from basic auth and
 * proxykey84 from the scheduler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    // A HashMap keeps no order, so the order of the put calls has no effect. Each key must be
    // unique, because a repeated key would keep only its last value.
    locals[1] = new HashMap<>();
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_agroal_api_AgroalDataSource_d0be1be8f1ccfba3dce440740ae11c2bc68818e5",
            context.getValue("proxykey29"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_agroal_api_AgroalDataSource_6cbbc877e568b452ba7e77181f9a31cd2775ff12",
            context.getValue("proxykey32"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
            context.getValue("proxykey54"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey52"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey58"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey62"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "org_flywaydb_core_Flyway_6b406406f21ed6d08780207e20284532f3c4eb23",
            context.getValue("proxykey47"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c",
            context.getValue("proxykey84"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "org_flywaydb_core_Flyway_1a73a48313ebb0ec01b6853794606afcc3dc7300",
            context.getValue("proxykey63"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
            context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
    ((Map<String, java.lang.Object>) locals[1])
        .put(
            "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
            context.getValue("proxykey53"));
    // There are two Flyway beans, one per supplier: the entry reading proxykey47 is the metadata
    // supplier and the one reading proxykey63 is the objects supplier.
    locals[2] = locals[1];
    locals[0] = new ArcRecorder();
    ((ArcRecorder) locals[0])
        .initRuntimeSupplierBeans((Map) locals[2]);
  }
}
