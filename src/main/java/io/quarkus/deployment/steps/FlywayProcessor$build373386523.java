/*
 * Builds the inputs for Flyway and hands them to a FlywayRecorder through three setters: a set of
 * SQL migration resource paths, an empty set of migration classes, and a map from two names to
 * empty callback lists. deploy records the step name, then calls deploy_0 with a seven-slot array
 * that holds every intermediate value. This task only assembles inputs. The start-actions task in
 * the same package asks FlywayRecorder for suppliers and runs the start actions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class FlywayProcessor$build373386523 implements StartupTask {

  @Override
public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("FlywayProcessor.build");
    // The array length must cover the highest slot deploy_0 writes. Slots 0 to 6 are used, so the
    // length is 7, and a shorter array would throw ArrayIndexOutOfBoundsException.
    deploy_0(context, new Object[7]);
  }

  public void deploy_0(StartupContext context, Object[] locals) {
    // A LinkedHashSet keeps insertion order and drops duplicate strings. The order listed here is
    // not version order (V23 comes before V3, and V14 is last). Both V2__Init.sql entries are kept
    // because their folder prefixes make the strings distinct.
    locals[1] = new LinkedHashSet<>();
    ((Collection<String>) locals[1]).add("db/migration/metadata/V2__Init.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V23__Added_mountPoint_part_3.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V3__AddedProtectedObjectSubType.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V11__ProtectedObject_types_fix_part_1.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V21__Added_mountPoint_part_1.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V5__Added_lastWriteDate.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V4__AddedUnprotectedobjectType.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V10__Added_newExternalSourceId.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V24__Added_indexes.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V22__Added_mountPoint_part_2.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V7__Fixed_secondsToMillis.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V13__ProtectedObject_types_fix_part_3.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V16__ProtectedObject_versioning_part_3.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V9__Added_verification_status.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V19__Removed_directory.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V17__Added_ProtectedObjectPreview.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V25__Added_indexes.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V15__ProtectedObject_versioning_part_2.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V18__Added_storage_session.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V8__Added_metadata.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V2__Init.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V20__Modified_ProtectedObjectPreview.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V6__Added_quickXorHash.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V12__ProtectedObject_types_fix_part_2.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V26__Protected_Object_Deduplication.sql");
    ((Collection<String>) locals[1]).add("db/migration/objects/V14__ProtectedObject_versioning_part_1.sql");
    // Slot 2 is an alias of slot 1, not a copy, so the recorder receives the set object filled
    // above.
    locals[2] = locals[1];
    locals[0] = new FlywayRecorder();
    ((FlywayRecorder) locals[0]).setApplicationMigrationFiles((Collection<String>) locals[2]);
    // No migration classes are registered, so an empty set is passed rather than leaving the
    // setter uncalled.
    locals[3] = new HashSet<>();
    locals[4] = locals[3];
    ((FlywayRecorder) locals[0]).setApplicationMigrationClasses((Collection) locals[4]);
    // The keys metadata and objects match the two folder names under db/migration and the two
    // names given to flywaySupplier in the start-actions task. Each key maps to an empty list, so
    // neither name gets callback classes.
    locals[5] = new HashMap<>();
    ((Map<String, List<java.lang.Class<?>>>) locals[5]).put("metadata", Collections
        .<java.lang.Class<?>>emptyList());
    ((Map<String, List<java.lang.Class<?>>>) locals[5]).put("objects", Collections
        .<java.lang.Class<?>>emptyList());
    locals[6] = locals[5];
    ((FlywayRecorder) locals[0])
        .setApplicationCallbackClasses((Map) locals[6]);
  }
}
