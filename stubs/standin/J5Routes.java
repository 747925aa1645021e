// Stand-in for the app's servers: part J5, the micro-loan (dana) server (app.api2.LoanService).
// A sign-in by mobile number opens a dana session; later requests name it by their bearer token.
// The merchant's dana profile, loans and answers are kept per mobile number in the store
// ("danaProfiles", "danaLoans", ... of seed.json); the loan settings are seed data.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

final class J5Routes {

    private J5Routes() {
    }

    static void register() {
        StandInServer.route("POST", "company/user/login", request -> {
            String mobile = text(body(request), "mobile");
            if (StandInServer.store().find("merchants", "mobile", mobile) == null) {
                return new StandInServer.Reply(401, dana(null, "Unknown mobile number", 401));
            }
            JsonObject session = new JsonObject();
            session.addProperty("mobile", mobile);
            session.addProperty("token", UUID.randomUUID().toString());
            StandInServer.store().add("danaSessions", session);
            JsonObject login = new JsonObject();
            login.addProperty("token", session.get("token").getAsString());
            return new StandInServer.Reply(200, dana(login, "Login successful", 200));
        });
        StandInServer.route("GET", "user", request -> user(request, mobile -> {
            JsonObject profile = StandInServer.store().find("danaProfiles", "phone", mobile);
            return dana(profile != null ? profile : new JsonObject(), "", 200);
        }));
        StandInServer.route("POST", "user", request -> user(request, mobile -> {
            JsonObject profile = StandInServer.store().find("danaProfiles", "phone", mobile);
            if (profile == null) {
                profile = new JsonObject();
                profile.addProperty("phone", mobile);
                profile.addProperty("registered", "0");
                StandInServer.store().add("danaProfiles", profile);
            }
            JsonObject sent = body(request);
            for (String field : sent.keySet()) profile.add(field, sent.get(field));
            return dana(null, "Profile updated", 200);
        }));
        StandInServer.route("GET", "user/status", request -> user(request, mobile -> {
            JsonObject profile = StandInServer.store().find("danaProfiles", "phone", mobile);
            JsonObject status = new JsonObject();
            status.addProperty("score", profile != null && profile.has("score") ? profile.get("score").getAsInt() : 0);
            return dana(status, "", 200);
        }));
        StandInServer.route("GET", "loan/status", request -> user(request, mobile -> {
            JsonObject latest = null;
            for (JsonElement element : StandInServer.store().list("danaLoans")) {
                JsonObject loan = element.getAsJsonObject();
                if (text(loan, "mobile").equals(mobile)) latest = loan;
            }
            return dana(latest != null ? latest : new JsonObject(), "", 200);
        }));
        StandInServer.route("GET", "settings/loan", request -> user(request, mobile ->
                dana(StandInServer.store().list("danaLoanSettings").get(0), "", 200)));
        StandInServer.route("GET", "user/assets", request -> user(request, mobile -> {
            JsonArray assets = new JsonArray();
            for (JsonElement element : StandInServer.store().list("danaAssets")) {
                JsonObject asset = element.getAsJsonObject();
                if (text(asset, "loan_id").equals(request.query.getOrDefault("loan_id", ""))) assets.add(asset);
            }
            return dana(assets, "", 200);
        }));
    }

    /** Runs [action] for the mobile number of the request's dana session, or answers 401. */
    private static StandInServer.Reply user(StandInServer.Request request, java.util.function.Function<String, Object> action) {
        String auth = request.headers.getOrDefault("authorization", "");
        JsonObject session = StandInServer.store().find("danaSessions", "token", auth.replaceFirst("^Bearer ", ""));
        if (session == null) return new StandInServer.Reply(401, dana(null, "Unauthorized", 401));
        return new StandInServer.Reply(200, action.apply(session.get("mobile").getAsString()));
    }

    /** The dana server's answer shape (dana.ResponseDana around dana.ResponseHeaderDana). */
    static JsonObject dana(JsonElement data, String message, int status) {
        JsonObject header = new JsonObject();
        header.addProperty("error", status != 200);
        header.addProperty("status", status);
        header.addProperty("code", status);
        header.add("data", data);
        header.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("response", header);
        return response;
    }

    private static JsonObject body(StandInServer.Request request) {
        return request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
