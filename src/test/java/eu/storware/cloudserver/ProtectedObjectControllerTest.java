/*
 * Drives the REST endpoint over HTTP with admin basic credentials. It checks that an
 * unauthenticated post fails, a repeated guid answers false, the list comes sorted by name, and an
 * empty name fails validation.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

@QuarkusTest
public class ProtectedObjectControllerTest {

  @Test
  public void storesAndListsProtectedObjectsOfAnAuthenticatedUser() {
    // Random guids and names keep these rows apart from rows that other tests have stored.
    String alpha = UUID.randomUUID().toString();
    String beta = UUID.randomUUID().toString();
    given().contentType(ContentType.JSON).body(body(beta, "b-" + beta))
        .post("/protected-objects").then().statusCode(401);
    post(beta, "b-" + beta).statusCode(200).body("value", is(true));
    post(alpha, "a-" + alpha).statusCode(200).body("value", is(true));
    // Same guid with another name: the unique guid makes add answer false.
    post(beta, "other").statusCode(200).body("value", is(false));

    List<String> names = given().auth().preemptive().basic("admin", "admin")
        .get("/protected-objects").then().statusCode(200).extract().path("name");
    assertTrue(names.indexOf("a-" + alpha) >= 0);
    // The names begin with "a-" and "b-", so alpha lists before beta whatever the random guids
    // are.
    assertTrue(names.indexOf("a-" + alpha) < names.indexOf("b-" + beta));
    assertEquals(names.stream().sorted().collect(Collectors.toList()), names);
  }

  @Test
  public void rejectsAnEmptyName() {
    post(UUID.randomUUID().toString(), "").statusCode(400)
        .body("parameterViolations[0].path", endsWith("name"));
  }

  private static ValidatableResponse post(String guid, String name) {
    return given().auth().preemptive().basic("admin", "admin").contentType(ContentType.JSON)
        .body(body(guid, name)).post("/protected-objects").then();
  }

  private static String body(String guid, String name) {
    // Built by concatenation without escaping, so the guid and name must contain no quotes.
    return "{\"guid\":\"" + guid + "\",\"name\":\"" + name + "\"}";
  }
}
