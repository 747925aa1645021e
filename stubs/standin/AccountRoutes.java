// Stand-in for the app's servers: sign-in and token refresh (app.api2.AccountApi) against the
// merchants of seed.json. Each sign-in opens a session with fresh tokens.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register() {
        StandInServer.route("POST", "api/Account/UserLogin", request -> {
            JsonElement json = request.json();
            String mobile = field(json, "mobile");
            String password = field(json, "password");
            JsonObject merchant = StandInServer.store().find("merchants", "mobile", mobile);
            if (merchant == null || !merchant.get("password").getAsString().equals(password)) {
                return new StandInServer.Reply(200, StandInServer.generic(null, "Mobile number or password is incorrect", true));
            }
            return new StandInServer.Reply(200, StandInServer.generic(openSession(merchant), "Login successful", false));
        });
        StandInServer.route("POST", "api/Account/([^/]+)/RefreshToken", request -> {
            JsonObject session = StandInServer.store().find("sessions", "refreshToken", request.pathParams.get(0));
            if (session == null) {
                return new StandInServer.Reply(404, StandInServer.generic(null, "Session not found", true));
            }
            JsonObject merchant = StandInServer.store().find("merchants", "mobile", session.get("mobile").getAsString());
            return new StandInServer.Reply(200, StandInServer.generic(openSession(merchant), "Token refreshed", false));
        });
    }

    private static JsonObject openSession(JsonObject merchant) {
        JsonObject model = merchant.deepCopy();
        model.addProperty("token", UUID.randomUUID().toString());
        model.addProperty("refreshToken", UUID.randomUUID().toString());
        JsonObject session = new JsonObject();
        session.addProperty("mobile", merchant.get("mobile").getAsString());
        session.addProperty("token", model.get("token").getAsString());
        session.addProperty("refreshToken", model.get("refreshToken").getAsString());
        StandInServer.store().add("sessions", session);
        return model;
    }

    private static String field(JsonElement json, String name) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has(name) || json.getAsJsonObject().get(name).isJsonNull()) return "";
        return json.getAsJsonObject().get(name).getAsString();
    }
}
