// Stand-in for the app's servers: what the home screen loads at start (app.home.HomeViewModel):
// the signed-in merchant's courier information and flags, the order service types and their
// districts, and the partner services of the business spread sheet with the merchant's account
// at each. Merchants are known by the token of their session (AccountRoutes).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register() {
        StandInServer.route("GET", "api/Fetch/v1/GetCourierUsersInformation", request -> {
            JsonObject merchant = signedIn(request);
            if (merchant == null) return new StandInServer.Reply(401, StandInServer.generic(null, "Not signed in", true));
            JsonObject info = merchant.deepCopy();
            info.remove("password");
            JsonObject flags = StandInServer.store().find("courierInfo", "mobile", merchant.get("mobile").getAsString());
            if (flags != null) {
                for (String key : flags.keySet()) info.add(key, flags.get(key));
            }
            return new StandInServer.Reply(200, StandInServer.generic(info, "Courier information", false));
        });
        StandInServer.route("GET", "api/Fetch/GetDTServices", request ->
                new StandInServer.Reply(200, StandInServer.generic(StandInServer.store().list("dtServices"), "Services", false)));
        StandInServer.route("POST", "api/Fetch/GetServiceDistricts", request -> {
            Set<Integer> ranges = new HashSet<>();
            JsonElement json = request.json();
            if (json.isJsonObject() && json.getAsJsonObject().has("deliveryRangeIds")) {
                for (JsonElement id : json.getAsJsonObject().getAsJsonArray("deliveryRangeIds")) ranges.add(id.getAsInt());
            }
            JsonArray districts = new JsonArray();
            for (JsonElement district : StandInServer.store().list("serviceDistricts")) {
                if (ranges.contains(district.getAsJsonObject().get("deliveryRangeId").getAsInt())) districts.add(district);
            }
            return new StandInServer.Reply(200, StandInServer.generic(districts, "Districts", false));
        });
        StandInServer.route("GET", "api/third-party/partner-third-party/business-spread-menu-items/v1", request ->
                new StandInServer.Reply(200, StandInServer.store().list("businessSpreadMenu").get(0)));
        StandInServer.route("GET", "api/Reports/GetDTServicePaymentCharge", request ->
                new StandInServer.Reply(200, StandInServer.store().list("partnerServices")));
        StandInServer.route("GET", "api/Reports/MerchantServicePaymentCheck/([^/]+)/([^/]+)", request -> {
            JsonObject check = new JsonObject();
            check.addProperty("HasAccount", 0);
            check.addProperty("PaymentPending", 0);
            check.addProperty("AmountPending", 0.0);
            for (JsonElement account : StandInServer.store().list("partnerAccounts")) {
                JsonObject row = account.getAsJsonObject();
                if (row.get("courierUserId").getAsString().equals(request.pathParams.get(0))
                        && row.get("partnerId").getAsString().equals(request.pathParams.get(1))) {
                    check.addProperty("HasAccount", 1);
                    check.add("PaymentPending", row.get("paymentPending"));
                    check.add("AmountPending", row.get("amountPending"));
                }
            }
            return new StandInServer.Reply(200, check);
        });
    }

    /** The merchant whose session token the request carries, or null. */
    private static JsonObject signedIn(StandInServer.Request request) {
        String token = request.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "");
        JsonObject session = StandInServer.store().find("sessions", "token", token);
        if (session == null) return null;
        return StandInServer.store().find("merchants", "mobile", session.get("mobile").getAsString());
    }
}
