/*
 * Describes four scheduled methods and hands them to SchedulerRecorder.createContext, together
 * with the scheduler config and the executor stored under proxykey50. Each method gets one
 * ScheduledMethodMetadata holding its class#method description, a one-element list of Scheduled
 * annotation literals and its invoker class name. The four are collected into one list that
 * becomes the last createContext argument. The resulting scheduler context goes under proxykey84,
 * which the runtime synthetic-bean task binds to the SchedulerContext bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build_265248617 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SchedulerProcessor.build");
    // deploy_0 writes slots 0 to 23, so the array needs 24 entries.
    deploy_0(context, new Object[24]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    locals[1] = Config.SchedulerConfig;
    // Capacity 4 matches the four metadata objects added near the end. It is only a sizing hint,
    // so adding a fifth entry still works.
    locals[22] = new ArrayList<>(4);
    locals[5] = new ScheduledMethodMetadata();
    locals[3] = new ArrayList<>(1);
    // Each literal carries the PROCEED concurrent-execution mode, an empty string, 0 with MINUTES,
    // two schedule strings and an identity. Here the two schedule strings are brace-wrapped names
    // rather than literal durations like the 30m used by the next entry.
    locals[2] =
        new Scheduled_Proxy_AnnotationLiteral(
            Scheduled.ConcurrentExecution.PROCEED,
            "",
            0,
            TimeUnit.MINUTES,
            "{microserver.statuslog.progress.delayed}",
            "{microserver.statuslog.progress.interval}",
            "StatusLogTimer");
    ((Collection<Object>) locals[3]).add(locals[2]);
    locals[4] = locals[3];
    ((ScheduledMethodMetadata) locals[5])
        .setMethodDescription("eu.storware.cloudserver.logger.StatusLogger#action");
    ((ScheduledMethodMetadata) locals[5]).setSchedules((List) locals[4]);
    ((ScheduledMethodMetadata) locals[5])
        .setInvokerClassName(
            "eu.storware.cloudserver.logger.StatusLogger_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
    // Every block repeats the same three setters, then aliases the finished metadata into another
    // slot (6, 11, 16, 21). Those slots are the ones read when the final list is filled.
    locals[6] = locals[5];
    locals[10] = new ScheduledMethodMetadata();
    locals[8] = new ArrayList<>(1);
    locals[7] =
        new Scheduled_Proxy_AnnotationLiteral(
            Scheduled.ConcurrentExecution.PROCEED,
            "",
            0,
            TimeUnit.MINUTES,
            "30m",
            "30m",
            "SelfMonitoringTimer");
    ((Collection<Object>) locals[8]).add(locals[7]);
    locals[9] = locals[8];
    ((ScheduledMethodMetadata) locals[10])
        .setMethodDescription("eu.storware.cloudserver.timer.SelfMonitoringTimer#action");
    ((ScheduledMethodMetadata) locals[10]).setSchedules((List) locals[9]);
    ((ScheduledMethodMetadata) locals[10])
        .setInvokerClassName(
            "eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
    locals[11] = locals[10];
    locals[15] = new ScheduledMethodMetadata();
    locals[13] = new ArrayList<>(1);
    locals[12] =
        new Scheduled_Proxy_AnnotationLiteral(
            Scheduled.ConcurrentExecution.PROCEED,
            "",
            0,
            TimeUnit.MINUTES,
            "10m",
            "10m",
            "AgentLifeTimer");
    ((Collection<Object>) locals[13]).add(locals[12]);
    locals[14] = locals[13];
    ((ScheduledMethodMetadata) locals[15])
        .setMethodDescription("eu.storware.cloudserver.timer.AgentLifeTimer#action");
    ((ScheduledMethodMetadata) locals[15]).setSchedules((List) locals[14]);
    ((ScheduledMethodMetadata) locals[15])
        .setInvokerClassName(
            "eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
    locals[16] = locals[15];
    locals[20] = new ScheduledMethodMetadata();
    locals[18] = new ArrayList<>(1);
    // Unlike the other three, this entry targets a method named log, and its invoker class name
    // carries a different suffix.
    locals[17] =
        new Scheduled_Proxy_AnnotationLiteral(
            Scheduled.ConcurrentExecution.PROCEED,
            "",
            0,
            TimeUnit.MINUTES,
            "{microserver.progresslog.progress.delayed}",
            "{microserver.progresslog.progress.interval}",
            "ProgressLogTimer");
    ((Collection<Object>) locals[18]).add(locals[17]);
    locals[19] = locals[18];
    ((ScheduledMethodMetadata) locals[20])
        .setMethodDescription("eu.storware.cloudserver.logger.ProgressLogger#log");
    ((ScheduledMethodMetadata) locals[20]).setSchedules((List) locals[19]);
    ((ScheduledMethodMetadata) locals[20])
        .setInvokerClassName(
            "eu.storware.cloudserver.logger.ProgressLogger_ScheduledInvoker_log_12ea03bc5b8507adb6ae826880fd94ccf31fa619");
    locals[21] = locals[20];
    ((Collection<ScheduledMethodMetadata>) locals[22]).add(
        (ScheduledMethodMetadata) locals[6]);
    ((Collection<ScheduledMethodMetadata>) locals[22]).add(
        (ScheduledMethodMetadata) locals[11]);
    ((Collection<ScheduledMethodMetadata>) locals[22]).add(
        (ScheduledMethodMetadata) locals[16]);
    ((Collection<ScheduledMethodMetadata>) locals[22]).add(
        (ScheduledMethodMetadata) locals[21]);
    locals[23] = locals[22];
    locals[0] = new SchedulerRecorder();
    // Reading proxykey50 requires the thread-pool task to have stored the executor first. The list
    // in slot 23 keeps the order built here: status log, self-monitoring, agent life, progress
    // log.
    context.putValue(
        "proxykey84",
        ((SchedulerRecorder) locals[0])
            .createContext(
                (SchedulerConfig) locals[1],
                (ExecutorService)
                context.getValue("proxykey50"),
                (List<ScheduledMethodMetadata>)
                locals[23]));
  }
}
